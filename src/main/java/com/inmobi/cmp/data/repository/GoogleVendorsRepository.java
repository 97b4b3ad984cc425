package com.inmobi.cmp.data.repository;

import coroutine.ResultCallback;

/**
 * A single asynchronous getter whose untyped Object result callers must cast.
 */
public interface GoogleVendorsRepository {
    Object getGoogleVendorList(ResultCallback continuation);
}
