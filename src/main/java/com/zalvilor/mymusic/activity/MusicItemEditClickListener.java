package com.zalvilor.mymusic.activity;

import android.view.View;

import me.solrario.Protexy;

/**
 * Click handler holding only the owning menu, which is fixed at construction.
 */
class MusicItemEditClickListener implements View.OnClickListener {

	private static final short[] short_;
	final MusicItemMenu menu;

	// loads the native implementations for this class
	static {
		// This call runs before short_ is assigned, so the array is null until it returns.
		Protexy.classesInit0(57);
		short_ = new short[]{31970, 23968, 31395, 21199, 22682, -32397, 31455, 28498, -26379, 24500, 31407, 28670,
				-31335, 31568, 3094, 3085, -3241, -26332, 28498, 22434, 21199, 22682, -32397, 31455, 28498, -26379,
				24500, 16976, -31962, -31331, -27446, 27100, 17069, -3241, 16976, -31962, 31455, -31331, -27446, 27100,
				17069, 22275, 23795, 23411, 27252, -3263, 24030, -25421, 22275, 23795, 3188, 3083, 3094, 3080, 3095,
				3095, 3094, 3188, 3094, 3117, 31413, 21262, 16976, 15449, 29802, 22430, 24803, 31241};
	}

	MusicItemEditClickListener(MusicItemMenu menu) {
		this.menu = menu;
	}

	public static native MusicItemMenu _۟۠ۧۨۢ(Object target);

	public static native Music _ۢۨۤۤ(Object target);

	public static native short[] _ۧۤۢ۟();

	/**
	 * The view system calls this on the main thread.
	 */
	@Override
	public native void onClick(View view);

}
