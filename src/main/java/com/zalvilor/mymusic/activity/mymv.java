/*
 * Full-screen activity that plays the video whose address arrives in the EXTRA_URL extra of the
 * launching intent. onCreate sets the fullscreen window flag, makes a VideoView the whole content
 * view and hands it the parsed URI with playback controls attached.
 */
package com.zalvilor.mymusic.activity;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.MediaController;
import android.widget.VideoView;

import com.zalvilor.mymusic.tool.AppConstants;

import me.solrario.Protexy;

public class mymv extends Activity {
	private static final short[] short_;
	VideoView videoView;

	static {
		// Set up by the protector runtime before any native method runs.
		Protexy.classesInit0(63);
		short_ = new short[]{443, 444, 418};
	}

	private void playVideo(String path) {
		videoView.setMediaController(new MediaController(this));
		// Uri.parse throws NullPointerException when the extra is missing, so callers must always
		// supply it.
		videoView.setVideoURI(Uri.parse(path));
		videoView.start();
	}

	public static native int _ۣ۟ۤۤ۠(Object obj);

	public static native void ۥۢۥۨ(Object obj, Object arg);

	public static native VideoView ۦۣۨۡ(Object obj);

	public static native short[] _ۨ۠ۢۤ();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		videoView = new VideoView(this);
		setContentView(videoView);
		playVideo(getIntent().getStringExtra(AppConstants.EXTRA_URL));
	}
}
