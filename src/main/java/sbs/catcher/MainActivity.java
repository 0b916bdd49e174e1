/*
 * Main screen of the app. On first creation it runs one-time engine setup under the TorrentManager
 * lock, sets the screen content, and then passes the launching intent to handleIntent.
 * handleIntent sends magnet links and shared text to addLink, and other shared or viewed URIs to
 * importFromUri. Each time the window gains focus, the clipboard is scanned for links, and a
 * LinkPrompt is published in pendingPrompt, which addLink clears once the prompted URL is added.
 * Entry removal uses a system delete request on API 30 and above, and direct deletion below that;
 * onResume and onPause toggle TorrentManager.initialized.
 */
package sbs.catcher;

import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.system.ErrnoException;
import android.system.Os;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import sbs.catcher.core.bridge.Bridge;
import sbs.catcher.core.bridge.Engines;

import unnamed.ActionTask;
import unnamed.BaseActivity;
import unnamed.ContentHost;
import unnamed.ContentLambda;
import unnamed.DeleteRequests;
import unnamed.DownloadItem;
import unnamed.GalleryCache;
import unnamed.GalleryItem;
import unnamed.GalleryState;
import unnamed.InstallCallback;
import unnamed.LifecycleUtils;
import unnamed.LinkPrompt;
import unnamed.MainContent;
import unnamed.MiscUtils;
import unnamed.MutableValue;
import unnamed.NativeBinaryInstaller;
import unnamed.Objects2;
import unnamed.ParsedLink;
import unnamed.ResultContract;
import unnamed.ResultHandler;
import unnamed.ResultLauncher;
import unnamed.SaveThread;
import unnamed.SenderRequest;
import unnamed.MeteredGuard;
import unnamed.StringResources;
import unnamed.TorrentManager;
import unnamed.UiRunnable;
import unnamed.UriTask;
import unnamed.WindowInsetsListener;

public final class MainActivity extends BaseActivity {

    /**
     * Holds the current LinkPrompt, or null. onWindowFocusChanged sets it from clipboard contents,
     * and addLink clears it after the matching link is added.
     */
    public final MutableValue pendingPrompt = MiscUtils.wrapValue(null);
    /**
     * Last clipboard text that was examined, so that regaining focus with unchanged clipboard
     * contents does not rebuild the prompt.
     */
    public String lastClipboardText;
    /**
     * Id of the entry whose files are waiting for system delete confirmation; removeEntry sets it
     * just before launching deleteRequestLauncher on API 30 and above.
     */
    public String pendingEntryId;
    public final ResultLauncher notificationPermissionLauncher;
    public final ResultLauncher storagePermissionLauncher;
    public final ResultLauncher deleteRequestLauncher;
    public final ResultLauncher intentLauncher;
    public static final int DEFAULT_FLAG = 0;

    public MainActivity() {
        super();
        // Both permission launchers use the same callback and contract types; they differ only in
        // the permission string requestStartupPermissions launches them with.
        this.notificationPermissionLauncher = registerForResult(new WindowInsetsListener((byte) 19), new ResultContract((byte) 1));
        this.storagePermissionLauncher = registerForResult(new WindowInsetsListener((byte) 19), new ResultContract((byte) 1));
        this.deleteRequestLauncher = registerForResult(new ResultHandler(this, (byte) 0), new ResultContract((byte) 2));
        this.intentLauncher = registerForResult(new ResultHandler(this, (byte) 1), new ResultContract((byte) 0));
    }

    public final void importFromUri(Uri uri) {
        // Permissions are requested first, then the import runs on a separate SaveThread rather
        // than on the calling thread.
        this.requestStartupPermissions();
        UriTask task = new UriTask(this, uri, (byte) 12);
        new SaveThread(task).start();
    }

    public final void requestStartupPermissions() {
        // checkSelfPermission returns 0 (PERMISSION_GRANTED) when the permission is held, so any
        // other value triggers a request. Notifications are asked for only from API 33, and
        // storage writes only below API 29.
        if (Build.VERSION.SDK_INT >= 33 && this.checkSelfPermission("android.permission.POST_NOTIFICATIONS") != 0) {
            this.notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
        }
        if (Build.VERSION.SDK_INT < 29 && this.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
            this.storagePermissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
        }
    }

