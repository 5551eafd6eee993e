/*
 * Fills the drawer header on the UI thread once PreferenceLoadTask has tried to fetch the avatar.
 * It shows the fetched bitmap or the default avatar icon, and the saved number or a "no account"
 * label. It also arms a long press on the avatar that opens the number dialog. It reads
 * music.avatarBitmap, which PreferenceLoadTask writes just before posting this task, so it must
 * only run after that write.
 */
package com.zalvilor.mymusic.activity;

import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvilor.mymusic.R;
import com.zalvilor.mymusic.tool.AppConstants;

import me.solrario.Protexy;

/** 图片更新 Runnable */
class CoverImageUpdateTask implements Runnable {
    /**
     * The loader that posted this task; both this run and the long-press listener reach the
     * activity through its music field.
     */
    final PreferenceLoadTask task;

    CoverImageUpdateTask(PreferenceLoadTask t) {
        this.task = t;
    }

    public static native Music _ۣ۟۟۟۠(Object obj);

    public static native ImageView _۟ۧۥۣ۠(Object obj);

    public static native Bitmap _ۤۥۦۨ(Object obj);

    public static native ImageView ۦ۟ۡۧ(Object obj);

    public static native PreferenceLoadTask _ۧۨۦۢ(Object obj);

    @Override
    public void run() {
        Music music = task.music;
        ImageView avatarView = music.headerView.findViewById(R.id.avatarView);
        TextView accountView = music.headerView.findViewById(R.id.accountView);
        String number = music.preferences.getString(AppConstants.KEY_AVATAR_NUMBER, "");
        // Null when no number is saved or the download or decode failed, and each of those cases
        // falls back to the bundled icon.
        if (music.avatarBitmap != null) {
            avatarView.setImageBitmap(music.avatarBitmap);
        } else {
            avatarView.setImageResource(R.drawable.ic_avatar);
        }
        // An empty number, which is also the default when the key is unset, picks the "none"
        // label; otherwise the number is formatted into the account string.
        accountView.setText(number.isEmpty() ? music.getString(R.string.drawer_account_none)
                : music.getString(R.string.drawer_account, number));
        avatarView.setOnLongClickListener(new ImageLongClickListener(this));
    }

    //region 静态初始化
    static {
        Protexy.classesInit0(46);
    }
    //endregion
}
