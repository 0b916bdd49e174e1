// Stand-in for the system's media store (authority "media"), which Robolectric lacks. It keeps the
// rows of the external_primary collections (content://media/external_primary/<kind>/...) and their
// files under <external storage>/<relative_path>/<display_name>; a row is "<collection>/<id>". A
// pending row's file is named ".pending-<id>-<name>", and making two rows the same file fails as
// the system does ("UNIQUE constraint failed: files._data"). Registered by the tests and Launch:
//   org.robolectric.Robolectric.buildContentProvider(MediaProvider.class).create("media");
package com.android.providers.media;

import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteConstraintException;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public final class MediaProvider extends ContentProvider {
    public static final String[] COLUMNS = {"_id", "_display_name", "mime_type", "relative_path", "is_pending", "_data"};
    public final TreeMap<Long, ContentValues> rows = new TreeMap<>();
    public long nextId = 1;

    @Override
    public boolean onCreate() {
        return true;
    }

    public static File fileOf(ContentValues row) {
        String name = row.getAsString("_display_name");
        if (row.getAsInteger("is_pending") != 0) {
            name = ".pending-" + row.getAsLong("_id") + "-" + name;
        }
        return new File(Environment.getExternalStorageDirectory(), row.getAsString("relative_path") + name);
    }

    // The row a uri names, or every published row of a collection (pending rows stay hidden, as
    // the system hides them by default).
    public List<ContentValues> rowsOf(Uri uri) {
        List<ContentValues> found = new ArrayList<>();
        if (TextUtils.isDigitsOnly(uri.getLastPathSegment())) {
            ContentValues row = rows.get(ContentUris.parseId(uri));
            if (row != null) found.add(row);
            return found;
        }
        for (ContentValues row : rows.values()) {
            if (row.getAsString("collection").equals(uri.toString()) && row.getAsInteger("is_pending") == 0) found.add(row);
        }
        return found;
    }

    @Override
    public synchronized Uri insert(Uri collection, ContentValues values) {
        // Keeps the values as given, unlike the system media store, which fills a missing
        // relative_path with the collection's default folder and adds " (1)" to a name already
        // taken there.
        ContentValues row = new ContentValues(values);
        long id = nextId++;
        row.put("_id", id);
        row.put("collection", collection.toString());
        if (row.getAsInteger("is_pending") == null) row.put("is_pending", 0);
        rows.put(id, row);
        return ContentUris.withAppendedId(collection, id);
    }

    @Override
    public synchronized int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        ContentValues row = rows.get(ContentUris.parseId(uri));
        if (row == null) return 0;
        ContentValues next = new ContentValues(row);
        next.putAll(values);
        File from = fileOf(row);
        File to = fileOf(next);
        for (ContentValues other : rows.values()) {
            if (other != row && fileOf(other).equals(to)) {
                throw new SQLiteConstraintException("UNIQUE constraint failed: files._data (code 2067)");
            }
        }
        if (from.exists()) from.renameTo(to);
        row.putAll(values);
        return 1;
    }

    // selection and sortOrder are not supported: a query gives the rows rowsOf names, in id order.
    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (projection == null) projection = COLUMNS;
        MatrixCursor cursor = new MatrixCursor(projection);
        for (ContentValues row : rowsOf(uri)) {
            Object[] values = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                values[i] = projection[i].equals("_data") ? fileOf(row).getPath() : row.get(projection[i]);
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
        // A collection uri makes parseId throw here, whereas the system media store deletes the
        // rows of that collection that match the selection.
        ContentValues row = rows.remove(ContentUris.parseId(uri));
        if (row == null) return 0;
        fileOf(row).delete();
        return 1;
    }

    @Override
    public synchronized ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        ContentValues row = rows.get(ContentUris.parseId(uri));
        if (row == null) throw new FileNotFoundException(uri.toString());
        File file = fileOf(row);
        file.getParentFile().mkdirs();
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    // MediaStore.createDeleteRequest: the system answers with the PendingIntent of its confirmation
    // screen. Here it is an intent that carries the uris (its ClipData); whoever confirms deletes
    // them and returns RESULT_OK.
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        Intent confirm = new Intent(method);
        confirm.setClipData((ClipData) extras.getParcelable("clip_data"));
        Bundle result = new Bundle();
        result.putParcelable("result", PendingIntent.getActivity(getContext(), 0, confirm, PendingIntent.FLAG_IMMUTABLE));
        return result;
    }
}
