/*
 * Prepares the app's files directory so bundled command-line tools and Python can run.
 * installBinaries, synchronized on the shared INSTANCE, links each library in the native library
 * directory under its tool name in files/bin, and links libossl_legacy.so as legacy.so in
 * files/ossl-modules. It then calls unpackPython and installCaCertificates, in that order.
 * unpackPython compares the VERSION entry in the python.zip asset with files/python/VERSION and
 * extracts again only when they differ, staging the files in python.tmp before swapping them in.
 * installCaCertificates exports system CA certificates as a PEM bundle at files/cacert.pem, and
 * getBinaryPath resolves tool paths in files/bin.
 */
package unnamed;

import android.content.Context;
import android.system.ErrnoException;
import android.system.Os;
import android.util.Base64;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.io.ConstantsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class NativeBinaryInstaller {
    public static final NativeBinaryInstaller INSTANCE = new NativeBinaryInstaller();
    /**
     * Each key is the link name created in files/bin, and each value is the library file name it
     * points to in the native library directory; there are five pairs.
     */
    public static final Map BINARY_NAMES = MapsKt.mapOf(new Pair("yt-dlp", "libytdlp.so"), new Pair("ffmpeg", "libffmpeg.so"),
            new Pair("ffprobe", "libffprobe.so"), new Pair("aria2c", "libaria2c.so"), new Pair("qjs", "libqjs.so"));

    public static void installCaCertificates(Context context) throws IOException, KeyStoreException,
            NoSuchAlgorithmException, CertificateException {
        // AndroidCAStore lists both system and user-installed certificates under prefixed aliases;
        // only aliases starting with system: are exported below.
        KeyStore store = KeyStore.getInstance("AndroidCAStore");
        // A KeyStore must be loaded before aliases() can be read; this store takes no input
        // stream.
        store.load(null);
        StringBuilder pem = new StringBuilder();
        Enumeration<String> aliases = store.aliases();

        while (aliases.hasMoreElements()) {
            String alias = aliases.nextElement();
            if (alias.startsWith("system:")) {
                Certificate certificate = store.getCertificate(alias);
                if (certificate != null) {
                    // Flag 2 is Base64.NO_WRAP, so the encoding is a single unbroken line that the
                    // loop below wraps itself.
                    String encoded = Base64.encodeToString(certificate.getEncoded(), 2);
                    // Split the base64 body into lines of 64 characters
                    int length = encoded.length();
                    // The capacity is the exact line count; for example, 1500 characters gives 23
                    // full lines plus 1 partial line, 24 in all.
                    int fullLines = length / 64;
                    int partialLine = length % 64 == 0 ? 0 : 1;
                    ArrayList lines = new ArrayList<>(fullLines + partialLine);
                    int end;
                    // The start >= 0 test stops the loop if start + 64 overflows int.
                    for (int start = 0; start >= 0 && start < length; start = end) {
                        end = start + 64;
                        // end is clamped to length, so the last slice may be short: with length
                        // 1500, the last start is 1472, and end 1536 is clamped to 1500, giving a
                        // 28-character line.
                        CharSequence line = encoded.subSequence(start, end >= 0 && end <= length ? end : length);
                        lines.add(line.toString());
                    }
                    // A limit of -1 means no truncation, so the "..." marker never appears in the
                    // output.
                    String body = CollectionsKt.joinToString(lines, "\n", "", "", -1, "...", null);
                    pem.append("-----BEGIN CERTIFICATE-----\n");
                    pem.append(body);
                    pem.append("\n");
                    pem.append("-----END CERTIFICATE-----\n");
                }
            }
        }

        // The bundle is written to a temporary name and then renamed onto cacert.pem, so the final
        // path is replaced in one step rather than written in pieces.
        File tempFile = new File(context.getFilesDir(), "cacert.pem.tmp");
        FilesKt.writeText(tempFile, pem.toString(), Charsets.UTF_8);
        File targetFile = new File(context.getFilesDir(), "cacert.pem");
        tempFile.renameTo(targetFile);
    }

    public static String getBinaryPath(Context context, String name) {
        File file = new File(new File(context.getFilesDir(), "bin"), name);
        // File.exists follows the symlink, so a link whose library is gone counts as missing. In
        // that case the empty string is returned, not null.
        if (file.exists()) {
            return file.getPath();
        }

        return "";
    }

    /**
     * Returns the text of the first entry that Intrinsics.areEqual matches against VERSION, or null if no entry
     * matches.
     */
    public static String readVersionFile(InputStream stream) throws IOException {
        ZipInputStream zip;
        // An existing BufferedInputStream is used as it is instead of being wrapped a second time.
        if (stream instanceof BufferedInputStream) {
            zip = new ZipInputStream((BufferedInputStream) stream);
        } else {
            zip = new ZipInputStream(new BufferedInputStream(stream, 8192));
        }

        String version = null;
        try {
            while (true) {
                ZipEntry entry = zip.getNextEntry();
                if (entry == null) {
                    break;
                }

                if (Intrinsics.areEqual(entry.getName(), "VERSION")) {
                    // ZipInputStream.available only returns 0 or 1, so the initial buffer is
                    // effectively 8192 bytes.
                    ByteArrayOutputStream out = new ByteArrayOutputStream(Math.max(8192, zip.available()));
                    // copyTo reads only the current entry, because ZipInputStream reports end of
                    // stream at the end of each entry.
                    ByteStreamsKt.copyTo(zip, out, ConstantsKt.DEFAULT_BUFFER_SIZE);
                    byte[] bytes = out.toByteArray();
                    version = new String(bytes, Charsets.UTF_8);
                    break;
                }
            }
        } catch (Throwable error) {
            try {
                throw error;
            } finally {
                CloseableKt.closeFinally(zip, error);
            }
        }

        // Only the normal path reaches this close, so the stream is closed exactly once on either
        // path.
        zip.close();
        return version;
    }

    public static void unpackPython(Context context, Function1 progressCallback) throws IOException {
        // The asset is opened twice, once here to read VERSION and again below to extract, because
        // a ZipInputStream cannot be rewound; this first stream is closed before extraction
        // starts.
        InputStream versionStream = context.getAssets().open("python.zip");
        String version;
        try {
            version = readVersionFile(versionStream);
        } catch (Throwable error) {
            try {
                throw error;
            } finally {
                CloseableKt.closeFinally(versionStream, error);
            }
        }
        versionStream.close();

        // If the asset has no VERSION entry, nothing is extracted and the installed tree is left
        // untouched.
        if (version != null) {
            File filesDir = context.getFilesDir();
            File pythonDir = new File(filesDir, "python");
            File versionFile = new File(pythonDir, "VERSION");
            File existing;
            if (versionFile.exists()) {
                existing = versionFile;
            } else {
                existing = null;
            }

            String installed;
            if (existing != null) {
                installed = FilesKt.readText(existing, Charsets.UTF_8);
            } else {
                installed = null;
            }

            // installed is null when files/python/VERSION is absent; extraction is skipped only
            // when Intrinsics.areEqual matches the two versions.
            if (!Intrinsics.areEqual(installed, version)) {
                long startTime = System.currentTimeMillis();
                File tempDir = new File(context.getFilesDir(), "python.tmp");
                // Leftovers from an earlier run that did not finish are cleared, so stale files
                // cannot mix into the new tree.
                FilesKt.deleteRecursively(tempDir);
                InputStream archive = context.getAssets().open("python.zip");

                try {
                    ZipInputStream zip;
                    if (archive instanceof BufferedInputStream) {
                        zip = new ZipInputStream((BufferedInputStream) archive);
                    } else {
                        zip = new ZipInputStream(new BufferedInputStream(archive, 8192));
                    }

                    try {
                        while (true) {
                            ZipEntry entry = zip.getNextEntry();
                            if (entry == null) {
                                break;
                            }

                            // Canonicalizing resolves .. segments; for example, an entry ../x
                            // resolves to files/x, which lacks the python.tmp prefix and is
                            // rejected below.
                            File target = new File(tempDir, entry.getName()).getCanonicalFile();
                            String path = target.getPath();
                            // Reject entries that would land outside the target directory
                            if (!path.startsWith(tempDir.getCanonicalPath() + File.separator)) {
                                throw new IllegalArgumentException("bad entry " + entry.getName());
                            }

                            if (entry.isDirectory()) {
                                target.mkdirs();
                            } else {
                                // Parent directories are created for file entries too, because an
                                // archive need not list directory entries before the files inside
                                // them.
                                File parent = target.getParentFile();
                                if (parent != null) {
                                    parent.mkdirs();
                                }

                                // FileOutputStream creates the file or truncates an existing one,
                                // and copyTo then writes just this entry's bytes.
                                FileOutputStream out = new FileOutputStream(target);

                                try {
                                    ByteStreamsKt.copyTo(zip, out, ConstantsKt.DEFAULT_BUFFER_SIZE);
                                } catch (Throwable error) {
                                    try {
                                        throw error;
                                    } finally {
                                        CloseableKt.closeFinally(out, error);
                                    }
                                }

                                out.close();
                            }
                        }
                    } catch (Throwable error) {
                        try {
                            throw error;
                        } finally {
                            CloseableKt.closeFinally(zip, error);
                        }
                    }

                    zip.close();
                } catch (Throwable error) {
                    try {
                        throw error;
                    } finally {
                        CloseableKt.closeFinally(archive, error);
                    }
                }

                archive.close();
                // The old tree is removed first, because renaming onto a non-empty directory fails
                // on POSIX file systems.
                FilesKt.deleteRecursively(pythonDir);
                if (tempDir.renameTo(pythonDir)) {
                    progressCallback.invoke("python unpacked in " + (System.currentTimeMillis() - startTime) + " ms");
                } else {
                    // When the rename fails, gb.v is called with the message, and by this point
                    // the previous files/python tree has already been deleted.
                    gb.v("could not install Python");
                }
            }
        }
    }

    public final synchronized void installBinaries(Context context, Function1 progressCallback) throws ErrnoException,
            IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        File nativeDir = new File(context.getApplicationInfo().nativeLibraryDir);
        File binDir = new File(context.getFilesDir(), "bin");
        binDir.mkdirs();

        for (Map.Entry entry : (Set<Map.Entry>) BINARY_NAMES.entrySet()) {
            String name = (String) entry.getKey();
            String library = (String) entry.getValue();
            File source = new File(nativeDir, library);
            File link = new File(binDir, name);
            // The old link is deleted first because Os.symlink throws ErrnoException if the path
            // already exists; if the library is absent, no link is created.
            link.delete();
            if (source.exists()) {
                // Os.symlink(target, link) makes the files/bin entry point at the library in
                // place, without copying it.
                Os.symlink(source.getPath(), link.getPath());
            }
        }

        File modulesDir = new File(context.getFilesDir(), "ossl-modules");
        modulesDir.mkdirs();
        File legacyLink = new File(modulesDir, "legacy.so");
        legacyLink.delete();
        File legacySource = new File(nativeDir, "libossl_legacy.so");
        if (legacySource.exists()) {
            Os.symlink(legacySource.getPath(), legacyLink.getPath());
        }

        // Python is unpacked before the CA bundle is written, and an exception from either one
        // propagates out of this synchronized method.
        unpackPython(context, progressCallback);
        installCaCertificates(context);
    }
}
