/*
 * Renders one download entry in a composable UI in one of two modes chosen by kind. Kind 0 builds
 * the card body: a header line, the title, a progress line, status texts and the gallery save
 * result. It then nests a second instance with kind 1 as the content of a row, and that instance
 * emits the action buttons. Both modes share the same item, activity, callbacks, itemCount and
 * result, while extra changes type with the mode. Each branch opens a replace group that a shared
 * endGroup closes, so the group structure lines up across recompositions.
 */
package unnamed;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

import sbs.catcher.MainActivity;
import sbs.catcher.R;
import sbs.catcher.core.bridge.Bridge;

/**
 * Both constructors store every field, and kind alone decides which branch of invoke runs and how
 * extra is cast.
 */
public final class DownloadItemContent implements Function3 {
    // 0: card body, anything else: row of action buttons
    public final byte kind;
    /**
     * The entry whose fields drive both modes; neither branch writes to it.
     */
    public final DownloadItem item;
    public final MainActivity activity;
    /**
     * Holds the error String for kind 0 (cast at the start of case 0) and the MutableValue version
     * state for kind 1 (cast in the default branch); the constructor used fixes which.
     */
    public final Object extra;
    /**
     * May be null; kind 0 tests it before showing the save result and kind 1 tests it before
     * reading items or error.
     */
    public final GalleryState result;
    /**
     * Forwarded unchanged from kind 0 to kind 1, where it is handed directly to the retry button
     * without a remembered wrapper.
     */
    public final Function0 onRetry;
    /**
     * Used only in kind 1, where a value above zero on a "list" item shows the show-all button.
     */
    public final int itemCount;
    public final Function0 onShowAll;
    public final Function0 onDismiss;

    /**
     * Builds the kind 1 button-row instance; kind 0 calls this with the state collected from
     * WebCookies.changeCount as extra.
     */
    public DownloadItemContent(DownloadItem item, MainActivity activity, Function0 onRetry, int itemCount, Function0 onShowAll, GalleryState result, Function0 onDismiss, MutableValue extra) {
        kind = 1;
        this.item = item;
        this.activity = activity;
        this.onRetry = onRetry;
        this.itemCount = itemCount;
        this.onShowAll = onShowAll;
        this.result = result;
        this.onDismiss = onDismiss;
        this.extra = extra;
    }

