/*
 * Tracks, for each download id, the items copied into the device gallery along with an error text
 * and a status value, keeping them in a static map that is mirrored to a JSON file and to a state
 * flow. refresh drives a session: it records an in-progress state, copies each remaining file
 * through insertFile, deletes each source once it is copied, and stores the full or partial list.
 * store and remove save and then publish while holding the instance lock. load clears the map
 * before reading the file, so it belongs before any store. toContentUri turns a stored item's URI
 * into one that can be shared.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.io.ConstantsKt;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sbs.catcher.R;

/**
 * Record of the media each download saved to the device gallery, persisted in
 * `filesDir/gallery.json` and published to observers through [entriesState].
 *
 * Platform shape:
 *  - API 29+ writes go through MediaStore (IS_PENDING → final, returning the content URI).
 *  - Older versions write directly under `Environment.getExternalStoragePublicDirectory(folder)`
 *    and request a media scan via [MediaScannerConnection] so the file shows up in the system
 *    gallery.
 */
public final class GalleryCache {

    /**
     * File name under filesDir; save writes it through a sibling with a .tmp suffix, and load
     * reads it back.
     */
    private static final String CACHE_FILE = "gallery.json";
    /**
     * Middle segment of every gallery path built in insertFile, e.g. Pictures/Catcher/album.
     */
    private static final String PKG_DIR = "Catcher";

    public static final GalleryCache INSTANCE = new GalleryCache();

    /**
     * Maps each session id to its latest gallery state. Methods here change it only while holding
     * the instance lock, and publish copies it so that observers never hold the live map.
     */
    public static final HashMap<String, GalleryState> entries = new HashMap<>();

    /**
     * Holds the latest snapshot handed out by publish, and stays an empty map until the first
     * publish.
     */
    public static final MutableStateFlow entriesState = StateFlowKt.MutableStateFlow(MapsKt.emptyMap());

    /// Pushes a fresh copy of [entries] to [entriesState] so observers see the current state.
    public static void publish() {
        // Each call makes a new HashMap, so later changes to entries do not reach a snapshot that
        // was already handed out.
        final HashMap<String, GalleryState> snapshot = new HashMap<>(entries);
        entriesState.setValue(snapshot);
    }

    /**
     * Reloads every cached session from `gallery.json`, replacing the in-memory state. A
     * missing file leaves the cache empty.
     */
    public final synchronized void load(Context context) {
        // Clearing first means load replaces the map rather than merging into it, so sessions
        // stored before it are dropped.
        entries.clear();
        final File file = new File(context.getFilesDir(), CACHE_FILE);
        // With no file the method returns here, leaving the map empty and not calling publish.
        if (!file.exists()) return;
        try {
            // Any failure in reading or parsing lands in the catch below; sessions put before the
            // failure stay in the map and are still published.
            final JSONObject json = new JSONObject(FilesKt.readText(file, Charsets.UTF_8));
            final Iterator<String> keys = json.keys();

            while (keys.hasNext()) {
                final String sessionId = keys.next();
                final JSONObject sess = json.getJSONObject(sessionId);
                JSONArray items = sess.optJSONArray("items");
                // A session without an items array loads with an empty list.
                if (items == null) items = new JSONArray();

                final ArrayList<GalleryItem> result = new ArrayList<>();
                final IndexIterator indices = (IndexIterator) BoundaryFinder.until(0, items.length()).iterator();
                while (indices.hasNext) {
                    final JSONObject itemJson = items.getJSONObject(indices.nextInt());
                    // Each item needs all four string keys; a missing key throws JSONException,
                    // which ends the whole load rather than skipping that one item.
                    result.add(new GalleryItem(
                            Objects.requireNonNull(itemJson.getString("uri")),
                            Objects.requireNonNull(itemJson.getString("name")),
                            Objects.requireNonNull(itemJson.getString("mime")),
                            Objects.requireNonNull(itemJson.getString("folder"))
                    ));
                }

                entries.put(
                        sessionId,
                        new GalleryState(
                                result,
                                Objects.requireNonNull(sess.optString("error")),
                                4
                        )
                );
            }
        } catch (Throwable unused) {
            // Failed to parse the file
        }
        publish();
    }

