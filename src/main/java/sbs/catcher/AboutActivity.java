/*
 * Builds the About screen. onCreate reads assets/licenses.txt as UTF-8, splits it into paragraphs
 * on blank lines, drops blank ones, reads the package version name and hands both to
 * AboutScreenBlock as the activity's content. aboutScreen lays out a scaffold with AboutTopBar and
 * AboutContent. It keeps a remembered flag that decides whether AboutDialog is shown, and the
 * dialog is closed through a DismissAction on the same flag. openLink starts a viewer for a URL.
 */
package sbs.catcher;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import unnamed.AboutContent;
import unnamed.AboutDialog;
import unnamed.AboutScreenBlock;
import unnamed.AboutTopBar;
import unnamed.BaseActivity;
import unnamed.ComposableBlock;
import unnamed.ComposerKeys;
import unnamed.ContentHost;
import unnamed.DismissAction;
import unnamed.EmptyMarker;
import unnamed.MutableValue;
import unnamed.Objects2;
import unnamed.RestartScope;
import unnamed.UiComposer;
import unnamed.UiKit;
import unnamed.WindowSetup;

// Shows the app version and the license texts bundled in assets/licenses.txt.
public final class AboutActivity extends BaseActivity {

    /**
     * Any failure to start the view intent, such as no app able to handle the URL, is swallowed,
     * so the call then has no visible effect.
     */
    public final void openLink(String url) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Throwable ignored) {}
    }

    public static final int STABILITY = 0;

    public final void aboutScreen(String versionName, ArrayList licenses, UiComposer composer, int changed) {
        int flags;
        composer.startRestartGroup(2082351936);
        // Combines the caller's bits with a change check for each argument and for this activity;
        // shouldExecute then decides whether the body runs or the group is skipped as unchanged.
        flags = (composer.changed(versionName) ? 4 : 2) | changed | (composer.changedInstance(licenses) ? 32 : 16) | (composer.changedInstance(this) ? 256 : 128);
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerKeys.empty;
            // The flag is created once, starting false, and the same MutableValue is returned on
            // later recompositions, so dialog visibility survives them.
            if (remembered == empty) {
                remembered = UiKit.mutableValue(false);
                composer.updateRememberedValue(remembered);
            }
            MutableValue dialogShown = (MutableValue) remembered;
            UiKit.scaffold(null, Objects2.composableLambda(28792828, new AboutTopBar(this, (byte) 0), composer), null, null, null, 0, 0L, 0L, null, Objects2.composableLambda(-112337071, new AboutContent(versionName, this, licenses, dialogShown, (byte) 0), composer), composer, 805306416);
            // Each branch opens and closes its own replace group, so the group structure stays
            // balanced whether or not the dialog is shown.
            if (((Boolean) dialogShown.getValue()).booleanValue()) {
                composer.startReplaceGroup(-314488385);
                Object remembered2 = composer.rememberedValue();
                // The dismiss action is also remembered once and reused while the dialog stays
                // open.
                if (remembered2 == empty) {
                    remembered2 = new DismissAction(dialogShown, (byte) 1);
                    composer.updateRememberedValue(remembered2);
                }
                AboutDialog.show((Function0) remembered2, composer, 6);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1163248702);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // When a restart scope exists, it gets an AboutScreenBlock with the same arguments so
            // the screen can be run again.
            scope.block = new AboutScreenBlock(this, versionName, licenses, changed);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        try {
            super.onCreate(bundle);
            WindowSetup.apply(this);

            InputStream open = getAssets().open("licenses.txt");
            BufferedReader reader = new BufferedReader(new InputStreamReader(open, Charsets.UTF_8), 8192);
            String text;
            // On a read error the reader is closed with that error passed along and the error is
            // rethrown; on success the reader is closed just below.
            try {
                text = UiKit.readText(reader);
            } catch (Throwable readError) {
                try {
                    throw readError;
                } finally {
                    CloseableKt.closeFinally(reader, readError);
                }
            }
            reader.close();
            // Paragraphs are separated by blank lines.
            Pattern compile = Pattern.compile("\n\\s*\n");
            Matcher matcher = compile.matcher(text);
            Iterable parts;
            // With no blank-line separator the whole text becomes a single entry. Example: text
            // "a\n\nb\n  \n" splits into "a", "b" and a trailing "", and the blank filter below
            // keeps only "a" and "b".
            if (!matcher.find()) {
                parts = Objects2.listOf(text);
            } else {
                ArrayList split = new ArrayList<>(10);
                int start = 0;
                do {
                    split.add(text.subSequence(start, matcher.start()).toString());
                    start = matcher.end();
                } while (matcher.find());
                split.add(text.subSequence(start, text.length()).toString());
                parts = split;
            }
            ArrayList arrayList = new ArrayList();
            for (Object part : parts) {
                if (!StringsKt.isBlank((String) part)) {
                    arrayList.add(part);
                }
            }

            String string = "";
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            if (Build.VERSION.SDK_INT >= 28) {
                packageInfo.getLongVersionCode();
            } else {
                int i = packageInfo.versionCode;
            }
            // versionName may be null; the screen then gets an empty string.
            String str = packageInfo.versionName;
            if (str != null) {
                string = str;
            }
            AboutScreenBlock block = new AboutScreenBlock(this, string, arrayList, (byte) 0);
            ContentHost.setContent(this, new ComposableBlock(2112463306, true, block));
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
