// Stand-in for the Go core behind Bridge's native methods (gomobile binding): a Robolectric shadow
// that does the core's work in Java. http(s) links are downloaded over HTTP into the output folder;
// torrents are parsed and wait for peers, which are never reachable here; sites that need a login
// fail until a session is saved, then send it as their cookies, and a site's HTML page is read by
// the app (PageReader) for its media address. With the system property sites.server (a server on
// this machine, such as http://127.0.0.1:8765), other hosts' addresses go to <server>/<host><path>.
// Tasks travel as the JSON that LifecycleUtils.parseDownload reads, and are kept in
// <data dir>/tasks.json between runs.
package sbs.catcher.core.shadow;

import android.app.ActivityThread;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import sbs.catcher.core.bridge.Bridge;
import sbs.catcher.core.bridge.Engines;
import sbs.catcher.core.bridge.Events;
import sbs.catcher.core.bridge.PageReader;

import static java.nio.charset.StandardCharsets.UTF_8;

@Implements(Bridge.class)
public class ShadowBridge {
    static File dataDir, outDir;
    static Events events;
    static PageReader reader;
    /** Every task by id. Its monitor guards all tasks, transfers and writes to the files. */
    static final LinkedHashMap<String, JSONObject> tasks = new LinkedHashMap<>();
    /** The thread that owns each running transfer; a stopped transfer is no longer here. */
    static final HashMap<String, Thread> transfers = new HashMap<>();
    static long lastCreated;
    static final Pattern LINK = Pattern.compile("(?i)(?:https?://|magnet:\\?)[\\w\\-.~:/?#\\[\\]@!$&'()*+,;=%]+");
    /** Site id, then its hosts. */
    static final String[][] SITES = {{"douyin", "douyin.com", "iesdouyin.com"}, {"bilibili", "bilibili.com", "b23.tv"},
            {"xiaohongshu", "xiaohongshu.com", "xhslink.com"}, {"wechat", "channels.weixin.qq.com"}};
    static final List<String> LOGIN_SITES = Arrays.asList("douyin", "xiaohongshu", "wechat");
    // The core's own texts, which the app translates (DownloadMessages).
    static final String QUEUED = "排队中", RESOLVING = "解析链接", DOWNLOADING = "下载", WAITING = "等待节点",
            NEEDS_SESSION = "该网站需要访问凭据", CUT_OFF = "应用退出时任务未完成，可点击继续（已下载的部分会接着下载）";
    static final String NO_PEERS = "No peers are reachable here: there is no network beyond 127.0.0.1.";
    static final String NO_MEDIA = "No video or audio found in the page";
    /** The page script: the address of the first video, audio or source in the page, or "". */
    static final String MEDIA_SCRIPT = "(function(){var e=document.querySelector('video[src],audio[src],source[src]');return e?e.src:''})()";

    @Implementation protected static void _init() {}

    /** Forgets the folders, the hooks and the tasks, as a new process starts; running transfers see that and stop. */
    @Resetter
    public static void reset() {
        synchronized (tasks) {
            dataDir = outDir = null;
            events = null;
            reader = null;
            tasks.clear();
            transfers.clear();
            lastCreated = 0;
        }
    }

    /** Keeps the folders, the event sink and the page reader (the engines go unused: no engine runs here) and takes back the tasks of the last run; cut-off transfers wait for Resume. */
    @Implementation
    protected static void start(String rootDir, String outputDir, Engines engines, Events events, PageReader pageReader) throws JSONException {
        dataDir = new File(rootDir);
        outDir = new File(outputDir);
        ShadowBridge.events = events;
        reader = pageReader;
        synchronized (tasks) {
            tasks.clear();
            transfers.clear();
            JSONArray saved;
            try {
                saved = new JSONArray(new String(Files.readAllBytes(new File(dataDir, "tasks.json").toPath()), UTF_8));
            } catch (IOException e) {
                return;
            }
            for (int i = 0; i < saved.length(); i++) {
                JSONObject t = saved.getJSONObject(i);
                if (t.getString("state").matches("queued|downloading")) {
                    set(t, "state", "paused", "phase", "", "speed", 0, "etaSeconds", 0, "note", CUT_OFF);
                }
                tasks.put(t.getString("id"), t);
            }
        }
    }

