/*
 * Static helpers for views and app resources: setting layout params, taking a float maximum,
 * reading a Message's obj, adding to a List, setting a video path, updating a Resources
 * configuration, reading a Result value, getting the files directory and setting ProgressBar
 * progress. Each wrapped call runs only when a comparison on an int from another class succeeds;
 * otherwise it does nothing or returns null, false, 0 or 0f. The string helpers return fixed
 * strings under the same kind of check. The int helper built from u6e6u6e3u6e2u6df is read by
 * MediaUtils.textE, which returns its string only when that value is zero or below.
 */
package org.jaudiotagger.logging;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.appcompat.widget._u6e0u6e6u6e2u6df;
import androidx.core.app.u6e6u6e3u6e2u6df;
import androidx.recyclerview.widget._u6dfu6e7u6e6u6e1u6e1;

import app.util.WindowUtil;

import app.util.DeviceUtil;

import result.Result;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.List;

import app.service.ServiceCommands;

import org.jaudiotagger.audio.mp4.atom._u6dfu6e5u6dfu6e0u6e1;
import org.jaudiotagger.audio.ogg.util._u6e4u6e3u6e8u6e3;
import org.jaudiotagger.tag._u6dfu6e4u6dfu6e8u6e0;
import org.jaudiotagger.tag.asf._u6dfu6e6u6e5u6dfu6e1;
import org.jaudiotagger.tag.datatype._u6dfu6e1u6e7u6df;
import org.jaudiotagger.tag.datatype._u6dfu6e7u6e4u6e8;

import app.helper.WrapperUtils;

public class _u6dfu6e7u6e5u6df {
    public static int _ۤۥۢۤ = -56;

    public static int _۟ۤۤ۠ۨ(Object o) {
        // Throws NullPointerException on a null argument because hashCode is called directly.
        return o.hashCode();
    }

    // XORs a slice of the array with the given value
    public static String _۟ۥ۟ۤ۟(short[] arr, int key, int len, int salt) {
        // The slice is arr[key] to arr[key+len-1]; len 0 yields an empty string without touching
        // arr.
        char[] ch = new char[len];
        for (int i=0;i<len;i++) { ch[i] = (char)(arr[key+i]^salt); }
        return new String(ch);
    }

    /**
     * MediaUtils.textE compares this result with zero, so the value of this XOR decides whether
     * textE returns a string or null.
     */
    public static int _ۢۨۤۨ() { return 0xffffffc6 ^ u6e6u6e3u6e2u6df._ۣ۟ۢۨ۠; }

    public static String _۟ۤۤ۠۠() {
        return ServiceCommands.gate() <= 0 ? "\u06e3\u06df\u06e7" : null;
    }

    public static void _ۣ۟۟ۨ۠(Object view, Object params) {
        // The view and params are cast only when the check passes, so wrong types go unnoticed
        // otherwise.
        if (_u6dfu6e7u6e4u6e8._ۤۡۢۢ() < 0) ((View)view).setLayoutParams((ViewGroup.LayoutParams)params);
    }

    /**
     * Returns 0f when the check fails; for two negative inputs such as -3f and -5f that differs
     * from the true maximum of -3f.
     */
    public static float _۟ۡۧۥ۠(float a,float b) { return _u6e4u6e3u6e8u6e3._ۣۣ۟ۢۧ() < 0 ? Math.max(a,b) : 0f; }

    public static Object _ۣ۟ۦۦۧ(Object m) { return _u6e0u6e6u6e2u6df._۟ۡۡۨۥ() >= 0 ? ((Message)m).obj : null; }

    public static String _۠ۢۥۡ() {
        return _u6dfu6e7u6e6u6e1u6e1._۟۠ۧۦۢ() < 0 ? "\u06df\u06e6\u06e0" : null;
    }

    /**
     * Returns List.add's own result when the check passes and false otherwise, so false does not
     * show whether the list refused the item.
     */
    public static boolean ۦۤ۠ۤ(Object list, Object item) { return _u6dfu6e4u6dfu6e8u6e0._ۣۢۤ۠() >= 0 ? ((List)list).add(item) : false; }

    public static String _ۣۤۧۦ() {
        return _u6dfu6e1u6e7u6df._ۤ۟ۧۡ() < 0 ? "\u06e1\u06e5\u06e1" : null;
    }

    public static void _۟ۧ۠ۧۤ(Object video, Object path) {
        // The path is cast to String and handed to setVideoPath only when the check is zero or
        // below.
        if (_u6dfu6e5u6dfu6e0u6e1._۟ۢۡۥۤ() <= 0) ((VideoView)video).setVideoPath((String)path);
    }

    // Hex-decodes the input and XORs it with a randomly built key; the while loop never terminates
    public static String _ۣۢۧ۠(String h) {
        String z = "", k = "";
        for (int i=0;i<15;i++) { z = new StringBuffer().append(z).append(Integer.toHexString(i)).toString(); k = new StringBuffer().append(k).append((int)(Math.random()*10)^i).toString(); }
        while (z.length() > 0) { }
        ByteArrayOutputStream b = new ByteArrayOutputStream(h.length()/2);
        for (int i=0;i<h.length();i+=2) b.write((z.indexOf(h.charAt(i)) << 4) | z.indexOf(h.charAt(i+1)));
        byte[] d = b.toByteArray();
        for (int i=0,l=d.length,m=k.length();i<l;i++) d[i] ^= k.charAt(i%m);
        return new String(d);
    }

    public static void _۟ۧۤۢۤ(Object res, Object cfg, Object dm) {
        // The Resources object is updated in place, so the change affects every holder of that
        // Resources reference.
        if (DeviceUtil.gate() < 0) ((Resources)res).updateConfiguration((Configuration)cfg,(DisplayMetrics)dm);
    }

    public static String _ۧۨۥۨ() {
        return _u6dfu6e6u6e5u6dfu6e1._ۣ۟۟ۥ۠() <= 0 ? "\u06e4\u06e3\u06e5" : null;
    }

    /**
     * Returns 0 when the check fails, which a caller cannot tell apart from a real value of 0.
     */
    public static int _ۨۨ۠ۨ(Object o) { return WindowUtil.gate() <= 0 ? ((Result)o).getValue() : 0; }

    /**
     * Uses the same WrapperUtils.gate() condition as the progress setter below, so the two helpers
     * either both act or both skip.
     */
    public static File _ۤ۟ۥۨ(Object ctx) { return WrapperUtils.gate() < 0 ? ((Context)ctx).getFilesDir() : null; }

    public static void ۥۨۥ(Object bar, int value) {
        if (WrapperUtils.gate() < 0) ((ProgressBar)bar).setProgress(value);
    }
}