    /** Removes the cached state for [sessionId] and re-persists the remainder. */
    public final synchronized void remove(Context context, String sessionId) {
        // Save and publish run only when a mapping was actually removed; an unknown id changes
        // nothing and writes nothing.
        if (entries.remove(sessionId) != null) {
            save(context);
            publish();
        }
    }

    /**
     * Returns null for an unknown id.
     */
    public final synchronized GalleryState get(String sessionId) {
        return entries.get(sessionId);
    }

    /** Stores [state] under [sessionId], persists, and notifies. */
    public final void store(Context context, String sessionId, GalleryState state) {
        // The put, the save and publish share one lock, so the file matches the map and observers
        // get the copies in order.
        synchronized (this) {
            entries.put(sessionId, state);
            INSTANCE.save(context);
            publish();
        }
    }

    /**
     * Writes every settled entry (pending ones are skipped) to `gallery.json` in `filesDir`
     * through a temporary file.
     */
    public final synchronized void save(Context context) {
        try {
            final JSONObject json = new JSONObject();
            for (Map.Entry<String, GalleryState> sessionEntry : entries.entrySet()) {
                final String sessionId = sessionEntry.getKey();
                final GalleryState state = sessionEntry.getValue();
                // Pending states are left out of the file, so a session that is still copying when
                // the process ends is absent after the next load.
                if (state.pending) continue;

                final JSONArray items = new JSONArray();
                for (GalleryItem item : (List<GalleryItem>) state.items)
                    items.put(new JSONObject()
                            .put("uri", item.uri)
                            .put("name", item.name)
                            .put("mime", item.mime)
                            .put("folder", item.folder));

                json.put(sessionId, new JSONObject()
                        .put("items", items)
                        .put("error", state.error));
            }

            // The full text goes to gallery.json.tmp first and is then renamed over gallery.json,
            // so the old file is replaced only after the new text has been written out.
            final File tmp = new File(context.getFilesDir(), CACHE_FILE + ".tmp");

            FilesKt.writeText(tmp, json.toString(), Charsets.UTF_8);
            tmp.renameTo(new File(context.getFilesDir(), CACHE_FILE));
        } catch (JSONException e) {
            // JSONException is checked; sneakyThrow rethrows it unchanged, and its
            // RuntimeException return type only lets this line be written as a throw.
            throw GalleryCache.<RuntimeException>sneakyThrow(e);
        }
    }