    @Implementation
    protected static String list() {
        synchronized (tasks) {
            return new JSONArray(tasks.values()).toString();
        }
    }

    /** Every link in the text becomes a task (a magnet already known gives its task); returns them. */
    @Implementation
    protected static String submit(String text, boolean start) throws JSONException {
        JSONArray links = new JSONArray(links(text));
        if (links.length() == 0) throw new IllegalArgumentException("No link found in the text");
        JSONArray added = new JSONArray();
        synchronized (tasks) {
            for (int i = 0; i < links.length(); i++) {
                String url = links.getJSONObject(i).getString("url"), platform = links.getJSONObject(i).getString("platform");
                JSONObject t = platform.equals("torrent") ? magnet(url) : task(null, url, platform, "file");
                if (!tasks.containsKey(t.getString("id"))) begin(t);
                added.put(t);
            }
            return added.toString();
        }
    }

    /** Reads a .torrent: the info hash is the SHA-1 of the bencoded info dictionary. */
    @Implementation
    protected static String submitTorrent(String path) throws Exception {
        byte[] b = Files.readAllBytes(new File(path).toPath());
        int[] pos = new int[3];
        String name;
        JSONArray files = new JSONArray();
        long total = 0;
        try {
            Map info = (Map) ((Map) bdecode(b, pos)).get("info");
            name = new String((byte[]) info.get("name"), UTF_8);
            for (Object o : info.get("files") instanceof List ? (List) info.get("files") : Arrays.asList(info)) {
                Map f = (Map) o;
                StringBuilder p = new StringBuilder(name);
                for (Object part : f.get("path") instanceof List ? (List) f.get("path") : new ArrayList()) p.append('/').append(new String((byte[]) part, UTF_8));
                total += (Long) f.get("length");
                files.put(new JSONObject().put("path", p).put("size", f.get("length")));
            }
        } catch (RuntimeException e) {
            throw new IllegalArgumentException("Not a torrent file", e);
        }
        String hash = String.format("%040x", new BigInteger(1, MessageDigest.getInstance("SHA-1").digest(Arrays.copyOfRange(b, pos[1], pos[2]))));
        synchronized (tasks) {
            JSONObject t = torrent(hash, name, total, files);
            if (!tasks.containsKey(hash)) begin(t);
            return t.toString();
        }
    }

    /** The links in a text, each with its platform. */
    @Implementation
    protected static String links(String text) throws JSONException {
        LinkedHashSet<String> urls = new LinkedHashSet<>();
        for (Matcher m = LINK.matcher(text); m.find(); ) urls.add(m.group().replaceAll("[.,;:!?)\\]'\"]+$", ""));
        JSONArray out = new JSONArray();
        for (String url : urls) out.put(new JSONObject().put("url", url).put("platform", platform(url)));
        return out.toString();
    }

    /** Stops the transfer and keeps the partial file. */
    @Implementation
    protected static void pause(String gid) throws JSONException {
        synchronized (tasks) {
            JSONObject t = tasks.get(gid);
            if (t == null || !t.getString("state").matches("queued|downloading|waiting")) return;
            transfers.remove(gid);
            emit(set(t, "state", "paused", "phase", "", "speed", 0, "etaSeconds", 0));
        }
    }

    /** Starts a paused, failed or canceled task again; a transfer goes on from its partial file. */
    @Implementation
    protected static void retry(String gid) throws JSONException {
        synchronized (tasks) {
            JSONObject t = tasks.get(gid);
            if (t != null && t.getString("state").matches("paused|failed|canceled")) begin(t);
        }
    }

