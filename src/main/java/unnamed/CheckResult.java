/*
 * banner keeps a WritableState and a context-bound CheckResult in the composition and starts the
 * first check on the first pass. invoke clears the state and starts run on a new thread; run
 * stores a data-only CheckResult wrapping fetch's answer. The state thus has three readings. Null
 * means checking. A result with info means an answer. A result with null info means the check
 * failed. newer then decides whether the answer is above the installed version.
 */
package unnamed;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import kotlin.Unit;
import kotlin.io.ByteStreamsKt;
import kotlin.io.ConstantsKt;
import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

/**
 * The answer of an update check: the description found at the update address, or no info when
 * the check failed. Built with a context and the banner's state, it is also the banner's "check"
 * action, which runs on its own thread.
 */
public final class CheckResult implements Function0, Runnable {
    /**
     * Null both in the context-bound instance and when fetch failed.
     */
    public final UpdateInfo info;
    public final Context context;
    public final WritableState state;

    public CheckResult(UpdateInfo info) {
        this.info = info;
        this.context = null;
        this.state = null;
    }

    public CheckResult(Context context, WritableState state) {
        this.info = null;
        this.context = context;
        this.state = state;
    }

    // Checks again: the banner says "checking" until the answer is in.
    @Override
    public final Object invoke() {
        // The network read runs on its own thread, never on the caller's.
        this.state.setValue(null);
        new Thread(this).start();
        return Unit.INSTANCE;
    }

    @Override
    public final void run() {
        // Always stores a result, even around a null info, so a finished check is never mistaken
        // for one still running.
        this.state.setValue(new CheckResult(fetch(this.context)));
    }

    /**
     * Reads {"version", "size", "url"} from the update address, a setting: "url" in the "update"
     * preferences, else the update.url system property. Null when that fails.
     */
    public static UpdateInfo fetch(Context context) {
        try {
            // The "url" preference overrides the system property. With neither set, the address is
            // null, new URL throws and the catch answers null.
            String address = context.getSharedPreferences("update", 0).getString("url", System.getProperty("update.url"));
            // try-with-resources closes the stream even when parsing throws.
            try (InputStream in = new URL(address).openStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                ByteStreamsKt.copyTo(in, out, ConstantsKt.DEFAULT_BUFFER_SIZE);
                JSONObject json = new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
                // "version" and "url" are required: a missing one throws and fetch answers null. A
                // missing "size" reads as 0.
                return new UpdateInfo(json.getString("version"), json.optLong("size"), json.getString("url"));
            }
        } catch (Exception failed) {
            return null;
        }
    }

    // True when version a is above b, comparing their dot-separated numbers in order.
    public static boolean newer(String a, String b) {
        // "." is a regex metacharacter, hence the escape.
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            // Missing parts count as 0. "1.10" against "1.9" gives 1 = 1, then 10 > 9, so newer.
            // "1.2" against "1.2.0" gives 0 = 0 for the third part, so not newer.
            int order = Long.compare(i < x.length ? number(x[i]) : 0, i < y.length ? number(y[i]) : 0);
            if (order != 0) {
                return order > 0;
            }
        }
        // Equal versions are not newer.
        return false;
    }

    private static long number(String part) {
        // Non-digits are dropped, and the leading "0" turns an empty part into 0. "2-beta" becomes
        // "02", which is 2; "rc" becomes "0".
        return Long.parseLong("0" + part.replaceAll("\\D", ""));
    }

    // The banner of the settings dialog: the check's state and a button to update or check again.
    public static final void banner(Context context, UiComposer composer) {
        composer.startReplaceGroup(-1570913520);
        // The two remembered slots are read in this fixed order on every pass, since the composer
        // hands slots back in sequence.
        Object stored = composer.rememberedValue();
        if (stored == ComposerConstants.EMPTY) {
            stored = new WritableState(null);
            composer.updateRememberedValue(stored);
        }
        WritableState state = (WritableState) stored;
        Object check = composer.rememberedValue();
        // The first pass starts the first check.
        if (check == ComposerConstants.EMPTY) {
            // The check keeps only the application context, not the activity that draws the
            // banner.
            check = new CheckResult(context.getApplicationContext(), state);
            composer.updateRememberedValue(check);
            ((Function0) check).invoke();
        }
        CheckResult result = (CheckResult) state.getValue();
        UpdateInfo info = result == null ? null : result.info;
        String current = "";
        try {
            // If the lookup fails, current stays "", which newer reads as version 0. Any version
            // with a nonzero part then counts as newer.
            current = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception unknown) {
        }
        // No answer, or a failed check, never offers an update.
        boolean available = info != null && newer(info.version, current);
        new UpdateBanner(info, current, available, state).invoke(composer, 0);
        new UpdateBanner(available, (Function0) check, context, info).invoke(composer, 0);
        // Closes the group opened at the top.
        composer.endGroup(false);
    }
}
