/*
 * Tests two script bridge functions. ClassFilter.Builder.call must return null for an unknown name
 * without hanging, and ListFunctions.run must map a list through an AdUnit.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScriptFunctionResultsTest {
    @Test
    public void filterBuilderReturnsNullForANameItDoesNotKnow() throws InterruptedException {
        ClassFilter.Builder builder = new ClassFilter.Builder();
        // The slot starts as the builder, so a null afterwards can only come from the call's
        // result.
        Object[] result = {builder};
        // The call runs on a daemon thread that is joined for at most ten seconds, so a call that
        // never returns fails the isAlive check instead of blocking the run.
        Thread call = new Thread(() -> result[0] = builder.call("noSuchMethod", new ArrayList<Object>(), new ScriptScope()));
        call.setDaemon(true);
        call.start();
        call.join(10000);

        assertFalse("the call did not return", call.isAlive());
        assertNull(result[0]);
    }

    @Test
    public void listRunHandsBackTheMappedList() {
        AdUnit doubler = new AdUnit() {
            @Override
            public ValueRef evaluate(ScriptScope scope, WebBridgeController controller, List<Object> args) {
                return new ValueRef<Object>((Integer) args.get(0) * 2);
            }
        };
        WebBridgeController bridge = new WebBridgeController(null, null, null, null, null);

        // The arguments are the list and then the function: 1, 2 and 3 each pass through doubler,
        // giving 2, 4 and 6.
        Object mapped = new ListFunctions().run(bridge, Arrays.<Object>asList(Arrays.<Object>asList(1, 2, 3), doubler));

        assertEquals(Arrays.asList(2, 4, 6), mapped);
    }
}
