/*
 * A pass-through activity that never stays on screen. When it is the root of its task, it starts
 * the login screen in a new task with no transition animation. In every case it finishes at once.
 */
package com.zoho.showtime.viewer_aar.activity.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zoho.showtime.viewer_aar.activity.login.NewLoginActivity;
import com.zoho.showtime.viewer_aar.util.common.VmLog;

public class NotificationActivity extends Activity {
    private static final String TAG = NotificationActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        boolean taskRoot = isTaskRoot();
        VmLog.e(TAG, "taskRoot = "+taskRoot);

        if (taskRoot){
            Intent loginIntent = new Intent(getApplicationContext(), NewLoginActivity.class);
            loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            overridePendingTransition(0, 0);
            startActivity(loginIntent);
        }
        // Runs on both paths; when this is not the task root, finishing returns to the activity
        // already beneath it in the task.
        finish();
    }
}
