/*
 * Guards view, canvas, context, intent and display-metric calls on integer checks from other
 * classes, returning null, false or 0.0f, or skipping the call, on the other branch. It also hands
 * out short fixed label strings under similar guards. Its XOR flag methods read
 * ListTextHelpers.minSize, while fallbackValue here feeds ListTextHelpers' flag methods.
 */
package app.views;

/**
 * View/context helpers, each call run only when its guard check passes.
 */
public class ViewContextHelpers {

    /**
     * Read by ListTextHelpers' gate, listGuard, listState, state and textFlag; its initial 18
     * keeps all five of their results negative.
     */
    public static int fallbackValue = 18;

    public static android.view.ViewGroup.LayoutParams getLayoutParamsSafe(java.lang.Object obj) {
        if (ui.ActivityUtils.check() > 0) {
            return ((android.view.View) obj).getLayoutParams();
        }
        return null;
    }

    public static boolean isCheckedSafe(java.lang.Object obj) {
        if (org.jaudiotagger.tag.mp4._u6e0u6e4u6e1u6e2._۟ۧۥۤۡ() <= 0) {
            return ((android.widget.CompoundButton) obj).isChecked();
        }
        return false;
    }

    /**
     * Only a positive guard applies the shift, which moves every later drawing on this canvas by
     * (f, f2).
     */
    public static void translateCanvas(java.lang.Object obj, float f, float f2) {
        if (app.util3.TextHelper.check() > 0) {
            ((android.graphics.Canvas) obj).translate(f, f2);
        }
    }

    public static int hashOf(java.lang.Object obj) {
        return obj.hashCode();
    }

    /**
     * The result is a plain Object that callers must cast to the service type. Null comes back
     * either from the guard or from Context.getSystemService for an unknown name.
     */
    public static java.lang.Object getSystemServiceSafe(java.lang.Object obj, java.lang.Object obj2) {
        if (app.view.util.ViewUtils.check() > 0) {
            return ((android.content.Context) obj).getSystemService((java.lang.String) obj2);
        }
        return null;
    }

    public static java.lang.String getLabelH() {
        if (app.widget.WidgetCommands.check() <= 0) {
            return "\u06e1\u06e3\u06e4";
        }
        return null;
    }

    public static java.lang.String getLabelG() {
        if (app.codec.ComponentHelper.check() <= 0) {
            return "\u06e8\u06e0\u06e2";
        }
        return null;
    }

    public static int getUiMask() {
        return -65 ^ app.util2.UiHelper.uiFlag;
    }

    /**
     * A positive guard autoboxes to Boolean.TRUE. The null fallback throws NullPointerException if
     * a caller unboxes it.
     */
    public static java.lang.Boolean getTrueOrNull() {
        if (com.tencent.bugly.crashreport.crash.h5._u6e8u6e0u6e5u6e5._۟ۦ۟ۦۦ() > 0) {
            return true;
        }
        return null;
    }

    /**
     * Intent.setFlags replaces all existing flags rather than adding to them, and returns the same
     * Intent.
     */
    public static android.content.Intent setIntentFlags(java.lang.Object obj, int i) {
        if (app.util2.ServiceHelper.check() <= 0) {
            return ((android.content.Intent) obj).setFlags(i);
        }
        return null;
    }

    public static java.lang.String getLabelF() {
        if (app.ui2.ViewCommands.check() <= 0) {
            return "\u06e4\u06e8\u06e8";
        }
        return null;
    }

    /**
     * TypedValue.applyDimension scales f by the unit i. For example, COMPLEX_UNIT_DIP with f 16
     * and a density of 2.0 gives 32 pixels. A positive guard returns 0.0f instead.
     */
    public static float toPixels(int i, float f, java.lang.Object obj) {
        if (app.util.MediaUtil.check() <= 0) {
            return android.util.TypedValue.applyDimension(i, f, (android.util.DisplayMetrics) obj);
        }
        return 0.0f;
    }

    /**
     * Unlike getLabelF, getLabelG and getLabelH, this returns its string only on a positive guard,
     * and that string has two characters rather than three.
     */
    public static java.lang.String getLabelE() {
        if (androidx.appcompat.widget._u6e0u6e6u6e2u6df._۟ۡۡۨۥ() > 0) {
            return "\u06e0\u06e5";
        }
        return null;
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
     * Uses the same per-short XOR as in ReflectiveHelpers. For key 0x20, a short of 0x61 becomes
     * char 0x41.
     */
    public static java.lang.String decodeChars(short[] sArr, int i, int i2, int i3) {
        char[] cArr = new char[i2];
        for (int i4 = 0; i4 < i2; i4++) {
            cArr[i4] = (char) (sArr[i + i4] ^ i3);
        }
        return new java.lang.String(cArr);
    }

    /**
     * minSize -64 is 0xffffffc0, so the high bytes cancel and 0x1a ^ 0xc0 = 0xda, which is 218. In
     * the same way gateIndex gives 147, gateValue 135, paddingLevel 229, state 131 and status 144,
     * and viewFlag equals this 218. The results stay between 0 and 255 while minSize is between
     * -256 and -1.
     */
    public static int contextFlag() {
        return 0xffffff1a ^ ListTextHelpers.minSize;
    }

    public static int gateIndex() {
        return 0xffffff53 ^ ListTextHelpers.minSize;
    }

    public static int gateValue() {
        return 0xffffff47 ^ ListTextHelpers.minSize;
    }

    public static int paddingLevel() {
        return 0xffffff25 ^ ListTextHelpers.minSize;
    }

    public static int state() {
        return 0xffffff43 ^ ListTextHelpers.minSize;
    }

    public static int status() {
        return 0xffffff50 ^ ListTextHelpers.minSize;
    }

    public static int viewFlag() {
        return 0xffffff1a ^ ListTextHelpers.minSize;
    }
}
