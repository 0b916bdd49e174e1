package sbs.catcher;

import org.robolectric.Robolectric;

import unnamed.SystemCaStore;

/** Registers the stand-ins that play the system's part (media store, CA store), as the system would. */
public final class SystemParts {
    public static void register() {
        // Each run starts as a new process would: the app's statics of an earlier test are reset.
        unnamed.TorrentManager.ready = false;
        unnamed.TorrentManager.torrents.clear();
        Launch.service = null;
        DownloadService.running = false;
        DownloadService.instance = null;
        unnamed.MeteredGuard.allowedHashes.clear();
        unnamed.MeteredGuard.pendingPrompt.setValue(null);
        SystemCaStore.register();
        // The package manager would point this at the app's unpacked native libraries; none ship here.
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        app.getApplicationInfo().nativeLibraryDir = new java.io.File(app.getDataDir(), "lib").getPath();
        Robolectric.buildContentProvider(com.android.providers.media.MediaProvider.class).create("media");
    }
}
