/*
 * Connects MainActivity to its layout. The constructor stores three views in the activity's fields
 * and routes clicks from five views to MainActivity.onClick through ButterKnife's debouncing
 * listeners. The clicked views are kept in fields so that unbind can detach their listeners and
 * release the references. The source must be the already inflated root, because every lookup is
 * required.
 */
package com.calsavik.superroot.features.main;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calsavik.superroot.R;
import com.calsavik.superroot.base.BaseActivity_ViewBinding;

public class MainActivity_ViewBinding<T extends MainActivity> extends BaseActivity_ViewBinding<T> {


    /**
     * These are held only so unbind can remove the click listeners; the three introduce views have
     * no matching activity field.
     */
    private View detectionView;
    private View phoneInfoView;
    private View introduceWhatView;
    private View introduceNoticeView;
    private View introduceBenefitView;

    public MainActivity_ViewBinding(final T activity, View source) {
        super(activity, source);

        // findRequiredView throws if the id is missing, and the text names both the field and the
        // method that need the view.
        View detection = Utils.findRequiredView(source, R.id.tv_detection, "field 'detection' and method 'onClick'");
        // castView checks that the found view really is a TextView before the activity field is
        // set.
        activity.detection = Utils.castView(detection, R.id.tv_detection, "field 'detection'", TextView.class);
        detectionView = detection;
        // ButterKnife's debouncing listener drops clicks that arrive before the main thread
        // re-enables it, so a fast double tap runs onClick only once.
        detection.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        View phoneInfo = Utils.findRequiredView(source, R.id.bt_phone_info, "field 'phoneInfo' and method 'onClick'");
        activity.phoneInfo = Utils.castView(phoneInfo, R.id.bt_phone_info, "field 'phoneInfo'", Button.class);
        phoneInfoView = phoneInfo;
        phoneInfo.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        // detectionAnim is bound as a field only and gets no click listener.
        activity.detectionAnim = Utils.findRequiredViewAsType(source, R.id.iv_detection_anim, "field 'detectionAnim'", ImageView.class);
        // The three introduce views are click targets only, so they are found but not cast.
        View introduceWhat = Utils.findRequiredView(source, R.id.tv_introduce_what, "method 'onClick'");
        introduceWhatView=introduceWhat;
        introduceWhat.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        View introduceNotice = Utils.findRequiredView(source, R.id.tv_introduce_notice, "method 'onClick'");
        introduceNoticeView=introduceNotice;
        introduceNotice.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        View introduceBenefit = Utils.findRequiredView(source, R.id.tv_introduce_benefit, "method 'onClick'");
        introduceBenefitView=introduceBenefit;
        introduceBenefit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The activity is read before super.unbind(), so the field nulling below still has a
        // target.
        T activity = this.target;
        super.unbind();

        // Nulling these fields releases the activity's references to views from the unbound
        // layout.
        activity.detection = null;
        activity.phoneInfo = null;
        activity.detectionAnim = null;

        // Each listener is removed before its view reference is dropped, so the view no longer
        // holds the anonymous listener and, through it, the activity.
        detectionView.setOnClickListener(null);
        detectionView = null;
        phoneInfoView.setOnClickListener(null);
        phoneInfoView = null;
        introduceWhatView.setOnClickListener(null);
        introduceWhatView = null;
        introduceNoticeView.setOnClickListener(null);
        introduceNoticeView = null;
        introduceBenefitView.setOnClickListener(null);
        introduceBenefitView = null;
    }
}
