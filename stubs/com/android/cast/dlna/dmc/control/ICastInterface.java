// Stands in for the DLNA cast library's ICastInterface: the listeners for cast actions and info queries.
package com.android.cast.dlna.dmc.control;

public interface ICastInterface {
    interface EventListener<T> {
        void onSuccess(T result);

        void onFailed(String errMsg);
    }

    interface CastEventListener extends EventListener<String> {
    }

    interface PlayEventListener extends EventListener<Void> {
    }

    interface PauseEventListener extends EventListener<Void> {
    }

    interface StopEventListener extends EventListener<Void> {
    }

    interface SeekToEventListener extends EventListener<Long> {
    }

    interface GetInfoListener<T> {
        void onGetInfoResult(T t, String errMsg);
    }
}
