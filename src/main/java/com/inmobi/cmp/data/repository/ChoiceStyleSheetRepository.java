/*
 * Declares one suspend-style style sheet fetch that takes only a Continuation.
 */
package com.inmobi.cmp.data.repository;

import kotlin.coroutines.Continuation;

public interface ChoiceStyleSheetRepository {
    Object getStyleSheet(Continuation continuation);
}
