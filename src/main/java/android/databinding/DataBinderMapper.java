/*
 * Translates between layout identifiers, layout tag strings and view bindings. getDataBinder takes
 * a layout id and a view and returns the matching binding object. getLayoutId turns a tag string
 * such as "layout/item_plan_0" back into a layout id. convertBrIdToString turns a small integer id
 * into a property name. The class keeps no instance state, so any instance can answer any call in
 * any order.
 */
package android.databinding;

import android.view.View;

import com.telsazo.passenger.R;

/**
 * Every lookup here is a fixed switch or array, so adding a layout means adding a case to
 * getDataBinder and, if it is found by tag, a matching case to getLayoutId; otherwise that layout
 * gets null or 0.
 */
class DataBinderMapper {
  /**
   * Compile-time constant with the value 19; because it is static, final and initialised with a
   * literal, code in this package that reads it gets the value inlined where it is compiled.
   */
  final static int TARGET_MIN_SDK = 19;

  /**
   * Holds no fields, so construction has no side effects and separate instances behave
   * identically.
   */
  public DataBinderMapper() {
  }

  /**
   * Chooses a binding class by layout id and calls its static bind(view, bindingComponent),
   * returning whatever that call returns. For example, passing the activity_login id binds the
   * view with ActivityLoginBinding. The view must be the root inflated from that same layout,
   * because the id alone picks the class and no check is made here that the view matches it.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Each case returns at once, so there is no fall-through between layouts; case labels must be
    // compile-time constants or this switch will not compile.
    switch(layoutId) {
    // Some ids here come from the app's own layout set but are bound with classes from the common
    // package, as for activity_about, activity_edit_profile and activity_profile; the mapping
    // follows the class named in each case, not the id's prefix.
    case R.layout.activity_about: return com.telsazo.common.databinding.ActivityAboutBinding.bind(view, bindingComponent);
    case R.layout.activity_credit_cards: return com.telsazo.passenger.databinding.ActivityCreditCardsBinding.bind(view, bindingComponent);
    case R.layout.activity_dashboard: return com.telsazo.passenger.databinding.ActivityDashboardBinding.bind(view, bindingComponent);
    case R.layout.activity_edit_profile: return com.telsazo.common.databinding.ActivityEditProfileBinding.bind(view, bindingComponent);
    case R.layout.activity_edit_profile_rewards: return com.telsazo.common.databinding.ActivityEditProfileRewardsBinding.bind(view, bindingComponent);
    case R.layout.activity_login: return com.telsazo.passenger.databinding.ActivityLoginBinding.bind(view, bindingComponent);
    case R.layout.activity_points_of_interest: return com.telsazo.passenger.databinding.ActivityPointsOfInterestBinding.bind(view, bindingComponent);
    case R.layout.activity_profile: return com.telsazo.common.databinding.ActivityProfileBinding.bind(view, bindingComponent);
    case R.layout.activity_promo: return com.telsazo.passenger.databinding.ActivityPromoBinding.bind(view, bindingComponent);
    case R.layout.activity_rate_ride: return com.telsazo.passenger.databinding.ActivityRateRideBinding.bind(view, bindingComponent);
    case R.layout.activity_recover_password: return com.telsazo.common.databinding.ActivityRecoverPasswordBinding.bind(view, bindingComponent);
    case R.layout.activity_register: return com.telsazo.passenger.databinding.ActivityRegisterBinding.bind(view, bindingComponent);
    case R.layout.activity_request_ride: return com.telsazo.passenger.databinding.ActivityRequestRideBinding.bind(view, bindingComponent);
    case R.layout.activity_ride_finished: return com.telsazo.passenger.databinding.ActivityRideFinishedBinding.bind(view, bindingComponent);
    case R.layout.activity_ride_scheduled: return com.telsazo.passenger.databinding.ActivityRideScheduledBinding.bind(view, bindingComponent);
    case R.layout.activity_rides: return com.telsazo.passenger.databinding.ActivityRidesBinding.bind(view, bindingComponent);
    case R.layout.activity_routes: return com.telsazo.passenger.databinding.ActivityRoutesBinding.bind(view, bindingComponent);
    case R.layout.add_coupon_dialog: return com.telsazo.passenger.databinding.AddCouponDialogBinding.bind(view, bindingComponent);
    case R.layout.fragment_begin_ride: return com.telsazo.passenger.databinding.FragmentBeginRideBinding.bind(view, bindingComponent);
    case R.layout.fragment_current_ride: return com.telsazo.passenger.databinding.FragmentCurrentRideBinding.bind(view, bindingComponent);
    case R.layout.fragment_place_suggestions: return com.telsazo.passenger.databinding.FragmentPlaceSuggestionsBinding.bind(view, bindingComponent);
    case R.layout.fragment_previous_rides: return com.telsazo.passenger.databinding.FragmentPreviousRidesBinding.bind(view, bindingComponent);
    case R.layout.fragment_request_summary: return com.telsazo.passenger.databinding.FragmentRequestSummaryBinding.bind(view, bindingComponent);
    case R.layout.fragment_schedule_ride: return com.telsazo.passenger.databinding.FragmentScheduleRideBinding.bind(view, bindingComponent);
    case R.layout.fragment_scheduled_rides: return com.telsazo.passenger.databinding.FragmentScheduledRidesBinding.bind(view, bindingComponent);
    case R.layout.fragment_start_ride: return com.telsazo.passenger.databinding.FragmentStartRideBinding.bind(view, bindingComponent);
    case R.layout.item_carbon_credit: return com.telsazo.passenger.databinding.ItemCarbonCreditBinding.bind(view, bindingComponent);
    case R.layout.item_coupon: return com.telsazo.passenger.databinding.ItemCouponBinding.bind(view, bindingComponent);
    case R.layout.item_credit_card: return com.telsazo.passenger.databinding.ItemCreditCardBinding.bind(view, bindingComponent);
    case R.layout.item_drawer: return com.telsazo.passenger.databinding.ItemDrawerBinding.bind(view, bindingComponent);
    case R.layout.item_feature: return com.telsazo.passenger.databinding.ItemFeatureBinding.bind(view, bindingComponent);
    case R.layout.item_place_sugestion: return com.telsazo.passenger.databinding.ItemPlaceSugestionBinding.bind(view, bindingComponent);
    case R.layout.item_plan: return com.telsazo.passenger.databinding.ItemPlanBinding.bind(view, bindingComponent);
    case R.layout.item_point_of_interest: return com.telsazo.passenger.databinding.ItemPointOfInterestBinding.bind(view, bindingComponent);
    case R.layout.item_previous_ride: return com.telsazo.passenger.databinding.ItemPreviousRideBinding.bind(view, bindingComponent);
    // item_progress, toolbar and view_placeholders take their ids from the common package's layout
    // set rather than the app's own, so their bindings are reached only with those ids.
    case com.telsazo.common.R.layout.item_progress: return com.telsazo.common.databinding.ItemProgressBinding.bind(view, bindingComponent);
    case R.layout.item_scheduled_ride: return com.telsazo.passenger.databinding.ItemScheduledRideBinding.bind(view, bindingComponent);
    case R.layout.ride_bottom_sheet: return com.telsazo.passenger.databinding.RideBottomSheetBinding.bind(view, bindingComponent);
    case R.layout.ride_estimates: return com.telsazo.passenger.databinding.RideEstimatesBinding.bind(view, bindingComponent);
    case R.layout.ride_summary: return com.telsazo.passenger.databinding.RideSummaryBinding.bind(view, bindingComponent);
    case R.layout.route_item_view: return com.telsazo.passenger.databinding.RouteItemViewBinding.bind(view, bindingComponent);
    case com.telsazo.common.R.layout.toolbar: return com.telsazo.common.databinding.ToolbarBinding.bind(view, bindingComponent);
    case R.layout.view_current_ride_card: return com.telsazo.passenger.databinding.ViewCurrentRideCardBinding.bind(view, bindingComponent);
    case com.telsazo.common.R.layout.view_placeholders: return com.telsazo.common.databinding.ViewPlaceholdersBinding.bind(view, bindingComponent);
    }
    // Any id without a case, including 0, gives null, so callers must treat null as "no binding
    // for this layout".
    return null;
  }

  /**
   * Overload for a layout spread over several root views; it returns null for every input, so any
   * layout reached this way ends up with no binding from this method.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }

  /**
   * Maps a view tag of the form "layout/<name>_0" to the layout id for that name. A null tag
   * returns 0 before hashCode is called, which would otherwise throw. Any tag not listed also
   * returns 0, so 0 is the shared "not found" result.
   */
  int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Switching on the int hash first narrows the search to at most one case, and the equals check
    // in that case makes the final decision. Different strings can share a hash, so the hash alone
    // is never taken as a match.
    final int code = tag.hashCode();
    switch(code) {
      // If a tag reaches this case but its text differs, for example a hypothetical tag that
      // happens to share the hash, equals fails and break leads to return 0 rather than to a wrong
      // layout.
      case 2116221114: {
        if(tag.equals("layout/ride_estimates_0")) {
          return R.layout.ride_estimates;
        }
        break;
      }
      case 2037011325: {
        if(tag.equals("layout/activity_rate_ride_0")) {
          return R.layout.activity_rate_ride;
        }
        break;
      }
      case 2013163103: {
        if(tag.equals("layout/activity_register_0")) {
          return R.layout.activity_register;
        }
        break;
      }
      case 2010809106: {
        if(tag.equals("layout/activity_recover_password_0")) {
          return R.layout.activity_recover_password;
        }
        break;
      }
      case 1840568578: {
        if(tag.equals("layout/item_scheduled_ride_0")) {
          return R.layout.item_scheduled_ride;
        }
        break;
      }
      case 1706487200: {
        if(tag.equals("layout/item_credit_card_0")) {
          return R.layout.item_credit_card;
        }
        break;
      }
      case 1479640303: {
        if(tag.equals("layout/add_coupon_dialog_0")) {
          return R.layout.add_coupon_dialog;
        }
        break;
      }
      case 1111719125: {
        if(tag.equals("layout/ride_summary_0")) {
          return R.layout.ride_summary;
        }
        break;
      }
      case 951575129: {
        if(tag.equals("layout/activity_credit_cards_0")) {
          return R.layout.activity_credit_cards;
        }
        break;
      }
      case 618162817: {
        if(tag.equals("layout/activity_rides_0")) {
          return R.layout.activity_rides;
        }
        break;
      }
      // Like item_progress and view_placeholders below, this tag resolves to an id from the common
      // package's layout set, which matches the id getDataBinder expects for the same layout.
      case 519370695: {
        if(tag.equals("layout/toolbar_0")) {
          return com.telsazo.common.R.layout.toolbar;
        }
        break;
      }
      case 477096025: {
        if(tag.equals("layout/item_place_sugestion_0")) {
          return R.layout.item_place_sugestion;
        }
        break;
      }
      case 366786799: {
        if(tag.equals("layout/activity_profile_0")) {
          return R.layout.activity_profile;
        }
        break;
      }
      case 354545149: {
        if(tag.equals("layout/fragment_request_summary_0")) {
          return R.layout.fragment_request_summary;
        }
        break;
      }
      case 301972373: {
        if(tag.equals("layout/item_carbon_credit_0")) {
          return R.layout.item_carbon_credit;
        }
        break;
      }
      case 226584089: {
        if(tag.equals("layout/fragment_current_ride_0")) {
          return R.layout.fragment_current_ride;
        }
        break;
      }
      case 134287199: {
        if(tag.equals("layout/activity_ride_finished_0")) {
          return R.layout.activity_ride_finished;
        }
        break;
      }
      case 9168292: {
        if(tag.equals("layout/activity_request_ride_0")) {
          return R.layout.activity_request_ride;
        }
        break;
      }
      // Negative case values are ordinary here, since hashCode can return any int.
      case -78232182: {
        if(tag.equals("layout/item_previous_ride_0")) {
          return R.layout.item_previous_ride;
        }
        break;
      }
      case -91559536: {
        if(tag.equals("layout/fragment_start_ride_0")) {
          return R.layout.fragment_start_ride;
        }
        break;
      }
      case -111161323: {
        if(tag.equals("layout/activity_edit_profile_rewards_0")) {
          return R.layout.activity_edit_profile_rewards;
        }
        break;
      }
      case -201605200: {
        if(tag.equals("layout/fragment_scheduled_rides_0")) {
          return R.layout.fragment_scheduled_rides;
        }
        break;
      }
      case -237232145: {
        if(tag.equals("layout/activity_login_0")) {
          return R.layout.activity_login;
        }
        break;
      }
      case -402690170: {
        if(tag.equals("layout/view_placeholders_0")) {
          return com.telsazo.common.R.layout.view_placeholders;
        }
        break;
      }
      case -697530626: {
        if(tag.equals("layout/ride_bottom_sheet_0")) {
          return R.layout.ride_bottom_sheet;
        }
        break;
      }
      case -754361755: {
        if(tag.equals("layout/item_progress_0")) {
          return com.telsazo.common.R.layout.item_progress;
        }
        break;
      }
      case -765319319: {
        if(tag.equals("layout/fragment_begin_ride_0")) {
          return R.layout.fragment_begin_ride;
        }
        break;
      }
      case -781582330: {
        if(tag.equals("layout/activity_routes_0")) {
          return R.layout.activity_routes;
        }
        break;
      }
      case -796806291: {
        if(tag.equals("layout/item_point_of_interest_0")) {
          return R.layout.item_point_of_interest;
        }
        break;
      }
      case -800187426: {
        if(tag.equals("layout/item_coupon_0")) {
          return R.layout.item_coupon;
        }
        break;
      }
      case -861656960: {
        if(tag.equals("layout/item_feature_0")) {
          return R.layout.item_feature;
        }
        break;
      }
      case -888788971: {
        if(tag.equals("layout/activity_promo_0")) {
          return R.layout.activity_promo;
        }
        break;
      }
      case -947113586: {
        if(tag.equals("layout/fragment_previous_rides_0")) {
          return R.layout.fragment_previous_rides;
        }
        break;
      }
      case -1158109584: {
        if(tag.equals("layout/activity_edit_profile_0")) {
          return R.layout.activity_edit_profile;
        }
        break;
      }
      case -1256245783: {
        if(tag.equals("layout/item_drawer_0")) {
          return R.layout.item_drawer;
        }
        break;
      }
      case -1301119833: {
        if(tag.equals("layout/fragment_schedule_ride_0")) {
          return R.layout.fragment_schedule_ride;
        }
        break;
      }
      case -1308969758: {
        if(tag.equals("layout/activity_ride_scheduled_0")) {
          return R.layout.activity_ride_scheduled;
        }
        break;
      }
      case -1339167539: {
        if(tag.equals("layout/view_current_ride_card_0")) {
          return R.layout.view_current_ride_card;
        }
        break;
      }
      case -1392914463: {
        if(tag.equals("layout/item_plan_0")) {
          return R.layout.item_plan;
        }
        break;
      }
      case -1544594649: {
        if(tag.equals("layout/route_item_view_0")) {
          return R.layout.route_item_view;
        }
        break;
      }
      case -1691255298: {
        if(tag.equals("layout/fragment_place_suggestions_0")) {
          return R.layout.fragment_place_suggestions;
        }
        break;
      }
      case -1774265581: {
        if(tag.equals("layout/activity_about_0")) {
          return R.layout.activity_about;
        }
        break;
      }
      case -1854838310: {
        if(tag.equals("layout/activity_dashboard_0")) {
          return R.layout.activity_dashboard;
        }
        break;
      }
      case -1953886094: {
        if(tag.equals("layout/activity_points_of_interest_0")) {
          return R.layout.activity_points_of_interest;
        }
        break;
      }
    }
    // Reached when no hash case matched or a matched case failed its equals check; in both cases
    // the caller gets 0.
    return 0;
  }

  /**
   * Returns the property name stored at position id, or null when id is out of range. Traced: 0
   * gives "_all", 1 gives "data", 2 gives "presenter", and both -1 and 3 fail the bounds test and
   * give null.
   */
  String convertBrIdToString(int id) {
    // Checking both ends before indexing means a bad id yields null instead of an
    // ArrayIndexOutOfBoundsException.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
      return null;
    }
    return InnerBrLookup.sKeys[id];
  }

  /**
   * Nested holder whose static array is created only when the class is first used, which here
   * happens on the first call to convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * The position of each name is its id, so inserting or reordering entries changes what every
     * id maps to; new names must be appended to keep existing ids stable.
     */
    static String[] sKeys = new String[]{
      "_all"
      ,"data"
      ,"presenter"};
  }
}
