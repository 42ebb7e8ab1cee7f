/*
 * Static helpers for the Android layer: localized string lookup with a language choice persisted
 * through SPUtil, screen-size and dp/px conversion, UI-thread toasts, and device identifiers
 * (build-derived pseudo ID, Android ID, IP and MAC). Most helpers read the static Activity that
 * setContext stores, so setContext must run before them. The Android ID falls back to a random
 * UUID that is generated once, saved in the app's files directory, and cached in memory until
 * deleteCachedUUID erases both.
 */
package com.torsatix.funsdkcommon;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.util.Size;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * Static helpers. context stays null until setContext, and getLocaleString, getScreenPixelSize,
 * px2dp, dp2px, getAndroidId and getCachedUUID dereference it.
 */
public class FunUtils {
    private static final String TAG = "FunUtils:";

    private static Activity context;
    /**
     * Captures the system default locale before applying any saved language, so getSetLocale has a
     * fallback. A saved id of 0 leaves the default in force.
     */
    public static void setContext(Activity mContext){
        context = mContext;

        sDefaultLocal = Locale.getDefault();
        int lid = SPUtil.getInt(sLanguageKey);
        if (lid != 0) {
            // Also writes the id back through SPUtil, since SetLanguage persists whatever it
            // applies.
            SetLanguage(lid);
        }
    }

    public static String string(int id){
        return getLocaleString(id);
    }

    /**
     * An unmatched id only logs and keeps the current sLocale. The id is saved whenever sLocale is
     * non-null, so after one successful call, later calls save their id too.
     */
    public static void SetLanguage(int language) {

        switch(language) {
            case FunSDKCode.TEXT_CN:
                sLocale = Locale.CHINA;
                break;

            case FunSDKCode.TEXT_TW:
                sLocale = Locale.TRADITIONAL_CHINESE;
                break;

            case FunSDKCode.TEXT_EN:
                sLocale = Locale.ENGLISH;
                break;

            case FunSDKCode.TEXT_JP:
                sLocale = Locale.JAPAN;
                break;

            case FunSDKCode.TEXT_KR:
                sLocale = Locale.KOREA;
                break;

            default:
                Log.w(TAG, "not define language:" + language);
                break;
        }

        if (sLocale != null) {
            SPUtil.put(sLanguageKey, language);
        }
    }

    /**
     * Copies the current configuration, swaps in the chosen locale and reads the text through a
     * new configuration context. The app's own configuration is never changed, and each call
     * builds a fresh context.
     */
    public static String getLocaleString(int id) {
        Locale locale = getSetLocale();
        Configuration conf = new Configuration(context.getResources().getConfiguration());
        conf.setLocale(locale);

        Context ctx = context.createConfigurationContext(conf);
        return ctx.getText(id).toString();
    }

    /**
     * Falls back to the locale captured in setContext, which is still null if setContext never
     * ran.
     */
    private static Locale getSetLocale() {
        if (sLocale != null) {
            return sLocale;
        }

        return sDefaultLocal;
    }

    private static Locale sLocale;
    private static Locale sDefaultLocal;

    private static final String sLanguageKey = "FUN_GAME_LANGUAGE";

    public static Size getScreenPixelSize() {
        int width = context.getResources().getDisplayMetrics().widthPixels;
        int height = context.getResources().getDisplayMetrics().heightPixels;
        Size size = new Size(width,height);
        return size;
    }

    /**
     * Adding 0.5 before the int cast rounds to the nearest value: px 101 at density 2.0 gives 50.5
     * + 0.5 = 51.
     */
    public static int px2dp(int px) {
        final float density = context.getResources().getDisplayMetrics().density;
        return (int) (px / density + 0.5f);
    }

    /**
     * Same rounding in the other direction: dp 10 at density 1.5 gives 15.0 + 0.5 = 15.5, cast to
     * 15.
     */
    public static int dp2px(int dp) {
        final float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    public static boolean isStringEmpty(String str) {
        return str == null || str.isEmpty();
    }

    /**
     * The text is resolved through string(), which dereferences context before the null check in
     * the String overload, so this overload needs setContext.
     */
    public static void showToast(int strId) {
        showToast(string(strId));
    }

    /**
     * Does nothing when context is null. Posting to the UI thread lets any thread call this, and
     * the toast is built on the application context.
     */
    public static void showToast(final String msg) {
        if(context != null){
            LogUtil.w("toast:" + msg);
            context.runOnUiThread(() -> Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_LONG).show());
        }
    }

    // Pseudo ID built from the lengths of build properties and the serial number
    public static String getUniquePsuedoID() {
        // Starts with "35" and then appends ten digits, each the last digit of one build field's
        // length: a BOARD of length 12 contributes "2".
        String m_szDevIDShort = "35" + (Build.BOARD.length() % 10) + (Build.BRAND.length() % 10) + (Build.ID.length() % 10) + (Build.DEVICE.length() % 10) + (Build.MANUFACTURER.length() % 10) + (Build.MODEL.length() % 10) + (Build.PRODUCT.length() % 10) + (Build.TAGS.length() % 10) + (Build.TYPE.length() % 10) + (Build.USER.length() % 10);

        try
        {
            // Read by reflection. A null value throws on toString and takes the catch path.
            String id = Build.class.getField("SERIAL").get(null).toString();
            LogUtil.w("getUniquePsuedoID Build.Serical:" + id);
            //use the Serial ID
            return new UUID(m_szDevIDShort.hashCode(), id.hashCode()).toString();
        }
        catch (Exception exception)
        {
            LogUtil.e("getUniquePsuedoID, exception:" + exception.toString());
            // fixed fallback for the low bits
            return new UUID(m_szDevIDShort.hashCode(), -905839116).toString();
        }
    }

