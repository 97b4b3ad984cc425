package com.draratix.android.sdk.tracking;

import coroutine.ResultCallback;
import lang.UnitValue;

/**
 * Tracking event callbacks. Every default implementation does nothing and returns
 * {@link UnitValue#INSTANCE}.
 */
public interface TrackingEvents {

    /**
     * Each hook takes a ResultCallback continuation and returns UnitValue.INSTANCE at once, so an
     * implementation overrides only the events it cares about. playTime is ignored here.
     */
    default Object onTimerTick(long playTime, ResultCallback continuation) {
        return UnitValue.INSTANCE;
    }

    default Object onStart(ResultCallback continuation) {
        return UnitValue.INSTANCE;
    }

    default Object onResume(ResultCallback continuation) {
        return UnitValue.INSTANCE;
    }

    default Object onPause(ResultCallback continuation) {
        return UnitValue.INSTANCE;
    }

    default Object onStop(ResultCallback continuation) {
        return UnitValue.INSTANCE;
    }

    default Object onDestroy(ResultCallback continuation) {
        return UnitValue.INSTANCE;
    }

    default Object onFocus(ResultCallback continuation) {
        return UnitValue.INSTANCE;
    }

    default Object onBlur(ResultCallback continuation) {
        return UnitValue.INSTANCE;
    }

    default Object onVisible(ResultCallback continuation) {
        return UnitValue.INSTANCE;
    }

    default Object onHidden(ResultCallback continuation) {
        return UnitValue.INSTANCE;
    }

    default Object onClick(ResultCallback continuation) {
        return UnitValue.INSTANCE;
    }

    default Object onTouch(ResultCallback continuation) {
        return UnitValue.INSTANCE;
    }

    default Object onError(ResultCallback continuation) {
        return UnitValue.INSTANCE;
    }

    default Object onComplete(ResultCallback continuation) {
        return UnitValue.INSTANCE;
    }

    default Object onRefresh(ResultCallback continuation) {
        return UnitValue.INSTANCE;
    }
}
