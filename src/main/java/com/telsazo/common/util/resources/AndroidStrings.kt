/*
 * Supplies the app's user-facing texts by implementing Strings on top of Android string resources,
 * reading each one through a single application Context. Most members are getters that look up
 * their resource again on every read. A few are stored once, when the object is built. Messages
 * that take values go through Context.getString with format arguments, which fills the resource's
 * placeholders in argument order. Building it needs any Context, and it keeps only that Context's
 * application context.
 */
package com.telsazo.common.util.resources

import android.content.Context
import android.support.annotation.StringRes
import com.telsazo.common.R
import com.telsazo.util.Strings

/**
 * Retrieves common String resources from Android's resources
 */
class AndroidStrings(context: Context) : Strings {

    /**
     * Keeps the application context rather than the one passed in, so an Activity or Service
     * handed to the constructor is not held by this object. This property must stay declared above
     * every eagerly initialized property below. Kotlin runs initializers in declaration order, so
     * a property initialized before this line would call res while context is still unset and fail
     * at construction.
     */
    private val context: Context = context.applicationContext


    /**
     * Unlike most neighbours, this one is resolved once, when the object is built, and then
     * stored. It keeps the text of the configuration in effect at that moment, while getter-based
     * members look the resource up again on each access.
     */
    override val errorInvalidLoginOrPassword = res(R.string.error_invalid_login_or_password)

    /**
     * A getter with no backing field: every read calls res, so the value is fetched fresh from
     * resources each time.
     */
    override val errorUnknown: String
        get() = res(R.string.error_unknown)

    override val errorNetwork: String
        get() = res(R.string.error_network)

    override val errorUnauthorizedLoginNow: String
        get() = res(R.string.error_unauthorized_login_now)

    override val errorPhoneNumberNotAvailable: String
        get() = res(R.string.error_phone_number_not_available)

    /**
     * getString with arguments formats the resource as a format string. The given errors text is
     * inserted at the resource's placeholder rather than appended.
     */
    override fun errorUnprocessable(errors: String) = context.getString(R.string.error_unprocessable, errors)

    override val errorImagePickerFailed: String
        get() = res(R.string.error_image_picker_failed)

    override val errorLastKnownLocation: String
        get() = res(R.string.error_last_known_location)


    override val placesNoSuggestionsFound: String
        get() = res(R.string.places_no_suggestions_found)

    override val placesFailedToGetSuggestions: String
        get() = res(R.string.places_failed_to_get_suggestions)

    override val placesSelectPlaceOnMap: String
        get() = res(R.string.places_select_place_on_map)

    override val placesPointsOfInterest: String
        get() = res(R.string.places_points_of_interest)

    override val placesFailedToGetDetails: String
        get() = res(R.string.places_failed_to_get_details)


    override val routesFailedToGetRoutesRetryLater: String
        get() = res(R.string.routes_failed_to_get_retry_later)

    override val routesNotStoredRetryNow: String
        get() = res(R.string.routes_not_stored_retry_now)

    override val routesFailedToGetStatusRetryLater: String
        get() = res(R.string.routes_failed_to_get_status_retry_later)


    /**
     * Reuses the shared global_confirmation resource, so changing that resource also changes every
     * other member bound to it.
     */
    override val rideStartConfirmation: String
        get() = res(R.string.global_confirmation)

    override val rideStartConfirmationMessage: String
        get() = res(R.string.ride_start_confirmation_message)

    /**
     * Backed by the shared global_accept resource rather than a ride-specific one.
     */
    override val rideAccept: String
        get() = res(R.string.global_accept)

    override val rideAcceptMessage: String
        get() = res(R.string.ride_accept_message)

    override val ridesPreparingRoute: String
        get() = res(R.string.rides_preparing_route)

    override val rideSearchingPilots: String
        get() = res(R.string.ride_searching_pilots)

    override val ridePilotEnRoute: String
        get() = res(R.string.ride_pilot_en_route)

    override val rideOnRide: String
        get() = res(R.string.ride_on_ride)

    override val rideGetFailedRetryNow: String
        get() = res(R.string.ride_get_failed_retry_now)

    override val rideGetFailedLoginNow: String
        get() = res(R.string.ride_get_failed_login_now)

    override val ridePathToDestination: String
        get() = res(R.string.ride_path_to_destination)

    override val rideFailedToGetLocationForDestination: String
        get() = res(R.string.ride_failed_to_get_location_for_destination)

    override val rideDateTimeRequiredForSchedule: String
        get() = res(R.string.ride_date_time_required_for_schedule)

    override val rideTimeOutsideWorkHours: String
        get() = res(R.string.ride_time_outside_work_hours)

