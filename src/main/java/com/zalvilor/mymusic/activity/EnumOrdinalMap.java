/*
 * Builds two int tables, filled in the static block, that map enum ordinals to small case numbers:
 * 1 to 5 for the first and 1 to 3 for the second. Each table is sized to its enum's constant
 * count. Each slot is written inside its own NoSuchFieldError guard, so a missing constant skips
 * only its own slot. Any slot not written keeps the default 0, which callers can treat as "no
 * case".
 */
package com.zalvilor.mymusic.activity;

import androidx.recyclerview.widget._u6dfu6e7u6e6u6e1u6e1;

import app.view.util.ViewUtils;

import app.calls.widget.WidgetCalls;

import app.util.MediaUtil;

import app.system.AnimationHelper;

import me.solrario.Protexy;

import org.jaudiotagger.audio.flac.metadatablock._u6dfu6e8u6e3u6df;
import org.jaudiotagger.tag._u6dfu6e4u6dfu6e8u6e0;

import ui.ActivityUtils;

import app.helpers.ReflectiveHelpers;

/** 存储枚举值序号常量的map */
class EnumOrdinalMap {
    static final int[] sourceTypeMap;
    static final int[] formatTypeMap;

    //region 静态初始化
    static {
        Protexy.classesInit0(93);
        // Length equals the enum's constant count, so every ordinal is a valid index.
        sourceTypeMap = new int[_u6dfu6e7u6e6u6e1u6e1._۟ۦۦ۠۟().length];
        // Only the first write goes through the field directly; the following writes reach the
        // table through the accessor _ۢ۠۠۟().
        try { sourceTypeMap[ViewUtils.ۦۤۨۡ(ReflectiveHelpers._ۣ۟ۤ۟ۤ())] = 1; } catch (NoSuchFieldError ignore) { }
        try { _ۢ۠۠۟()[ViewUtils.ۦۤۨۡ(_u6dfu6e4u6dfu6e8u6e0._ۧۡۥۥ())] = 2; } catch (NoSuchFieldError ignore) { }
        try { _ۢ۠۠۟()[ViewUtils.ۦۤۨۡ(AnimationHelper.ۥ۟ۨۢ())] = 3; } catch (NoSuchFieldError ignore) { }
        try { _ۢ۠۠۟()[ViewUtils.ۦۤۨۡ(ActivityUtils._ۣ۟ۥۡ۟())] = 4; } catch (NoSuchFieldError ignore) { }
        try { _ۢ۠۠۟()[ViewUtils.ۦۤۨۡ(MediaUtil._۟ۦۡۨۧ())] = 5; } catch (NoSuchFieldError ignore) { }
        // Second table, filled the same way but with three cases and writes after the first going
        // through _ۣۧۧ().
        formatTypeMap = new int[WidgetCalls._ۡ۠ۥۢ().length];
        try { formatTypeMap[ViewUtils.ۦۤۨۡ(_u6dfu6e8u6e3u6df._ۢۤۡۤ())] = 1; } catch (NoSuchFieldError ignore) { }
        try { _ۣۧۧ()[ViewUtils.ۦۤۨۡ(WidgetCalls._ۣۨۢۢ())] = 2; } catch (NoSuchFieldError ignore) { }
        try { _ۣۧۧ()[ViewUtils.ۦۤۨۡ(ActivityUtils._ۨۡۡ۟())] = 3; } catch (NoSuchFieldError ignore) { }
    }
    //endregion

    public static native int[] _ۢ۠۠۟();

    public static native int[] _ۣۧۧ();
}