    /** Stops the task and deletes its partial files; Retry starts it from zero. */
    @Implementation
    protected static void cancel(String gid) throws JSONException {
        synchronized (tasks) {
            JSONObject t = tasks.get(gid);
            if (t == null || t.getString("state").equals("done")) return;
            transfers.remove(gid);
            delete(t);
            emit(set(t, "state", "canceled", "phase", "", "speed", 0, "etaSeconds", 0, "downloadedBytes", 0));
        }
    }

    /** Drops the task and deletes its files; a list's entries go with it. */
    @Implementation
    protected static void remove(String gid) throws JSONException {
        synchronized (tasks) {
            JSONObject t = tasks.remove(gid);
            if (t == null) return;
            transfers.remove(gid);
            delete(t);
            for (JSONObject entry : new ArrayList<>(tasks.values())) {
                if (entry.optString("parentId").equals(gid)) remove(entry.getString("id"));
            }
            save();
        }
    }

    /** Drops the finished tasks; their files stay. */
    @Implementation
    protected static void clearFinished() throws JSONException {
        synchronized (tasks) {
            for (JSONObject t : new ArrayList<>(tasks.values())) {
                if (t.getString("state").equals("done")) tasks.remove(t.getString("id"));
            }
            save();
        }
    }

    /** The site's session file, in the app's files folder until the core has started. */
    static File session(String id) {
        return new File(dataDir != null ? dataDir : ActivityThread.currentApplication().getFilesDir(), "sessions/" + id);
    }

    @Implementation
    protected static boolean hasSession(String id) {
        return session(id).exists();
    }

    /** True when no session file is left. */
    @Implementation
    protected static boolean clearSession(String id) {
        return !session(id).exists() || session(id).delete();
    }

    @Implementation
    protected static void saveSession(String id, String selection) throws IOException {
        session(id).getParentFile().mkdirs();
        Files.write(session(id).toPath(), selection.getBytes(UTF_8));
    }

    /** Starts again every task that failed for want of this site's session; returns how many. */
    @Implementation
    protected static long retrySession(String id) throws JSONException {
        long n = 0;
        synchronized (tasks) {
            for (JSONObject t : new ArrayList<>(tasks.values())) {
                if (t.getString("errorCode").equals("session:" + id)) {
                    begin(t);
                    n++;
                }
            }
        }
        return n;
    }

    static String platform(String url) {
        if (url.regionMatches(true, 0, "magnet:", 0, 7)) return "torrent";
        Matcher m = Pattern.compile("^\\w+://(?:[^@/]*@)?([^/:?#]+)").matcher(url.toLowerCase(Locale.ROOT));
        String host = m.find() ? m.group(1) : "";
        for (String[] site : SITES) {
            for (int i = 1; i < site.length; i++) {
                if (host.equals(site[i]) || host.endsWith("." + site[i])) return site[0];
            }
        }
        return "web";
    }

    static JSONObject task(String id, String url, String platform, String type) throws JSONException {
        lastCreated = Math.max(System.currentTimeMillis(), lastCreated + 1);
        return set(new JSONObject(), "id", id != null ? id : "t" + lastCreated, "url", url, "link", type.equals("torrent") ? "" : url,
                "title", "", "platform", platform, "type", type, "created", lastCreated, "filePaths", new JSONArray());
    }

    /** magnet:?xt=urn:btih:<hex or base32 hash>&dn=<name>&xl=<size> */
    static JSONObject magnet(String url) throws JSONException {
        String hash = "", name = "";
        long size = 0;
        for (String kv : url.substring(url.indexOf('?') + 1).split("&")) {
            String[] p = kv.split("=", 2);
            String v = p.length > 1 ? URLDecoder.decode(p[1], UTF_8) : "";
            if (p[0].equals("xt") && v.startsWith("urn:btih:")) hash = btih(v.substring(9));
            if (p[0].equals("dn")) name = v;
            if (p[0].equals("xl")) size = Long.parseLong(v);
        }
        if (hash.isEmpty()) throw new IllegalArgumentException("The magnet link has no info hash");
        // A new task keeps the link as given, so the same link is known again.
        return tasks.containsKey(hash) ? tasks.get(hash) : set(torrent(hash, name.isEmpty() ? hash : name, size, new JSONArray()), "url", url);
    }

