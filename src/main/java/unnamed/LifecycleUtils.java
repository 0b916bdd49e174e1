/*
 * Turns the core's JSON text into DownloadTask objects: parseDownloads splits an array and hands
 * each element to parseDownload, which copies the fields one by one. It also looks up a site's
 * display string by resource name and rewrites Compose changed-flag words.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Reads the core's task JSON into downloads; site labels; the composer's changed flags. */
public final class LifecycleUtils {

    /** One task object. Absent fields give "" or 0. */
    public static DownloadItem parseDownload(JSONObject jo) {
        DownloadItem item = new DownloadTask();
        item.id = jo.optString("id");
        item.url = jo.optString("url");
        item.link = jo.optString("link");
        item.title = jo.optString("title");
        item.state = jo.optString("state");
        item.type = jo.optString("type");
        item.platform = jo.optString("platform");
        item.phase = jo.optString("phase");
        item.note = jo.optString("note");
        item.error = jo.optString("error");
        item.errorCode = jo.optString("errorCode");
        item.measured = jo.optString("measured");
        item.quality = jo.optString("quality");
        item.folderName = jo.optString("folderName");
        item.parentId = jo.optString("parentId");
        item.totalBytes = jo.optLong("totalBytes");
        item.downloadedBytes = jo.optLong("downloadedBytes");
        // Unlike the other numeric fields, this one is NaN rather than 0 when speed is absent,
        // because org.json's optDouble defaults to NaN.
        item.speed = jo.optDouble("speed");
        item.etaSeconds = jo.optInt("etaSeconds");
        item.listIndex = jo.optInt("listIndex");
        item.listTotal = jo.optInt("listTotal");
        item.created = jo.optLong("created");
        JSONArray paths = jo.optJSONArray("filePaths");
        // A missing filePaths gives null, and the loop then adds nothing.
        for (int i = 0; paths != null && i < paths.length(); i++) {
            item.filePaths.add(paths.optString(i));
        }
        // Each element's path and size are added together, so fileNames and fileSizes keep the
        // same length and order.
        JSONArray files = jo.optJSONArray("fileList");
        for (int i = 0; files != null && i < files.length(); i++) {
            JSONObject file = files.optJSONObject(i);
            item.fileNames.add(file.optString("path"));
            item.fileSizes.add(file.optLong("size"));
        }
        return item;
    }

    /** A JSON array of task objects, as Bridge.list and Bridge.submit return it. */
    public static ArrayList<DownloadItem> parseDownloads(String json) {
        JSONArray array;
        try {
            // Malformed text is rethrown unchecked as IllegalStateException, so a caller gets no
            // checked exception and no partial list.
            array = new JSONArray(json);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        ArrayList<DownloadItem> items = new ArrayList<>(array.length());
        for (int i = 0; i < array.length(); i++) {
            items.add(parseDownload(array.optJSONObject(i)));
        }
        return items;
    }

    /**
     * The site's name from the "p_" + key string, or the key itself when there is none. For
     * example, key "retry" looks up the resource p_retry and returns "retry" itself if that
     * resource is absent.
     */
    public static String siteLabel(Context context, String key) {
        // getIdentifier returns 0 when the app's package has no string resource of that name, and
        // that selects the fallback.
        int id = context.getResources().getIdentifier("p_".concat(key), "string", context.getPackageName());
        return id != 0 ? context.getString(id) : key;
    }

    /**
     * Compose's updateChangedFlags: in each parameter's three bits, "different" becomes "same"
     * and "static" stays, so a child called again does not count its arguments as changed.
     */
    public static int changedFlags(int flags) {
        // Worked example for the parameter in bits 1 to 3: flags 4 (different) gives low 0 and
        // high 4, so the result is 4 >> 1 = 2 (same); flags 6 (static) gives low 2 and high 4, so
        // the result is 2 | 2 | 4 = 6, unchanged. Bit 0 and bits 30 and 31 pass through the first
        // mask.
        int low = flags & 0x12492492;
        int high = flags & 0x24924924;
        return (flags & 0xc9249249) | low | (high >> 1) | ((low << 1) & high);
    }
}
