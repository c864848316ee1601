/*
 * Declares every user-facing text the app needs, so callers depend on this interface rather than
 * on a resource source. Fixed texts are read-only properties. Texts built from values are
 * functions that take those values, such as counts, amounts, names or hours. Members are grouped
 * by name prefix: errors, global labels, places, promos, rides, payment, routes and plans.
 */
package com.telsazo.util

interface Strings {
    val errorUnknown: String

    val errorLastKnownLocation: String

    val errorNetwork: String

    val errorCodeNotAvailable: String

    val errorPhoneNumberNotAvailable: String

    val errorNoRatingSelected: String

    val errorMercadoPago: String

    val errorImagePickerFailed: String

    val errorInvalidLoginOrPassword: String

    /**
     * The only error text built from input, which is a single errors string.
     */
    fun errorUnprocessable(errors: String): String

    val errorUnauthorizedLoginNow: String

    val globalTryAgain: String

    /**
     * The only nullable property, so callers must handle a missing OK label.
     */
    val globalOK: String?

    val globalTelsazo: String

    val globalEllipsis: String

    val globalWait: String

    val globalDoLogin: String

    val globalConnect: String

    val globalExit: String

    val placesFailedToGetSuggestions: String

    val placesNoSuggestionsFound: String

    val placesFailedToGetDetails: String

    val placesPointsOfInterest: String

    val placesSelectPlaceOnMap: String

    val previousRidesEmpty: String

    val promosDefaultDiscount: String

    val promosCodeEmpty: String

    val promosInvalidCode: String

    val promosCodeAddedSuccessfully: String

    val promosCodeSharingTitle: String

    val promosCodeSharingDefaultInfo: String

    val promosCodeSharingButtonText: String

    val promosCodeCopiedToClipboard: String

    val promosCodeCopiedToClipboardLabel: String

    /**
     * Returned as text like the others; its use as a pattern is up to the caller.
     */
    val promosExpirationDateFormat: String

    /**
     * The ratio, value and combined variants take raw Float amounts and return finished discount
     * text.
     */
    fun promosRatioDiscount(discountRatio: Float): String

    fun promosValueDiscount(discountValue: Float): String

    fun promosValueAndRatioDiscount(discountValue: Float, discountRatio: Float): String

    /**
     * These three take an already formatted discount string rather than a number.
     */
    fun promosCouponInfoFirstRide(discount: String): String

    fun promosCouponInfoReferralBonus(discount: String): String

    fun promosCouponInfoGeneral(discount: String): String

    /**
     * referralCode may be null, so implementations must produce text without a code.
     */
    fun promosCodeSharingMessage(userName: String, referralCode: String?): String

    /**
     * Takes a nullable amount, so a default text is needed when no referral value is known.
     */
    fun promosCodeSharingInfo(referralDiscountValue: Float?): String

    val rideGetFailedLoginNow: String

    val rideGetFailedRetryNow: String

    val rideStartConfirmation: String

    val rideStartConfirmationMessage: String

    val rideSearchingPilots: String

    val rideCancelledByDriver: String

    val rideOnRide: String

    val rideCallExpired: String

    val rideAcceptMessage: String

    val rideAcceptExpired: String

    val rideAccept: String

    val rideCallConfirmationWeakRain: String

    val rideCallConfirmationLongPickUpRoute: String

    val rideCallConfirmationLongFinishRoute: String

    val rideCallConfirmationLongPickUpAndFinishRoutes: String

    val rideCallUnavailableHeavyRain: String

    /**
     * Takes four separately formatted hour strings, one start and one end each for weekdays and
     * weekends.
     */
    fun rideCallUnavailableOutsideWorkOurs(fromHoursOnWeekDays: String,
                                           toHoursOnWeekDays: String,
                                           fromHoursOnWeekends: String,
                                           toHoursOnWeekends: String): String

    val rideCallUnavailableMaxDistanceToRoutes: String

    val rideFailedToGetLatestTrack: String

    val rideFailedToGetLocationForDestination: String

    val ridePathToDestination: String

    val ridePilotEnRoute: String

    val rideTimeOutsideWorkHours: String

    val rideScheduleInTheFuture: String

    /**
     * The limits arrive as integers, so implementations decide how to word hours and minutes.
     */
    fun rideScheduleBeforeMaxHours(hours: Int): String

    fun rideScheduleAfterMinMinutes(minutes: Int): String

    val rideDateTimeRequiredForSchedule: String

    val rideWorkHoursUnavailableRetryLater: String

    val ridesPreparingRoute: String

    val inactiveReasonDefaultTitle: String

    val inactiveReasonDefaultDescription: String

    val pointsOfInterestEmpty: String

    val scheduledRidesEmpty: String

    val ridesRequestsEmpty: String

    val pilotLocationRationale: String

    val pilotLocationPermitionDenied: String

    val pilotLocationServiceError: String

    val paymentCreateCreditCardFailedRetryLater: String

    /**
     * Takes the waiting time in minutes before another card update is allowed.
     */
    fun paymentUpdateCreditCardMaxTrials(minutes: Int): String

    val paymentMPTokenUnavailableRetryLater: String

    val paymentNoCreditCardsAdded: String

    val paymentAddCreditCard: String

    val routesFailedToGetStatusRetryLater: String

    val routesNotStoredRetryNow: String

    val routesFailedToGetRoutesRetryLater: String

    /**
     * Exposed as plain text; callers decide how to apply it.
     */
    val formatTime: String

    val routesEmpty: String

    val plansCouponInfoGeneral: String

    val plansCouponInfoSubscription: String

    val planCancelError: String

    val planBuyError: String
}
