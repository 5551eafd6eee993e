/*
 * Watches the search box and reacts only in afterTextChanged; the other two callbacks are empty.
 * After each edit it stores the trimmed text in music.inputText. Empty text closes the suggestion
 * popup. Any other text starts a SearchThread, unless it equals music.searchKeyword.
 */
package com.zalvilor.mymusic.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.PopupWindow;

import me.solrario.Protexy;

class SearchTextWatcher implements TextWatcher {
   final Music music;
   SearchTextWatcher(final Music music) {
      super();
      this.music = music;
   }
   @Override
   public void afterTextChanged(final Editable s) {
      // Empty text closes the suggestions; other text asks for them, unless a search just put it in the box
      String text = s.toString().trim();
      // SearchThread reads inputText when it starts, not this local, so each thread asks for
      // whatever text is current by then.
      music.inputText = text;
      // Because of the trim, whitespace-only input counts as empty and closes the popup.
      if (text.isEmpty()) {
         music.popupWindow.dismiss();
      } else if (!text.equals(music.searchKeyword)) {
         new SearchThread(this).start();
      }
   }
   @Override
   public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
   }
   @Override
   public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
   }
   public static native PopupWindow _ۡۥ۠(final Object target);
   public static native int ۥۥۦ۟(final Object target);
   public static native boolean _ۧۨۤۢ(final Object target);
   public static native long _ۨۥۣۥ(final Object target);
   public static native EditText _۟ۧ۟ۦۨ(final Object target);
   public static native Music _۟ۡۦ۟۠(final Object target);
   static {
      Protexy.classesInit0(21);
   }
}
