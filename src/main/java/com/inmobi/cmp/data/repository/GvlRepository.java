/*
 * Declares one suspend-style Gvl fetch keyed by an int and completed through a Continuation.
 */
package com.inmobi.cmp.data.repository;

import kotlin.coroutines.Continuation;

public interface GvlRepository {
    Object getGvl(int i, Continuation continuation);
}
