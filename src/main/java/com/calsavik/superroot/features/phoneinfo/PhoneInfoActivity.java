/*
 * Phone info screen: initView fills five text views at once from PhoneInfoUtils, then asks a
 * presenter for the su version, which arrives later through setSuVersion.
 */
package com.calsavik.superroot.features.phoneinfo;

import android.os.Bundle;
import android.widget.TextView;

import com.calsavik.superroot.R;
import com.calsavik.superroot.base.BaseActivity;
import com.calsavik.superroot.base.Contracts;

/**
 * Shows what the phone is, and the su version once the presenter has it.
 */
public class PhoneInfoActivity extends BaseActivity implements Contracts.VersionView {

    TextView suVersion;
    TextView phoneName;
    TextView osVersion;
    TextView cpuName;
    TextView phoneRam;
    TextView phoneSdCard;

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_info;
    }

    @Override
    public int getTitleId() {
        return R.string.phone_info_title;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        String[] systemInfo = PhoneInfoUtils.getSystemInfo();
        // Index 2 is shown as the model and index 1 as the Android version.
        phoneName.setText(getString(R.string.phone_name, systemInfo[2]));
        osVersion.setText(getString(R.string.os_version, systemInfo[1]));
        cpuName.setText(getString(R.string.cpu_name, PhoneInfoUtils.getCpuAbi()));
        phoneRam.setText(getString(R.string.phone_ram, PhoneInfoUtils.formatSize(PhoneInfoUtils.getTotalMemory())));
        // Only the first value of the storage sizes is shown.
        phoneSdCard.setText(getString(R.string.phone_storage, PhoneInfoUtils.formatSize(PhoneInfoUtils.getStorageSizes()[0])));
        // The su line stays empty until the presenter answers.
        new PhoneInfoPresenter(this).loadSuVersion();
    }

    @Override
    public void setSuVersion(String version) {
        // null becomes the no-su text, while any other string, even an empty one, is shown as
        // given.
        suVersion.setText(getString(R.string.su_version, version == null ? getString(R.string.su_version_none) : version));
    }
}