    /**
     * Builds the kind 0 card-body instance; a blank error string hides the extra error line.
     */
    public DownloadItemContent(DownloadItem item, String error, GalleryState result, MainActivity activity, Function0 onRetry, int itemCount, Function0 onShowAll, Function0 onDismiss) {
        kind = 0;
        this.item = item;
        this.extra = error;
        this.result = result;
        this.activity = activity;
        this.onRetry = onRetry;
        this.itemCount = itemCount;
        this.onShowAll = onShowAll;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // Remembered slots that have never been written read back as this sentinel, so every cache
        // check below rebuilds its lambda when it sees it.
        EmptyMarker empty = ComposerConstants.EMPTY;
        Object extra = this.extra;
        switch (kind) {
            case 0: {
                DownloadItem downloadItem = this.item;
                String type = downloadItem.type;
                String string = (String) extra;
                UiComposer composer = (UiComposer) obj2;
                int changed = (Integer) obj3;
                // The second argument is false only when bits 0x11 equal 16; for example changed =
                // 16 gives false, while 0 or 17 give true. shouldExecute decides from these
                // whether to emit or to fall through to skipToGroupEnd below.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    EmptyModifier modifierCompanion = EmptyModifier.INSTANCE;
                    UiModifier paddedModifier = hp.I(modifierCompanion, 12.0F);
                    vi measurePolicy = ui.a(hp.d, composer, 0);
                    // The long compound key is folded to an int here because the node setter below
                    // receives it boxed as an Integer.
                    int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap = composer.currentLocalMap();
                    UiModifier materializedModifier = hp.E(composer, paddedModifier);
                    al.c.getClass();
                    Function0 factory = LayoutNodeFactories.constructor;
                    // A fresh node is created while inserting, and an existing one is reused
                    // otherwise. The following setters then push the measure policy, local map,
                    // key hash, attach step and modifier into it in that order, and endGroup(true)
                    // at the end of the branch closes this node.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(LayoutNodeFactories.setMeasurePolicy, composer, measurePolicy);
                    NodeUpdates.set(LayoutNodeFactories.setLocalMap, composer, localMap);
                    Integer hashKey = compositeKeyHash;
                    NodeUpdates.set(LayoutNodeFactories.setCompositeKeyHash, composer, hashKey);
                    NodeUpdates.setDefault(composer, LayoutNodeFactories.attach);
                    NodeUpdates.set(LayoutNodeFactories.setModifier, composer, materializedModifier);
                    // This group wraps only the header string building and is closed right after
                    // the final toString.
                    composer.startReplaceGroup(1522980150);
                    String sStringResource = DownloadMessages.localizedString(downloadItem.platform, composer);
                    StringBuilder sb = new StringBuilder(sStringResource);
                    // Both branches open a group, one of them empty under key 1185888579, so the
                    // group count is equal whichever way type goes.
                    if (type.equals("list")) {
                        composer.startReplaceGroup(869999560);
                        sb.append(" · ");
                        sb.append(StringResources.string(R.string.list_tag, composer));
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1185888579);
                        composer.endGroup(false);
                    }
                    // A positive listIndex wins over the count. For example, a "list" with
                    // listIndex 3 and listTotal 5 appends list_item(3, 5), while listIndex 0 and
                    // listTotal 5 append list_count(5). A non-list item with listIndex 0 appends
                    // nothing here.
                    if (downloadItem.listIndex > 0) {
                        composer.startReplaceGroup(870002767);
                        sb.append(" · ");
                        sb.append(ActivityGuard.formatString(R.string.list_item, new Object[]{Integer.valueOf(downloadItem.listIndex), Integer.valueOf(downloadItem.listTotal)}, composer));
                        composer.endGroup(false);
                    } else if (type.equals("list") && downloadItem.listTotal > 0) {
                        composer.startReplaceGroup(870007709);
                        sb.append(" · ");
                        sb.append(ActivityGuard.formatString(R.string.list_count, new Object[]{Integer.valueOf(downloadItem.listTotal)}, composer));
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1185888579);
                        composer.endGroup(false);
                    }
                    // The state part is always last. A full header reads "<platform> · <list_tag>
                    // · <list_count> · <state>" for a list with no index.
                    sb.append(" · ");
                    Context context = (Context) composer.consume(d5.b);
                    // The string resource is looked up by name at run time, so state "paused"
                    // looks for state_paused. getIdentifier returns 0 when no such resource
                    // exists, and the raw state text is then shown instead.
                    int iIdentifier = context.getResources().getIdentifier("state_".concat(downloadItem.state), "string", context.getPackageName());
                    String string2 = iIdentifier != 0 ? context.getString(iIdentifier) : downloadItem.state;
                    sb.append(string2);
                    String string3 = sb.toString();
                    composer.endGroup(false);
                    FontStyleSpec headerStyle = ThemeHost.typography(composer).labelMedium;
                    long headerColor = ((li) composer.consume(ni.a)).a;
                    Texts.text(string3, null, headerColor, 0L, null, null, 0L, 0L, 0, false, 0, 0, headerStyle, composer, 0, 0, 131066);
                    String name = downloadItem.title;
                    // When isBlank accepts the title, the URL is shown in its place.
                    if (StringsKt.isBlank(name)) {
                        name = downloadItem.url;
                    }
                    String str = name;
                    // The title line falls back to the URL so the card never shows a blank name.
                    Texts.text(str, null, 0L, 0L, null, null, 0L, 0L, 2, false, 2, 0, ThemeHost.typography(composer).bodyLarge, composer, 0, 24960, 110590);
                    // Everything up to the matching endGroup (after the else) is the progress
                    // block, emitted only for active items.
                    if (downloadItem.isActive()) {
                        composer.startReplaceGroup(-31497158);
                        nr.f(composer, k81.b(modifierCompanion, 6.0F));
                        // When the total size is known, ox0.a receives a remembered
                        // EntryAction(downloadItem, 0) as its value supplier. Otherwise ox0.b is
                        // called with no supplier.
                        if (downloadItem.totalBytes > 0L) {
                            composer.startReplaceGroup(1523006763);
                            boolean itemChanged = composer.changedInstance(downloadItem);
                            Object cached = composer.rememberedValue();
                            // The lambda is rebuilt only when the item instance changes or the
                            // slot is still empty, so an unchanged item keeps the same supplier
                            // across recompositions.
                            if (itemChanged || cached == empty) {
                                cached = new EntryAction(downloadItem, (byte) 0);
                                composer.updateRememberedValue(cached);
                            }
                            ox0.a((Function0) cached, k81.a, 0L, 0L, 0, 0.0F, null, composer, 48);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(1523011576);
                            ox0.b(k81.a, 0L, 0L, 0, 0.0F, composer, 6);
                            composer.endGroup(false);
                        }
                        composer.startReplaceGroup(1523014296);
                        StringBuilder stringBuilder = new StringBuilder();
                        // The progress line starts with the localized phase and adds "downloaded /
                        // total" only when totalBytes is positive. For example, 1,048,576 of
                        // 4,194,304 bytes gives two formatted sizes joined by " / ".
                        stringBuilder.append(DownloadMessages.localizeMessage(downloadItem.phase));
                        if (downloadItem.totalBytes > 0L) {
                            stringBuilder.append(" · ");
                            stringBuilder.append(DownloadMessages.formatSize(downloadItem.downloadedBytes));
                            stringBuilder.append(" / ");
                            stringBuilder.append(DownloadMessages.formatSize(downloadItem.totalBytes));
                        }
                        // Speed and ETA are added only when speed is positive. The speed is
                        // truncated to a long before formatting, and both branches open a group
                        // that the next endGroup closes.
                        if (downloadItem.speed > 0.0d) {
                            composer.startReplaceGroup(499038960);
                            stringBuilder.append(" · ");
                            String sF = DownloadMessages.formatSize((long) downloadItem.speed);
                            int eta = downloadItem.etaSeconds;
                            // At or over an hour the ETA prints as h:mm:ss, otherwise as m:ss. For
                            // example, 3725 s gives "1:02:05" and 125 s gives "2:05".
                            String time = (eta >= 3600 ? String.format("%d:%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(eta / 3600), Integer.valueOf((eta / 60) % 60), Integer.valueOf(eta % 60)}, 3)) : String.format("%d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(eta / 60), Integer.valueOf(eta % 60)}, 2)));
                            stringBuilder.append(ActivityGuard.formatString(R.string.speed_eta, new Object[]{sF, time}, composer));
                        } else {
                            composer.startReplaceGroup(-1725146170);
                        }
                        composer.endGroup(false);
                        String string4 = stringBuilder.toString();
                        // Closes the group opened before the progress StringBuilder; the one after
                        // the text closes the active-item group.
                        composer.endGroup(false);
                        Texts.text(string4, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, ThemeHost.typography(composer).bodySmall, composer, 0, 0, 131070);
                    } else {
                        composer.startReplaceGroup(-46457510);
                    }
                    composer.endGroup(false);
                    String state = downloadItem.state;
                    // The measured line needs both a "done" state and a non-blank measured value.
                    if (state.equals("done") && !StringsKt.isBlank(downloadItem.measured)) {
                        composer.startReplaceGroup(-30724452);
                        Texts.text(ActivityGuard.formatString(R.string.measured, new Object[]{downloadItem.measured}, composer), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, ThemeHost.typography(composer).bodySmall, composer, 0, 0, 131070);
                    } else {
                        composer.startReplaceGroup(-46457510);
                    }
                    composer.endGroup(false);
                    // This error string comes from the constructor and is drawn in the same color
                    // field (.a) as the header, whereas downloadItem.error below uses the .w color
                    // field.
                    if (!StringsKt.isBlank(string)) {
                        composer.startReplaceGroup(-30560555);
                        FontStyleSpec textStyle = ThemeHost.typography(composer).bodySmall;
                        Texts.text(string, null, ((li) composer.consume(ni.a)).a, 0L, null, null, 0L, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131066);
                    } else {
                        composer.startReplaceGroup(-46457510);
                    }
                    composer.endGroup(false);
                    if (!StringsKt.isBlank(downloadItem.note)) {
                        composer.startReplaceGroup(1523039240);
                        Texts.text(DownloadMessages.localizeMessage(downloadItem.note), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, ThemeHost.typography(composer).bodySmall, composer, 0, 0, 131070);
                    } else {
                        composer.startReplaceGroup(-46457510);
                    }
                    composer.endGroup(false);
                    if (!StringsKt.isBlank(downloadItem.error)) {
                        composer.startReplaceGroup(-30320336);
                        String text = DownloadMessages.localizeMessage(downloadItem.error);
                        FontStyleSpec textStyle2 = ThemeHost.typography(composer).bodySmall;
                        Texts.text(text, null, ((li) composer.consume(ni.a)).w, 0L, null, null, 0L, 0L, 0, false, 0, 0, textStyle2, composer, 0, 0, 131066);
                    } else {
                        composer.startReplaceGroup(-46457510);
                    }
                    composer.endGroup(false);
                    GalleryState result = this.result;
                    // The save result appears only for a done item with a non-null result. The
                    // checks run in order: pending, then a non-blank gallery error, then exactly
                    // one item, then more than one. An empty item list with no error therefore
                    // shows nothing.
                    if (state.equals("done") && result != null) {
                        String gallery2 = result.error;
                        List<GalleryItem> results = result.items;
                        composer.startReplaceGroup(-30150115);
                        if (result.pending) {
                            composer.startReplaceGroup(1523049337);
                            Texts.text(StringResources.string(R.string.saving, composer), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, ThemeHost.typography(composer).bodySmall, composer, 0, 0, 131070);
                            composer.endGroup(false);
                        } else if (!StringsKt.isBlank(gallery2)) {
                            composer.startReplaceGroup(-29985288);
                            FontStyleSpec textStyle3 = ThemeHost.typography(composer).bodySmall;
                            Texts.text(gallery2, null, ((li) composer.consume(ni.a)).w, 0L, null, null, 0L, 0L, 0, false, 0, 0, textStyle3, composer, 0, 0, 131066);
                            composer.endGroup(false);
                        } else if (results.size() == 1) {
                            composer.startReplaceGroup(1523057894);
                            // With one saved file the text argument is "folder/name", joined with
                            // a slash.
                            Object[] savedArgs = {new StringBuilder(results.get(0).folder).append("/").append(results.get(0).name).toString()};
                            String text2 = ActivityGuard.formatString(R.string.saved_to, savedArgs, composer);
                            Texts.text(text2, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, ThemeHost.typography(composer).bodySmall, composer, 0, 0, 131070);
                            composer.endGroup(false);
                        } else {
                            if (results.size() > 1) {
                                composer.startReplaceGroup(1523063227);
                                // With several files only the first item's folder is shown. For
                                // example, 3 files give saved_n(3, firstFolder).
                                Object[] savedArgs2 = {Integer.valueOf(results.size()), results.get(0).folder};
                                Texts.text(ActivityGuard.formatString(R.string.saved_n, savedArgs2, composer), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, ThemeHost.typography(composer).bodySmall, composer, 0, 0, 131070);
                            } else {
                                composer.startReplaceGroup(-46457510);
                            }
                            composer.endGroup(false);
                        }
                    } else {
                        composer.startReplaceGroup(-46457510);
                    }
                    composer.endGroup(false);
                    // The collected cookie change count becomes extra for the nested button row,
                    // so a cookie change reaches the douyin login check there.
                    MutableValue versionState = FlowStates.collect(WebCookies.changeCount, composer);
                    gb alignment = new gb((byte) 0);
                    kb arrangement = new kb(4.0F, alignment);
                    MainActivity mainActivity = this.activity;
                    Function0 retry = this.onRetry;
                    int count = this.itemCount;
                    Function0 showAll = this.onShowAll;
                    Function0 dismiss = this.onDismiss;
                    // The nested kind 1 instance is wrapped in a composable lambda under key
                    // 35832813 and passed to wq.b as the row's content.
                    ComposableContent actionsContent = Objects2.composableLambda(35832813, new DownloadItemContent(downloadItem, mainActivity, retry, count, showAll, result, dismiss, versionState), composer);
                    wq.b(null, arrangement, null, null, 0, 0, actionsContent, composer, 1572912);
                    // endGroup(true) closes the node group started before the header, matching the
                    // reusable-node start.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                DownloadItem downloadItem3 = this.item;
                String type = downloadItem3.type;
                // This cast holds only for kind 1, where the first constructor stored the MutableValue
                // value in extra.
                ReadableState sessionVersion = (MutableValue) extra;
                tz rowScope = (tz) obj;
                UiComposer composer = (UiComposer) obj2;
                int changedFlags = (Integer) obj3;
                // If bits 6 carry no information from the caller, they are derived here: 4 when
                // the row scope changed, else 2. For example, changedFlags 0 with an unchanged
                // scope becomes 2, and 2 & 0x13 = 2 is not 18, so shouldExecute gets true.
                int changed2 = (changedFlags & 6) == 0 ? changedFlags | (composer.changed(rowScope) ? 4 : 2) : changedFlags;
                if (composer.shouldExecute(changed2 & 1, (changed2 & 0x13) != 18)) {
                    String id = downloadItem3.errorCode;
                    String platform = downloadItem3.platform;
                    String status = downloadItem3.state;
                    // A session name is taken only from failed items whose errorCode starts with
                    // "session:", so "session:abc" gives "abc". findSite still runs on the empty
                    // string for other items.
                    String sessionName = status.equals("failed") && id.startsWith("session:") ? StringsKt.removePrefix(id, "session:") : "";
                    Site site = WebCookies.findSite(sessionName);
                    // sessionName2 is non-null only when findSite returned a site. Its nullness
                    // then gates the session button and both login buttons below.
                    String sessionName2 = site != null ? sessionName : null;
                    MainActivity mainActivity = this.activity;
                    if (sessionName2 != null) {
                        composer.startReplaceGroup(75598661);
                        // The SessionLink click handler is rebuilt only when the activity instance
                        // or the session name changes.
                        boolean sessionChanged = composer.changedInstance(mainActivity) | composer.changed(sessionName2);
                        Object cached = composer.rememberedValue();
                        if (sessionChanged || cached == empty) {
                            cached = new SessionLink(mainActivity, sessionName2, (byte) 20);
                            composer.updateRememberedValue(cached);
                        }
                        Function0 onClick = (Function0) cached;
                        ComposableContent sessionLabel = Objects2.composableLambda(1561113784, new SessionLabel(sessionName2, mainActivity, (byte) 4), composer);
                        g2.a(onClick, null, false, null, null, null, null, null, sessionLabel, composer, 805306368, 510);
                    } else {
                        composer.startReplaceGroup(-1968578091);
                    }
                    composer.endGroup(false);
                    boolean needsLogin;
                    // The douyin login button needs all of these: no session button, a failed
                    // state, the douyin platform, and Bridge.hasSession("douyin") returning false.
                    if (sessionName2 == null && status.equals("failed") && platform.equals("douyin")) {
                        composer.startReplaceGroup(-1950794786);
                        String error = downloadItem3.error;
                        // The version is read from the collected cookie change count so that a
                        // cookie change counts as an input of the cached check below.
                        int version = ((Number) sessionVersion.getValue()).intValue();
                        boolean loginChanged = composer.changed(error) | composer.changed(version);
                        Object cached = composer.rememberedValue();
                        // Bridge.hasSession is queried again only when loginChanged is set or the
                        // slot still holds ComposerConstants.EMPTY. Otherwise the cached answer is reused, so error
                        // and version are the only inputs that refresh it.
                        if (loginChanged || cached == empty) {
                            cached = !Bridge.hasSession("douyin");
                            composer.updateRememberedValue(cached);
                        }
                        // needsLogin is the negated hasSession result, cached under the error text
                        // and version.
                        needsLogin = (Boolean) cached;
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-1950793551);
                        composer.endGroup(false);
                        needsLogin = false;
                    }
                    if (needsLogin) {
                        composer.startReplaceGroup(75621394);
                        boolean activityChanged = composer.changedInstance(mainActivity);
                        Object cached = composer.rememberedValue();
                        if (activityChanged || cached == empty) {
                            cached = new LoginAction(mainActivity, (byte) 1);
                            composer.updateRememberedValue(cached);
                        }
                        Function0 onClick2 = (Function0) cached;
                        ComposableContent loginLabel = Objects2.composableLambda(-619578884, new LoginContent(mainActivity, (byte) 0), composer);
                        g2.o(onClick2, null, false, null, null, null, loginLabel, composer, 805306368, 510);
                    } else {
                        composer.startReplaceGroup(-1968578091);
                    }
                    composer.endGroup(false);
                    // Unlike douyin, the xiaohongshu login button does not consult
                    // Bridge.hasSession. A failed xiaohongshu item without a session button shows
                    // it every time.
                    if (sessionName2 == null && status.equals("failed") && platform.equals("xiaohongshu")) {
                        composer.startReplaceGroup(75629533);
                        boolean activityChanged = composer.changedInstance(mainActivity);
                        Object cached = composer.rememberedValue();
                        if (activityChanged || cached == empty) {
                            cached = new LoginAction(mainActivity, (byte) 2);
                            composer.updateRememberedValue(cached);
                        }
                        Function0 onClick3 = (Function0) cached;
                        ComposableContent loginLabel = Objects2.composableLambda(-1130591043, new LoginContent(mainActivity, (byte) 1), composer);
                        g2.o(onClick3, null, false, null, null, null, loginLabel, composer, 805306368, 510);
                    } else {
                        composer.startReplaceGroup(-1968578091);
                    }
                    composer.endGroup(false);
                    // The retry button uses onRetry directly, labelled by RetryContent built from
                    // the item.
                    if (downloadItem3.canRetry()) {
                        composer.startReplaceGroup(75636415);
                        ComposableContent retryLabel = Objects2.composableLambda(-1641603202, new RetryContent(downloadItem3, (byte) 10), composer);
                        g2.o(this.onRetry, null, false, null, null, null, retryLabel, composer, 805306368, 510);
                    } else {
                        composer.startReplaceGroup(-1968578091);
                    }
                    composer.endGroup(false);
                    // The show-all button needs a "list" type and a positive itemCount; it uses
                    // the g2.B label.
                    if (type.equals("list") && this.itemCount > 0) {
                        composer.startReplaceGroup(75643492);
                        g2.o(this.onShowAll, null, false, null, null, null, g2.B, composer, 805306368, 510);
                    } else {
                        composer.startReplaceGroup(-1968578091);
                    }
                    composer.endGroup(false);
                    if (!StringsKt.isBlank(downloadItem3.link)) {
                        composer.startReplaceGroup(75647825);
                        // The first operand is true when bits 0xe equal 4, which is the value set
                        // above when the row scope changed. Together with the activity and item
                        // checks, it decides when ItemAction, which captures the scope, is
                        // rebuilt.
                        boolean linkChanged = (changed2 & 0xe) == 4 | composer.changedInstance(mainActivity) | composer.changedInstance(downloadItem3);
                        Object cached = composer.rememberedValue();
                        if (linkChanged || cached == empty) {
                            cached = new ItemAction(rowScope, mainActivity, downloadItem3);
                            composer.updateRememberedValue(cached);
                        }
                        Function0 onClick4 = (Function0) cached;
                        g2.o(onClick4, null, false, null, null, null, g2.C, composer, 805306368, 510);
                    } else {
                        composer.startReplaceGroup(-1968578091);
                    }
                    composer.endGroup(false);
                    // Active wins over resumable, and resumable wins over the done/other branch.
                    // Each branch emits two or more buttons whose remembered slots are read in
                    // sequence, so reordering the buttons would hand each one the other's cached
                    // lambda.
                    if (downloadItem3.isActive()) {
                        composer.startReplaceGroup(-1949633340);
                        boolean itemChanged = composer.changedInstance(downloadItem3);
                        Object cached = composer.rememberedValue();
                        // Each of the two active-item buttons caches its own EntryAction (variants
                        // 3 and 4) under the item instance.
                        if (itemChanged || cached == empty) {
                            cached = new EntryAction(downloadItem3, (byte) 3);
                            composer.updateRememberedValue(cached);
                        }
                        Function0 onClick5 = (Function0) cached;
                        g2.o(onClick5, null, false, null, null, null, g2.D, composer, 805306368, 510);
                        boolean itemChanged2 = composer.changedInstance(downloadItem3);
                        Object cached2 = composer.rememberedValue();
                        if (itemChanged2 || cached2 == empty) {
                            cached2 = new EntryAction(downloadItem3, (byte) 4);
                            composer.updateRememberedValue(cached2);
                        }
                        Function0 onClick6 = (Function0) cached2;
                        g2.o(onClick6, null, false, null, null, null, g2.E, composer, 805306368, 510);
                        composer.endGroup(false);
                    } else if (downloadItem3.canResume()) {
                        composer.startReplaceGroup(-1949358711);
                        boolean resumeChanged = composer.changedInstance(mainActivity) | composer.changedInstance(downloadItem3);
                        Object cached = composer.rememberedValue();
                        // A resumable item gets an ItemAction(variant 0) keyed on activity and
                        // item, followed by an EntryAction(variant 1) keyed on the item only.
                        if (resumeChanged || cached == empty) {
                            cached = new ItemAction(mainActivity, downloadItem3, (byte) 0);
                            composer.updateRememberedValue(cached);
                        }
                        Function0 onClick7 = (Function0) cached;
                        g2.o(onClick7, null, false, null, null, null, g2.F, composer, 805306368, 510);
                        boolean itemChanged = composer.changedInstance(downloadItem3);
                        Object cached2 = composer.rememberedValue();
                        if (itemChanged || cached2 == empty) {
                            cached2 = new EntryAction(downloadItem3, (byte) 1);
                            composer.updateRememberedValue(cached2);
                        }
                        Function0 onClick8 = (Function0) cached2;
                        g2.o(onClick8, null, false, null, null, null, g2.G, composer, 805306368, 510);
                        composer.endGroup(false);
                    } else {
                        // The remaining states split on "done": done items get the gallery buttons
                        // and dismiss label K, and all other states get an optional open button
                        // and dismiss label M.
                        boolean done = status.equals("done");
                        Function0 dismiss = this.onDismiss;
                        if (done) {
                            composer.startReplaceGroup(-1949068582);
                            GalleryState galleryState = this.result;
                            List list = null;
                            if (galleryState != null) {
                                list = galleryState.items;
                            }
                            // A null result or null items list is treated as an empty list, which
                            // hides both gallery buttons.
                            List galleryItems = list == null ? CollectionsKt.emptyList() : list;
                            if (!galleryItems.isEmpty()) {
                                composer.startReplaceGroup(-1948978248);
                                // Both gallery buttons cache a CookieAction (variants 0 and 1)
                                // over the same files list, rebuilt when the activity or the list
                                // instance changes.
                                boolean filesChanged = composer.changedInstance(mainActivity) | composer.changedInstance(galleryItems);
                                Object cached = composer.rememberedValue();
                                if (filesChanged || cached == empty) {
                                    cached = new CookieAction(mainActivity, galleryItems, (byte) 0);
                                    composer.updateRememberedValue(cached);
                                }
                                Function0 onClick9 = (Function0) cached;
                                g2.o(onClick9, null, false, null, null, null, g2.H, composer, 805306368, 510);
                                boolean filesChanged2 = composer.changedInstance(mainActivity) | composer.changedInstance(galleryItems);
                                Object cached2 = composer.rememberedValue();
                                if (filesChanged2 || cached2 == empty) {
                                    cached2 = new CookieAction(mainActivity, galleryItems, (byte) 1);
                                    composer.updateRememberedValue(cached2);
                                }
                                Function0 onClick10 = (Function0) cached2;
                                g2.o(onClick10, null, false, null, null, null, g2.I, composer, 805306368, 510);
                            } else {
                                composer.startReplaceGroup(-1968578091);
                            }
                            composer.endGroup(false);
                            // The EntryAction(variant 2) button appears only when the gallery
                            // reported a non-blank error and is no longer pending.
                            if (galleryState != null && !StringsKt.isBlank(galleryState.error) && !galleryState.pending) {
                                composer.startReplaceGroup(-1948654236);
                                boolean itemChanged = composer.changedInstance(downloadItem3);
                                Object cached = composer.rememberedValue();
                                if (itemChanged || cached == empty) {
                                    cached = new EntryAction(downloadItem3, (byte) 2);
                                    composer.updateRememberedValue(cached);
                                }
                                Function0 onClick11 = (Function0) cached;
                                g2.o(onClick11, null, false, null, null, null, g2.J, composer, 805306368, 510);
                            } else {
                                composer.startReplaceGroup(-1968578091);
                            }
                            composer.endGroup(false);
                            g2.o(dismiss, null, false, null, null, null, g2.K, composer, 805306368, 510);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-1948360728);
                            // The open button is skipped for "list" items, but the dismiss button
                            // after it is emitted for every non-done state.
                            if (!type.equals("list")) {
                                composer.startReplaceGroup(75698138);
                                boolean openChanged = composer.changedInstance(mainActivity) | composer.changedInstance(downloadItem3);
                                Object cached = composer.rememberedValue();
                                if (openChanged || cached == empty) {
                                    cached = new ItemAction(mainActivity, downloadItem3, (byte) 1);
                                    composer.updateRememberedValue(cached);
                                }
                                Function0 onClick12 = (Function0) cached;
                                g2.o(onClick12, null, false, null, null, null, g2.L, composer, 805306368, 510);
                            } else {
                                composer.startReplaceGroup(-1968578091);
                            }
                            composer.endGroup(false);
                            g2.o(dismiss, null, false, null, null, null, g2.M, composer, 805306368, 510);
                            composer.endGroup(false);
                        }
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
