/*
 * Lets the user switch the backend server the app talks to. A long-click listener counts presses
 * on a view and runs a supplied action once a threshold is reached. The selection flow first shows
 * a debug dialog whose buttons turn debug logging on or off. It then either signs a logged-in user
 * out or opens a single-choice list of servers. Picking a server saves its id, reinitialises the
 * server and PEX state, and restarts the app.
 */
package com.zoho.showtime.viewer_aar.view.dialog;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.common.BaseActivity;
import com.zoho.showtime.viewer_aar.pex.PEXUtility;
import com.zoho.showtime.viewer_aar.util.api.APIUtility;
import com.zoho.showtime.viewer_aar.util.api.OAuthLoginUtil;
import com.zoho.showtime.viewer_aar.util.api.VmServer;
import com.zoho.showtime.viewer_aar.util.common.BuildUtils;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteApplication;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;
import com.zoho.showtime.viewer_aar.util.common.VmToast;

public class ChangeServerDialog {

    private static final String TAG = ChangeServerDialog.class.getSimpleName();

    /**
     * Number of long clicks needed before the action runs: 3 when debug logging is on, 5
     * otherwise. The value is read once, when the class loads.
     */
    private static final int LONG_CLICK_MAX_COUNT = VmLog.debugMode ? 3 : 5;


    /**
     * Labels for the single-choice list. Positions 0 to 5 must stay aligned with the two switch
     * statements below, which map VmServer values to and from these indexes.
     */
    private static final CharSequence[] ITEMS = new CharSequence[]{
            "dev-local.example",
            "api-local.example",
            "test1-local.example",
            "webinar-local.example",
            "staging.example",
            "production.example"};

    @SuppressWarnings("unused")
    public static void setLongClickListener(View view, Runnable runnable) {
        if (view == null) {
            return;
        }
        // The counter lives in the anonymous listener, so each call gets its own count, and the
        // count is never reset.
        view.setOnLongClickListener(new View.OnLongClickListener() {
            int longClickCount = 0;

            @Override
            public boolean onLongClick(View view) {
                // With a threshold of 5, long clicks one to four raise the count from 0 to 4 and
                // vibrate. The fifth finds 4 >= 4 and runs the action, as does every later long
                // click. Returning true marks the long click as consumed.
                if (longClickCount >= LONG_CLICK_MAX_COUNT - 1) {
                    runnable.run();
                } else {
                    longClickCount++;
                    ViewMoteUtil.vibrate(view.getContext(), 30);
                }
                return true;
            }
        });
    }

    /**
     * Shows the debug dialog first. The server list appears only after one of its buttons is
     * pressed while no user is logged in.
     */
    public static void showLZServerSelectDialog(final BaseActivity activity) {
        // The stored server id is used as an ordinal into VmServer.values(), so it must be a valid
        // index.
        final VmServer selectedServer = VmServer.values()[ViewMoteUtil.INSTANCE.getZohoServerId()];

        final int selectedItem;
        switch (selectedServer) {
            case LOCAL: {
                selectedItem = 0;
                break;
            }
            case API_LOCAL: {
                selectedItem = 1;
                break;
            }
            case TEST1_LOCAL: {
                selectedItem = 2;
                break;
            }
            case WEBINAR: {
                selectedItem = 3;
                break;
            }
            case PRESHOWTIME: {
                selectedItem = 4;
                break;
            }
            case ZOHO: {
                selectedItem = 5;
                break;
            }
            // Any other server gets -1, which the AlertDialog treats as no item checked.
            default: {
                selectedItem = -1;
                break;
            }
        }

        AlertDialog.Builder alert = new AlertDialog.Builder(activity);
        alert.setTitle("Select server")
                .setSingleChoiceItems(ITEMS, selectedItem, (dialog, selectedItem1) -> {
                    final VmServer selectedServer1;
                    switch (selectedItem1) {
                        // An unexpected position falls back to LOCAL.
                        default:
                        case 0: {
                            selectedServer1 = VmServer.LOCAL;
                            break;
                        }
                        case 1: {
                            selectedServer1 = VmServer.API_LOCAL;
                            break;
                        }
                        case 2: {
                            selectedServer1 = VmServer.TEST1_LOCAL;
                            break;
                        }
                        case 3: {
                            selectedServer1 = VmServer.WEBINAR;
                            break;
                        }
                        case 4: {
                            selectedServer1 = VmServer.PRESHOWTIME;
                            break;
                        }
                        case 5: {
                            selectedServer1 = VmServer.ZOHO;
                            break;
                        }
                    }
                    // The new id is saved before the server settings are reset and reinitialised
                    // and PEX is restarted. The dialog is dismissed before the activity reopens
                    // the app from scratch.
                    ViewMoteUtil.INSTANCE.saveZohoServerId(selectedServer1);
                    ViewMoteUtil.INSTANCE.resetServer();
                    APIUtility.initServer();

                    PEXUtility.freshStartPex();

                    dialog.dismiss();

                    activity.openAppFresh();
                }).create();

        // Both buttons share this listener. The positive one enables debug logging and toasts the
        // client id, whether client SDK login is used, and the login mode. The negative one
        // disables debug logging.
        DialogInterface.OnClickListener clickListener = (dialog, which) -> {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE: {
                    VmLog.debugMode = true;
                    VmLog.defaultToast(TAG, "cId = \n" + ViewMoteApplication.getContext().getString(R.string.c_id));
                    VmLog.defaultToast(TAG, "BuildUtils.isClientSDKLogin? = " + BuildUtils.isClientSDKLogin());
                    VmLog.defaultToast(TAG, OAuthLoginUtil.INSTANCE.getAuthTokenLoginSetup() ? "AuthToken login" : "oAuth login");
                    break;
                }
                case DialogInterface.BUTTON_NEGATIVE: {
                    VmLog.debugMode = false;
                    break;
                }
            }
            dialog.dismiss();
            // A logged-in user is signed out instead of seeing the list, so a server can only be
            // picked while logged out. Calling show() on the builder builds a new dialog from its
            // settings.
            if (OAuthLoginUtil.INSTANCE.isLoggedIn()) {
                VmToast.makeGlobalText(activity, R.string.settings_lz_signout, Toast.LENGTH_SHORT).show();
                activity.logoutUser();
            } else {
                alert.show();
            }
        };

        // Both buttons route to clickListener, and this dialog is the first one the user sees.
        AlertDialog.Builder debugAlert = new AlertDialog.Builder(activity);
        debugAlert.setTitle("VmDebug").setMessage(activity.getString(R.string.settings_lz_debug) +
                "\nVersion Code = 38" +
                "\nBuild Name = 2018-09-18_10-56")
                .setPositiveButton(R.string.exit_presentation_confirmation_yes, clickListener)
                .setNegativeButton(R.string.exit_presentation_confirmation_no, clickListener)
                .create().show();
    }

}
