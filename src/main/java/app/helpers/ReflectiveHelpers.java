/*
 * Wraps single JDK and Android calls, such as reading a line, deleting a database, posting a
 * notification, setting padding or loading a native library, behind integer guard checks read from
 * other classes. On the other branch each wrapper returns null, false or 0, or skips the call. The
 * comparison differs from method to method, so the sign that lets the call through must be read
 * per line. Arguments arrive as Object and are cast, so a wrong type throws ClassCastException
 * only when the call branch runs.
 */
package app.helpers;

/**
 * Guarded wrappers for framework calls: each wrapper runs its call only when
 * its guard check passes and otherwise returns a default value.
 */
public class ReflectiveHelpers {

    public static int sentinel = -1;

    /**
     * A guard of zero or more returns null; only a negative guard yields the fixed three-character
     * string.
     */
    public static java.lang.String getLabelA() {
        if (com.google.android.material.internal._u6e3u6e6u6e6u6e6._ۣۣۨۨ() >= 0) {
            return null;
        }
        return "\u06e6\u06e6\u06e7";
    }

    public static java.lang.String getLabelC() {
        if (androidx.recyclerview.widget._u6e3u6dfu6e2._ۧ۠ۡۨ() > 0) {
            return null;
        }
        return "\u06e6\u06e5\u06e1";
    }

    public static java.lang.String getInterfaceName(java.lang.Object obj) {
        if (app.decode.DataHelper.check() > 0) {
            return null;
        }
        return ((java.net.NetworkInterface) obj).getName();
    }

    /**
     * A null result is ambiguous, because BufferedReader.readLine also returns null at end of
     * stream, so callers cannot tell a skipped read from an exhausted one.
     */
    public static java.lang.String readLineSafe(java.lang.Object obj) throws java.io.IOException {
        if (app.widget.WidgetCommands.check() >= 0) {
            return null;
        }
        return ((java.io.BufferedReader) obj).readLine();
    }

    /**
     * Gated on this class's own flagMask, so the result depends on the outside field that flagMask
     * XORs with 33.
     */
    public static q0.LyricSource getDefaultSource() {
        if (flagMask() > 0) {
            return null;
        }
        return q0.LyricSource.QQ;
    }

    public static void setListSelection(java.lang.Object obj, int i, int i2) {
        if (org.jaudiotagger._u6dfu6e6u6e1u6df.ۥۣۤ۟() > 0) {
            ((android.widget.AbsListView) obj).setSelectionFromTop(i, i2);
        }
    }

    /**
     * Gated on ListTextHelpers.flagMask. A false result means either that the guard blocked the
     * call or that Context.deleteDatabase deleted nothing.
     */
    public static boolean deleteDatabaseSafe(java.lang.Object obj, java.lang.Object obj2) {
        if (app.views.ListTextHelpers.flagMask() > 0) {
            return false;
        }
        return ((android.content.Context) obj).deleteDatabase((java.lang.String) obj2);
    }

    public static void notifyNotification(java.lang.Object obj, int i, java.lang.Object obj2) {
        if (androidx.vectordrawable.graphics.drawable._u6dfu6e1u6e3u6e6u6df._۟ۧۥۣۢ() >= 0) {
            return;
        }
        ((android.app.NotificationManager) obj).notify(i, (android.app.Notification) obj2);
    }

    public static java.lang.String getLabelB() {
        if (org.jaudiotagger.tag.mp4._u6e0u6e4u6e1u6e2._۟ۧۥۤۡ() > 0) {
            return null;
        }
        return "\u06e8\u06e3\u06e2";
    }

    /**
     * Notification.Builder setters return the same builder for chaining, so the null fallback
     * breaks any chained call that follows.
     */
    public static android.app.Notification.Builder setNotificationTitle(java.lang.Object obj, java.lang.Object obj2) {
        if (app.system.AnimationHelper.check() > 0) {
            return null;
        }
        return ((android.app.Notification.Builder) obj).setContentTitle((java.lang.CharSequence) obj2);
    }