    static String btih(String h) {
        if (h.length() != 32) return h.toLowerCase(Locale.ROOT);
        StringBuilder hex = new StringBuilder();
        long bits = 0;
        int n = 0;
        for (char c : h.toUpperCase(Locale.ROOT).toCharArray()) {
            bits = bits << 5 | (c >= 'A' ? c - 'A' : c - '2' + 26);
            for (n += 5; n >= 4; n -= 4) hex.append(Character.forDigit((int) (bits >> (n - 4)) & 15, 16));
        }
        return hex.toString();
    }

    /** The known task of this hash, or a new one. */
    static JSONObject torrent(String hash, String name, long total, JSONArray files) throws JSONException {
        JSONObject known = tasks.get(hash);
        if (known != null) return known;
        JSONObject t = task(hash, "magnet:?xt=urn:btih:" + hash, "torrent", "torrent");
        // The download would go to <output>/<name>: a name that is no file name gives the hash.
        String file = name.matches("\\.*") ? hash : name.replaceAll("[/\\\\]", "_");
        return set(t, "title", name, "totalBytes", total, "fileList", files, "filePaths", new JSONArray().put(new File(outDir, file).getPath()));
    }

    /** One bencoded value at pos[0]: Long, byte[], List or Map; the span of the "info" value goes to pos[1..2]. */
    static Object bdecode(byte[] b, int[] pos) {
        char c = (char) b[pos[0]];
        if (c == 'l' || c == 'd') {
            pos[0]++;
            ArrayList<Object> list = new ArrayList<>();
            HashMap<String, Object> map = new HashMap<>();
            while (b[pos[0]] != 'e') {
                if (c == 'l') {
                    list.add(bdecode(b, pos));
                    continue;
                }
                String key = new String((byte[]) bdecode(b, pos), UTF_8);
                int from = pos[0];
                map.put(key, bdecode(b, pos));
                if (key.equals("info")) {
                    pos[1] = from;
                    pos[2] = pos[0];
                }
            }
            pos[0]++;
            return c == 'l' ? list : map;
        }
        int end = pos[0];
        while (b[end] != (c == 'i' ? 'e' : ':')) end++;
        String head = new String(b, pos[0], end - pos[0], UTF_8);
        if (c == 'i') {
            pos[0] = end + 1;
            return Long.parseLong(head.substring(1));
        }
        pos[0] = end + 1 + Integer.parseInt(head);
        return Arrays.copyOfRange(b, end + 1, pos[0]);
    }

    /** Starts a task: a torrent waits for peers, a site without its session fails, anything else is fetched. */
    static void begin(JSONObject t) throws JSONException {
        String id = t.getString("id"), platform = t.getString("platform");
        set(t, "error", "", "errorCode", "", "note", "", "speed", 0, "etaSeconds", 0);
        if (platform.equals("torrent")) {
            set(t, "state", "waiting", "phase", WAITING, "note", NO_PEERS);
        } else if (LOGIN_SITES.contains(platform) && !hasSession(platform)) {
            set(t, "state", "failed", "phase", "", "errorCode", "session:" + platform, "error", NEEDS_SESSION);
        } else {
            set(t, "state", "queued", "phase", QUEUED);
            Thread transfer = new Thread(() -> download(t), "core-" + id);
            transfers.put(id, transfer);
            transfer.start();
        }
        tasks.put(id, t);
        emit(t);
    }