    /**
     * Copies the files of [download] into the device gallery and records the outcome under the
     * download's id: an error when no file is left, the pending state while copying, then
     * either the full item list or the items saved so far with a failure message.
     */
    public final void refresh(Context context, DownloadItem download) {
        final String sessionId = download.id;
        final List<File> paths = new ArrayList<>();
        // Each stored path string becomes a File; nothing on disk is checked yet.
        for (String f : (Iterable<String>) download.filePaths) paths.add(new File(f));

        // Short-circuit: no backing files still on disk.
        final List<File> filesWeHave = new ArrayList<>();
        for (File f : paths) {
            if (f.exists()) filesWeHave.add(f);
        }

        // With nothing left on disk, the prior item list is kept and the missing-files message is
        // recorded as the error, and no copy is started.
        if (filesWeHave.isEmpty()) {
            final GalleryState prior = get(sessionId);
            final List<GalleryItem> existing = prior != null ? prior.items : CollectionsKt.emptyList();
            final String msg = context.getString(R.string.gallery_missing);
            store(
                    context,
                    sessionId,
                    new GalleryState(existing, msg, 4)
            );
            return;
        }

        { // Mark the session as in progress, keeping the prior items
            // The null error clears any message left by an earlier failed run.
            final GalleryState prior = get(sessionId);
            final List<GalleryItem> existing = prior != null ? prior.items : CollectionsKt.emptyList();
            store(
                    context,
                    sessionId,
                    new GalleryState(existing, null, 2)
            );
        }

        // Re-read the existing list at resume time (we're about to mutate it).
        final GalleryState resumed = get(sessionId);
        final List<GalleryItem> resumedItems = resumed != null ? resumed.items : CollectionsKt.emptyList();
        // Copies start from the items already saved, so a repeat run appends to earlier results.
        // Because each copied source is deleted, a retry after a failure only copies the files
        // that are left.
        final ArrayList<GalleryItem> result = new ArrayList<>(resumedItems);

        try {
            for (File f : filesWeHave) {
                List<File> tree;

                // A directory is expanded into the filtered entries of a top-down walk; a plain
                // file is treated as a one-element list.
                if (f.isDirectory()) {
                    final LazySequence walker = new LazySequence(f, WalkDirection.TOP_DOWN, (byte) 1);
                    final CaseLambda filter = new CaseLambda((byte) 25);
                    tree = SequenceHelpers.toList(new LazySequence(walker, filter, (byte) 2));
                } else {
                    tree = Objects2.singletonList(f);
                }

                for (File p : tree) {
                    // An empty file aborts the whole run: the catch stores the items copied so
                    // far, with a message naming that file.
                    if (p.length() <= 0) throw new IllegalStateException(context.getString(
                            R.string.gallery_empty,
                            p.getName()
                    ));

                    String folder;
                    // For a directory, the folder is the directory name plus the parent's path
                    // relative to it. With f = /d/album and p = /d/album/sub/a.jpg this gives
                    // album/sub; for p = /d/album/a.jpg it gives album/, which is later trimmed to
                    // album.
                    if (f.isDirectory()) {
                        folder = f.getName() + "/"
                                + FilesKt.relativeTo(Objects.requireNonNull(p.getParentFile()), f).getPath();
                    } else {
                        folder = download.folderName;
                        // A folder name that is blank, contains a slash, or is . or .. is replaced
                        // by an empty string, so a single file uses at most one plain path
                        // segment.
                        if (
                                StringsKt.isBlank(folder)
                                        || StringsKt.contains(folder, '/', false)
                                        || folder.equals(".")
                                        || folder.equals("..")
                        ) {
                            folder = null;
                        }
                        if (folder == null) folder = "";
                    }

                    // Trailing slashes and dots are stripped first, e.g. album/ becomes album and
                    // ./ becomes empty.
                    result.add(insertFile(context, p, trimEnd(folder, '/', '.')));
                    // Each source file is deleted right after its copy succeeds, before the next
                    // file is tried.
                    p.delete();
                }

                // The directory itself is deleted only after all of its files were copied; an
                // earlier failure leaves it and its remaining files in place.
                if (f.isDirectory()) FilesKt.deleteRecursively(f);
            }

            // On success the combined list is stored with no error.
            store(context, sessionId, new GalleryState(result, null, 6));
        } catch (Exception e) {
            // An exception without a message is reported by its simple class name, e.g.
            // NullPointerException.
            final String msg = e.getMessage();
            final String finalMsg = context.getString(
                    R.string.gallery_failed,
                    (msg != null) ? msg : e.getClass().getSimpleName()
            );
            // Items already copied in this run are kept in the failure state, because their
            // sources were already deleted.
            store(
                    context,
                    sessionId,
                    new GalleryState(result, finalMsg, 4)
            );
        }
    }

    /** Strips trailing [delimiters] from [src]; returns an empty string when nothing else is left. */
    private static String trimEnd(String src, char... delimiters) {
        // Scans backwards from the last character: for abc/. with / and . it passes over . and /
        // and returns abc, while an empty or all-delimiter input returns an empty string.
        int i = src.length() - 1;
        while (i >= 0) {
            boolean found = false;
            char current = src.charAt(i);

            // Inner loop to check if the current char is one of the delimiters
            for (char delimiter : delimiters) {
                if (current == delimiter) {
                    found = true;
                    break;
                }
            }

            if (found) {
                if (i == 0) {
                    return "";
                } else {
                    i--;
                    continue;
                }
            }
            return src.substring(0, i + 1);
        }
        return "";
    }

