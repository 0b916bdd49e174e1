/*
 * Composable content that lists each site from WebCookies.sites with its login status and actions.
 * invoke takes the composer and change flags and skips the whole group when the composer allows.
 * Otherwise it emits one column: an intro text, a spacer, then for each site a divider and a
 * padded column holding a status line, an optional password line and a row of buttons, followed by
 * a bottom button while showAbout is true. The maps are read by site id, and click handlers are
 * built once and remembered in the composer until their inputs change.
 */
package unnamed;

import android.content.Context;

import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sbs.catcher.MainActivity;
import sbs.catcher.R;

public final class LoginsContent implements Function2 {
    public final Context context;
    public final MainActivity activity;
    public final Function0 controller;
    /**
     * Site id to Boolean; TRUE marks a site with saved logins, which takes priority over pagesOnly
     * in the status line.
     */
    public final Map savedLogins;
    /**
     * Site id to Boolean; TRUE here, without a saved login, gives the page-only status and still
     * shows the clear button.
     */
    public final Map pagesOnly;
    /**
     * Site id to password text; a site with no entry gets no password line.
     */
    public final PasswordMap passwords;
    /**
     * Read as a Boolean to decide whether the bottom button is shown, and handed to each clear
     * action.
     */
    public final StateBox showAbout;
    public final StateBox expandedState;

