/*
 * Connects IntroduceActivity to its layout: the constructor finds the content text view and the
 * top image inside the inflated source view and stores them in the activity's fields, and unbind
 * clears them again.
 */
package com.calsavik.superroot.features.introduce;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.calsavik.superroot.R;
import com.calsavik.superroot.base.BaseActivity_ViewBinding;

public class IntroduceActivity_ViewBinding<T extends IntroduceActivity>  extends BaseActivity_ViewBinding<T> {
    public IntroduceActivity_ViewBinding(T target, View source) {
        super(target, source);
        // findRequiredViewAsType throws if the id is absent or has the wrong type, and the quoted
        // text names the field in that error.
        target.content = Utils.findRequiredViewAsType(source, R.id.tv_introduce_content, "field 'content'", TextView.class);
        target.top = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'top'", ImageView.class);
    }

    @Override
    public void unbind() {
        // The target is read before super.unbind(), so this local stays usable whatever the base
        // class does to the field.
        T target = this.target;
        super.unbind();
        target.content = null;
        target.top = null;
    }
}
