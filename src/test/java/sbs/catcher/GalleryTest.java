package sbs.catcher;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.database.Cursor;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.GalleryCache;
import unnamed.GalleryState;
import unnamed.TorrentManager;

/** A finished download's file is copied into the media store, a name already there gets " (1)". */
@RunWith(RobolectricTestRunner.class)
public class GalleryTest {
    /**
     * Builds a plain-text ACTION_SEND intent, the form in which a link arrives when another app
     * shares it.
     */
    private static Intent share(String text) {
        return new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
    }

    /** There are this many downloads, each copied into the gallery. */
    private static boolean saved(int count) {
        // True only when the download count is exactly count and none of the downloads has a
        // pending or empty gallery state; a download with no GalleryCache entry yet counts as not
        // saved.
        return TorrentManager.torrents.size() == count && TorrentManager.torrents.values().stream().allMatch(i -> {
            GalleryState g = GalleryCache.INSTANCE.get(i.id);
            return g != null && !g.pending && !g.items.isEmpty();
        });
    }

    @Test
    public void finishedFilesGoToTheGallery() throws Exception {
        // Two files share the name clip.mp4 but sit in folders a and b, so both URLs end in the
        // same name while their contents differ.
        File dir = Files.createTempDirectory("gallery").toFile();
        byte[] a = "first clip".getBytes(), b = "second clip".getBytes();
        new File(dir, "a").mkdir();
        new File(dir, "b").mkdir();
        Files.write(new File(dir, "a/clip.mp4").toPath(), a);
        Files.write(new File(dir, "b/clip.mp4").toPath(), b);
        // Port 0 lets the system pick a free port; server.url reads the one that was chosen.
        LocalServer server = new LocalServer(dir, 0);
        SystemParts.register();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, share(server.url("a/clip.mp4"))).setup().get();
        // The first copy must be in the gallery before the second comes, so it keeps the plain name.
        Launch.settleUntil(10000, () -> saved(1));
        // The second link is delivered to the running activity, as a share that reaches an app
        // already open would be.
        main.onNewIntent(share(server.url("b/clip.mp4")));
        Launch.settleUntil(10000, () -> saved(2));
        List<String> names = new ArrayList<>();
        // Rows are read in the order the query returns them, so the list compared below also
        // checks that the plain name came first.
        try (Cursor c = main.getContentResolver().query(MediaStore.Video.Media.getContentUri("external_primary"),
                new String[]{"_display_name", "relative_path"}, null, null, null)) {
            while (c.moveToNext()) {
                assertEquals("Movies/Catcher/", c.getString(1));
                names.add(c.getString(0));
            }
        }
        assertEquals(List.of("clip.mp4", "clip (1).mp4"), names);
        File movies = new File(Environment.getExternalStorageDirectory(), "Movies/Catcher");
        assertArrayEquals(a, Files.readAllBytes(new File(movies, "clip.mp4").toPath()));
        assertArrayEquals(b, Files.readAllBytes(new File(movies, "clip (1).mp4").toPath()));
        // The screen must show the saved-to message naming the renamed copy's full path.
        assertNotNull(Launch.find(main.getWindow().getDecorView(), main.getString(R.string.saved_to, "Movies/Catcher/clip (1).mp4")));
        server.stop();
    }
}