    public LoginsContent(Context context, MainActivity mainActivity, Function0 controller, Map savedLogins, Map pagesOnly, PasswordMap passwords, StateBox showAbout, StateBox expandedState) {
        this.context = context;
        this.activity = mainActivity;
        this.controller = controller;
        this.savedLogins = savedLogins;
        this.pagesOnly = pagesOnly;
        this.passwords = passwords;
        this.showAbout = showAbout;
        this.expandedState = expandedState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        int intValue = (Integer) obj2;
        CacheKey cacheKey = Commons.cacheKey;
        // When this returns false, nothing is emitted and the group's previous content is kept
        // through skipToGroupEnd.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            ColumnPolicy columnPolicy = Compositions.columnPolicy(cacheKey, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentCompositionLocalMap();
            UiModifierRoot modifier = UiModifierRoot.INSTANCE;
            UiModifier materialized = Commons.materialize(composer, modifier);
            LayoutNodeConstructor constructor = LayoutNodeFactories.constructor;
            // Each layout node is reused when recomposing, or created with the shared constructor
            // while the composer is inserting. It then has its measure policy, local map, key
            // hash, attach step and modifier set in that order, and the node stays open until a
            // matching end(true).
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(LayoutNodeFactories.setMeasurePolicy, composer, columnPolicy);
            NodeUpdates.set(LayoutNodeFactories.setLocalMap, composer, localMap);
            Integer hashValue = keyHash;
            NodeUpdates.set(LayoutNodeFactories.setCompositeKeyHash, composer, hashValue);
            NodeUpdates.setDefault(composer, LayoutNodeFactories.attach);
            NodeUpdates.set(LayoutNodeFactories.setModifier, composer, materialized);
            Texts.text(StringResources.string(R.string.logins_about, composer), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0,
                    ((AppTypography) composer.consume(MiscUtils.typography)).secondaryStyle, composer, 0, 0, 131070);
            Spacers.spacer(composer, Commons.padding(modifier, 4.0F));
            // This replace group around the site loop is closed by end(false) after the loop; each
            // start call must be matched by one end, or the composer's group structure no longer
            // lines up.
            composer.startReplaceGroup(-1908528013);
            Iterator iterator = WebCookies.sites.iterator();
            Context context = this.context;
            MainActivity activity = this.activity;
            Function0 controller = this.controller;
            StateBox showAbout = this.showAbout;
            Sentinel empty = Remembered.EMPTY;
            while (iterator.hasNext()) {
                Site site = (Site) iterator.next();
                Objects2.divider(null, 0.0F, 0L, composer, 0);
                UiModifier rowPadding = Commons.paddingSymmetric(modifier, 0.0F, 6.0F, 1);
                ColumnPolicy itemPolicy = Compositions.columnPolicy(cacheKey, composer, 0);
                int itemKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap itemLocalMap = composer.currentCompositionLocalMap();
                UiModifier itemModifier = Commons.materialize(composer, rowPadding);
                LayoutNodeConstructor itemConstructor = LayoutNodeFactories.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(itemConstructor);
                } else {
                    composer.useNode();
                }
                NodeSetter setMeasurePolicy = LayoutNodeFactories.setMeasurePolicy;
                NodeUpdates.set(setMeasurePolicy, composer, itemPolicy);
                NodeSetter setLocalMap = LayoutNodeFactories.setLocalMap;
                NodeUpdates.set(setLocalMap, composer, itemLocalMap);
                Integer itemHashValue = itemKeyHash;
                NodeSetter setCompositeKeyHash = LayoutNodeFactories.setCompositeKeyHash;
                NodeUpdates.set(setCompositeKeyHash, composer, itemHashValue);
                ApplyUpdater attach = LayoutNodeFactories.attach;
                NodeUpdates.setDefault(composer, attach);
                NodeSetter setModifier = LayoutNodeFactories.setModifier;
                NodeUpdates.set(setModifier, composer, itemModifier);
                String key = site.id;
                String label = LifecycleUtils.siteLabel(context, key);
                Boolean yes = Boolean.TRUE;
                // Example: with no savedLogins entry and pagesOnly mapping the id to TRUE, the
                // line reads the site label, a middle dot and the page-only string.
                boolean hasSaved = Objects2.equals(this.savedLogins.get(key), yes);
                int statusRes;
                if (hasSaved) {
                    statusRes = R.string.logins_saved;
                } else {
                    statusRes = Objects2.equals(this.pagesOnly.get(key), yes) ? R.string.logins_page_only : R.string.logins_none;
                }
                String status = StringResources.string(statusRes, composer);
                String line = new StringBuilder(label).append(" \u00b7 ").append(status).toString();
                LocalKey typography = MiscUtils.typography;
                Texts.text(line, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0,
                        ((AppTypography) composer.consume(typography)).primaryStyle, composer, 0, 0, 131070);
                String password = (String) this.passwords.get(key);
                // Both branches open a replace group with a different key and close it, so the
                // composer can tell the password and no-password layouts apart between
                // recompositions.
                if (password == null) {
                    composer.startReplaceGroup(1308799218);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1308799219);
                    FontStyleSpec style = ((AppTypography) composer.consume(typography)).secondaryStyle;
                    Texts.text(password, null, ((Palette) composer.consume(ColorLocals.palette)).accent, 0L, null, null, 0L, 0L, 0, false, 0, 0,
                            style, composer, 0, 0, 131066);
                    composer.end(false);
                }
                RowPolicy rowPolicy = RowPolicies.rowPolicy(Commons.horizontalArrangement, Keys.rowAlignment, composer, 0);
                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap rowLocalMap = composer.currentCompositionLocalMap();
                UiModifier rowModifier = Commons.materialize(composer, modifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(itemConstructor);
                } else {
                    composer.useNode();
                }
                NodeUpdates.set(setMeasurePolicy, composer, rowPolicy);
                NodeUpdates.set(setLocalMap, composer, rowLocalMap);
                NodeUpdates.set(setCompositeKeyHash, composer, rowKeyHash);
                NodeUpdates.setDefault(composer, attach);
                NodeUpdates.set(setModifier, composer, rowModifier);
                // The open handler is rebuilt only when the controller, activity or site changed,
                // or when nothing was remembered yet; otherwise the remembered instance is reused,
                // so the button keeps the same callback object.
                boolean openChanged = composer.changed(controller) | composer.changedInstance(activity) | composer.changedInstance(site);
                Object onOpen = composer.rememberedValue();
                if (openChanged || onOpen == empty) {
                    onOpen = new ContentSupplier(controller, activity, site, (byte) 3);
                    composer.updateRememberedValue(onOpen);
                }
                Tokens.button((Function0) onOpen, null, false, null, null, null,
                        Objects2.lambda(1097913993, new LinkAction(site, (byte) 2), composer), composer, 805306368, 510);
                // The clear button appears when the site has a saved login or a page-only entry;
                // the empty branch still opens its own keyed group, so the end(false) below closes
                // one group in either case.
                if (!Objects2.equals(this.savedLogins.get(key), yes) && !Objects2.equals(this.pagesOnly.get(key), yes)) {
                    composer.startReplaceGroup(-1852687786);
                } else {
                    composer.startReplaceGroup(-1999203831);
                    boolean clearChanged = composer.changedInstance(context) | composer.changedInstance(site);
                    Object onClear = composer.rememberedValue();
                    if (clearChanged || onClear == empty) {
                        onClear = new LoginDataClearer(context, site, this.passwords, showAbout, this.expandedState);
                        composer.updateRememberedValue(onClear);
                    }
                    Tokens.button((Function0) onClear, null, false, null, null, null, LoginsLambdas.siteActionLabel, composer, 805306368, 510);
                }
                // Closes, in order, the clear-button group, the button row node and the per-site
                // column node.
                composer.end(false);
                composer.end(true);
                composer.end(true);
            }
            composer.end(false);
            // The bottom button uses a ContentSupplier of kind 4, remembered like the per-site
            // handlers and rebuilt when the context, activity or controller changes.
            if ((Boolean) showAbout.getValue()) {
                composer.startReplaceGroup(-1908469073);
                boolean changed = composer.changedInstance(context) | composer.changedInstance(activity) | composer.changed(controller);
                Object onBottom = composer.rememberedValue();
                if (changed || onBottom == empty) {
                    onBottom = new ContentSupplier(controller, context, activity, (byte) 4);
                    composer.updateRememberedValue(onBottom);
                }
                Tokens.button((Function0) onBottom, null, false, null, null, null, LoginsLambdas.bottomActionLabel, composer, 805306368, 510);
            } else {
                composer.startReplaceGroup(959248434);
            }
            composer.end(false);
            // Closes the outer column node opened before the intro text.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
