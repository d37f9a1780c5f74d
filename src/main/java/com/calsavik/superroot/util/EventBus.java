/*
 * A process-wide publish/subscribe bus: post pushes any object into one RxJava subject, and
 * observe returns only the events of a given class.
 */
package com.calsavik.superroot.util;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 *  事件总线类
 */
public class EventBus {
    private static volatile EventBus instance;

    public static EventBus getInstance() {
        EventBus localInstance = instance;
        if (localInstance == null) {
            synchronized (EventBus.class) {
                localInstance = instance;
                if (localInstance == null) {
                    instance = localInstance = new EventBus();
                }
            }
        }
        return localInstance;
    }

    private final Subject bus;

    public EventBus() {
        // SerializedSubject lets post be called from several threads; PublishSubject only delivers
        // events posted after a subscriber joins, and nothing is replayed.
        bus = new SerializedSubject<>(PublishSubject.create());
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public <T> Observable<T> observe(Class<T> eventClass) {
        return bus.ofType(eventClass);
    }
}
