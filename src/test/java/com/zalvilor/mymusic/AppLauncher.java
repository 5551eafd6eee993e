/*
 * Drives the app from its launcher activity through a script of steps and prints the screens it
 * reaches, doing by hand the system work Robolectric leaves to the caller. launch resolves and
 * opens the launcher activity, answers any permission request, waits on the splash screen, runs
 * each step and prints the last screen. Every step ends in idle, which advances the main looper
 * and calls follow; follow starts the activities and services the app asked for, publishes the
 * running services, closes finished activities and reports new toasts. The stack, services,
 * startId and toastsSeen fields are shared by these methods for the whole run.
 */
package com.zalvilor.mymusic;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.EditorInfo;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowView;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a user would: the manifest's launcher activity with the real Application,
 * the stand-in server running, following each activity and service the app starts, and prints
 * what the screen shows. Not a test (no Test suffix); run it with
 * {@code mvn -q test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false -Dsteps="..."}.
 * Steps, separated by ';': wait:MS, click:ID, longclick:ID, text:TEXT (click the view showing
 * TEXT), type:ID=TEXT, ime:ID, item:LISTID=POS, longitem:LISTID=POS, scroll:LISTID (to its end), fail:TEXT,
 * form:WEBVIEWID=FIELDS (send the shown page's form), back, print.
 * -Dpermission=deny answers the storage-permission request with a refusal; -Dsplash=MS sets how
 * long the first wait on the splash screen is (2000 by default, when the main screen opens).
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    /**
     * Controllers of the open activities, with the current one on top; open pushes them and follow
     * removes finished ones, but never the last.
     */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /**
     * The number of toasts already reported; when the count grows, follow prints only the latest
     * toast, so two toasts between calls print as one.
     */
    private int toastsSeen;
    /** The services the app started, each one instance as on a device. */
    private final Map<Class<?>, ServiceController<? extends Service>> services = new HashMap<>();
    /**
     * The start id for each startCommand, counting up from 1 across all services.
     */
    private int startId;

    @Test
    public void launch() throws Exception {
        // Port 0 lets the system choose a free port, and the server's base URL goes into
        // mymusic.server before any activity starts.
        HttpServer server = StubServer.start(0);
        System.setProperty("mymusic.server", StubServer.baseUrl(server));
        // The host's audio codec: every data source plays for 30 s.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(30000, 0));
        // View animations run as on a device, with the frames; the host's stand-in runner would
        // jump the clock by a whole turn of the playing disc.
        ShadowView.setUseRealViewAnimations(true);
        try {
            Application app = RuntimeEnvironment.getApplication();
            // The first activity in this package that matches MAIN and LAUNCHER is opened; if
            // there is none, found.get(0) throws.
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
            main.setClassName(app, found.get(0).activityInfo.name);
            open(main);
            // Any value of the permission property other than "deny", including no value at all,
            // grants the permission.
            answerPermission(!"deny".equals(System.getProperty("permission")));
            step("wait:" + System.getProperty("splash", "2000"));
            String steps = System.getProperty("steps", "");
            // Blank pieces are skipped, so a trailing ';' or an empty steps property does no harm;
            // a step can't itself contain ';'.
            for (String s : steps.split(";")) {
                if (!s.trim().isEmpty()) step(s.trim());
            }
            print();
        } finally {
            // Runs even when a step throws, so the server's port is always released.
            server.stop(0);
        }
    }

    private void answerPermission(boolean grant) {
        Activity activity = current();
        // Only the first permission of the last request is answered, and when nothing was
        // requested the method returns before doing anything.
        String permission = shadowOf(activity).getLastRequestedPermission() == null ? null
                : shadowOf(activity).getLastRequestedPermission().requestedPermissions[0];
        if (permission == null) return;
        int code = shadowOf(activity).getLastRequestedPermission().requestCode;
        System.out.println("> the app asks for " + permission + ": " + (grant ? "allow" : "deny"));
        // The grant is recorded on the application before the callback runs, so a permission check
        // made inside the callback already sees it.
        if (grant) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission);
        activity.onRequestPermissionsResult(code, new String[] {permission},
                new int[] {grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        // Runs whatever the callback posted, without moving the clock.
        idle(0);
    }

    private Activity current() {
        // peek can't return null here, because follow never removes the last activity.
        return stack.peek().get();
    }

    private void open(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        System.out.println("> open " + cls.getSimpleName());
        stack.push(Robolectric.buildActivity(cls, intent).setup());
    }

    /** Runs the main looper for ms of app time, in real time too, so worker threads get on. */
    private void idle(long ms) {
        // The clock moves in rounds of up to 100 ms and done grows by 100 each round. So ms = 250
        // runs three rounds of 100 and advances 300 ms, while ms = 0 runs one round that only runs
        // tasks already due.
        long done = 0;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(100, ms)));
            follow();
            if (ms > 0) {
                try {
                    // Sleeping the same time in real time gives worker threads, which the looper
                    // clock doesn't drive, a chance to finish their work.
                    Thread.sleep(Math.min(100, ms));
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            done += 100;
        } while (done < ms);
        // A last pass runs tasks that became due in the final round, and follow then handles
        // whatever they started.
        shadowOf(Looper.getMainLooper()).idle();
        follow();
    }

    /** Starts what the app asked for: its own activities and services; reports other intents. */
    private void follow() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        Intent next;
        // Drains every activity start queued since the last call; only intents that name a
        // component in the app's own package are opened, and all others are printed.
        while ((next = app.getNextStartedActivity()) != null) {
            if (next.getComponent() != null && next.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
                try {
                    open(next);
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            } else {
                System.out.println("> outside intent: " + next + (next.getData() != null ? " data=" + next.getData() : ""));
            }
        }
        while ((next = app.getNextStartedService()) != null) {
            try {
                @SuppressWarnings("unchecked")
                Class<? extends Service> cls = (Class<? extends Service>) Class.forName(next.getComponent().getClassName());
                ServiceController<? extends Service> running = services.get(cls);
                // A service that stopped itself is destroyed and forgotten, so the next start
                // builds a fresh instance.
                if (running != null && shadowOf(running.get()).isStoppedBySelf()) {
                    running.destroy();
                    running = null;
                }
                if (running == null) {
                    System.out.println("> start service " + cls.getSimpleName());
                    running = Robolectric.buildService(cls, next).create();
                    services.put(cls, running);
                } else {
                    // A service that is already running gets the new intent and another
                    // onStartCommand, not a second onCreate.
                    running.withIntent(next);
                }
                // Flags are 0 and start ids keep rising: the first start gets 1, and a second
                // start of the same service gets 2.
                running.startCommand(0, ++startId);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        // The system's list of running services, as the app's ActivityManager reports it.
        List<ActivityManager.RunningServiceInfo> runningServices = new ArrayList<>();
        for (ServiceController<? extends Service> c : services.values()) {
            // Services that stopped themselves are left out, so the app sees them as no longer
            // running.
            if (shadowOf(c.get()).isStoppedBySelf()) continue;
            ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
            info.service = new ComponentName(c.get(), c.get().getClass());
            runningServices.add(info);
        }
        // The list replaces the previous one on every call, which keeps ActivityManager in step
        // with the services map.
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE))
                .setServices(runningServices);
        // Iterates over a copy because entries are removed inside the loop; stack.size() > 1 keeps
        // the last activity even while it is finishing.
        for (ActivityController<? extends Activity> c : stack.toArray(new ActivityController<?>[0])) {
            if (stack.size() > 1 && c.get().isFinishing()) {
                System.out.println("> close " + c.get().getClass().getSimpleName());
                boolean top = c == stack.peek();
                stack.remove(c);
                c.pause().stop().destroy();
                // When the closed activity was on top, the one now on top is resumed and becomes
                // the current screen again.
                if (top) stack.peek().resume();
            }
        }
        if (ShadowToast.shownToastCount() > toastsSeen) {
            toastsSeen = ShadowToast.shownToastCount();
            System.out.println("> toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    private void step(String step) {
        System.out.println("> " + step);
        // A step without ':' is all verb with an empty argument, as in "back"; otherwise it is
        // split at the first ':', so "wait:1500" waits 1500 ms.
        int colon = step.indexOf(':');
        String verb = colon < 0 ? step : step.substring(0, colon);
        String arg = colon < 0 ? "" : step.substring(colon + 1);
        switch (verb) {
            // wait and print return before the final idle(0), because wait already idles and print
            // changes nothing.
            case "wait":
                idle(Long.parseLong(arg));
                return;
            case "print":
                print();
                return;
            case "fail": {
                // The exception is thrown on a new thread, so it goes to that thread's
                // uncaught-exception handling instead of ending the run; join waits until that has
                // happened.
                Thread worker = new Thread(() -> {
                    throw new IllegalStateException(arg);
                });
                worker.start();
                try {
                    worker.join();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                break;
            }
            case "back":
                // A down event followed by an up event makes one full key press.
                current().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                current().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                break;
            case "click":
                find(arg).performClick();
                break;
            case "longclick":
                find(arg).performLongClick();
                break;
            case "text":
                findText(arg).performClick();
                break;
            case "type": {
                // Splits at the first '=', so TEXT may itself contain '='; an argument without '='
                // makes kv[1] throw.
                String[] kv = arg.split("=", 2);
                ((EditText) find(kv[0])).setText(kv[1]);
                break;
            }
            case "ime":
                ((TextView) find(arg)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
                break;
            case "scroll": {
                AbsListView list = (AbsListView) find(arg);
                // getCount includes footer rows, so they are subtracted to reach the last data
                // row: 20 songs plus one footer give a count of 21 and selection 19.
                int footers = list instanceof ListView ? ((ListView) list).getFooterViewsCount() : 0;
                list.setSelection(list.getCount() - footers - 1);
                break;
            }
            case "form": {
                String[] kv = arg.split("=", 2);
                submit((WebView) find(kv[0]), kv[1]);
                break;
            }
            case "item":
            case "longitem": {
                String[] kv = arg.split("=", 2);
                AbsListView list = (AbsListView) find(kv[0]);
                int pos = Integer.parseInt(kv[1]);
                // A fresh row is built from the adapter with no view to reuse, and the click goes
                // through the list's listener with the adapter's item id.
                View row = list.getAdapter().getView(pos, null, list);
                if (verb.equals("item")) {
                    list.performItemClick(row, pos, list.getAdapter().getItemId(pos));
                } else {
                    // The long-press listener is called directly, so a list without one throws a
                    // NullPointerException.
                    AdapterView.OnItemLongClickListener l = list.getOnItemLongClickListener();
                    l.onItemLongClick(list, row, pos, list.getAdapter().getItemId(pos));
                }
                break;
            }
            default:
                throw new IllegalArgumentException("unknown step " + step);
        }
        // After each action, due tasks run and anything the action started is followed.
        idle(0);
    }

    /**
     * The host's browser part (the WebView loads nothing here): posts FIELDS (a=1&b=2) to the page
     * the web view shows, keeps the cookies the answer sets and reports the page it leads to.
     */
    private void submit(WebView web, String fields) {
        try {
            // Posts to the last URL the web view was told to load, so a form step needs a page
            // loaded first.
            String page = shadowOf(web).getLastLoadedUrl();
            HttpURLConnection c = (HttpURLConnection) new URL(page).openConnection();
            // Redirects aren't followed, so that this answer's Location header and cookies can be
            // read. Writing a body turns the request into a POST, and reading a header sends it.
            c.setInstanceFollowRedirects(false);
            c.setDoOutput(true);
            c.getOutputStream().write(fields.getBytes(StandardCharsets.UTF_8));
            String next = c.getHeaderField("Location");
            String landing = next == null ? page : new URL(new URL(page), next).toString();
            for (Map.Entry<String, List<String>> header : c.getHeaderFields().entrySet()) {
                // Header names are compared ignoring case, so Set-Cookie is found in any spelling.
                if (!"Set-Cookie".equalsIgnoreCase(header.getKey())) continue;
                for (String cookie : header.getValue()) CookieManager.getInstance().setCookie(landing, cookie);
            }
            c.disconnect();
            System.out.println("> the page leads to " + landing);
            web.loadUrl(landing);
            // The client's start and finish callbacks are called by hand, in the order a real page
            // load would call them.
            shadowOf(web).getWebViewClient().onPageStarted(web, landing, null);
            shadowOf(web).getWebViewClient().onPageFinished(web, landing);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private View[] windows() {
        WindowManagerGlobal wm = WindowManagerGlobal.getInstance();
        String[] names = wm.getViewRootNames();
        View[] views = new View[names.length];
        // Reverses the order of the root names so the last listed root is searched first; entries
        // may be null, and every caller skips them.
        for (int i = 0; i < names.length; i++) views[names.length - 1 - i] = wm.getRootView(names[i]);
        return views;
    }

    /** A shown view with that id name, in the topmost window that has one. */
    private View find(String idName) {
        // An unknown id name gives 0, which matches no view, so the search ends in the exception.
        int id = current().getResources().getIdentifier(idName, "id", current().getPackageName());
        for (View root : windows()) {
            View v = root == null || id == 0 ? null : root.findViewById(id);
            // Views that exist but aren't shown, because they or a parent are gone or invisible,
            // are passed over.
            if (v != null && v.isShown()) return v;
        }
        throw new IllegalArgumentException("no shown view " + idName);
    }

    private View findText(String text) {
        for (View root : windows()) {
            View v = findText(root, text);
            if (v != null) return v;
        }
        throw new IllegalArgumentException("no shown view with text " + text);
    }

    private View findText(View v, String text) {
        // Searches depth-first in child order; a hidden view hides its whole subtree, and only an
        // exact text match counts.
        if (v == null || !v.isShown()) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = findText(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private void print() {
        System.out.println("=== screen: " + current().getClass().getSimpleName());
        // Decor views of the activities under the current one are left out, so the dump shows the
        // current activity's window plus other windows such as dialogs.
        Set<View> below = new HashSet<>();
        for (ActivityController<? extends Activity> c : stack) {
            if (c.get() != current()) below.add(c.get().getWindow().getDecorView());
        }
        for (View root : windows()) {
            if (root != null && root.isShown() && !below.contains(root)) print(root, 0);
        }
    }

    private void print(View v, int depth) {
        // Invisible and gone views are skipped together with their children, and each level of
        // depth indents two more spaces.
        if (v.getVisibility() != View.VISIBLE) return;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < depth; i++) sb.append("  ");
        sb.append(v.getClass().getSimpleName());
        // Only positive ids are looked up, and an id with no resource name is printed without a
        // name.
        if (v.getId() > 0) {
            try {
                sb.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (Exception ignored) {
                // an id made in code
            }
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(" \"").append(((TextView) v).getText()).append('"');
        }
        // the app's own drawn views (the lyric view) tell what they show through their description
        if (!(v instanceof TextView) && v.getClass().getName().startsWith("com.zalvilor.") && v.getContentDescription() != null) {
            sb.append(" \"").append(v.getContentDescription()).append('"');
        }
        // Checked buttons print [x] and unchecked ones print [ ].
        if (v instanceof CompoundButton) sb.append(((CompoundButton) v).isChecked() ? " [x]" : " [ ]");
        if (!v.isEnabled()) sb.append(" (disabled)");
        System.out.println(sb);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) print(g.getChildAt(i), depth + 1);
        }
    }
}
