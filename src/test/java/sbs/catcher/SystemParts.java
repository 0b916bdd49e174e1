/*
 * Prepares the Robolectric process for one test. It resets the app's static state, registers the
 * CA store, copies the native libraries into the app's data directory and creates the media
 * provider. Every test calls register before building MainActivity, because statics outlive a test
 * in the same JVM and the native library directory must exist before start-up links into it.
 */
package sbs.catcher;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Collections;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import org.robolectric.Robolectric;

import sbs.catcher.core.shadow.ShadowBridge;
import unnamed.GalleryCache;
import unnamed.MeteredGuard;
import unnamed.MeteredPauses;
import unnamed.MiscUtils;
import unnamed.SystemCaStore;
import unnamed.TorrentManager;
import unnamed.WebCookies;

/** Registers the stand-ins that play the system's part (media store, CA store, native libraries), as the system would. */
public final class SystemParts {
    public static void register() throws IOException {
        // Each run starts as a new process would: the app's statics of an earlier test are reset.
        ShadowBridge.reset();
        TorrentManager.appContext = null;
        TorrentManager.ready = false;
        TorrentManager.initialized = false;
        TorrentManager.torrents.clear();
        TorrentManager.torrentsState.setValue(CollectionsKt.emptyList());
        GalleryCache.entries.clear();
        GalleryCache.entriesState.setValue(MapsKt.emptyMap());
        MeteredGuard.enabled = false;
        MeteredGuard.appContext = null;
        MeteredGuard.networkMetered.setValue(Boolean.FALSE);
        MeteredGuard.allowedHashes.clear();
        MeteredGuard.pauses.setValue(new MeteredPauses(null, Collections.emptySet()));
        MeteredGuard.pendingPrompt.setValue(null);
        MiscUtils.enabled = false;
        // Reset to 0 so that a test's increment starts from a known value.
        WebCookies.changeCount.setValue(0);
        Launch.service = null;
        Launch.screens = null;
        Launch.elsewhere.clear();
        DownloadService.running = false;
        DownloadService.instance = null;
        SystemCaStore.register();
        // The package manager unpacks the APK's native libraries (here the stand-ins in stubs/lib),
        // with their run bit, and points nativeLibraryDir at them.
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        File lib = new File(app.getDataDir(), "lib");
        // Set before the first activity starts, because start-up links bin/yt-dlp into this
        // directory.
        app.getApplicationInfo().nativeLibraryDir = lib.getPath();
        lib.mkdirs();
        // The path is relative to the test run's working directory, and listFiles returns null
        // when stubs/lib is missing, which makes register throw.
        for (File packed : new File("stubs/lib").listFiles()) {
            Files.copy(packed.toPath(), new File(lib, packed.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
            // Files.copy without COPY_ATTRIBUTES need not carry the run bit, so it is set on each
            // copy so that the app can start these files as processes.
            new File(lib, packed.getName()).setExecutable(true);
        }
        Robolectric.buildContentProvider(com.android.providers.media.MediaProvider.class).create("media");
    }
}
