/*
 * Declares two suspend-style fetches, each taking a string and a Continuation.
 */
package com.inmobi.cmp.data.network;

import kotlin.coroutines.Continuation;

public interface RequestApi {
    Object get(String str, Continuation continuation);

    Object getImage(String str, Continuation continuation);
}
