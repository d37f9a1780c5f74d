/*
 * Opens the phone info screen from the home screen, checks every line it fills at once, waits for
 * the su version to arrive, and pins formatSize's output for a range of sizes.
 */
package com.calsavik.superroot.features.phoneinfo;

import static org.junit.Assert.assertEquals;

import android.os.Build;

import com.calsavik.superroot.R;
import com.calsavik.superroot.StartApp;
import com.calsavik.superroot.features.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class PhoneInfoActivityTest {

    @Test
    public void showsThePhoneThenItsSuVersion() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.bt_phone_info).performClick();
        PhoneInfoActivity info = (PhoneInfoActivity) StartApp.next(main);
        assertEquals("Phone info", info.getSupportActionBar().getTitle());

        assertEquals("Model: " + Build.MODEL, info.phoneName.getText().toString());
        assertEquals("Android version: " + Build.VERSION.RELEASE, info.osVersion.getText().toString());
        assertEquals("CPU ABI: " + Build.CPU_ABI, info.cpuName.getText().toString());
        // Reads the host's own /proc/meminfo, whose first line is MemTotal in kB, so stripping the
        // non-digits and multiplying by 1024 gives bytes.
        String memTotal = Files.readAllLines(Paths.get("/proc/meminfo")).get(0).replaceAll("\\D", "");
        assertEquals("Total RAM: " + PhoneInfoUtils.formatSize(Long.parseLong(memTotal) * 1024),
                info.phoneRam.getText().toString());
        // Still empty because the presenter has not answered yet.
        assertEquals("", info.suVersion.getText().toString());

        // After 2.7 s the host reports no su, which is shown as none.
        StartApp.settle(2700);
        assertEquals("su version: none", info.suVersion.getText().toString());
    }

    @Test
    public void formatSizeUsesBinaryUnitsWithOneDecimal() {
        assertEquals("500B", PhoneInfoUtils.formatSize(500));
        assertEquals("0K", PhoneInfoUtils.formatSize(0));
        // 1536 / 1024 = 1.5K; 1500000 / 1048576 ≈ 1.43, shown as 1.4M; and 2G shows no decimal.
        assertEquals("1.5K", PhoneInfoUtils.formatSize(1536));
        assertEquals("1.4M", PhoneInfoUtils.formatSize(1500000));
        assertEquals("2G", PhoneInfoUtils.formatSize(2L * 1073741824));
    }
}