    public final void removeEntry(DownloadItem item, boolean deleteFiles) {
        GalleryCache galleryCache = GalleryCache.INSTANCE;
        String id = item.id;
        // The entry's files come from GalleryCache by id; an unknown id gives an empty list, which
        // skips deletion and only removes the torrent.
        GalleryState state = galleryCache.get(id);
        List files = state != null ? state.items : null;
        List files2 = files != null ? files : CollectionsKt.emptyList();
        if (deleteFiles && !files2.isEmpty()) {
            // On API 30 and above, every file URI goes into one system delete request. The id is
            // stored in pendingEntryId and the method returns without calling removeTorrent here.
            if (Build.VERSION.SDK_INT >= 30) {
                ContentResolver contentResolver = this.getContentResolver();
                ArrayList<Uri> uris = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(files2, 10));
                for (Object it : files2) {
                    uris.add(Uri.parse(((GalleryItem) it).uri));
                }
                PendingIntent intent = DeleteRequests.createDeleteRequest(contentResolver, uris);
                this.pendingEntryId = id;
                IntentSender intentSender = intent.getIntentSender();
                SenderRequest request = new SenderRequest(intentSender, null, 0, 0);
                this.deleteRequestLauncher.launch(request);
                return;
            }
            // n counts files that could not be deleted; a file: URI whose file no longer exists
            // counts as deleted.
            int n = 0;
            for (Object file : files2) {
                GalleryItem file2 = (GalleryItem) file;
                Uri uri = Uri.parse(file2.uri);
                boolean b = true;
                if (Objects2.areEqual(uri.getScheme(), "file")) {
                    String path = uri.getPath();
                    File file3 = new File(Objects.requireNonNull(path));
                    if (!file3.exists()) {
                        b = true;
                    } else {
                        b = file3.delete();
                    }
                } else {
                    // Any non-file scheme is deleted through ContentResolver, and any exception
                    // counts as a failure.
                    try {
                        final ContentResolver contentResolver2 = this.getContentResolver();
                        int n2 = contentResolver2.delete(uri, null, null);
                        b = n2 >= 0;
                    }
                    catch (Throwable t) {
                        b = false;
                    }
                }
                if (!b) {
                    ++n;
                }
            }
            // The torrent is removed even if some deletions failed; for example, 2 failures out of
            // 5 files still removes it and shows remove_partial with 2.
            TorrentManager.removeTorrent(id);
            if (n > 0) {
                this.showToast(this.getString(R.string.remove_partial, n));
            }
            return;
        }
        // Reached when deleteFiles is false or the entry has no known files.
        TorrentManager.removeTorrent(id);
    }

    public final void retryEntry(DownloadItem item) {
        String id = item.id;
        try {
            // The entry is allowed in MeteredGuard before the retry and the service start; an
            // exception from any of the three calls becomes a toast, empty if it has no message.
            MeteredGuard.setAllowed(id, true);
            Bridge.retry(id);
            MiscUtils.startDownloadServiceIfNeeded(this);
        }
        catch (Throwable t) {
            String message = t.getMessage();
            this.showToast(message == null ? "" : message);
        }
    }

    public final boolean addLink(String link, boolean prepareOnly) {
        MutableValue pendingPrompt = this.pendingPrompt;
        this.requestStartupPermissions();
        try {
            // The toast shows how many items addMagnet returned. prepareOnly is passed through
            // unchanged, and any exception falls to the catch below, which makes addLink return
            // false.
            this.showToast(this.getString(R.string.added, TorrentManager.addMagnet(this, link, prepareOnly).size()));
            final LinkPrompt prompt = (LinkPrompt) pendingPrompt.getValue();
            // The prompt is cleared only when its url equals the added link, so adding some other
            // link leaves the prompt in place.
            if (Objects2.areEqual((prompt == null) ? null : prompt.url, link)) {
                pendingPrompt.setValue(null);
            }
            return true;
        }
        catch (Exception exception) {
            final String message = exception.getMessage();
            String text;
            if (message == null) {
                text = exception.toString();
            }
            else {
                text = message;
            }
            this.showToast(text);
            return false;
        }
    }

    public final String getClipboardText() {
        final ClipData primaryClip = this.getSystemService(ClipboardManager.class).getPrimaryClip();
        if (primaryClip == null) {
            return null;
        }
        ClipData clip;
        // A clip with no items is treated like no clip at all. Otherwise only the first item is
        // used, coerced to text, and blank text yields null.
        if (primaryClip.getItemCount() <= 0) {
            clip = null;
        }
        else {
            clip = primaryClip;
        }
        if (clip != null) {
            final ClipData.Item item2 = clip.getItemAt(0);
            if (item2 != null) {
                final CharSequence coerceToText = item2.coerceToText(this);
                if (coerceToText != null) {
                    final String string = coerceToText.toString();
                    if (string != null && !StringsKt.isBlank(string)) {
                        return string;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Intents are checked in order: VIEW with data, SEND of a non-text type, SEND of text, and
     * finally the debug probe. Each matched case returns before the probe check.
     */
    public final void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        Uri data = intent.getData();
        if (Objects2.areEqual(intent.getAction(), "android.intent.action.VIEW") && data != null) {
            // Replacing the stored intent with a bare one means a later handleIntent(getIntent()),
            // as onCreate does, finds no data and does not import the same link or file twice.
            this.setIntent(new Intent(this, MainActivity.class));
            if (Objects2.areEqual(data.getScheme(), "magnet")) {
                String url = data.toString();
                this.addLink(url, false);
                return;
            }
            this.importFromUri(data);
            return;
        }
        if (Objects2.areEqual(intent.getAction(), "android.intent.action.SEND")) {
            final String type = intent.getType();
            // SEND with a missing or non-text type is read as a file share through EXTRA_STREAM; a
            // null stream only resets the stored intent.
            if (type == null || !type.startsWith("text/")) {
                Uri uri = (Uri) intent.getParcelableExtra("android.intent.extra.STREAM");
                this.setIntent(new Intent(this, MainActivity.class));
                if (uri != null) {
                    this.importFromUri(uri);
                }
                return;
            }
        }
        if (Objects2.areEqual(intent.getAction(), "android.intent.action.SEND")) {
            final String type2 = intent.getType();
            if (type2 != null && type2.startsWith("text/")) {
                final String stringExtra = intent.getStringExtra("android.intent.extra.SUBJECT");
                final String stringExtra2 = intent.getStringExtra("android.intent.extra.TEXT");
                // Subject and text are joined with a newline and null parts are skipped, so
                // subject "Clip" and text "magnet:?x" give "Clip\nmagnet:?x". A limit of -1 means
                // nothing is truncated.
                final String[] array = { stringExtra, stringExtra2 };
                final List<String> lines = new ArrayList<>();
                for (int i = 0; i < 2; ++i) {
                    String s = array[i];
                    if (s != null) {
                        lines.add(s);
                    }
                }
                final String text = CollectionsKt.joinToString(lines, "\n", "", "", -1, "...", null);
                this.setIntent(new Intent(this, MainActivity.class));
                this.addLink(text, false);
                return;
            }
        }
        // Flag 0x2 is ApplicationInfo.FLAG_DEBUGGABLE, so the probe extra is acted on only in
        // debuggable builds, on its own SaveThread.
        final boolean debuggable = (this.getApplicationInfo().flags & 0x2) != 0x0;
        final String probe = intent.getStringExtra("probe");
        if (debuggable && probe != null) {
            final ActionTask actionTask = new ActionTask(this, probe, intent, (byte) 8);
            new SaveThread(actionTask).start();
        }
    }

    public final void showToast(final String s) {
        // Posting to the UI thread lets showToast be called from any thread, including tasks run
        // on SaveThread.
        this.runOnUiThread(new UiRunnable(this, s, (byte) 2));
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        StringResources.applyTo(this);
        super.onCreate(bundle);
        if ((this.getApplicationInfo().flags & 0x2) != 0x0) {
            final Intent intent = this.getIntent();
            String stringExtra;
            if (intent != null) {
                stringExtra = intent.getStringExtra("env");
            }
            else {
                stringExtra = null;
            }
            // In debuggable builds, an "env" extra of the form NAME=value sets a process
            // environment variable at most once per process. The split is at the first '=', so
            // "A=b=c" sets A to "b=c". An extra with no '=' is ignored.
            if (stringExtra != null && !StringsKt.isBlank(stringExtra) && StringsKt.contains(stringExtra, '=', false)
                    && !MiscUtils.enabled) {
                final int n = StringsKt.indexOf(stringExtra, '=', 0, false);
                final String substring = stringExtra.substring(0, n);
                final String substring2 = stringExtra.substring(n + 1);
                try {
                    Os.setenv(substring, substring2, true);
                } catch (ErrnoException e) {
                    // The ErrnoException escapes onCreate unwrapped, and MiscUtils.enabled stays
                    // false.
                    throw sneakyThrow(e);
                }
                MiscUtils.enabled = true;
            }
        }
        final TorrentManager instance = TorrentManager.INSTANCE;
        // Engine setup runs once per process, guarded by ready under the TorrentManager lock. It
        // uses the application context rather than this activity.
        synchronized (instance) {
            if (!TorrentManager.ready) {
                // The application context is stored first because every later setup step reads it
                // back from TorrentManager.appContext.
                Context context = this.getApplicationContext();
                TorrentManager.appContext = context;
                final NativeBinaryInstaller instance2 = NativeBinaryInstaller.INSTANCE;
                Context appContext = TorrentManager.appContext;
                try {
                    // Binaries are installed before resolvePath builds the engine paths. A failure
                    // propagates out of onCreate with ready still false.
                    instance2.installBinaries(appContext, new InstallCallback((byte) 14));
                } catch (Exception e) {
                    throw sneakyThrow(e);
                }
                GalleryCache galleryCache = GalleryCache.INSTANCE;
                Context context2 = TorrentManager.appContext;
                galleryCache.load(context2);
                Engines engines = new Engines();
                // Each engine path is resolved by name. The CA bundle and OpenSSL modules live
                // under the files dir, and temp files go to the cache dir.
                engines.setFFmpeg(TorrentManager.resolvePath("ffmpeg"));
                engines.setFFprobe(TorrentManager.resolvePath("ffprobe"));
                engines.setAria2c(TorrentManager.resolvePath("aria2c"));
                engines.setYtDlp(TorrentManager.resolvePath("yt-dlp"));
                engines.setQuickJS(TorrentManager.resolvePath("qjs"));

                Context context3 = TorrentManager.appContext;
                File cert = new File(context3.getFilesDir(), "cacert.pem");
                engines.setCACert(cert.getPath());

                Context context4 = TorrentManager.appContext;
                File osslModules = new File(context4.getFilesDir(), "ossl-modules");
                engines.setOpenSSLModules(osslModules.getPath());

                Context context5 = TorrentManager.appContext;
                engines.setTempDir(context5.getCacheDir().getPath());

                Context context6 = TorrentManager.appContext;
                String dataDir = context6.getFilesDir().getPath();

                Context context7 = TorrentManager.appContext;
                File outputDir = new File(context7.getNoBackupFilesDir(), "out");
                // The output dir sits under the no-backup files dir; mkdirs' result is not
                // checked, and an existing directory is left as is.
                outputDir.mkdirs();
                String outputDirString = outputDir.getPath();

                // Bridge.start receives the data dir, the output dir and the configured engines,
                // so every setter call above must come before it.
                Bridge.start(dataDir, outputDirString, engines, new Core$init$3(), new Core$init$4());

                // ready is set only after Bridge.start returns, so a throw from start leaves
                // setup to be retried by the next onCreate.
                TorrentManager.ready = true;
                Context context8 = TorrentManager.appContext;
                // After start, MeteredGuard is initialised and each download returned by
                // Bridge.list is parsed and registered with TorrentManager.
                MeteredGuard.init(context8);
                for (final Object item : LifecycleUtils.parseDownloads(Bridge.list())) {
                    TorrentManager.registerTorrent((DownloadItem) item);
                }
            }
        }
        MainContent content = new MainContent(this, (byte) 0);
        // Content is set only after engine setup, and the launching intent is handled last, so
        // addLink and importFromUri run after Bridge has started.
        ContentHost.setContent(this, new ContentLambda(840927450, true, content));
        this.handleIntent(this.getIntent());
    }

    @Override
    public final void onWindowFocusChanged(final boolean b) {
        super.onWindowFocusChanged(b);
        // The clipboard is read only on focus gain; Android 10 and later let only the focused app
        // read it.
        if (b) {
            final String clipboardText = this.getClipboardText();
            if (clipboardText != null && !clipboardText.equals(this.lastClipboardText)) {
                this.lastClipboardText = clipboardText;
                List links;
                try {
                    // A parse failure counts as finding no links.
                    links = TorrentManager.parseLinks(clipboardText);
                } catch (Throwable t) {
                    links = CollectionsKt.emptyList();
                }
                Iterable torrents = (Iterable) TorrentManager.torrentStateRef.getValue();
                List<String> knownUrls = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(torrents, 10));
                for (Object torrent : torrents) {
                    DownloadItem item = (DownloadItem) torrent;
                    knownUrls.add(item.url);
                }
                // Links whose url matches an existing download's url are dropped. For example,
                // three clipboard links with one already downloading give a prompt with two; if
                // none remain, the prompt is cleared to null.
                Set set = CollectionsKt.toSet(knownUrls);
                final ArrayList newLinks = new ArrayList();
                for (Object element : links) {
                    ParsedLink link = (ParsedLink) element;
                    if (!set.contains(link.url)) {
                        newLinks.add(element);
                    }
                }
                LinkPrompt prompt = !newLinks.isEmpty() ? new LinkPrompt(clipboardText, newLinks) : null;
                this.pendingPrompt.setValue(prompt);
            }
        }
    }

    @Override
    public final void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        this.handleIntent(intent);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // initialized is true only between onResume and onPause, and it is cleared before
        // super.onPause runs.
        TorrentManager.initialized = true;
    }

    @Override
    public final void onPause() {
        TorrentManager.initialized = false;
        super.onPause();
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so the original exception is thrown as is.
        // The RuntimeException return type lets callers write throw sneakyThrow(e) to end a block.
        throw (T) thrown;
    }
}
