/*
 * Drives the splash screen. On construction it gives the view a list of image ids and starts a
 * 2000 ms timer whose emission calls jumpToMain. stop must be called to cancel the timer if the
 * screen goes away before it fires.
 */
package com.calsavik.superroot.features.welcome;

import com.calsavik.superroot.R;
import com.calsavik.superroot.util.RxSchedulers;
import com.calsavik.superroot.base.Contracts;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

public class SplashPresenter {

    Contracts.MainView view;
    private Subscription subscription;


    public SplashPresenter(Contracts.MainView view) {
        this.view = view;
        // Because start runs from the constructor, the view must already be able to show content
        // when the presenter is built.
        start();
    }

    public void start() {
        List<Integer> list = buildImageIds();
        view.showContent(list);
        scheduleJump();
    }

    private void scheduleJump() {
        subscription = Observable.timer(2000L, TimeUnit.MILLISECONDS)
                .compose(RxSchedulers.<Long>applySchedulers())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        view.jumpToMain();
                    }
                });

    }

    public void stop() {
        // Unsubscribing before the timer fires stops jumpToMain from being called; after it has
        // fired, this does nothing.
        subscription.unsubscribe();
    }

    private List<Integer> buildImageIds() {
        // The list always holds exactly one drawable, so a reader taking index 0 always finds an
        // entry.
        List<Integer> images = new ArrayList<>();
        images.add(R.drawable.welcome);
        return  images;
    }

}
