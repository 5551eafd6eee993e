/*
 * Stand-in for NavigationView of com.google.android.material:material.
 *
 * Why it exists: the served artifact does not build here. Tried with material 1.12.0 (aar):
 * - Maven cannot resolve it: its POM lists its AAR dependencies (androidx.activity, androidx.appcompat,
 *   ...) without a type, and their pinned versions conflict ("Could not resolve version conflict" on
 *   androidx.lifecycle:lifecycle-common, [2.6.1,2.6.1] against [2.4.1,2.4.1]).
 * - With its dependencies left out, Debian's aapt v1 rejects its resources
 *   ("res/values/values.xml:8901: error: Found tag macro where item is expected"), and the class
 *   itself needs androidx.appcompat's menu and tint classes, which come with the same problems.
 *
 * It keeps what the app uses: header views, a menu inflated from a resource and shown as one row
 * per visible item (the row's id is the item's id), and the item-selected listener.
 */
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ScrollView;
import android.widget.TextView;

public class NavigationView extends FrameLayout {

    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    private final LinearLayout headers;
    private final LinearLayout items;
    private final Menu menu;
    private OnNavigationItemSelectedListener listener;

    public NavigationView(Context context) {
        this(context, null);
    }

    public NavigationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        headers = new LinearLayout(context);
        headers.setOrientation(LinearLayout.VERTICAL);
        items = new LinearLayout(context);
        items.setOrientation(LinearLayout.VERTICAL);
        content.addView(headers);
        content.addView(items);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(content);
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        menu = new PopupMenu(context, this).getMenu();
    }

    public void addHeaderView(View view) {
        headers.addView(view);
    }

    public View inflateHeaderView(int layoutRes) {
        View view = LayoutInflater.from(getContext()).inflate(layoutRes, headers, false);
        addHeaderView(view);
        return view;
    }

    public View getHeaderView(int index) {
        return headers.getChildAt(index);
    }

    public Menu getMenu() {
        return menu;
    }

    public void inflateMenu(int menuRes) {
        new MenuInflater(getContext()).inflate(menuRes, menu);
        // Rows are built only here, so items later added, hidden or retitled on the menu keep
        // their old rows. The material class keeps its list in step with the menu.
        showItems();
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    private void showItems() {
        items.removeAllViews();
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                getResources().getDisplayMetrics());
        for (int i = 0; i < menu.size(); i++) {
            final MenuItem item = menu.getItem(i);
            if (!item.isVisible()) {
                continue;
            }
            TextView row = new TextView(getContext());
            row.setId(item.getItemId());
            row.setText(item.getTitle());
            row.setPadding(padding, padding, padding, padding);
            row.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The listener's return value is ignored here. In the material class,
                        // returning true marks the item checked.
                        listener.onNavigationItemSelected(item);
                    }
                }
            });
            items.addView(row);
        }
    }
}