    override val rideWorkHoursUnavailableRetryLater: String
        get() = res(R.string.ride_work_hours_unavailable_retry_later)

    override val rideScheduleInTheFuture: String
        get() = res(R.string.ride_schedule_in_the_future)

    /**
     * The Int is formatted into the resource's placeholder. For example, 30 fills the slot with
     * "30", whatever wording surrounds it in the current locale.
     */
    override fun rideScheduleAfterMinMinutes(minutes: Int) =
            context.getString(R.string.ride_schedule_after_min_minutes, minutes)

    /**
     * Same pattern as the minutes variant: the hour count is substituted into the resource's
     * single placeholder.
     */
    override fun rideScheduleBeforeMaxHours(hours: Int) =
            context.getString(R.string.ride_schedule_before_max_hours, hours)

    override val rideCallConfirmationLongPickUpAndFinishRoutes: String
        get() = res(R.string.ride_call_confirmation_long_pick_up_and_finish_routes)

    override val rideCallConfirmationLongPickUpRoute: String
        get() = res(R.string.ride_call_confirmation_long_pick_up_route)

    override val rideCallConfirmationLongFinishRoute: String
        get() = res(R.string.ride_call_confirmation_long_finish_route)

    override val rideCallUnavailableHeavyRain: String
        get() = res(R.string.ride_call_unavailable_heavy_rain)

    /**
     * The four values are passed positionally: weekday start, weekday end, weekend start, then
     * weekend end. They must match the placeholder order in the resource, so reordering these
     * arguments swaps the hours shown to the user.
     */
    override fun rideCallUnavailableOutsideWorkOurs(
        fromHoursOnWeekDays: String,
        toHoursOnWeekDays: String,
        fromHoursOnWeekends: String,
        toHoursOnWeekends: String
    ): String =
            context.getString(R.string.ride_call_unavailable_outside_work_ours,
                    fromHoursOnWeekDays,  toHoursOnWeekDays, fromHoursOnWeekends, toHoursOnWeekends)

    override val rideCallUnavailableMaxDistanceToRoutes: String
        get() = res(R.string.ride_call_unavailable_max_distance_to_routes)

    override val rideCallConfirmationWeakRain: String
        get() = res(R.string.ride_call_confirmation_weak_rain)

    override val rideCancelledByDriver: String
        get() = res(R.string.ride_cancelled_by_driver)

    override val rideCallExpired: String
        get() = res(R.string.ride_call_expired)

    override val rideAcceptExpired: String
        get() = res(R.string.ride_accept_expired)

    override val rideFailedToGetLatestTrack: String
        get() = res(R.string.ride_failed_to_get_latest_track)


    override val globalTryAgain: String
        get() = res(R.string.global_try_again)

    override val globalDoLogin: String
        get() = res(R.string.global_do_login)

    override val globalOK: String
        get() = res(R.string.global_ok)

    override val globalWait: String
        get() = res(R.string.global_wait)

    override val globalTelsazo: String
        get() = res(R.string.global_telsazo)

    /**
     * Served from resources like any other text, so callers get whatever ellipsis form the
     * resource defines.
     */
    override val globalEllipsis: String
        get() = res(R.string.global_ellipsis)

    override val errorNoRatingSelected: String
        get() = res(R.string.error_no_rating_selected)


    override val pilotLocationRationale: String
        get() = res(R.string.pilot_request_location_rationale)

    override val pilotLocationPermitionDenied: String
        get() = res(R.string.pilot_location_permition_denied)

    override val pilotLocationServiceError: String
        get() = res(R.string.pilot_location_service_error)

    override val globalExit: String
        get() = res(R.string.global_exit)

    override val ridesRequestsEmpty: String
        get() = res(R.string.pilot_rides_requests_empty)


    /**
     * The property name and the resource id differ; the text comes from
     * error_mercado_pago_not_connected.
     */
    override val errorMercadoPago: String
        get() = res(R.string.error_mercado_pago_not_connected)

    override val globalConnect: String
        get() = res(R.string.global_connect)

    override val paymentNoCreditCardsAdded: String
        get() = res(R.string.payment_no_credit_cards_added)

    override val paymentAddCreditCard: String
        get() = res(R.string.payment_add_credit_card)

    override val paymentMPTokenUnavailableRetryLater: String
        get() = res(R.string.payment_mp_token_unavailable_retry_later)

    override val paymentCreateCreditCardFailedRetryLater: String
        get() = res(R.string.payment_create_credit_card_failed_retry_later)

