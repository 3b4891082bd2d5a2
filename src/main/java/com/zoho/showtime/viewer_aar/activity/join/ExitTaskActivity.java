/*
 * Closes the app's whole task. exitApplication starts this activity in a fresh, cleared task, and
 * onCreate finishes it straight away, also removing the task from recents where the platform
 * allows it. The two finish overrides only log before delegating.
 */
package com.zoho.showtime.viewer_aar.activity.join;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.zoho.showtime.viewer_aar.util.common.VmLog;

public class ExitTaskActivity extends Activity {

    private static final String TAG = "ExitTaskActivity";

    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // finishAndRemoveTask exists from API 21. Older versions fall back to plain finish, which
        // leaves the task entry behind.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            finishAndRemoveTask();
        } else {
            finish();
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void finishAndRemoveTask() {
        VmLog.e(TAG, "ExitTaskActivity :: finishAndRemoveTask");
        super.finishAndRemoveTask();
    }

    @Override
    public void finish() {
        VmLog.e(TAG, "ExitTaskActivity :: finish");
        super.finish();
    }

    public static void exitApplication(Context context) {
        VmLog.e(TAG, "ExitTaskActivity.exitApplication");
        Intent intent = new Intent(context, ExitTaskActivity.class);
        // NEW_TASK together with CLEAR_TASK wipes every activity in the task before this one
        // starts. NEW_TASK also allows a non-activity context. The last two flags keep the exit
        // unanimated and out of recents.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        context.startActivity(intent);
    }
}