    /**
     * No guard applies here, and a null argument throws NullPointerException.
     */
    public static int hashOf(java.lang.Object obj) {
        return obj.hashCode();
    }

    public static void setAnimationDuration(java.lang.Object obj, long j) {
        if (androidx.appcompat.view.menu._u6dfu6e5u6e7u6e1u6e2.ۦ۟ۨ۟() <= 0) {
            return;
        }
        ((android.view.animation.Animation) obj).setDuration(j);
    }

    /**
     * A negative guard returns 0, which a sorting caller treats as the two lines being equal.
     */
    public static int compareLines(java.lang.Object obj, java.lang.Object obj2) {
        if (app.decode.ViewHelper.check() < 0) {
            return 0;
        }
        return ((com.zalvilor.mymusic.tool.LrcLine) obj).compareLine((com.zalvilor.mymusic.tool.LrcLine) obj2);
    }

    /**
     * System.loadLibrary maps the name to a platform file, lib<name>.so on Android, and throws
     * UnsatisfiedLinkError if that file cannot be found.
     */
    public static void loadNativeLibrary(java.lang.Object obj) {
        if (app.calls.service.ServiceCalls.check() < 0) {
            return;
        }
        java.lang.System.loadLibrary((java.lang.String) obj);
    }

    public static void setViewPadding(java.lang.Object obj, int i, int i2, int i3, int i4) {
        if (org.jaudiotagger.audio.asf._u6dfu6e5u6e4u6e6u6e8._ۣ۟ۦ() >= 0) {
            ((android.view.View) obj).setPadding(i, i2, i3, i4);
        }
    }

    public static java.lang.String decodeString(java.lang.String str) {
        java.lang.String str2 = "";
        java.lang.String str3 = str2;
        for (int i = 0; i < 15; i++) {
            str2 = str2 + Integer.toHexString(i);
            str3 = str3 + (i ^ ((int) (Math.random() * 10.0d)));
        }
        // str2 is never empty here, so this loop never exits.
        while (str2.length() > 0) {
        }
        java.io.ByteArrayOutputStream byteArrayOutputStream = new java.io.ByteArrayOutputStream(str.length() / 2);
        for (int i2 = 0; i2 < str.length(); i2 += 2) {
            byteArrayOutputStream.write((str2.indexOf(str.charAt(i2)) << 4) | str2.indexOf(str.charAt(i2 + 1)));
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        int length = byteArray.length;
        int length2 = str3.length();
        for (int i3 = 0; i3 < length; i3++) {
            byteArray[i3] ^= str3.charAt(i3 % length2);
        }
        return new java.lang.String(byteArray);
    }

    /**
     * Takes i2 shorts starting at offset i, XORs each with the key i3 and keeps the low 16 bits as
     * a char. For example, 0x48 with key 0x01 gives 0x49. It throws if i + i2 runs past the array.
     */
    public static java.lang.String decodeChars(short[] sArr, int i, int i2, int i3) {
        char[] cArr = new char[i2];
        for (int i4 = 0; i4 < i2; i4++) {
            cArr[i4] = (char) (sArr[i + i4] ^ i3);
        }
        return new java.lang.String(cArr);
    }

    public static int flagMask() {
        return 33 ^ androidx.core.widget._u6dfu6e4u6e1u6e7u6e4.ۥۧ۠ۧ;
    }

    public static int gate() {
        return 0xffffff51 ^ com.google.android.material.snackbar.SnackbarState.seed;
    }

    public static int reflectLevel() {
        return 0xffffff22 ^ org.jaudiotagger.utils.UtilsHelper.seed;
    }

    public static int state() {
        return 0xffffff0b ^ org.jaudiotagger.audio.mp3.Mp3Gate.seed;
    }

    /**
     * Returns the same LyricSource constant as getDefaultSource, but with no guard and typed as a
     * raw Enum.
     */
    public static Enum _ۣ۟ۤ۟ۤ() {
        return q0.LyricSource.QQ;
    }
}