    /**
     * The minutes value fills the resource's placeholder in the same way as the ride scheduling
     * messages above.
     */
    override fun paymentUpdateCreditCardMaxTrials(minutes: Int): String =
            context.getString(R.string.payment_update_credit_card_max_trials, minutes)


    override val inactiveReasonDefaultTitle: String
        get() = res(R.string.inactive_reason_default_title)

    override val inactiveReasonDefaultDescription: String
        get() = res(R.string.inactive_reason_default_description)


    override val scheduledRidesEmpty: String
        get() = res(R.string.scheduled_rides_empty)

    override val previousRidesEmpty: String
        get() = res(R.string.previous_rides_empty)


    /**
     * Calls context.getString directly instead of res. The result is the same lookup on every
     * read.
     */
    override val pointsOfInterestEmpty: String
        get() = context.getString(R.string.points_of_interest_empty)


    override val routesEmpty: String
        get() = context.getString(R.string.routes_empty)


    /**
     * This and several promo members below are eager properties. Each is read once during
     * construction and then returned unchanged.
     */
    override val promosCodeSharingTitle: String = res(R.string.promos_code_sharing_title)

    override val promosCodeSharingDefaultInfo: String = res(R.string.promos_code_default_sharing_info)

    override val promosCodeEmpty: String
        get() = res(R.string.promos_code_empty)

    override val promosCodeAddedSuccessfully: String
        get() = res(R.string.promos_code_added_successfully)

    override val promosCodeCopiedToClipboard: String = res(R.string.promos_code_copied_to_clipboard)

    override val promosExpirationDateFormat: String = res(R.string.promos_code_expiration_format)

    override val promosCodeCopiedToClipboardLabel: String = res(R.string.promos_code_copied_to_clipboard_label)

    override val promosCodeSharingButtonText: String = res(R.string.promo_share_promo_code)

    override val formatTime: String
        get() = res(R.string.format_time)

    /**
     * Another eager value, stored at construction. It is backed by error_promo_code_not_available.
     */
    override val errorCodeNotAvailable: String = res(R.string.error_promo_code_not_available)

    override val promosInvalidCode: String
        get() = res(R.string.promos_code_invalid_code)

    override fun promosCouponInfoFirstRide(discount: String): String =
            context.getString(R.string.promos_coupon_info_first_ride, discount)

    override fun promosCouponInfoReferralBonus(discount: String): String =
            context.getString(R.string.promos_coupon_info_referral_bonus, discount)

    override fun promosCouponInfoGeneral(discount: String): String =
            context.getString(R.string.promos_coupon_info_general, discount)

    /**
     * Eager as well, and it calls context.getString directly; like every eager initializer it
     * relies on context already being set above.
     */
    override val promosDefaultDiscount: String = context.getString(R.string.promos_default_discount)

    /**
     * Both floats go to the formatter in the order value then ratio. How they appear, such as
     * decimals or a percent sign, is decided by the resource's format specifiers.
     */
    override fun promosValueAndRatioDiscount(discountValue: Float, discountRatio: Float): String =
            context.getString(R.string.promos_value_and_ratio_discount, discountValue, discountRatio)

    override fun promosRatioDiscount(discountRatio: Float): String =
            context.getString(R.string.promos_ratio_discount, discountRatio)

    /**
     * Formats the value into the promos_ratio_value resource, not into a resource named after
     * value discounts.
     */
    override fun promosValueDiscount(discountValue: Float): String =
            context.getString(R.string.promos_ratio_value, discountValue)

    /**
     * The nullable Float is forwarded to the format call exactly as received.
     */
    override fun promosCodeSharingInfo(referralDiscountValue: Float?): String = context.getString(R.string.promos_code_sharing_info, referralDiscountValue)

    /**
     * The user name fills the first argument slot and the possibly null referral code the second.
     * Both are forwarded unchanged to getString.
     */
    override fun promosCodeSharingMessage(userName: String, referralCode: String?): String {
        return context.getString(R.string.promos_code_sharing_message, userName, referralCode)
    }

    /**
     * Looks the text up directly on each read, the same as res would.
     */
    override val plansCouponInfoGeneral: String
        get() = context.getString(R.string.plans_coupon_info_general)

    override val plansCouponInfoSubscription: String
        get() = context.getString(R.string.plans_coupon_info_subscription)

    override val planBuyError: String
        get() = context.getString(R.string.plan_buy_error)

    override val planCancelError: String
        get() = context.getString(R.string.plan_cancel_error)

    /**
     * Shared lookup used by most members. It resolves the id against the stored application
     * context in its current configuration. The StringRes annotation lets lint flag calls that
     * pass an id that is not a string resource.
     */
    private fun res(@StringRes stringId: Int): String = context.getString(stringId)
}
