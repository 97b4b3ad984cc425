package com.draratix.android.sdk.tracking;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

/**
 * Tracking event callbacks. Every default implementation does nothing and returns
 * {@link Unit#INSTANCE}.
 */
public interface TrackingEvents {

    /**
     * Each hook takes a Continuation continuation and returns Unit.INSTANCE at once, so an
     * implementation overrides only the events it cares about. playTime is ignored here.
     */
    default Object onTimerTick(long playTime, Continuation continuation) {
        return Unit.INSTANCE;
    }

    default Object onStart(Continuation continuation) {
        return Unit.INSTANCE;
    }

    default Object onResume(Continuation continuation) {
        return Unit.INSTANCE;
    }

    default Object onPause(Continuation continuation) {
        return Unit.INSTANCE;
    }

    default Object onStop(Continuation continuation) {
        return Unit.INSTANCE;
    }

    default Object onDestroy(Continuation continuation) {
        return Unit.INSTANCE;
    }

    default Object onFocus(Continuation continuation) {
        return Unit.INSTANCE;
    }

    default Object onBlur(Continuation continuation) {
        return Unit.INSTANCE;
    }

    default Object onVisible(Continuation continuation) {
        return Unit.INSTANCE;
    }

    default Object onHidden(Continuation continuation) {
        return Unit.INSTANCE;
    }

    default Object onClick(Continuation continuation) {
        return Unit.INSTANCE;
    }

    default Object onTouch(Continuation continuation) {
        return Unit.INSTANCE;
    }

    default Object onError(Continuation continuation) {
        return Unit.INSTANCE;
    }

    default Object onComplete(Continuation continuation) {
        return Unit.INSTANCE;
    }

    default Object onRefresh(Continuation continuation) {
        return Unit.INSTANCE;
    }
}