    /** One transfer: a GET from the start, or from the end of the partial file with a Range request. */
    static void download(JSONObject t) {
        String id = t.optString("id");
        try {
            // The core takes queued tasks on its next tick, after submit's caller has its list.
            Thread.sleep(250);
            String url, path;
            synchronized (tasks) {
                url = t.getString("url");
                path = t.getJSONArray("filePaths").optString(0, null);
            }
            File file = path != null ? new File(path) : null;
            long have = file != null ? file.length() : 0;
            if (!report(t, "state", "downloading", "phase", RESOLVING)) return;
            String platform = t.getString("platform");
            HttpURLConnection c = open(url, platform, have);
            int code = c.getResponseCode();
            // A site's page: the app reads the media address out of it, and that is fetched.
            if (code < 400 && !platform.equals("web") && String.valueOf(c.getContentType()).startsWith("text/html")) {
                url = reader.readPage(platform, url, MEDIA_SCRIPT);
                if (url.isEmpty()) throw new IOException(NO_MEDIA);
                c = open(url, platform, have);
                code = c.getResponseCode();
            }
            // 416: the partial file is already whole.
            if (code != 416 || have == 0) {
                if (code >= 400) {
                    report(t, "state", "failed", "phase", "", "errorCode", "http:" + code, "error", "HTTP " + code + " " + c.getResponseMessage());
                    return;
                }
                if (code != 206) have = 0;
                if (c.getURL().getPath().endsWith(".m3u")) {
                    expand(t, c);
                    return;
                }
                long total = c.getContentLengthLong() < 0 ? 0 : have + c.getContentLengthLong();
                if (file == null) file = newFile(c, url, t.optString("folderName"));
                if (!report(t, "title", file.getName(), "filePaths", new JSONArray().put(file.getPath()), "totalBytes", total,
                        "downloadedBytes", have, "phase", DOWNLOADING)) return;
                try (InputStream in = c.getInputStream(); OutputStream out = new FileOutputStream(file, have > 0)) {
                    byte[] buf = new byte[65536];
                    long mark = System.nanoTime(), markBytes = have;
                    for (int n; (n = in.read(buf)) > 0; ) {
                        synchronized (tasks) {
                            if (transfers.get(id) != Thread.currentThread()) return;
                            out.write(buf, 0, n);
                        }
                        have += n;
                        long now = System.nanoTime();
                        if (now - mark >= 250_000_000L) {
                            long speed = (have - markBytes) * 1_000_000_000L / (now - mark);
                            if (!report(t, "downloadedBytes", have, "speed", speed, "etaSeconds", total > have && speed > 0 ? (total - have) / speed : 0)) return;
                            mark = now;
                            markBytes = have;
                        }
                    }
                }
            }
            report(t, "state", "done", "phase", "", "downloadedBytes", have, "totalBytes", have, "speed", 0, "etaSeconds", 0);
        } catch (Exception e) {
            try {
                report(t, "state", "failed", "phase", "", "speed", 0, "etaSeconds", 0, "errorCode", "", "error", e.getMessage() != null ? e.getMessage() : e.toString());
            } catch (JSONException ignored) {
                // a task whose id is gone
            }
        } finally {
            synchronized (tasks) {
                if (transfers.get(id) == Thread.currentThread()) transfers.remove(id);
                // The next entry of a list starts when this one ends, not when it pauses or runs again.
                String list = t.optString("state").equals("paused") || transfers.containsKey(id) ? "" : t.optString("parentId");
                for (JSONObject next : tasks.values()) {
                    if (!list.isEmpty() && next.optString("parentId").equals(list) && next.optString("state").equals("queued")
                            && !transfers.containsKey(next.optString("id"))) {
                        try {
                            begin(next);
                        } catch (JSONException ignored) {
                            // tasks hold their ids
                        }
                        break;
                    }
                }
            }
        }
    }

    /** A GET of the address, from byte have on, with the site's saved session as its cookies. */
    static HttpURLConnection open(String url, String platform, long have) throws IOException {
        HttpURLConnection c = (HttpURLConnection) local(url).openConnection();
        if (have > 0) c.setRequestProperty("Range", "bytes=" + have + "-");
        if (hasSession(platform)) c.setRequestProperty("Cookie", new String(Files.readAllBytes(session(platform).toPath()), UTF_8));
        return c;
    }

