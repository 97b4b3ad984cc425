package com.inmobi.cmp.data.network;

import coroutine.ResultCallback;

/**
 * Both calls take the string plus a continuation and return an untyped Object.
 */
public interface RequestApi {
    Object get(String str, ResultCallback continuation);

    Object getImage(String str, ResultCallback continuation);
}
