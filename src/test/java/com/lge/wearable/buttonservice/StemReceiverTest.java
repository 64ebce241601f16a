/*
 * Checks which activity, if any, starts when the home stem-pressed action is broadcast with a
 * stem_id extra. Stem 1 should start a contacts action and stem 2 a health component. Any other
 * id, or no id, should start nothing. Each test goes through press, which sends the broadcast,
 * runs queued main-looper work, then reads the next started activity from the Robolectric shadow.
 */
package com.lge.wearable.buttonservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StemReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private Intent press(Integer stemId) {
        Intent press = new Intent("com.google.android.clockwork.home.action.FROM_HOME_STEM_PRESSED");
        // A null stemId leaves the extra out entirely, covering a press that carries no stem id.
        if (stemId != null) {
            press.putExtra("stem_id", stemId);
        }
        app.sendBroadcast(press);
        // Broadcast delivery is queued on the main looper, so idling it runs any receiver before
        // the started activity is read.
        shadowOf(app.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void stemOneShowsContacts() {
        Intent started = press(1);
        assertEquals("com.google.android.clockwork.home.action.SHOW_CONTACTS", started.getAction());
        // Comparing the whole flags value requires NEW_TASK and no other flag.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags());
    }

    @Test
    public void stemTwoOpensHealth() {
        Intent started = press(2);
        assertEquals(new ComponentName("com.lge.lifetracker.whealth",
            "com.lge.lifetracker.wearui.HealthMainActivity"), started.getComponent());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags());
    }

    @Test
    public void otherPressesStartNothing() {
        assertNull(press(3));
        assertNull(press(null));
    }
}
