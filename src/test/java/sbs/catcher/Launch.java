/*
 * Drives the app by hand under Robolectric and also supplies the stepping and view-search helpers
 * the other tests use. run() builds the launch intent from system properties and pushes the first
 * activity onto screens. It then alternates settle() with typing, clicks and printScreen(), and
 * ends with a report of notifications, the latest toast, "probe" log lines and intents meant for
 * other apps. settle() is the one place where recorded activity and service starts become running
 * controllers, so every wait in the tests goes through it. find, first and last search a window's
 * view tree, and print writes that tree as indented text.
 */
package sbs.catcher;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * The start example: starts an activity of the app under Robolectric with an intent from system
 * properties, lets it run, clicks the views whose labels are given and prints the screen as text.
 * launch.activity main|about|site; launch.text shared text; launch.uri a viewed URI; launch.extras
 * k=v,k=v; launch.clip text on the clipboard; launch.type text typed into the link field;
 * launch.debuggable true for a debug build; launch.serve a folder served on 127.0.0.1:launch.port; launch.wait ms per step;
 * launch.click labels separated by '|'. The app's activities that the app starts are started as the
 * system would; clicks and the printout go to the one on top, and to the one below once it finishes.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void run() throws Exception {
        String serve = System.getProperty("launch.serve");
        // Without launch.serve no server runs; launch.port defaults to 8765 here, unlike the
        // tests, which take any free port.
        LocalServer server = serve == null ? null : new LocalServer(new File(serve), Integer.getInteger("launch.port", 8765));
        SystemParts.register();
        // Any value other than about or site starts MainActivity.
        String which = System.getProperty("launch.activity", "main");
        Class<? extends Activity> type = which.equals("about") ? AboutActivity.class
                : which.equals("site") ? SiteActivity.class : MainActivity.class;
        Context context = RuntimeEnvironment.getApplication();
        if (Boolean.getBoolean("launch.debuggable")) {
            // The flag is set on the application's info before the activity is built, so code
            // reading FLAG_DEBUGGABLE sees a debug build from the start.
            context.getApplicationInfo().flags |= android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE;
        }
        Intent intent = new Intent(context, type);
        String text = System.getProperty("launch.text");
        if (text != null) {
            intent.setAction(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        }
        String uri = System.getProperty("launch.uri");
        // When both launch.text and launch.uri are set, the action ends up as VIEW with the URI,
        // while the text extra stays on the intent.
        if (uri != null) {
            intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(uri));
        }
        String extras = System.getProperty("launch.extras", "");
        // With no extras the property is empty, so split yields one empty piece and indexOf gives
        // -1, and nothing is added; eq > 0 also skips pieces with an empty key such as "=v".
        // Example: "a=1,b=x=y" adds a="1" and b="x=y".
        for (String pair : extras.split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0) intent.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
        }
        long wait = Long.getLong("launch.wait", 2000L);
        String clip = System.getProperty("launch.clip");
        if (clip != null) {
            context.getSystemService(android.content.ClipboardManager.class)
                    .setPrimaryClip(android.content.ClipData.newPlainText("copied", clip));
        }
        // The window gains focus once it is shown, as on a device.
        screens = new ArrayDeque<>();
        // screens is replaced rather than cleared, so a run starts from just this activity.
        screens.push(Robolectric.buildActivity(type, intent).setup().windowFocusChanged(true));
        settle(wait);
        String typed = System.getProperty("launch.type");
        if (typed != null) {
            // The typed text goes into the first EditText found in the tree.
            View field = first(top().getWindow().getDecorView(), android.widget.EditText.class);
            ((TextView) field).setText(typed);
            settle(wait);
        }
        printScreen();
        String clicks = System.getProperty("launch.click", "");
        // The separator is escaped because split takes a regular expression, where a bare | would
        // split between every character; empty labels from a leading or doubled separator are
        // skipped.
        for (String label : clicks.split("\\|")) {
            if (label.isEmpty()) continue;
            // last is used so that a dialog drawn over the cards gets the click when both show the
            // same label.
            View view = last(top().getWindow().getDecorView(), label, false);
            System.out.println(view == null ? "(no view labelled " + label + ")" : "(click " + label + ")");
            if (view != null) view.performClick();
            settle(wait);
            printScreen();
        }
        StringBuilder out = new StringBuilder();
        NotificationManager nm = context.getSystemService(NotificationManager.class);
        // Notifications posted during the run are listed with their title and text, whichever
        // activity posted them.
        for (Notification n : Shadows.shadowOf(nm).getAllNotifications()) {
            out.append("notification: ").append(n.extras.getCharSequence(Notification.EXTRA_TITLE))
                    .append(" | ").append(n.extras.getCharSequence(Notification.EXTRA_TEXT)).append('\n');
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            out.append("toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        // Only log lines tagged probe are reported.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("probe")) {
            out.append("probe: ").append(item.msg).append('\n');
        }
        for (Intent started : elsewhere) {
            out.append("started: ").append(started).append(' ').append(started.getExtras()).append('\n');
        }
        System.out.print(out);
        if (server != null) server.stop();
    }

    /** Prints the views of the activity on top, one a line. */
    static void printScreen() {
        // top() is the activity at the head of screens, so after a click opens another screen the
        // printout shows that screen.
        StringBuilder screen = new StringBuilder("--- screen of " + top().getClass().getSimpleName() + "\n");
        print(top().getWindow().getDecorView(), 0, screen);
        System.out.print(screen);
    }

    /** The one DownloadService, started as the system would (Robolectric only records the start). */
    public static ServiceController<DownloadService> service;

    /** The app's activities that the system started, the one on top first; null where a test takes the starts itself. */
    public static ArrayDeque<ActivityController<? extends Activity>> screens;
    /** Other apps' activities that were started, which nothing here runs. */
    public static final List<Intent> elsewhere = new ArrayList<>();

    /**
     * Requires screens to be set and non-empty; peek on an empty deque returns null.
     */
    public static Activity top() {
        return screens.peek().get();
    }

    /** Runs the main looper, starts requested services (and activities, with screens) and lets background threads work for the given time. */
    public static void settle(long millis) throws Exception {
        // Because the loop is a do-while, even settle(0) makes one full pass and idles the looper.
        long end = System.currentTimeMillis() + millis;
        do {
            Intent next;
            // Activity starts are drained only when screens is set; otherwise they stay recorded
            // for the test to read with getNextStartedActivity.
            while (screens != null && (next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                // An intent with no explicit component, or with another package's component, is
                // never run, only collected in elsewhere.
                if (next.getComponent() == null || !next.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
                    elsewhere.add(next);
                    continue;
                }
                // The current top is paused before the new activity is created, started, resumed
                // and given focus, the order a device follows.
                screens.peek().pause();
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                screens.push(Robolectric.buildActivity(type, next).setup().windowFocusChanged(true));
            }
            // Finished activities are popped until the top is live, but the last one is always
            // kept; the one underneath is resumed and refocused, as when the user returns to it.
            while (screens != null && screens.size() > 1 && top().isFinishing()) {
                screens.pop().pause().stop().destroy();
                screens.peek().resume().windowFocusChanged(true);
            }
            Intent started;
            while ((started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
                // One DownloadService controller is reused for every start command, so each start
                // reaches the same instance; a new controller is created only the first time or
                // after the service stopped itself, and the old one is destroyed first.
                if (service == null || Shadows.shadowOf(service.get()).isStoppedBySelf()) {
                    if (service != null) service.destroy();
                    service = Robolectric.buildService(DownloadService.class, started).create();
                }
                // Flags are 0, and the start id is always 1.
                service.startCommand(0, 1);
            }
            // Running the main looper delivers what background threads posted; the 20 ms sleep
            // then gives those threads time to work before the next pass.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        // A last idle runs whatever was posted during the final sleep.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Settles until the condition holds, or at most maxMillis on a slow machine; returns the condition. */
    public static boolean settleUntil(long maxMillis, java.util.function.BooleanSupplier done) throws Exception {
        // The condition is checked before any settling, so the method returns at once if it
        // already holds; otherwise it settles in 50 ms steps. Example: with maxMillis 10000 and a
        // condition that never holds, about 200 steps run and then false is returned.
        long end = System.currentTimeMillis() + maxMillis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) settle(50);
        // The result is checked again rather than assumed false, since the last step may have made
        // it true.
        return done.getAsBoolean();
    }

    /** The first shown view of the given class. */
    public static View first(View view, Class<?> type) {
        // The search is depth-first with the parent before its children, so the outermost match in
        // tree order wins.
        if (type.isInstance(view)) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = first(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The last shown view whose text is (or, with part, contains) this text: a dialog comes after the cards. */
    static View last(View view, String text, boolean part) {
        // A hidden view hides its whole subtree, so nothing inside it can match.
        if (view.getVisibility() != View.VISIBLE) return null;
        CharSequence shown = view instanceof TextView ? ((TextView) view).getText() : null;
        // With part set, the text need only appear within the shown text; otherwise it must match
        // exactly.
        View found = shown != null && (part ? shown.toString().contains(text) : text.contentEquals(shown)) ? view : null;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View inner = last(((ViewGroup) view).getChildAt(i), text, part);
            // A match deeper or later in the tree replaces an earlier one, so the result is the
            // last match in depth-first order. Example: a card's Cancel button followed by a
            // dialog's Cancel under the same root yields the dialog's button.
            found = inner != null ? inner : found;
        }
        return found;
    }

    /** The first shown view whose text is the label. */
    public static View find(View view, String label) {
        if (view.getVisibility() != View.VISIBLE) return null;
        // Buttons are TextViews, so their labels match here too.
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), label);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static void print(View view, int depth, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        // Only text, progress and web views get a line of their own; containers are skipped, but
        // their children still print.
        boolean shown = view instanceof TextView || view instanceof ProgressBar || view instanceof WebView;
        if (shown) {
            out.append("  ".repeat(depth)).append(view.getClass().getSimpleName());
            if (view instanceof TextView) out.append(" \"").append(((TextView) view).getText()).append('"');
            if (view instanceof WebView) out.append(' ').append(((WebView) view).getUrl());
            // CompoundButton extends TextView, so a switch prints its label and then its state.
            if (view instanceof CompoundButton) out.append(((CompoundButton) view).isChecked() ? " [on]" : " [off]");
            if (view instanceof ProgressBar) {
                ProgressBar bar = (ProgressBar) view;
                // An indeterminate bar prints busy; otherwise it prints progress over max, such as
                // " 30/100".
                out.append(bar.isIndeterminate() ? " (busy)" : " " + bar.getProgress() + "/" + bar.getMax());
            }
            out.append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Children of a printed view indent one step; children of an unprinted container
                // indent only if it has more than one child. Example: a layout holding one
                // TextView prints it at the layout's own depth, while a layout holding two prints
                // both one step deeper.
                print(group.getChildAt(i), shown ? depth + 1 : depth + (group.getChildCount() > 1 ? 1 : 0), out);
            }
        }
    }
}