    /** Copies [file] to the device gallery and returns the [GalleryItem] describing it. */
    public static GalleryItem insertFile(Context ctx, File file, String folder) throws IOException {
        // 1. Resolve MIME type from file extension
        final String fileName = file.getName();
        // The extension is the text after the last dot, lower-cased: photo.JPG gives jpg, a.tar.gz
        // gives gz, and a name without a dot gives an empty extension.
        final int dotIdx = fileName.lastIndexOf('.', fileName.length() - 1);
        final String ext = (dotIdx == -1 ? "" : fileName.substring(dotIdx + 1, fileName.length()))
                .toLowerCase(Locale.ROOT);

        final MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();

        final String rawMime = mimeTypeMap.getMimeTypeFromExtension(ext);
        // An unknown or missing extension falls back to a generic binary type, which sends the
        // file to Downloads below.
        final String mime = rawMime != null ? rawMime : "application/octet-stream";

        // 2. Pick the appropriate MediaStore collection and relative directory
        final boolean isMovie = mime.startsWith("video/");
        final boolean isPicture = mime.startsWith("image/");
        final boolean isAudio = mime.startsWith("audio/");

        // The MIME prefix picks the public directory and, on API 29 and up, the matching
        // MediaStore collection; below API 29 the URI half is null and only the directory is used.
        final Pair target;
        if (isMovie) {
            target = new Pair(
                    Environment.DIRECTORY_MOVIES,
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                            ? MediaStore.Video.Media.getContentUri("external_primary")
                            : null
            );
        } else if (isPicture) {
            target = new Pair(
                    Environment.DIRECTORY_PICTURES,
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                            ? MediaStore.Images.Media.getContentUri("external_primary")
                            : null
            );
        } else if (isAudio) {
            target = new Pair(
                    Environment.DIRECTORY_MUSIC,
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                            ? MediaStore.Audio.Media.getContentUri("external_primary")
                            : null
            );
        } else {
            target = new Pair(
                    Environment.DIRECTORY_DOWNLOADS,
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? PlatformApi.downloadsContentUri() : null
            );
        }

        final String dirStr = (String) target.getFirst();

        // 3. Build relative path: <directory>/Catcher/<folder>, skipping empty parts
        final ArrayList<String> parts = new ArrayList<>();
        // Empty parts are dropped, so folder album gives Pictures/Catcher/album and an empty
        // folder gives Pictures/Catcher.
        for (Object o : Objects2.listOf(new String[]{dirStr, PKG_DIR, folder})) {
            final String part = (String) o;
            if (part.length() > 0) parts.add(part);
        }
        final String relativeDir = CollectionsKt.joinToString(
                parts,
                "/",
                "",
                "",
                -1,
                "...",
                null
        );

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // ---- API 29+: MediaStore with IS_PENDING lifecycle ----
            final ContentResolver resolver = ctx.getContentResolver();

            final ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
            values.put(MediaStore.MediaColumns.MIME_TYPE, mime);
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, relativeDir + "/");
            // IS_PENDING 1 keeps the new row hidden from other apps until clearPendingFlag sets it
            // back to 0.
            values.put(MediaStore.MediaColumns.IS_PENDING, 1);

