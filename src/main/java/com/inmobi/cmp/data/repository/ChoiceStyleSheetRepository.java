package com.inmobi.cmp.data.repository;

import coroutine.ResultCallback;

/**
 * A single asynchronous getter whose untyped Object result callers must cast.
 */
public interface ChoiceStyleSheetRepository {
    Object getStyleSheet(ResultCallback continuation);
}
