/*
 * Runs the root check on an IO thread, waits 2.5 seconds and passes the result string to
 * view.setSuVersion on the main thread. The subscription is not stored, so this class has no way
 * to cancel a load once it has started.
 */
package com.calsavik.superroot.features.phoneinfo;

import com.calsavik.superroot.base.Contracts;
import com.calsavik.superroot.shell.RootUtils;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PhoneInfoPresenter {

    private Contracts.VersionView view;

    public PhoneInfoPresenter(Contracts.VersionView view) {
        this.view = view;
    }

    public void loadSuVersion(){

        Observable.create(new Observable.OnSubscribe() {
            @Override
            public void call(Object o) {
                emit((Subscriber<? super String>) o);
            }

            public void emit(Subscriber<? super String> subscriber) {
                // This is the same check MainPresenter uses, and its result, which may be null, is
                // forwarded unchanged.
                String hasSu = RootUtils.RootChecker.isRooted(false);
                // An interrupt only cuts the pause short: the exception is swallowed and the
                // result is still sent.
                try {
                    Thread.sleep(2500);
                } catch (Exception e) {
                }
                subscriber.onNext(hasSu);
                subscriber.onCompleted();
            }

        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Object o) {
                deliver((String) o);
            }

            private void deliver(String result) {
                view.setSuVersion(result);
            }
        });
    }


}
