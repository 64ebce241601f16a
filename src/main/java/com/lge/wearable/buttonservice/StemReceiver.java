/*
 * Routes the watch home app's stem-button broadcast to an activity. Stem 1 opens the contacts
 * screen by action, and stem 2 opens a health activity by explicit component. Every other action
 * or stem id is ignored.
 */
package com.lge.wearable.buttonservice;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public class StemReceiver extends BroadcastReceiver {
    private static final String TAG = StemReceiver.class.getSimpleName();

    public void onReceive(Context context, Intent intent) {
        Log.d(TAG, "[onReceive] Action=" + intent.getAction());
        // The constant is on the left, so a null action fails the check instead of throwing.
        if ("com.google.android.clockwork.home.action.FROM_HOME_STEM_PRESSED".equals(intent.getAction())) {
            Bundle extras = intent.getExtras();
            // Broadcasts without extras are dropped. If "stem_id" is missing, getInt returns 0,
            // which matches no branch, so nothing starts.
            if (extras != null) {
                int stemId = extras.getInt("stem_id");
                Log.d(TAG, "[onReceive] stemId=" + stemId);
                Intent i;
                // A receiver needs FLAG_ACTIVITY_NEW_TASK to start an activity
                if (stemId == 1) {
                    i = new Intent();
                    i.setAction("com.google.android.clockwork.home.action.SHOW_CONTACTS");
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(i);
                } else if (stemId == 2) {
                    i = new Intent();
                    // An explicit component names one activity directly instead of resolving it by
                    // action.
                    i.setComponent(new ComponentName("com.lge.lifetracker.whealth",
                        "com.lge.lifetracker.wearui.HealthMainActivity"));
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(i);
                }
            }
        }
    }
}
