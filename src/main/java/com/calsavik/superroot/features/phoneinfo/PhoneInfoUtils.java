/*
 * Static helpers that read device facts. They return the CPU ABI, external storage total and free
 * bytes from StatFs, the kernel version from /proc/version together with build properties, and
 * total RAM from the first line of /proc/meminfo. formatSize turns a byte count into text with a
 * B, K, M or G suffix. The only shared state is the two DecimalFormat instances.
 */
package com.calsavik.superroot.features.phoneinfo;

import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.text.DecimalFormat;

public class PhoneInfoUtils {

    private static DecimalFormat integerFormat = new DecimalFormat("#0");
    /**
     * The pattern keeps at least one integer digit and at most one decimal, with half-even
     * rounding, so 1.5 prints as "1.5" and 1.25 as "1.2".
     */
    private static DecimalFormat decimalFormat = new DecimalFormat("#0.#");

    /**
     * 获得CPU ABI
     */
    public static String getCpuAbi(){
        return  Build.CPU_ABI;
    }
    /**
     * 获得SD卡总大小和可用大小
     * @return long[0]是总大小,long[1]是可用大小
     */
    public static long[] getStorageSizes() {

        // Both entries stay 0 when external storage is not mounted.
        long[] sd = new long[2];
        String sdcard = Environment.getExternalStorageState();

        if (Environment.MEDIA_MOUNTED.equals(sdcard)) {

            File sdcardDir = Environment.getExternalStorageDirectory();
            StatFs sf = new StatFs(sdcardDir.getPath());
            long blockSize = sf.getBlockSize();
            long blockCount = sf.getBlockCount();
            long availCount = sf.getAvailableBlocks();

            // Since blockSize is a long, each product is computed in long. For example, 1,000,000
            // blocks of 4096 bytes gives 4,096,000,000 bytes, which is more than an int can hold.
            sd[0] = blockCount * blockSize;// 总大小
            sd[1] = availCount * blockSize;// 可用大小
        }

        return sd;
    }

    public static String[] getSystemInfo(){

        // The layout is kernel version, Android release, model and display id. The text "null"
        // stays at index 0 if /proc/version cannot be read.
        String[] result = {"null", "null", "null","null"};
        try {
            FileReader fileReader = new FileReader("/proc/version");
            BufferedReader reader = new BufferedReader(fileReader, 8192);
            // For a first line such as "Linux version 4.9.0 (...)", splitting on whitespace gives
            // "Linux", "version", "4.9.0", so index 2 is the kernel release.
            result[0] = reader.readLine().split("\\s+")[2];
            reader.close();
        } catch (IOException e) {
        }
        result[1] = android.os.Build.VERSION.RELEASE;
        result[2] = android.os.Build.MODEL; //手机型号
        result[3] = android.os.Build.DISPLAY;//系统ID
        return result;
    }

    public static long getTotalMemory() {

        BufferedReader reader = null;
        String memTotal = null;
        try {
            // Only the first line, MemTotal, is needed, so a small buffer is enough.
            reader = new BufferedReader(new FileReader("/proc/meminfo"), 8);
            // 读取meminfo第一行
            String line = reader.readLine();
            if (line != null)
                memTotal = line;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }finally {
            if (reader!=null){
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // 获得系统总内存
        return  Integer.parseInt(memTotal.substring(memTotal.indexOf(':') + 1, memTotal.indexOf('k')).trim()) * 1024L;
    }


    /**
     * The thresholds are 1024, 1024² and 1024³. For example, 1536 gives "1.5K" and 5,000,000 gives
     * 4.768, shown as "4.8M". A size of 0 skips the first branch because of the > 0 test and
     * returns "0K".
     */
    public static String formatSize(long size) {
        String fileSizeString = "";
        if (size < 1024 && size > 0) {
            fileSizeString = decimalFormat.format((double) size) + "B";
        } else if (size < 1048576) {
            fileSizeString = decimalFormat.format((double) size / 1024) + "K";
        } else if (size < 1073741824) {
            fileSizeString = decimalFormat.format((double) size / 1048576) + "M";
        } else {
            fileSizeString = decimalFormat.format((double) size / 1073741824) + "G";
        }
        return fileSizeString;
    }

}
