package com.amazon.cosmos.ui.help;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.amazon.cosmos.ui.help.model.HelpKey;
import com.amazon.cosmos.ui.help.views.activities.CantileverActivity;
import com.amazon.cosmos.ui.help.views.activities.HelpWebViewActivity;
import com.amazon.cosmos.ui.help.views.activities.UserGuideActivity;
import com.amazon.cosmos.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

public class HelpRouter {
    private static final String TAG = LogUtils.getTag(HelpRouter.class);

    public HelpRouter() {
    }

    /**
     * The dialog has a title and a single OK button; the OK button's null listener means a click
     * only dismisses it.
     */
    private void showComingSoonDialog(Context context) {
        new AlertDialog.Builder(context)
                .setTitle("Coming Soon")
                .setNeutralButton(android.R.string.ok, null)
                .create()
                .show();
    }

    /**
     * helpKey must be non-null: its key field is read for logging before the switch, and switching
     * on a null enum would also throw a NullPointerException.
     */
    public void route(Context context, HelpKey helpKey, Map<String, String> queryParams) {
        LogUtils.info(TAG, "handleRoute: " + helpKey.key);
        switch (helpKey) {
            case TODO:
                showComingSoonDialog(context);
                break;

            // Home, vehicle, box, garage and guest topics open through UserGuideActivity with only
            // the key.
            case IN_HOME_ROOT_NODE:
            case IN_HOME_LOCK_PAIRING:
            case IN_HOME_WIFI_CONNECT:
            case IN_HOME_WIFI_CONNECTION:
            case IN_HOME_CHERRY_CABLE:
            case IN_HOME_BLE_PAIRING:
            case IN_HOME_LOCK_OFFLINE:
            case IN_HOME_AUTO_RELOCK:
            case IN_HOME_LOCK_KEYPAD:
            case IN_HOME_USER_GUIDE_LOCK_LINKING:
            case IN_HOME_ADDRESSES:
            case IN_HOME_ADDRESSES_REQUIREMENT:
            case IN_HOME_WIFI_SETUP_LOCKER_HELP:
            case IN_HOME_CAMERA_OFF:
            case IN_VEHICLE_ROOT_NODE:
            case IN_VEHICLE_PRELINK:
            case IN_VEHICLE_DELIVERY_BACKUP:
            case IN_BOX_ROOT_NODE:
            case IN_VEHICLE_OUT_OF_RANGE:
            case IN_VEHICLE_DNE_ON:
            case IN_VEHICLE_IN_GARAGE:
            case IN_VEHICLE_USER_CANNOT_FIND_VEHICLE:
            case IN_VEHICLE_CONNECTIVITY_ISSUE:
            case IN_VEHICLE_GET_VEHICLE_LOCATION_FAILED:
            case IN_VEHICLE_LICENSE_PLATE:
            case IN_VEHICLE_VENDOR_ACCOUNT:
            case IN_VEHICLE_PARK_INSTRUCTIONS:
            case IN_VEHICLE_UNSUPPORTED_VEHICLE:
            case IN_VEHICLE_ADDRESSES:
            case IN_HOME_UNSAFE_TO_DELIVER:
            case IN_HOME_ADDITIONAL_LOCK:
            case IN_HOME_LOCK_DELETE:
            case IN_HOME_HOW_IN_HOME_DELIVERY_WORKS:
            case IN_VEHICLE_TRUNK_SPACE_INSUFFICIENT:
            case IN_GARAGE_ROOT_NODE:
            case IN_GARAGE_CHAMBERLAIN_CHOOSE_DEVICE:
            case IN_GARAGE_ENABLE_DELIVERY:
            case GUESTS_FTUE:
            case GUESTS_ROOT_NODE:
            case GUESTS_TEXT_ACCESS:
            case GUESTS_LOCK_KEYPAD:
                UserGuideActivity.launchHelpWebView(context, helpKey);
                break;

            // Legal, eligibility and other standalone pages open in HelpWebViewActivity;
            // queryParams are ignored on this branch and on the one above.
            case APP_AMAZON_CONDITION_OF_USE:
            case APP_AMAZON_KEY_TERMS:
            case APP_HAPPINESS_GUARANTEE:
            case APP_ELIGIBLE_CITIES:
            case APP_ZIP_CODE_ELIGIBILITY:
            case APP_PRIME_ELIGIBLE:
            case IN_GARAGE_URL_HALF_CLOSED:
            case IN_HOME_CAMERA_CLOUD_USAGE:
            case IN_GARAGE_GARAGE_DOOR_OFFLINE:
            case IN_GARAGE_CANT_ACCESS_DOOR:
            case IN_GARAGE_DELIVERY_WITHOUT_CAMERA:
            case LEGAL_LEGAL_NOTICES:
            case LEGAL_PRIVACY:
            case LEGAL_ROOT_NODE:
            case LEGAL_SAFETY_COMPLIANCE:
            case LEGAL_TERMS_CONDITIONS:
            case LEGAL_RING_TERMS:
            case LEGAL_RING_PRIVACY:
            case IN_HOME_LOCK_TESTING:
            case IN_VEHICLE_URL_ELIGIBLE_CITIES:
            case IN_VEHICLE_URL_HAPPINESS_GUARANTEE:
            case IN_HOME_STORE_PASSWORD:
            case APP_VIDEOLESS_DELIVERY:
            case RING_RACP_LEARN_MORE:
            case RING_RACP_INSTALL:
                HelpWebViewActivity.launchHelpWebView(context, helpKey);
                break;

            // Only these keys pass queryParams on to the launched activity.
            case CANTILEVER_CALL_C_S_URL:
            case CANTILEVER_CUSTOMER_SERVICE:
            case CANTILEVER_EMAIL_C_S_URL:
            case CANTILEVER_PROVIDE_FEEDBACK:
            case CANTILEVER_DELIVERY_ISSUES_WORKFLOW_URL:
                CantileverActivity.launchCantilever(context, helpKey, queryParams);
                break;

            // HelpKey values not listed above end here and only produce a warning, so a new key
            // must be added to one of the groups to open anything.
            default:
                LogUtils.warn(TAG, "Unhandled helpkey statement: " + helpKey);
                break;
            }
        }

        /**
         * Passes a fresh mutable HashMap rather than null, so the three-argument route always
         * hands CantileverActivity a non-null map.
         */
        public void route(Context context , HelpKey key){
            route(context, key, new HashMap<>());
    }

}
