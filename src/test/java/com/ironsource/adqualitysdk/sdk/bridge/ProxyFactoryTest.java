/*
 * Checks that a proxy from ProxyFactory.newProxy lets the wrapped listener's exception reach the
 * caller, even with a handler that does nothing.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProxyFactoryTest {
    @Test
    public void proxiedListenerThrowsItsOwnException() {
        IllegalStateException thrown = new IllegalStateException("listener failed");
        Runnable listener = () -> {
            throw thrown;
        };
        Runnable proxy = (Runnable) ProxyFactory.newProxy(Runnable.class, listener, (p, method, args) -> { });

        try {
            proxy.run();
            fail("the listener's exception was swallowed");
        } catch (IllegalStateException e) {
            // assertSame proves the caught exception is the listener's own instance, not a
            // wrapper.
            assertSame(thrown, e);
        }
    }
}
