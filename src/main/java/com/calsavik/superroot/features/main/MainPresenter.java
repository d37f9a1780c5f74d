/*
 * Runs the root check on an IO thread, waits three seconds and then, on the main thread, stops the
 * view's animation and opens ResultActivity with "rooted" or "unrooted". The subscription is
 * stored so that stop() can cancel it. The context passed to show must be an Activity, because it
 * is cast to one for the transition.
 */
package com.calsavik.superroot.features.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.calsavik.superroot.R;
import com.calsavik.superroot.base.Contracts;
import com.calsavik.superroot.features.result.ResultActivity;
import com.calsavik.superroot.shell.RootUtils;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MainPresenter implements Contracts.ContextCallback{


    private Contracts.AnimatedView view;
    /**
     * Each show call overwrites this, so stop() cancels only the latest check. MainActivity does
     * not start a second check while one is running.
     */
    private Subscription subscription;

    public MainPresenter(Contracts.AnimatedView view) {
        this.view = view;
    }

    @Override
    public void show(final Context context) {

        subscription = Observable.create(new Observable.OnSubscribe() {
            @Override
            public void call(Object o) {
                emit((Subscriber<? super String>) o);
            }

            public void emit(Subscriber<? super String> subscriber) {

                // deliver treats a null result as unrooted and any other string as rooted.
                String hasSu = RootUtils.RootChecker.isRooted(false);
                // The fixed pause means the result arrives at least 3000 ms after the tap, even
                // when the check returns at once.
                SystemClock.sleep(3000);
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
                // The animation is stopped before leaving the screen, so the icon is hidden when
                // the user comes back.
                view.stopAnim();
                Intent intent = new Intent(context, ResultActivity.class);
                if (result==null){
                    intent.putExtra("intent_extra","unrooted");
                }else
                    intent.putExtra("intent_extra", "rooted");
                context.startActivity(intent);
                ((Activity)context).overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);

            }
        });

    }

    @Override
    public void stop() {
        // The null check covers onDestroy running before any check was started.
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }
}
