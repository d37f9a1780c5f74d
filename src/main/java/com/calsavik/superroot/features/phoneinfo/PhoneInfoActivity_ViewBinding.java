/*
 * Connects PhoneInfoActivity to its layout: the constructor stores six text views in the
 * activity's fields and unbind clears them again.
 */
package com.calsavik.superroot.features.phoneinfo;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.calsavik.superroot.R;
import com.calsavik.superroot.base.BaseActivity_ViewBinding;

public class PhoneInfoActivity_ViewBinding<T extends PhoneInfoActivity>  extends BaseActivity_ViewBinding<T> {

    public PhoneInfoActivity_ViewBinding(T target, View source) {
        super(target, source);
        // Each lookup throws if its id is missing. Note that the field phoneSdCard is bound to the
        // view id tv_phone_storage.
        target.suVersion = Utils.findRequiredViewAsType(source, R.id.tv_su_version, "field 'suVersion'", TextView.class);
        target.phoneName = Utils.findRequiredViewAsType(source, R.id.tv_phone_name, "field 'phoneName'", TextView.class);
        target.osVersion = Utils.findRequiredViewAsType(source, R.id.tv_os_version, "field 'osVersion'", TextView.class);
        target.cpuName = Utils.findRequiredViewAsType(source, R.id.tv_cpu_name, "field 'cpuName'", TextView.class);
        target.phoneRam = Utils.findRequiredViewAsType(source, R.id.tv_phone_ram, "field 'phoneRam'", TextView.class);
        target.phoneSdCard = Utils.findRequiredViewAsType(source, R.id.tv_phone_storage, "field 'phoneSdCard'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is read before super.unbind(), so it is still available for the nulling
        // below.
        T target = this.target;
        super.unbind();
        target.suVersion = null;
        target.phoneName = null;
        target.osVersion = null;
        target.cpuName = null;
        target.phoneRam = null;
        target.phoneSdCard = null;
    }
}
