/*
 * Robolectric tests that build MainActivity through its lifecycle and check two things: the static
 * activity and main-thread handler it leaves in Lifecycle, and the single error it logs under the
 * MainActivity tag.
 */
package com.welletec.fatapptrunk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.util.List;

import java.util.concurrent.atomic.AtomicBoolean;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startPublishesActivityAndMainThreadHandler() {
        // setup() takes the activity through create, start, resume and visible, so everything
        // published at start is in place before the asserts.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertSame(activity, Lifecycle.gActivity);
        assertSame(Looper.getMainLooper(), Lifecycle.gHandler.getLooper());
        // The lambda can only set a flag held in an object, which the test thread then reads.
        AtomicBoolean ran = new AtomicBoolean();
        Lifecycle.gHandler.post(() -> ran.set(true));
        // Work posted to the main looper runs only when the looper is idled; without this the flag
        // stays false.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ran.get());
    }

    @Test
    public void startInitialisesAdQualitySdkUpToItsHiddenStrings() {
        Robolectric.buildActivity(MainActivity.class).setup();

        // The SDK's class fails to load at its first hidden string: the first time with the
        // decoder's exception as cause, later (same class loader) as NoClassDefFoundError naming it.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("MainActivity");
        // Exactly one entry is allowed, so any further error logged under this tag fails the test.
        assertEquals(1, logs.size());
        Throwable thrown = logs.get(0).throwable;
        // LinkageError covers both forms named above, since ExceptionInInitializerError and
        // NoClassDefFoundError both extend it.
        assertTrue(thrown instanceof LinkageError);
        StringWriter trace = new StringWriter();
        // The printed trace includes every cause, so the class name and the encoding exception are
        // found wherever they sit in the chain; it is also the failure message.
        thrown.printStackTrace(new PrintWriter(trace));
        assertTrue(trace.toString(), trace.toString().contains("AdQualitySdkImpl")
                && trace.toString().contains(UnsupportedEncodingException.class.getName()));
    }
}
