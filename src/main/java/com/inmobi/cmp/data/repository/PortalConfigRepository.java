/*
 * Declares two suspend-style fetches, portal config and publisher logo, each taking a
 * Continuation.
 */
package com.inmobi.cmp.data.repository;

import kotlin.coroutines.Continuation;

public interface PortalConfigRepository {
    Object getPortalConfig(Continuation continuation);

    Object getPublisherLogo(Continuation continuation);
}
