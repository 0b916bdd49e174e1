/*
 * Process-wide static state shared by the network callback and the screens: whether the default
 * network is metered, which hashes are allowed through, the current pauses and a pending prompt.
 * Until init runs, networkMetered stays false and so does enabled.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holds large downloads back on a metered network (TorrentManager.registerTorrent pauses them and
 * raises pendingPrompt). A download the user allowed, e.g. by retrying it, is in allowedHashes.
 */
public final class MeteredGuard {
    public static volatile boolean enabled;
    public static Context appContext;
    public static final MutableStateFlow networkMetered = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    /**
     * synchronizedSet keeps single add, remove and contains calls from different threads from
     * corrupting the set; iterating over it still needs the set's own lock.
     */
    public static final Set<String> allowedHashes = Collections.synchronizedSet(new HashSet<>());
    public static final MutableStateFlow pauses = StateFlowKt.MutableStateFlow(new MeteredPauses(null, Collections.emptySet()));
    public static final MutableStateFlow pendingPrompt = StateFlowKt.MutableStateFlow(null);

    // Called once after the core started. A network counts as metered when it lacks
    // NET_CAPABILITY_NOT_METERED; the default network's changes keep networkMetered current.
    public static void init(Context context) {
        appContext = context;
        ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
        // Seeds the flow before the callback is registered, so readers see the real value at once
        // instead of the initial false.
        networkMetered.setValue(cm.isActiveNetworkMetered());
        cm.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
            @Override
            public void onCapabilitiesChanged(Network network, NetworkCapabilities caps) {
                networkMetered.setValue(!caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED));
            }
        });
        // Written last because enabled is volatile: a thread that reads true also sees appContext
        // and the seeded flow.
        enabled = true;
    }

    public static void setAllowed(String hash, boolean allowed) {
        // Adding a hash twice, or removing one that is absent, changes nothing.
        if (allowed) {
            allowedHashes.add(hash);
        } else {
            allowedHashes.remove(hash);
        }
    }
}
