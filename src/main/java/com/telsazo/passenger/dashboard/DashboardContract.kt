/*
 * Defines the dashboard's view–presenter contract: integer ids for drawer destinations and for the
 * two ride children, the drawer's item list, and the Presenter and View interfaces. The view
 * reports clicks, push events and ride start or cancel from its children to the presenter. The
 * presenter answers by choosing a child, filling in user data, navigating or showing an error
 * dialog. The IntDef annotations list which ints are valid for each id group.
 */
package com.telsazo.passenger.dashboard

import android.support.annotation.IntDef
import com.telsazo.common.util.dialog.DialogData

interface DashboardContract {

    companion object {
        const val NAV_PROFILE = 1
        const val NAV_RIDES = 2
        const val NAV_PAYMENT = 3
        const val NAV_PROMOS = 4
        const val NAV_POINTS = 5
        const val NAV_ABOUT = 7
        const val NAV_COLORADO = 9

        /**
         * Ids are not positions; the drawer's order comes only from drawerListItems.
         */
        const val NAV_SUGGESTIONS = 8
        const val NAV_ROUTES = 6

        // Children shown through View.showChild
        const val CHILD_START_RIDE = 1
        const val CHILD_CURRENT_RIDE = 2

        /**
         * Builds a new array on each call, in display order, and DrawerItemAdapter shows it as
         * given; NAV_PROFILE and NAV_ABOUT are not in it, and each highlight is passed through to
         * the row unchanged.
         */
        fun drawerListItems(): Array<DrawerItem> {
            return arrayOf(
                DrawerItem(NAV_RIDES, 0),
                DrawerItem(NAV_PAYMENT, 0),
                DrawerItem(NAV_PROMOS, 2),
                DrawerItem(NAV_COLORADO, 2),
                DrawerItem(NAV_SUGGESTIONS, 1),
                DrawerItem(NAV_POINTS, 1),
                DrawerItem(NAV_ROUTES, 1)
            )
        }

    }

    /**
     * Source retention means lint checks the allowed values at compile time, and nothing enforces
     * them at runtime.
     */
    @IntDef(CHILD_START_RIDE, CHILD_CURRENT_RIDE)
    @Retention(AnnotationRetention.SOURCE)
    @Target(AnnotationTarget.TYPE)
    annotation class Child

    @IntDef(NAV_PROFILE, NAV_RIDES, NAV_PAYMENT, NAV_PROMOS, NAV_POINTS, NAV_ROUTES, NAV_ABOUT, NAV_SUGGESTIONS, NAV_COLORADO)
    @Retention(AnnotationRetention.SOURCE)
    @Target(AnnotationTarget.TYPE)
    annotation class NavigationItem

    interface Presenter {

        fun attachView(view: View)

        fun detachView()

        fun onRideStartedByChild()

        fun onRideCancelledByChild()

        fun onCurrentPushTokenObtained(pushToken: String)

        fun onPushMessageBroadcast()

        fun onNavigationItemClicked(navigationItem: Int)

    }

    /**
     * As a data class, two items with the same id and highlight compare equal.
     */
    data class DrawerItem(val navigationItem: Int, val highlight: Int)

    interface View {

        fun showChild(child: Int)

        fun showUserData(name: String, email: String, avatarThumbUrl: String?)

        fun goTo(navigationItem: Int)

        fun showErrorDialog(dialogData: DialogData)
    }

}