    /** Where a fetch of the address goes: to the sites.server setting, for a host other than 127.0.0.1. */
    public static URL local(String url) throws MalformedURLException {
        URL address = new URL(url);
        String server = System.getProperty("sites.server");
        return server == null || address.getHost().equals("127.0.0.1") ? address : new URL(server + "/" + address.getHost() + address.getFile());
    }

    /** A playlist (.m3u) becomes a list task with a task per link in it, downloaded one after another into a folder. */
    static void expand(JSONObject t, HttpURLConnection c) throws IOException, JSONException {
        JSONArray links = new JSONArray(links(new String(c.getInputStream().readAllBytes(), UTF_8)));
        String folder = new File(c.getURL().getPath()).getName().replaceFirst("\\.m3u$", "");
        synchronized (tasks) {
            if (!report(t, "type", "list", "state", "done", "phase", "", "title", folder, "folderName", folder, "listTotal", links.length(),
                    "note", "已展开为 " + links.length() + " 个任务，依次下载到文件夹“" + folder + "”")) return;
            for (int i = 0; i < links.length(); i++) {
                JSONObject entry = set(task(null, links.getJSONObject(i).getString("url"), links.getJSONObject(i).getString("platform"), "file"),
                        "parentId", t.getString("id"), "listIndex", i + 1, "listTotal", links.length(), "folderName", folder);
                if (i == 0) {
                    begin(entry);
                } else {
                    tasks.put(entry.getString("id"), set(entry, "state", "queued", "phase", QUEUED));
                    emit(entry);
                }
            }
        }
    }

    /** A new file in the output folder (or its list's folder there), named by Content-Disposition or the URL path, " (n)" added when taken. */
    static File newFile(HttpURLConnection c, String url, String folder) throws IOException {
        Matcher m = Pattern.compile("filename\\*?=(?:UTF-8'')?\"?([^\";]+)").matcher(String.valueOf(c.getHeaderField("Content-Disposition")));
        String name = URLDecoder.decode(m.find() ? m.group(1) : new URL(url).getPath().replaceAll(".*/", ""), UTF_8).replaceAll("[/\\\\:*?\"<>|]", "_");
        if (name.matches("\\.*")) name = "download";
        synchronized (tasks) {
            File dir = new File(outDir, folder);
            dir.mkdirs();
            File f = new File(dir, name);
            for (int i = 1; f.exists(); i++) f = new File(dir, name.replaceFirst("(\\.[^.]*)?$", " (" + i + ")$1"));
            f.createNewFile();
            return f;
        }
    }

    /** Applies the changes and sends the task to the app, unless its transfer was stopped meanwhile. */
    static boolean report(JSONObject t, Object... kv) throws JSONException {
        synchronized (tasks) {
            if (transfers.get(t.getString("id")) != Thread.currentThread()) return false;
            emit(set(t, kv));
            return true;
        }
    }

    static JSONObject set(JSONObject t, Object... kv) throws JSONException {
        for (int i = 0; i < kv.length; i += 2) t.put((String) kv[i], kv[i + 1]);
        return t;
    }

    static void emit(JSONObject t) throws JSONException {
        save();
        if (events != null) events.onTask(t.toString());
    }

    static void save() {
        if (dataDir == null) return;
        try {
            Files.write(new File(dataDir, "tasks.json").toPath(), new JSONArray(tasks.values()).toString().getBytes(UTF_8));
        } catch (IOException e) {
            // the list is written again on the next change
        }
    }

    static void delete(JSONObject t) {
        JSONArray paths = t.optJSONArray("filePaths");
        for (int i = 0; paths != null && i < paths.length(); i++) delete(new File(paths.optString(i)));
    }

    static void delete(File f) {
        File[] inside = f.listFiles();
        if (inside != null) for (File c : inside) delete(c);
        f.delete();
    }
}
