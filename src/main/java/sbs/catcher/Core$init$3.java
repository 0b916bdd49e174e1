package sbs.catcher;

import org.json.JSONException;
import org.json.JSONObject;

import sbs.catcher.core.bridge.Events;

import unnamed.LifecycleUtils;
import unnamed.TorrentManager;

// Forwards task updates from the core bridge to TorrentManager.
public final class Core$init$3 implements Events {
    @Override // sbs.catcher.core.bridge.Events
    public void onTask(String str) throws JSONException {
        // The payload must be a JSON object. Malformed text throws JSONException back to the
        // bridge.
        TorrentManager.registerTorrent(LifecycleUtils.parseDownload(new JSONObject(str)));
    }
}
