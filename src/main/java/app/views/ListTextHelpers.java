/*
 * Guards list, text, regex, map and animation calls on integer checks from other classes,
 * returning null, false or 0, or skipping the call, on the other branch. Its five XOR flag methods
 * read ViewContextHelpers.fallbackValue, while ViewContextHelpers' own flag methods read minSize
 * here. Each class's flags therefore depend on a public field of the other.
 */
package app.views;

/**
 * List/text view helpers, each call run only when its guard check passes.
 */
public class ListTextHelpers {

    /**
     * Read by every XOR flag method of ViewContextHelpers except getUiMask, so reassigning it
     * changes all of their results.
     */
    public static int minSize = -64;

    public static void setListAdapter(java.lang.Object obj, java.lang.Object obj2) {
        if (com.google.android.material.navigation.u6e6u6dfu6e4u6e3._ۧۢۦۨ() >= 0) {
            return;
        }
        ((android.widget.ListView) obj).setAdapter((android.widget.ListAdapter) obj2);
    }

    public static int hashOf(java.lang.Object obj) {
        return obj.hashCode();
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
     * A positive guard returns null without compiling. Otherwise Pattern.compile throws
     * PatternSyntaxException on a malformed expression.
     */
    public static java.util.regex.Pattern compilePattern(java.lang.Object obj) {
        if (com.google.android.material.internal._u6e3u6e6u6e6u6e6._ۣۣۨۨ() <= 0) {
            return java.util.regex.Pattern.compile((java.lang.String) obj);
        }
        return null;
    }

    public static void setAnimationInterpolator(java.lang.Object obj, java.lang.Object obj2) {
        if (androidx.appcompat.view.menu._u6dfu6e5u6e7u6e1u6e2.ۦ۟ۨ۟() < 0) {
            return;
        }
        ((android.view.animation.Animation) obj).setInterpolator((android.view.animation.Interpolator) obj2);
    }

    /**
     * A negative guard leaves the map untouched. Map.clear throws UnsupportedOperationException
     * for an unmodifiable map.
     */
    public static void clearMap(java.lang.Object obj) {
        if (org.jaudiotagger.audio.exceptions.u6e6u6e4u6e1u6e3._۟۠۠ۧۥ() < 0) {
            return;
        }
        ((java.util.Map) obj).clear();
    }

    public static java.lang.String decodeChars(short[] sArr, int i, int i2, int i3) {
        char[] cArr = new char[i2];
        for (int i4 = 0; i4 < i2; i4++) {
            cArr[i4] = (char) (sArr[i + i4] ^ i3);
        }
        return new java.lang.String(cArr);
    }

    public static int flagMask() {
        return 21 ^ app.codec.StringCodec.codecFlag;
    }

    /**
     * The fallback 0 equals a MeasureSpec in UNSPECIFIED mode with size 0.
     */
    public static int childMeasureSpec(int i, int i2, int i3) {
        if (org.jaudiotagger.tag.mp4._u6e8u6e2u6e8u6df._۠۟ۧۡ() <= 0) {
            return android.view.ViewGroup.getChildMeasureSpec(i, i2, i3);
        }
        return 0;
    }

    /**
     * TextUtils.isEmpty is true for null or zero-length text. The fallback, however, is false, so
     * a null argument reads as non-empty whenever the guard is not positive.
     */
    public static boolean isEmptyText(java.lang.Object obj) {
        if (app.media.MediaUiHelper.check() > 0) {
            return android.text.TextUtils.isEmpty((java.lang.CharSequence) obj);
        }
        return false;
    }

    /**
     * With fallbackValue at 18 (0x12), only the low byte changes: 0x46 ^ 0x12 = 0x54, so this
     * returns 0xffffff54, which is -172. Likewise listGuard gives -192, state gives -179, and
     * listState and textFlag both give -247. Any fallbackValue from 0 to 255 keeps all five
     * negative.
     */
    public static int gate() {
        return 0xffffff46 ^ ViewContextHelpers.fallbackValue;
    }

    public static int listGuard() {
        return 0xffffff52 ^ ViewContextHelpers.fallbackValue;
    }

    public static int listState() {
        return 0xffffff1b ^ ViewContextHelpers.fallbackValue;
    }

    public static int state() {
        return 0xffffff5f ^ ViewContextHelpers.fallbackValue;
    }

    public static int textFlag() {
        return 0xffffff1b ^ ViewContextHelpers.fallbackValue;
    }
}
