package com.inmobi.cmp.data.repository;

import coroutine.ResultCallback;

/**
 * Both getters are asynchronous and return untyped Object values through a continuation.
 */
public interface PortalConfigRepository {
    Object getPortalConfig(ResultCallback continuation);

    Object getPublisherLogo(ResultCallback continuation);
}