    /**
     * Needs context. An empty or null id, or the one fixed value it is compared against, is
     * replaced by the file-cached UUID, which may itself be null on error.
     */
    public static String getAndroidId(){
        String androidid =
                Settings.Secure.getString(context.getContentResolver(),
                        Settings.Secure.ANDROID_ID);
        LogUtil.i(TAG + "androidid:" + androidid);
        if (isStringEmpty(androidid) || androidid.equals("9774d56d682e549c")) {
            androidid = getCachedUUID();
        }
        return androidid;
    }

    public static String getDeviceModel() {
        LogUtil.i("device model:" + Build.DEVICE);
        return Build.DEVICE;
    }

    public static String getIp() {
        try {
            Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
            while (en.hasMoreElements()) {
                NetworkInterface intf = en.nextElement();

                for (Enumeration<InetAddress> enumIpAddress = intf.getInetAddresses(); enumIpAddress.hasMoreElements();) {
                    InetAddress inetAddress = enumIpAddress.nextElement();
                    if (!inetAddress.isLoopbackAddress() &&
                            !inetAddress.isLinkLocalAddress()) {
                        LogUtil.w("ip:" + inetAddress.getHostAddress());
                        return inetAddress.getHostAddress();
                    }
                }

            }
        } catch (SocketException e) {
            LogUtil.e(e.toString());
        }
        return "0.0.0.0";
    }

    /**
     * Below API 23 this returns "". API 23 up to 24 reads the sysfs file, and API 24 and above
     * scans the network interfaces.
     */
    public static String getMac() {
        String mac = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                mac = _getMacAddress();
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                mac = _getMacFromHardware();
            }
        }

        LogUtil.i("sdk level:" + Build.VERSION.SDK_INT +",mac:" + mac);

        return mac;
    }

    /**
     * Android 6.0（包括） - Android 7.0（不包括）获取mac地址
     */
    private static String _getMacAddress() {
        String macSerial = "";

        try {
            // If the file cannot be read, the fixed placeholder below is returned.
            BufferedReader reader = new BufferedReader(new FileReader(new File("/sys/class/net/wlan0/address")));
            macSerial = reader.readLine();
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
            macSerial = "02:00:00:00:00:00";
        }

        LogUtil.i("_getMacAddress mac:" + macSerial);
        return macSerial;
    }

    /**
     * android 7.0 之后获取Mac地址
     * 遍历循环所有的网络接口，找到接口是 wlan0
     */
    private static String _getMacFromHardware() {
        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                if (!nif.getName().equalsIgnoreCase("wlan0"))
                    continue;

                byte[] macBytes = nif.getHardwareAddress();
                if (macBytes == null) {
                    return "";
                }

                StringBuilder res1 = new StringBuilder();
                for (byte b : macBytes) {
                    // %02X prints each byte as two unsigned uppercase hex digits, so bytes 0x0A
                    // and 0xFF become "0A:FF:" before the trailing colon is removed.
                    res1.append(String.format("%02X:", b));
                }

                if (res1.length() > 0) {
                    res1.deleteCharAt(res1.length() - 1);
                }
                return res1.toString();
            }

        } catch (SocketException e) {
            LogUtil.e(e.toString());
        }

        LogUtil.i("_getMacFromHardware, mac:02:00:00:00:00:00");
        return "02:00:00:00:00:00";
    }

    private static String sID = null;
    private static final String INSTALLATION = "INSTALLATION";

    /**
     * Cached until deleteCachedUUID erases it with the file. The file keeps the same id across launches until it is
     * deleted. On error sID stays null, null is returned, and the next call tries again.
     */
    public synchronized static String getCachedUUID() {
        // Being synchronized stops two first calls from both creating the file. The file is named
        // INSTALLATION and lives in the app's files directory, so it needs context.
        if (sID == null) {
            File installation = new File(context.getFilesDir(), INSTALLATION);
            try {
                if (!installation.exists())
                    sID = writeInstallationFile(installation);//创建随机uuid
                else
                    sID = readInstallationFile(installation);//读取uuid
                LogUtil.w("getID:getFrom sd card");
            } catch (Exception e) {

                LogUtil.e(e.toString());
            }
        }

        LogUtil.w("getID:" + sID);
        return sID;
    }

    /**
     * 抹除缓存的UUID
     */
    public synchronized static String deleteCachedUUID() {
        sID = null;
        File installation = new File(context.getFilesDir(), INSTALLATION);
        try {
            if (installation.exists())
                installation.delete();
        } catch (Exception e) {
            LogUtil.e(e.toString());
        }

        LogUtil.w("getID:" + sID);
        return sID;
    }

    /**
     * Reads the whole file as one string in the platform default charset, matching the getBytes
     * call used when writing.
     */
    private static String readInstallationFile(File installation) throws IOException {
        RandomAccessFile f = new RandomAccessFile(installation, "r");
        byte[] bytes = new byte[(int) f.length()];
        f.readFully(bytes);
        f.close();
        return new String(bytes);
    }

    /**
     * Writes the 36-character string form of a random UUID, overwriting any existing file.
     */
    private static String writeInstallationFile(File installation) throws IOException {
        FileOutputStream out = new FileOutputStream(installation);
        String id = UUID.randomUUID().toString();
        out.write(id.getBytes());
        out.close();
        return id;
    }

}
