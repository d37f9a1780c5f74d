/*
 * Fetches a remote version.json over HTTP and turns it into a VersionInfo, plus small network
 * status queries. checkUpdate builds the URL from the UPDATE_URL meta-data, fetchText downloads it
 * through AppUtils.readResponse, and parseUpdateInfo maps the JSON keys onto the result. Failures
 * come back as an empty string or null, and network errors also post a Message on the shared
 * EventBus.
 */
package com.calsavik.superroot.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Message;
import android.text.TextUtils;

import com.calsavik.superroot.features.about.VersionInfo;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.TimeoutException;

import org.json.JSONObject;

public class UpdateChecker {

    /**
     * 获取版本信息文件URL地址
     */
    private static String buildVersionUrl(Context context) {
        // The meta-data value becomes one path segment; if it is absent, AppUtils.getMetaData
        // returns "1", which is used as is.
        String channel = AppUtils.getMetaData(context,
                context.getPackageName(), "UPDATE_URL");
        return "https://downloads.example/androidup/rootchecker_inland/"
                + channel + "/version.json";
    }

    /**
     * 获取版本信息
     */
    public static VersionInfo checkUpdate(Context context) {

        // local version
        int versioncode = AppUtils.getVersionCode(context);
        // The local version code only gates the request; no comparison with the fetched
        // versionCode happens here.
        if (versioncode == -1) {
            return null;
        } else {
            String content = fetchText(buildVersionUrl(context));
            return parseUpdateInfo(content);
        }
    }

    /**
     *  获取字符串
     */
    public static String fetchText(String urlStr) {
        String result = "";
        HttpURLConnection con = null;
        try {
            //返回的服务数据
            URL url = new URL(urlStr);
            con = (HttpURLConnection) url.openConnection();
            con.setReadTimeout(5000);
            con.setConnectTimeout(3000);
            con.setRequestMethod("GET");
            // Any status other than 200 returns the empty string without posting an event.
            if (HttpURLConnection.HTTP_OK == con.getResponseCode()) {
                result = AppUtils.readResponse(con,con.getInputStream());
                // A leading UTF-8 byte order mark is removed so the text starts with the JSON
                // itself.
                if (result != null && result.startsWith("\uFEFF")) {
                    result = result.substring(1);
                }
            }else{
                return result;
            }
            return result;
        } catch (TimeoutException timeout){
            timeout.printStackTrace();
            // Errors post a Message whose what is 24 to EventBus listeners, then fall through to
            // return whatever result holds, normally the empty string.
            Message msg = new Message();
            msg.what = 24;
            EventBus.getInstance().post(msg);
        } catch (Exception e){
            e.printStackTrace();
            Message msg = new Message();
            msg.what = 24;
            EventBus.getInstance().post(msg);
        }finally {
            if (con != null)
                con.disconnect();
        }
        return result;
    }

    /**
     * 判断是否有网络连接
     */
    public static boolean isNetworkAvailable(Context context) {
        if (context != null) {
            ConnectivityManager cm = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            if (networkInfo != null) {
                return networkInfo.isAvailable();
            }
        }
        return false;
    }

    /**
     * 获取网络类型
     */
    public static int getNetworkType(Context context) {
        // Returns 0 with no active network or an unhandled type, 1 for Wi-Fi, 3 for mobile whose
        // extra info is "cmnet" in any case, and 2 for other mobile; mobile with empty extra info
        // stays 0.
        int type = 0;
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        if (networkInfo == null) {
            return type;
        }

        int nType = networkInfo.getType();
        if (nType == ConnectivityManager.TYPE_MOBILE) {
            String extraInfo = networkInfo.getExtraInfo();
            if (!TextUtils.isEmpty(extraInfo)) {
                if (extraInfo.toLowerCase().equals("cmnet")) {
                    type = 3;
                } else {
                    type = 2;
                }
            }
        } else if (nType == ConnectivityManager.TYPE_WIFI) {
            type = 1;
        }

        return type;
    }

    /**
     * 解析接口返回的检测版本信息
     */
    public static VersionInfo parseUpdateInfo(String response) {
        VersionInfo info = null;
        // Every key is required: a missing key or a wrong type throws, and the whole result
        // becomes null rather than a partly filled VersionInfo.
        if (AppUtils.isNullOrEmpty(response) == false) {
            try {
                info = new VersionInfo();
                JSONObject respObj = new JSONObject(response);
                info.id = respObj.getInt("id");
                info.title = respObj.getString("title");
                info.content = respObj.getString("content");
                info.url = respObj.getString("url");
                info.version = respObj.getString("version");
                info.versionCode = respObj.getInt("versionCode");
            } catch (Exception e) {
                e.printStackTrace();
                info = null;
            }
        }

        return info;
    }
}
