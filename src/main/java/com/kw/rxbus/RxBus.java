/*
 * Holds one shared subject: send pushes objects in, register filters them by class for a consumer,
 * and unregister disposes that subscription.
 */
package com.kw.rxbus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * App-wide event bus: events sent from any thread reach the registered consumers on the main thread.
 */
public class RxBus {
    private static final RxBus INSTANCE = new RxBus();

    /**
     * Serialized so send may be called from several threads at once. A PublishSubject replays
     * nothing, so consumers get only events sent after they register.
     */
    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    public static RxBus getInstance() {
        return INSTANCE;
    }

    public void send(Object event) {
        bus.onNext(event);
    }

    public <T> Disposable register(Class<T> eventType, Consumer<T> consumer) {
        // ofType also passes subclasses of eventType; keep the returned Disposable so it can be
        // unregistered.
        return bus.ofType(eventType).observeOn(AndroidSchedulers.mainThread()).subscribe(consumer);
    }

    public void unregister(Disposable disposable) {
        // Null handles and handles that are already disposed are ignored.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