            // insert can return null; in that case the code skips to the reportError call below.
            final Uri uri = resolver.insert((Uri) target.getSecond(), values);
            if (uri != null) {
                try {
                    // The byte count returned by the copy is compared with the source length, so a
                    // short write fails instead of leaving a truncated gallery file.
                    final long copied;
                    try (OutputStream os = Objects.requireNonNull(resolver.openOutputStream(uri))) {
                        try (FileInputStream is = new FileInputStream(file)) {
                            copied = ByteStreamsKt.copyTo(is, os, ConstantsKt.DEFAULT_BUFFER_SIZE);
                        }
                    }
                    // Verify full copy
                    if (copied != file.length())
                        throw new IllegalStateException(
                                ("copied " + copied + " of " + file.length() + " bytes")
                        );
                    // Clearing the flag can rename the entry to avoid a name clash, which is why
                    // the name is read back afterwards.
                    clearPendingFlag(resolver, uri, file);
                } catch (Exception e) {
                    // Clean up the orphan pending entry and surface the error.
                    resolver.delete(uri, null, null);
                    throw e;
                }

                String displayName = null;

                // The final display name is queried from the row, because it may carry a (n)
                // suffix added by clearPendingFlag.
                try (
                        final Cursor c = resolver.query(
                                uri,
                                new String[]{MediaStore.MediaColumns.DISPLAY_NAME},
                                null,
                                null,
                                null
                        );
                ) {
                    if (c != null && c.moveToFirst()) {
                        displayName = c.getString(0);
                    }
                }

                if (displayName != null) {
                    return new GalleryItem(
                            uri.toString(),
                            displayName,
                            mime,
                            relativeDir
                    );
                }

                // Reached when the row cannot be read back after the copy; the message includes
                // the intended relative path and file name.
                throw new IllegalStateException(
                        ctx.getString(
                                R.string.gallery_index_lost,
                                relativeDir + "/" + file.getName()
                        )
                );
            }
            // The insert returned no row. reportError throws, so the copy fails with this message.
            Failures.reportError("MediaStore insert failed");
            return null;
        }

        // ---- Below API 29: direct file write + MediaScannerConnection ----
        if (ctx.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE")
                != PackageManager.PERMISSION_GRANTED) {

            // Below API 29 the public directory is written directly, which needs the legacy
            // storage write permission.
            throw new IllegalStateException(
                    ctx.getString(R.string.gallery_no_permission)
            );
        }

        final File parentDir = Environment.getExternalStoragePublicDirectory(dirStr);
        // relativeDir always starts with the directory name and a slash, so removing that prefix
        // leaves the part under the public directory, e.g. Pictures/Catcher/album becomes
        // Catcher/album.
        final String subfolder = StringsKt.removePrefix(relativeDir, dirStr + "/");
        final File destDir = new File(parentDir, subfolder);
        destDir.mkdirs();

        File dest = new File(destDir, file.getName());
        int dup = 1;
        // An existing name gets a counter before the extension: a.jpg becomes a (1).jpg, then a
        // (2).jpg, until a free name is found; a name without an extension becomes a (1).
        while (dest.exists()) {
            String nameNoExt = file.getName();
            final int dot = nameNoExt.lastIndexOf(".", nameNoExt.length() - 1);
            if (dot != -1) nameNoExt = nameNoExt.substring(0, dot);
            final String suffix = FilesKt.getExtension(file);
            final String uniqueName = nameNoExt + " (" + dup + ")" + (suffix.length() == 0 ? "" : "." + suffix);
            dest = new File(destDir, uniqueName);
            dup++;
        }

        // overwrite false makes the copy fail rather than replace a file that appeared after the
        // check above.
        FilesKt.copyTo(file, dest, false, ConstantsKt.DEFAULT_BUFFER_SIZE);

        // Same length check as in the API 29 branch.
        if (dest.length() != file.length())
            throw new IllegalStateException(
                    ("copied " + dest.length() + " of " + file.length() + " bytes")
            );

        // Trigger the media scanner so the file appears in the system gallery.
        MediaScannerConnection.scanFile(
                ctx,
                new String[]{dest.getPath()},
                new String[]{mime},
                null
        );

        // Older versions record a file URI; toContentUri converts it when it has to be shared.
        return new GalleryItem(
                Uri.fromFile(dest).toString(),
                dest.getName(),
                mime,
                relativeDir
        );
    }

    /**
     * Sets the pending flag on a MediaStore entry to 0 so it becomes visible. On UNIQUE
     * constraint conflicts it retries with a numeric suffix " (1)" to " (20)" appended to the
     * display name.
     */
    public static void clearPendingFlag(ContentResolver resolver, Uri uri, File file) {
        // Attempt 0 only clears the flag; attempts 1 to 20 also rename the entry, e.g. clip.mp4 to
        // clip (1).mp4, then clip (2).mp4.
        for (int n = 0; n < 21; n++) {
            final ContentValues update = new ContentValues();
            update.put(MediaStore.MediaColumns.IS_PENDING, 0);
            if (n > 0) {
                String stem = file.getName();
                final int dotIdx = stem.lastIndexOf(".", stem.length() - 1);
                if (dotIdx != -1) stem = stem.substring(0, dotIdx);
                final String ext = FilesKt.getExtension(file);
                final String extSuffix = ext.length() == 0 ? "" : ("." + ext);
                update.put(
                        MediaStore.MediaColumns.DISPLAY_NAME,
                        stem + " (" + n + ")" + extSuffix
                );
            }

            try {
                resolver.update(uri, update, null, null);
                return;
            } catch (RuntimeException e) {
                final String message = e.getMessage();
                // Only errors whose message contains UNIQUE are retried. Any other error, a null
                // message, or a clash on the twentieth suffix is rethrown to the caller.
                if (n == 20 || message == null || StringsKt.indexOf(message, "UNIQUE", 0, false) < 0)
                    throw e;
                // else retry with next suffix
            }
        }
    }

    /**
     * Returns a shareable URI for this item. MediaStore content URIs are returned as they are;
     * file:// URIs are converted to content:// URIs through the app's FileProvider roots.
     */
    public static Uri toContentUri(Context ctx, GalleryItem item) {
        final Uri uri = Uri.parse(item.uri);
        // Only file URIs need converting; content URIs from MediaStore fall through to the final
        // return unchanged.
        if (Objects2.areEqual(uri.getScheme(), "file")) {
            // The FileProvider authority is the package name followed by .files.
            final String authority = ctx.getPackageName() + ".files";
            final File file = new File(Objects.requireNonNull(uri.getPath()));
            final PathRoots roots = FileProvider.b(ctx, authority, 0);
            final String canonicalPath;
            try {
                // The canonical path resolves symbolic links and . or .. segments, so it can be
                // compared with the root paths by prefix.
                canonicalPath = file.getCanonicalPath();
            } catch (IOException e) {
                Failures.reportValueError(file, "Failed to resolve canonical path for ");
                return null;
            }

            // Pick the longest configured root that contains the file.
            Map.Entry<String, File> best = null;
            for (Object o : roots.roots.entrySet()) {
                @SuppressWarnings("unchecked")
                final Map.Entry<String, File> root = (Map.Entry<String, File>) o;
                final String path = root.getValue().getPath();
                // Among the roots that contain the file, the one with the longest path wins, so a
                // nested root takes precedence over its parent.
                if (FileProvider.d(canonicalPath).startsWith(FileProvider.d(path).concat("/"))
                        && (best == null || path.length() > best.getValue().getPath().length())) {
                    best = root;
                }
            }

            if (best != null) {
                final String rootPath = best.getValue().getPath();
                // The root prefix and its separator are cut off: root /data/files with file
                // /data/files/Pictures/a.jpg gives Pictures/a.jpg.
                final String relative = rootPath.endsWith("/")
                        ? canonicalPath.substring(rootPath.length())
                        : canonicalPath.substring(rootPath.length() + 1);
                // The root name is encoded whole, while the relative part keeps its slashes, e.g.
                // a key my files becomes my%20files.
                final String encodedPath = Uri.encode(best.getKey()) + "/" + Uri.encode(relative, "/");
                return new Uri.Builder()
                        .scheme("content")
                        .authority(roots.authority)
                        .encodedPath(encodedPath)
                        .build();
            }
            Failures.reportValueError(canonicalPath, "Failed to find configured root that contains ");
            return null;
        }
        return uri;
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the checked exception is thrown unchanged without
        // being declared; the method never returns.
        throw (T) thrown;
    }
}
