/*
 * Keeps the process-wide table of downloads, keyed by id, and turns magnet links and torrent files
 * into entries through the native Bridge. Every change to the table is made while holding the
 * map's lock and is followed by publishState, which pushes a sorted list into torrentsState and
 * refreshes the download service's notifications. registerTorrent also applies the metered-network
 * pause and queues the done notification. removeTorrent drops an entry and, recursively, every
 * entry whose parentId is its id. appContext must be set before resolvePath or removeTorrent is
 * called.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.io.ConstantsKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sbs.catcher.DownloadService;
import sbs.catcher.R;
import sbs.catcher.core.bridge.Bridge;

public final class TorrentManager {
    public static final TorrentManager INSTANCE = new TorrentManager();
    public static Context appContext;
    public static boolean ready;
    public static volatile boolean initialized;
    public static final LinkedHashMap<String, DownloadItem> torrents = new LinkedHashMap<>();
    public static final MutableStateFlow torrentsState = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
    /**
     * Same flow object as torrentsState, not a copy.
     */
    public static final MutableStateFlow torrentStateRef = torrentsState;
    /**
     * One worker thread, so done notifications run one at a time in submission order.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Fails through throwUninitialized when appContext has not been set; otherwise asks
     * NativeBinaryInstaller for the binary path of the given ABI.
     */
    public static final String resolvePath(String abi) {
        Context context;
        Context context2 = appContext;
        if (context2 != null) {
            context = context2;
        } else {
            Objects2.throwUninitialized("app");
            throw null;
        }
        return NativeBinaryInstaller.getBinaryPath(context, abi);
    }

    // Publishes a sorted snapshot of the torrents and refreshes the running service.
    public static void publishState() {
        List sorted;
        MutableStateFlow state = torrentsState;
        // The copy, sort and update run under the lock, so observers get the snapshots in order.
        synchronized (torrents) {
            Collection values = torrents.values();
            sorted = CollectionsKt.sortedWith((Iterable) values, new ComparatorKt((byte) 7));
            state.setValue(sorted);
        }
        if (appContext != null) {
            DownloadService service = DownloadService.instance;
            if (service != null) {
                service.refreshNotifications();
            }
        }
    }

    public static ArrayList<DownloadItem> addMagnet(Context context, String magnet, boolean wholeTorrent) throws JSONException {
        // getClass() makes a null magnet, and below a null bridge result, fail with
        // NullPointerException before any entry is registered.
        magnet.getClass();
        String linksJson = Bridge.submit(magnet, wholeTorrent);
        linksJson.getClass();
        ArrayList<DownloadItem> added = LifecycleUtils.parseDownloads(linksJson);
        Iterator<DownloadItem> it = added.iterator();
        while (it.hasNext()) {
            // Each parsed download is registered and published separately, then the service is
            // started once for the whole batch.
            registerTorrent(it.next());
        }
        MiscUtils.startDownloadServiceIfNeeded(context);
        return added;
    }

    // Copies the picked file into the cache, rejecting empty files and files over 16 MiB.
    public static DownloadItem addTorrentFile(Context context, Uri data) throws IOException, JSONException {
        File dir = new File(context.getCacheDir(), "torrents-in");
        dir.mkdirs();
        File output = new File(dir, System.currentTimeMillis() + ".torrent");
        InputStream input = context.getContentResolver().openInputStream(data);
        input.getClass();
        try {
            FileOutputStream out = new FileOutputStream(output);
            try {
                long total = ByteStreamsKt.copyTo(input, out, ConstantsKt.DEFAULT_BUFFER_SIZE);
                // Accepted sizes are 1 to 16777216 bytes: exactly 16 MiB passes, and one more byte
                // is refused with the torrent_bad string.
                if (1L > total || total >= 16777217L) {
                    String errorString = context.getString(R.string.torrent_bad);
                    throw new IllegalStateException(errorString.toString());
                }
            } catch (Throwable th) {
                CloseableKt.closeFinally(out, th);
                // A refused or broken copy is not left in the cache.
                output.delete();
                throw th;
            }
            out.close();
        } catch (Throwable th) {
            CloseableKt.closeFinally(input, th);
            throw th;
        }
        input.close();
        DownloadItem item;
        // The cached copy is deleted whether the bridge call, parsing or registration succeeds or
        // throws.
        try {
            String linksJson = Bridge.submitTorrent(output.getPath());
            linksJson.getClass();
            item = LifecycleUtils.parseDownload(new JSONObject(linksJson));
            registerTorrent(item);
            MiscUtils.startDownloadServiceIfNeeded(context);
        } finally {
            output.delete();
        }
        return item;
    }

    public static void registerTorrent(DownloadItem item) {
        // put replaces an existing entry with the same id, so re-registering updates it in place
        // in the map's order.
        synchronized (torrents) {
            torrents.put(item.id, item);
        }
        publishState();
        String hash = item.id;
        // On metered networks, large running downloads are paused unless the user allowed them.
        if (MeteredGuard.enabled && (Boolean) MeteredGuard.networkMetered.getValue()) {
            Context context = MeteredGuard.appContext;
            if (context == null) {
                Objects2.throwUninitialized("app");
                throw null;
            }
            // Example: a 104857600-byte download is exactly 100 MiB and is not paused; at
            // 104857601 bytes while downloading it is paused, unless the metered_ok preference or
            // the per-hash allowance is set.
            if (!context.getSharedPreferences("net", 0).getBoolean("metered_ok", false)
                    && !MeteredGuard.allowedHashes.contains(hash)
                    && item.state.equals("downloading") && item.totalBytes > 104857600L) {
                MutableStateFlow pauses = MeteredGuard.pauses;
                // A hash already in pausedHashes is skipped, so Bridge.pause runs once per hash.
                // The flow gets a new set rather than a mutated one, and a new item becomes the
                // pending prompt only when none is pending.
                if (!((MeteredPauses) pauses.getValue()).pausedHashes.contains(hash)) {
                    Bridge.pause(hash);
                    MeteredPauses value = (MeteredPauses) pauses.getValue();
                    Set paused = value.pausedHashes;
                    LinkedHashSet updated = new LinkedHashSet<>(MapsKt.mapCapacity(paused.size() + 1));
                    updated.addAll((Collection) paused);
                    updated.add(hash);
                    pauses.setValue(MeteredPauses.copy(value, null, updated, 1));
                    MutableStateFlow prompt = MeteredGuard.pendingPrompt;
                    if (prompt.getValue() == null) {
                        prompt.setValue(item);
                    }
                }
            }
        }
        if (item.state.equals("done")) {
            // Each finished download with files is handed on only once.
            synchronized (GalleryCache.INSTANCE) {
                HashMap entries = GalleryCache.entries;
                // The return leaves the whole method, so a known or file-less download queues no
                // notifier. The placeholder entry is saved before DoneNotifier is queued, which
                // makes later registrations of the same id stop here.
                if (entries.get(item.id) != null || item.filePaths.isEmpty()) {
                    return;
                }
                entries.put(item.id, new GalleryEntry(CollectionsKt.emptyList(), null, 2));
                GalleryCache.INSTANCE.save(appContext);
            }
            executor.execute(new DoneNotifier(item, (byte) 0));
        }
    }

    /**
     * Requires appContext. The map entry is removed and the change published; a list's entries
     * then go the same way.
     */
    public static void removeTorrent(String hash) {
        hash.getClass();
        // Clears the metered allowance for this hash before the bridge removes the download.
        MeteredGuard.setAllowed(hash, false);
        Bridge.remove(hash);
        GalleryCache cache = GalleryCache.INSTANCE;
        Context context = appContext;
        if (context == null) {
            Objects2.throwUninitialized("app");
            throw null;
        }
        cache.remove(context, hash);
        ArrayList<DownloadItem> others;
        synchronized (torrents) {
            torrents.remove(hash);
            // The remaining entries are copied under the lock, so the recursive calls below can
            // change the map without disturbing this loop.
            others = new ArrayList<>(torrents.values());
        }
        publishState();
        for (DownloadItem entry : others) {
            // Each child removal takes its own snapshot, and recursion covers grandchildren; the
            // parent is already gone from the map by then.
            if (entry.parentId.equals(hash)) removeTorrent(entry.id);
        }
    }

    /**
     * Expects Bridge.links to return a JSON array of objects; getString makes a missing url throw
     * JSONException, while optString turns a missing platform into an empty string.
     */
    public static ArrayList<LinkInfo> parseLinks(String magnet) throws JSONException {
        String linksJson = Bridge.links(magnet);
        linksJson.getClass();
        JSONArray array = new JSONArray(linksJson);
        IndexRange range = Ranges.until(0, array.length());
        ArrayList<LinkInfo> links = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterator iterator = range.iterator();
        while (true) {
            IndexRangeIterator cursor = (IndexRangeIterator) iterator;
            if (!cursor.hasNext) {
                return links;
            }
            JSONObject jo = array.getJSONObject(cursor.nextInt());
            links.add(new LinkInfo(Objects.requireNonNull(jo.getString("url")),
                    Objects.requireNonNull(jo.optString("platform"))));
        }
    }
}
