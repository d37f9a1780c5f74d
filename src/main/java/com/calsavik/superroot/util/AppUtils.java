/*
 * Static helpers for the app's version and manifest meta-data, a hidden download folder on
 * external storage, the locale language, and reading an HTTP body as UTF-8. The lookups swallow
 * their exceptions and return a fallback value, while readResponse rethrows after closing its
 * stream.
 */
package com.calsavik.superroot.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;

public class AppUtils {

    public static String getVersionName(Context ctx) {
        String strVersionName = "";
        try {
            PackageInfo info = ctx.getPackageManager().getPackageInfo(
                    ctx.getPackageName(), 0);
            strVersionName = info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return strVersionName;
    }

    public static int getVersionCode(Context ctx) {
        try {
            PackageInfo info = ctx.getPackageManager().getPackageInfo(
                    ctx.getPackageName(), 0);
            return info.versionCode;
        } catch (Exception ignore) {
        }

        // -1 means the lookup failed, and UpdateChecker.checkUpdate skips the network request when
        // it sees it.
        return -1;
    }

    public static String getDownloadDir() {
        String appDir = "";
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            appDir = Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        // If storage is not mounted, appDir is still empty here, so the result is just the
        // separator plus the folder name.
        appDir += File.separator + ".rootcheckerdownload";
        File dir = new File(appDir);
        if(!dir.exists()) {
            dir.mkdirs();
        }
        return appDir;
    }

    /**
     *  判断字符是否为空
     */
    public static boolean isNullOrEmpty(String str) {
        // The text "null" also counts as empty, but whitespace-only strings do not.
        if (str == null || "null".equals(str) || "".equals(str) || str.length() == 0) {
            return true;
        }else {
            return false;
        }
    }

    public static String getMetaData(Context mContext,String appPackageName,String key){
        // "1" is returned when the meta-data bundle or key is missing or the lookup throws; values
        // that are found are converted with toString and trimmed.
        String url = "1";
        try {
            ApplicationInfo appInfo = mContext.getPackageManager().getApplicationInfo(appPackageName, PackageManager.GET_META_DATA);
            if(appInfo.metaData != null){
                Object object = appInfo.metaData.get(key);
                if(object != null){
                    url = object.toString().trim();
                }
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }

        return url;
    }

    public static boolean isChineseLocale(Context ctx) {
        // Only the language code of the primary locale is checked, so any Chinese region matches.
        return ctx.getResources().getConfiguration().locale.getLanguage().endsWith("zh");
    }

    /**
     * 读取返回数据
     */
    public static String readResponse(HttpURLConnection conn, InputStream is)throws Exception{
        ByteArrayOutputStream byeos = null;
        String result = "";
        try {
            byeos = new ByteArrayOutputStream();
            byte [] buffer;
            // The buffer size only limits each read; the whole body still collects in byeos.
            if(Build.BRAND.equalsIgnoreCase("vivo")){
                buffer = new byte[1024*600];//缓冲区600KB
            }else{
                buffer = new byte[1024*400];//缓冲区400KB
            }
            int len = -1;
            while((len = is.read(buffer)) != -1){
                byeos.write(buffer,0,len);
            }
            // Decoding only after the loop keeps multi-byte UTF-8 characters that were split
            // across reads intact.
            result = new String(byeos.toByteArray(),"utf-8");
            byeos.close();
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }finally {
            // Runs on both success and failure; errors from close are only printed, so they never
            // replace the rethrown exception.
            try{
                if (is != null){
                    is.close();
                }

                if (byeos != null){
                    byeos.close();;
                }
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }
}
