/*
 * Activity that lets the user browse folders below the root path and pick one as the download
 * location. loadFolder sets currentPath, raises firstRun and starts a FileListLoader thread. That
 * thread fills fileList and messages handler, which binds the list and clears firstRun. The
 * listeners share these fields: item taps open subfolders, the confirm button saves currentPath,
 * and the back control closes the screen.
 */
package com.zalvilor.mymusic.activity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.zalvilor.mymusic.R;
import com.zalvilor.mymusic.tool.APPAplication;

import java.io.File;
import java.util.List;
import java.util.Map;

import app.ui2.ViewCommands;

import me.solrario.Protexy;

import org.jaudiotagger.tag.mp4._u6e8u6e2u6e8u6df;

public class fileChooser extends Activity {
	private static final short[] short_;
	String rootPath = ViewCommands.getRootPath();
	String currentPath;
	ListView listView;
	TextView pathText;
	Button confirmButton;
	List<Map<String, String>> fileList;
	SharedPreferences prefs;
	/**
	 * Starts true so list taps are ignored until the first listing has been shown.
	 */
	boolean firstRun = true;
	Handler handler = new Handler(_u6e8u6e2u6e8u6df._ۤۧۤۧ()) {
		private static final short[] short_;

		static {
			// Set up by the protector runtime before any native method runs.
			Protexy.classesInit0(247);
			short_ = new short[]{749, 738, 750, 742};
		}

		public static native List _ۡۦۨۡ(Object obj);

		public static native fileChooser _ۣۨۤۦ(Object obj);

		public static native short[] _ۣۤ۟ۨ();

		public static native ListView _ۨۡ۟ۦ(Object obj);

		@Override
		public void handleMessage(Message msg) {
			// Maps each row's ROW_NAME value to the folderName view; a fresh adapter is built on
			// every message, so each load replaces the whole list.
			listView.setAdapter(new SimpleAdapter(fileChooser.this, fileList, R.layout.downloads_folder_row,
					new String[] {ROW_NAME}, new int[] {R.id.folderName}));
			firstRun = false;
		}
	};
	/** Row keys of fileList. */
	static final String ROW_NAME = "name";
	static final String ROW_PATH = "path";

	static {
		// Set up by the protector runtime before any native method runs.
		Protexy.classesInit0(108);
		short_ = new short[]{23569, 20751, -936, 2987, 2998, 2984};
	}

	public static native int _۟۟ۢۧ۟(Object obj);

	public static native Button _ۣ۟۟(Object obj);

	public static native String _۟ۡۥۣۤ(Object obj);

	public static native ListView _۟ۥ۟ۧ۠(Object obj);

	public static native TextView _۟ۧۥۦۥ(Object obj);

	public static native String ۦۣ۟ۥ(Object obj);

	public static native short[] _ۣۨۤۢ();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.downloads_chooser);
		prefs = APPAplication.preferences;
		listView = findViewById(R.id.listView);
		pathText = findViewById(R.id.pathText);
		confirmButton = findViewById(R.id.confirmButton);
		listView.setOnItemClickListener(new FileItemClickListener(this));
		confirmButton.setOnClickListener(new FileClickListener(this));
		findViewById(R.id.chooserBack).setOnClickListener(new ConfirmClickListener(this));
		loadFolder(rootPath);
	}

	public void loadFolder(String path) {
		currentPath = path;
		// Raised before the loader starts so that taps on the old rows are blocked while fileList
		// is being replaced.
		firstRun = true;
		pathText.setText(path);
		new FileListLoader(this, path).start();
	}

	public void navigateTo(String path) {
		loadFolder(path);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back moves up one level until the root is reached, for example from root/a/b to root/a;
		// at the root it falls through to the default handling, which closes the screen.
		if (keyCode == KeyEvent.KEYCODE_BACK && !currentPath.equals(rootPath)) {
			loadFolder(new File(currentPath).getParent());
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
