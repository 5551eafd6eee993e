/*
 * Handles a tap in the keyword suggestion list. Tapping entry n takes the n-th string of nameList
 * as the keyword, stores it on Music, puts it in the search box with the cursor at its end, closes
 * the suggestion popup and runs the search. While the song list or the search list is in
 * multi-select mode, the tap only shows a message.
 */
package com.zalvilor.mymusic.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import com.zalvilor.mymusic.R;

import java.util.List;

import me.solrario.Protexy;

class MusicItemClickListener implements AdapterView.OnItemClickListener {

	private static final short[] short_;
	final MusicItemMenu menu;

	// loads the native implementations for this class
	static {
		Protexy.classesInit0(58);
		short_ = new short[]{637, 627, 623, -30619, 21210, 21023, 26803, -26899, 24731, 20869, -29702, 20548, 28186,
				23176, -27749, 28964, 25491, 21023, -30649};
	}

	MusicItemClickListener(MusicItemMenu menu) {
		this.menu = menu;
	}

	public static native boolean _ۣ۟ۢ۠ۨ(Object target);

	public static native boolean _۟ۥۦۣۨ(Object target);

	public static native short[] _۟ۦۡۥۧ();

	public static native MusicItemMenu _ۡۧۢۥ(Object target);

	public static native Music _ۣۣ۟ۡ(Object target);

	public static native EditText _ۣۤۨۧ(Object target);

	public static native List ۦۥ۟ۡ(Object target);

	public static native void _ۨۥۨۦ(Object target, Object value);

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view,
			int position, long id) {
		// A suggestion tapped goes into the box and is searched, unless a list is in multi-select
		Music music = menu.music;
		// Returning here leaves the keyword, the box and the popup as they were, so an ongoing
		// selection is not replaced by a new search.
		if (menu.songSelecting || menu.searchSelecting) {
			Music.showMessage(music, music.getString(R.string.search_leave_select));
			return;
		}
		// position indexes nameList directly, so nameList must hold the entries in the order the
		// list shows them.
		String keyword = music.nameList.get(position);
		music.searchKeyword = keyword;
		music.searchInput.setText(keyword);
		// Puts the cursor after the last character; a five-letter keyword gives selection 5.
		music.searchInput.setSelection(keyword.length());
		music.popupWindow.dismiss();
		Music.searchSong(music, keyword);
	}

}
