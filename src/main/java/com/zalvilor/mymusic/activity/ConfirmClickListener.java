package com.zalvilor.mymusic.activity;

import android.view.View;

import me.solrario.Protexy;

/**
 * Holds a final reference to its fileChooser, keeping the activity reachable while registered.
 */
class ConfirmClickListener implements View.OnClickListener {
	final fileChooser chooser;

	static {
		// Set up by the protector runtime before any native method runs.
		Protexy.classesInit0(249);
	}

	ConfirmClickListener(fileChooser c) {
		chooser = c;
	}

	public static native fileChooser _۟ۨۧ۠(Object obj);

	@Override
	public void onClick(View v) {
		chooser.finish();
	}
}
