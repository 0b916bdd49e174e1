// Stand-in for AndroidX core's FileProvider: serves content://<authority>/<root>/<path> from the
// roots that res/xml/file_paths.xml declares ("files" = filesDir, "external" = external storage),
// written here rather than read from the file.
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import unnamed.PathRoots;

public class FileProvider extends ContentProvider {

    // The path strategy for authority: its roots, canonical, by name.
    public static PathRoots b(Context context, String authority, int resourceId) {
        PathRoots strategy = new PathRoots(authority);
        try {
            strategy.roots.put("files", context.getFilesDir().getCanonicalFile());
            strategy.roots.put("external", Environment.getExternalStorageDirectory().getCanonicalFile());
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for roots", e);
        }
        return strategy;
    }

    // Drops a trailing '/'.
    public static String d(String path) {
        return path.length() > 0 && path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        String path = uri.getPath();
        int slash = path.indexOf('/', 1);
        File root = b(getContext(), uri.getAuthority(), 0).roots.get(path.substring(1, slash));
        File file = new File(root, path.substring(slash + 1));
        try {
            if (root == null || !file.getCanonicalPath().startsWith(root.getPath() + "/")) {
                throw new SecurityException("Resolved path jumped beyond configured root");
            }
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
        }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Returns null here, whereas AndroidX FileProvider answers with a cursor of the file's
        // display name and size.
        return null;
    }

    @Override
    public String getType(Uri uri) {
        // Gives no type in this stub; AndroidX FileProvider takes the MIME type from the file's
        // extension.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("No external inserts");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("No external updates");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Throws here, whereas AndroidX FileProvider deletes the file the uri names and returns 1,
        // or 0 if the file could not be deleted.
        throw new UnsupportedOperationException("No external deletes");
    }
}
