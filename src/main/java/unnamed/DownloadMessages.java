/*
 * Builds the app's main download screen with a composable-style UI runtime and turns Chinese
 * status messages into English. mainScreen keeps all screen state in remembered slots and collects
 * the task, gallery and network flows. It lays out a scaffold, passes the current dialog state to
 * taskDialogs, then shows the help and pending-task alerts. Every composable here opens a restart
 * group, skips its body when the composer allows, and registers a restart block that calls it
 * again with the same arguments. localizeMessage uses the tables filled in the static block: exact
 * texts first, then regular-expression rules, then progress prefixes.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import sbs.catcher.MainActivity;

public abstract class DownloadMessages {
    /**
     * Goes into the light scheme twice, as the first and fourth arguments to lightScheme. The raw
     * number is converted by ColorConverter.color, never used directly.
     */
    public static final long lightContainerColor = ColorConverter.color(4278412268L);
    /**
     * Appears three times in the dark Dimens, as its first, sixth and twentieth arguments, so
     * changing it moves all three roles together.
     */
    public static final long darkContainerColor = ColorConverter.color(4281780732L);

    public static final void themedContent(ComposableContent content, UiComposer composer, int changed) {
        composer.startRestartGroup(1218807320);
        // When skipping is allowed, the else branch jumps to the group end and keeps what was
        // composed before. The test on the low bits of changed tells the composer whether the
        // caller already knows the content is unchanged.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // uiMode & 48 keeps the platform's night-mode bits (UI_MODE_NIGHT_MASK), and 32 is
            // UI_MODE_NIGHT_YES. So the palette follows the system dark setting read from the
            // current Configuration.
            boolean darkTheme = (((Configuration) composer.consume(AndroidLocals.configuration)).uiMode & 48) == 32;
            // Dark mode builds the whole Dimens by hand from DarkColorTokens, with a few converted
            // colors mixed in. Light mode passes only eight colors and two int arguments to
            // ColorSchemes.lightScheme.
            Dimens dimens = darkTheme
                ? new Dimens(darkContainerColor, ColorConverter.color(4278195231L), DarkColorTokens.primaryContainer,
                    DarkColorTokens.onPrimaryContainer, DarkColorTokens.inversePrimary, darkContainerColor,
                    DarkColorTokens.onSecondary, DarkColorTokens.secondaryContainer, DarkColorTokens.onSecondaryContainer,
                    DarkColorTokens.tertiary, DarkColorTokens.onTertiary, DarkColorTokens.tertiaryContainer,
                    DarkColorTokens.onTertiaryContainer, ColorConverter.color(4278849046L), DarkColorTokens.onBackground,
                    ColorConverter.color(4278849046L), DarkColorTokens.onSurface, DarkColorTokens.surfaceVariant,
                    DarkColorTokens.onSurfaceVariant, darkContainerColor, DarkColorTokens.inverseSurface,
                    DarkColorTokens.inverseOnSurface, DarkColorTokens.error, DarkColorTokens.onError,
                    DarkColorTokens.errorContainer, DarkColorTokens.onErrorContainer, DarkColorTokens.outline,
                    DarkColorTokens.outlineVariant, DarkColorTokens.scrim, DarkColorTokens.surfaceBright,
                    DarkColorTokens.surfaceContainer, ColorConverter.color(4279244580L),
                    DarkColorTokens.surfaceContainerHighest, ColorConverter.color(4279640111L),
                    DarkColorTokens.surfaceContainerLowest, DarkColorTokens.surfaceDim, DarkColorTokens.primaryFixed,
                    DarkColorTokens.primaryFixedDim, DarkColorTokens.onPrimaryFixed, DarkColorTokens.onPrimaryFixedVariant,
                    DarkColorTokens.secondaryFixed, DarkColorTokens.secondaryFixedDim, DarkColorTokens.onSecondaryFixed,
                    DarkColorTokens.onSecondaryFixedVariant, DarkColorTokens.tertiaryFixed, DarkColorTokens.tertiaryFixedDim,
                    DarkColorTokens.onTertiaryFixed, DarkColorTokens.onTertiaryFixedVariant)
                : ColorSchemes.lightScheme(lightContainerColor, ColorConverter.color(4292733951L),
                    ColorConverter.color(4278198605L), lightContainerColor, ColorConverter.color(4294441468L),
                    ColorConverter.color(4294441468L), ColorConverter.color(4293849848L),
                    ColorConverter.color(4293324021L), -1073782830, 65534);
            // This method draws nothing itself; the content lambda goes to ThemeHost.provideTheme
            // together with the chosen colors.
            ThemeHost.provideTheme(dimens, null, null, content, composer, 3072);
        } else {
            composer.skipToGroupEnd();
        }
        // When a scope comes back, its restart block lets the runtime rerun themedContent alone
        // with the same content and change bits.
        Events2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.restartBlock = new ContentRestart(content, changed, (byte) 3);
        }
    }

    /** Chinese status texts mapped to their English versions. */
    public static final Map translations;

    /** Chinese progress prefixes and their English replacements. */
    public static final List progressPrefixes;

    /** Regular expressions paired with the translators for the messages they match. */
    public static final List patternRules;

    static {
        // Keys must equal a whole message. localizeMessage checks this map before any pattern or
        // prefix. So a bare download status becomes Downloading, while one followed by progress
        // text falls through to progressPrefixes.
        translations = MapsKt.toMap(new Pair[]{
            new Pair("排队中", "Queued"),
            new Pair("解析链接", "Resolving link"),
            new Pair("下载", "Downloading"),
            new Pair("解密", "Decrypting"),
            new Pair("提取音频", "Extracting audio"),
            new Pair("合并音视频", "Merging video and audio"),
            new Pair("保存文件", "Saving file"),
            new Pair("校验文件", "Checking file"),
            new Pair("已展开", "Expanded"),
            new Pair("视频号需要先登录腾讯元宝一次（用微信扫码），之后粘贴链接即可下载", "WeChat Channels needs a one-time login to Tencent Yuanbao (scan with WeChat); after that, paste links to download."),
            new Pair("抖音需要访问凭据：点击下方按钮，Catcher 会打开一次抖音网页（无需登录），完成后自动重试", "Douyin needs access cookies: tap the button below and Catcher opens the Douyin page once (no login needed), then retries."),
            new Pair("B 站需要登录才能下载该内容或更高画质：点击下方按钮在 Catcher 内登录 B 站", "Bilibili needs a login for this content or a higher quality: tap the button below to log in to Bilibili in Catcher."),
            new Pair("小红书需要访问凭据：点击下方按钮在 Catcher 内打开小红书网页（可不登录），完成后自动重试", "Xiaohongshu needs access cookies: tap the button below to open Xiaohongshu in Catcher (login optional); it retries afterwards."),
            new Pair("该网站需要访问凭据", "This site needs access cookies"),
            new Pair("图文作品：保存分享页提供的图片", "Image post: the share page's pictures are saved"),
            new Pair("水印与清晰度以下载后的文件核对为准", "Watermark and quality are judged from the downloaded file"),
            new Pair("图文笔记：保存平台提供的默认图片", "Image note: the platform's default pictures are saved"),
            new Pair("只有 h264 分享流，可能带烧录水印（作者昵称与小红书标志）", "Only the h264 share stream is available; it may have a burned-in watermark (author name and Xiaohongshu logo)"),
            new Pair("经腾讯元宝取得的分享流；据开源项目反馈，分享链接拿不到创作者上传的原始画质", "Share stream obtained through Tencent Yuanbao; open-source projects report that share links do not give the creator's original quality"),
            new Pair("下载完成后自动停止做种；传输期间协议本身仍可能上传", "Seeding stops when the download finishes (the protocol may still upload while downloading)."),
            new Pair("应用退出时任务未完成，可点击重试", "The app closed before this finished. Tap Retry."),
            new Pair("应用退出时任务未完成，可点击继续（已下载的部分会接着下载）", "The app closed before this finished. Tap Resume to continue from where it stopped.")});
        // Entries are tried first to last and the first matching prefix wins. The longer peers
        // form of the download prefix must stay ahead of the plain one. Otherwise "下载（连接 3 个节点）"
        // would become "Downloading (连接 3)" with the rest left untranslated.
        progressPrefixes = Objects2.listOf(new Pair[]{
            new Pair("下载（连接", "Downloading (peers"),
            new Pair("下载（", "Downloading ("),
            new Pair("网络中断，正在重试", "Network dropped, retrying"),
            new Pair("等待节点", "Waiting for peers"),
            new Pair("获取种子信息（连接", "Fetching torrent info (peers")});
        // Each entry pairs a TextPattern with the PatternTranslator that is invoked on its match;
        // rules are tried in list order and the first match returns. The patterns capture values
        // such as a part number, or a task count, a folder name and an optional skipped count,
        // which reach the translator inside the PatternMatch.
        patternRules = Objects2.listOf(new Pair[]{
            new Pair(new TextPattern(), new PatternTranslator((byte) 8)),
            new Pair(new TextPattern("^该视频有多个分 P，本次只下载第 (\\d+) P；点“下载整个列表”可下载全部分 P$"), new PatternTranslator((byte) 9)),
            new Pair(new TextPattern("^(.*)（笔记数据在 Catcher 小红书窗口中读取）$"), new PatternTranslator((byte) 10)),
            new Pair(new TextPattern("^已展开为 (\\d+) 个任务，依次下载到文件夹“(.+)”(；列表太长，后面 (\\d+) 个没有加入)?$"), new PatternTranslator((byte) 12))});
    }

    /**
     * Shows, in this order, the detail dialog for detailTaskId, the group dialog for groupTaskId,
     * settings and the task info dialog. For the two id-based dialogs it calls the matching
     * dismiss callback when the id no longer leads to something it can show.
     */
    public static final void taskDialogs(MainActivity activity, List tasks, String detailTaskId, String groupTaskId,
            boolean showSettings, DownloadTask infoTask, Function0 onDismissDetail, Function0 onDismissGroup,
            Function0 onDismissSettings, UiComposer composer, int changed) {
        composer.startRestartGroup(964365601);
        // Merges the caller's change bits with a changed/unchanged bit pair for each of the first
        // six parameters. The three dismiss callbacks add no bits of their own here.
        int dirty = changed | (composer.changedInstance(activity) ? 4 : 2) | (composer.changedInstance(tasks) ? 32 : 16)
                | (composer.changed(detailTaskId) ? 256 : 128) | (composer.changed(groupTaskId) ? 2048 : 1024)
                | (composer.changed(showSettings) ? 16384 : 8192) | (composer.changedInstance(infoTask) ? 131072 : 65536);
        // The body is skipped only when the composer permits it and the masked bits report every
        // tracked parameter as unchanged.
        if (composer.shouldExecute(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            if (detailTaskId != null) {
                composer.startReplaceGroup(379625782);
                DownloadTask detailTask = null;
                // Linear search by id, so with duplicate ids the earlier task is used. Each task's
                // id is dereferenced, so ids are expected to be non-null.
                for (Object item : tasks) {
                    if (((DownloadTask) item).id.equals(detailTaskId)) {
                        detailTask = (DownloadTask) item;
                        break;
                    }
                }
                // A task that exists but has no details is treated like a missing one.
                if (detailTask == null || !detailTask.hasDetails()) {
                    detailTask = null;
                }
                Unit shown;
                if (detailTask == null) {
                    composer.startReplaceGroup(1285929334);
                    composer.endGroup(false);
                    shown = null;
                } else {
                    composer.startReplaceGroup(1285929335);
                    // Only activity's change bits are forwarded, joined with constant flags for
                    // the other arguments.
                    Dialogs.taskDetails(activity, detailTask, onDismissDetail, composer, dirty & 0xe | 0x1c8);
                    composer.endGroup(false);
                    shown = Unit.INSTANCE;
                }
                // The task is gone or has nothing to show: close the dialog.
                if (shown == null) {
                    onDismissDetail.invoke();
                }
                composer.endGroup(false);
            } else {
                // An empty group with its own key keeps the slot layout the same when no detail id
                // is set, so the groups after it keep their positions.
                composer.startReplaceGroup(379625781);
                composer.endGroup(false);
            }
            if (groupTaskId != null) {
                composer.startReplaceGroup(379780782);
                DownloadTask groupTask = null;
                for (Object item : tasks) {
                    if (((DownloadTask) item).id.equals(groupTaskId)) {
                        groupTask = (DownloadTask) item;
                        break;
                    }
                }
                // Children are the tasks whose parentId equals the group id, in list order. The
                // group task itself is included only if its own parentId equals its id.
                ArrayList children = new ArrayList<>();
                for (Object item : tasks) {
                    if (((DownloadTask) item).parentId.equals(groupTaskId)) {
                        children.add(item);
                    }
                }
                // Needs both the group task and at least one child. If every child has been
                // removed, the dialog closes through onDismissGroup, which is called during
                // composition as in the detail case.
                if (groupTask != null && !children.isEmpty()) {
                    composer.startReplaceGroup(1916801977);
                    Dialogs.taskGroup(activity, groupTask, children, onDismissGroup, composer, dirty & 0xe | 0xc48);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(1916803702);
                    composer.endGroup(false);
                    onDismissGroup.invoke();
                }
            } else {
                composer.startReplaceGroup(379780781);
            }
            composer.endGroup(false);
            // Unlike the id-based dialogs, this method never closes settings; it stays up until
            // the flag passed in turns false.
            if (showSettings) {
                composer.startReplaceGroup(-957572227);
                Dialogs.settings(activity, onDismissSettings, composer, dirty & 0xe | 0x38);
            } else {
                composer.startReplaceGroup(367154017);
            }
            composer.endGroup(false);
            if (infoTask != null) {
                composer.startReplaceGroup(-957570637);
                // taskInfo gets no dismiss callback and stays while infoTask is non-null. The
                // shifted bits carry infoTask's change state into its first parameter slot.
                Dialogs.taskInfo(infoTask, composer, 8 | dirty >> 15 & 0xe);
            } else {
                composer.startReplaceGroup(367154017);
            }
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        Events2 scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps every argument, so a restart recomposes the dialogs with
            // exactly the values of the last call.
            scope.restartBlock = new TaskDialogsRestart(activity, tasks, detailTaskId, groupTaskId, showSettings, infoTask,
                    onDismissDetail, onDismissGroup, onDismissSettings, changed);
        }
    }

    /**
     * Root screen: dialog ids, flags, query and filter all live in slots remembered here. They are
     * handed to the top bar, body and dialogs as state holders and callbacks.
     */
    public static final void mainScreen(MainActivity activity, UiComposer composer, int changed) {
        composer.startRestartGroup(619866819);
        int dirty = changed | (composer.changed(activity) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // The task list and the per-task gallery map come from shared flows. Their current
            // values are read further down when the dialogs and the pending alert are built.
            MutableValue tasksState = FlowStates.collect(TorrentManager.torrentsState, composer);
            MutableValue filesState = FlowStates.collect(GalleryCache.entriesState, composer);
            // With empty key arrays a key change never resets the saved values. Each factory is
            // remembered once, so the same Function0 is passed on every pass.
            Object[] queryKeys = new Object[0];
            Object queryFactory = composer.rememberedValue();
            EmptyMarker empty = ComposerSlots.EMPTY;
            if (queryFactory == empty) {
                queryFactory = new SavedValueFactory((byte) 9);
                composer.updateRememberedValue(queryFactory);
            }
            MutableValue savedQuery = (MutableValue) Dialogs.rememberSaved(queryKeys, (Function0) queryFactory, composer);
            Object[] filterKeys = new Object[0];
            Object filterFactory = composer.rememberedValue();
            if (filterFactory == empty) {
                filterFactory = new SavedValueFactory((byte) 10);
                composer.updateRememberedValue(filterFactory);
            }
            MutableValue savedFilter = (MutableValue) Dialogs.rememberSaved(filterKeys, (Function0) filterFactory, composer);
            // Remembered slots are matched by position, so these reads must happen in the same
            // order on every pass. Each state starts as null or false until something sets it.
            Object pendingTaskSlot = composer.rememberedValue();
            if (pendingTaskSlot == empty) {
                pendingTaskSlot = UiKit.mutableStateOf(null);
                composer.updateRememberedValue(pendingTaskSlot);
            }
            MutableValue pendingTask = (MutableValue) pendingTaskSlot;
            Object detailTaskIdSlot = composer.rememberedValue();
            if (detailTaskIdSlot == empty) {
                detailTaskIdSlot = UiKit.mutableStateOf(null);
                composer.updateRememberedValue(detailTaskIdSlot);
            }
            MutableValue detailTaskId = (MutableValue) detailTaskIdSlot;
            Object groupTaskIdSlot = composer.rememberedValue();
            if (groupTaskIdSlot == empty) {
                groupTaskIdSlot = UiKit.mutableStateOf(null);
                composer.updateRememberedValue(groupTaskIdSlot);
            }
            MutableValue groupTaskId = (MutableValue) groupTaskIdSlot;
            Object showSettingsSlot = composer.rememberedValue();
            if (showSettingsSlot == empty) {
                showSettingsSlot = UiKit.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(showSettingsSlot);
            }
            MutableValue showSettings = (MutableValue) showSettingsSlot;
            Object menuExpandedSlot = composer.rememberedValue();
            if (menuExpandedSlot == empty) {
                menuExpandedSlot = UiKit.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(menuExpandedSlot);
            }
            MutableValue menuExpanded = (MutableValue) menuExpandedSlot;
            Object showHelpSlot = composer.rememberedValue();
            if (showHelpSlot == empty) {
                showHelpSlot = UiKit.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(showHelpSlot);
            }
            MutableValue showHelp = (MutableValue) showHelpSlot;
            // Three more flows: the metered-network status and the pauses go into MainContent, and
            // pendingPrompt supplies the task for the info dialog.
            MutableValue statusState = FlowStates.collect(MeteredGuard.networkMetered, composer);
            MutableValue queueState = FlowStates.collect(MeteredGuard.pauses, composer);
            MutableValue infoTaskState = FlowStates.collect(MeteredGuard.pendingPrompt, composer);
            // Read directly rather than collected; the value is captured when MainContent is built
            // below.
            LinkPrompt model = (LinkPrompt) activity.pendingPrompt.getValue();
            ClipboardHandle clipboard = (ClipboardHandle) composer.consume(UiLocals.clipboard);
            FocusTracker focusTracker = FocusTrackers.remember(composer);
            // The current focus value is the key of launchedEffect, so the clipboard check starts
            // again each time focus changes.
            Boolean focused = focusTracker.focused.current();
            // Uses | rather than || so both change checks run on every pass and the composer
            // records both values.
            boolean invalid = composer.changed(focusTracker) | composer.changedInstance(clipboard);
            Object clipboardCheck = composer.rememberedValue();
            // A new check is made only when the tracker or the clipboard instance changes;
            // otherwise the remembered one is reused.
            if (invalid || clipboardCheck == empty) {
                clipboardCheck = new ClipboardCheck(focusTracker, clipboard, null);
                composer.updateRememberedValue(clipboardCheck);
            }
            CommonContent.launchedEffect((SuspendBlock) clipboardCheck, composer, focused);
            // The top bar and the body get the same state holders mainScreen keeps. Menu,
            // settings, help and dialog-id changes they make are therefore seen by the dialogs
            // below.
            ComposableContent topBar = Objects2.composableLambda(-868433273,
                    new TopBar(clipboard, menuExpanded, activity, showSettings, tasksState, showHelp), composer);
            MainContent mainContent = new MainContent(focusTracker, statusState, queueState, savedQuery, clipboard, activity,
                    savedFilter, model, tasksState, filesState, detailTaskId, groupTaskId, pendingTask);
            UiKit.scaffold(null, topBar, null, null, null, 0, 0L, 0L, null,
                    Objects2.composableLambda(1618685330, mainContent, composer), composer, 805306416);
            List tasks = (List) tasksState.getValue();
            String detailTaskIdValue = (String) detailTaskId.getValue();
            String groupTaskIdValue = (String) groupTaskId.getValue();
            boolean settingsVisible = (Boolean) showSettings.getValue();
            DownloadTask infoTask = (DownloadTask) infoTaskState.getValue();
            // Each dismiss callback is remembered once around its state holder, so taskDialogs and
            // the alerts get the same instances on every pass.
            Object dismissDetail = composer.rememberedValue();
            if (dismissDetail == empty) {
                dismissDetail = new StateReset(detailTaskId, (byte) 8);
                composer.updateRememberedValue(dismissDetail);
            }
            Object dismissGroup = composer.rememberedValue();
            if (dismissGroup == empty) {
                dismissGroup = new StateReset(groupTaskId, (byte) 9);
                composer.updateRememberedValue(dismissGroup);
            }
            Object dismissSettings = composer.rememberedValue();
            if (dismissSettings == empty) {
                dismissSettings = new StateReset(showSettings, (byte) 10);
                composer.updateRememberedValue(dismissSettings);
            }
            // The constant change flags are joined only with activity's bits from dirty.
            taskDialogs(activity, tasks, detailTaskIdValue, groupTaskIdValue, settingsVisible, infoTask,
                    (Function0) dismissDetail, (Function0) dismissGroup, (Function0) dismissSettings, composer,
                    0x6dc0008 | dirty & 0xe);
            // The help dialog's close callback is remembered inside this branch, so its slot
            // exists only while the dialog is shown.
            if ((Boolean) showHelp.getValue()) {
                composer.startReplaceGroup(-1308191450);
                Object closeHelp = composer.rememberedValue();
                if (closeHelp == empty) {
                    closeHelp = new StateReset(showHelp, (byte) 11);
                    composer.updateRememberedValue(closeHelp);
                }
                HelpDialog.open((Function0) closeHelp, composer, 6);
            } else {
                composer.startReplaceGroup(-1910331841);
            }
            composer.endGroup(false);
            // A missing gallery entry counts the same as an empty item list. hasFiles goes to both
            // buttons and the message, so all three always agree.
            DownloadTask pending = (DownloadTask) pendingTask.getValue();
            if (pending == null) {
                composer.startReplaceGroup(-1899146453);
            } else {
                composer.startReplaceGroup(-1899146452);
                GalleryState files = (GalleryState) ((Map) filesState.getValue()).get(pending.id);
                boolean hasFiles = files != null && !files.items.isEmpty();
                Object closeDialog = composer.rememberedValue();
                if (closeDialog == empty) {
                    closeDialog = new StateReset(pendingTask, (byte) 12);
                    composer.updateRememberedValue(closeDialog);
                }
                AlertDialogs.alert((Function0) closeDialog,
                        Objects2.composableLambda(1823409857, new DialogButton(hasFiles, activity, pending, pendingTask, (byte) 0), composer),
                        null,
                        Objects2.composableLambda(875357891, new DialogButton(hasFiles, activity, pending, pendingTask, (byte) 1), composer),
                        CommonContent.dialogIcon,
                        Objects2.composableLambda(-546720058, new DialogMessage(hasFiles, activity), composer),
                        null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
            }
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        Events2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.restartBlock = new MainScreenRestart(activity, changed);
        }
    }

    public static final void setFlag(MutableValue state, boolean value) {
        state.setValue(value);
    }

    /**
     * Draws one task as a full-width card. All arguments go into the DownloadItemContent lambda,
     * and each of the eight parameters takes part in the skip check.
     */
    public static final void taskCard(MainActivity activity, DownloadTask task, GalleryState files, String message, int index,
            Function0 onOpen, Function0 onAction, Function0 onRemove, UiComposer composer, int changed) {
        composer.startRestartGroup(73708256);
        int dirty = changed | (composer.changedInstance(activity) ? 4 : 2) | (composer.changedInstance(task) ? 32 : 16)
                | (composer.changedInstance(files) ? 256 : 128) | (composer.changed(message) ? 2048 : 1024)
                | (composer.changed(index) ? 16384 : 8192) | (composer.changedInstance(onOpen) ? 131072 : 65536)
                | (composer.changedInstance(onAction) ? 1048576 : 524288) | (composer.changedInstance(onRemove) ? 8388608 : 4194304);
        // Skips only when the composer allows it and every one of the eight parameters is reported
        // unchanged.
        if (composer.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            Cards.card(Modifiers.fillWidth, null, null, null,
                    Objects2.composableLambda(-1559307950,
                            new DownloadItemContent(task, message, files, activity, onOpen, index, onAction, onRemove), composer),
                    composer, 196614, 30);
        } else {
            composer.skipToGroupEnd();
        }
        Events2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.restartBlock = new TaskCardRestart(activity, task, files, message, index, onOpen, onAction, onRemove, changed);
        }
    }

    /**
     * Converts a byte count into a short size with a binary unit step of 1024.
     */
    public static final String formatSize(long bytes) {
        // Negative counts also land here and print as plain bytes, for example "-5 B".
        if (bytes < 1024L) {
            return bytes + " B";
        }
        // TB is the last unit, so larger sizes stay in TB with values of 1024 or more.
        List units = Objects2.listOf(new String[]{"KB", "MB", "GB", "TB"});
        double value = bytes / 1024.0;
        int unit = 0;
        while (value >= 1024.0 && unit < units.size() - 1) {
            value /= 1024.0;
            unit++;
        }
        // Values below 10 keep one decimal, larger ones none. 1536 gives "1.5 KB" and 20480 gives
        // "20 KB". 5,000,000 divides to 4882.8 KB and then 4.77 MB, printed as "4.8 MB".
        // Locale.ROOT keeps the decimal point a dot in every device language.
        return String.format(Locale.ROOT, value < 10.0 ? "%.1f %s" : "%.0f %s", value, units.get(unit));
    }

    /** Returns the message in English unless the device language is Chinese. */
    public static final String localizeMessage(String message) {
        // Only the language code is compared, so every region and script of zh counts as Chinese.
        boolean chinese = Objects2.areEqual(Locale.getDefault().getLanguage(), "zh");
        // This one message is rewritten in both languages, which is why it is checked before the
        // Chinese shortcut below.
        if (message.equals("磁盘空间不足：请清理保存位置所在的磁盘后点击“继续”（已下载的部分会保留）")) {
            if (chinese) {
                return "手机存储空间不足：清理出空间后点“重试”（已下载的部分会保留，接着下载）";
            }
            return "Phone storage is full. Free up some space, then tap Retry (what was downloaded is kept and continues).";
        }
        // Empty messages and Chinese devices get the text back unchanged.
        if (message.length() != 0 && !chinese) {
            String translated = (String) translations.get(message);
            if (translated != null) {
                return translated;
            }
            for (Object item : patternRules) {
                Pair rule = (Pair) item;
                TextPattern pattern = (TextPattern) rule.getFirst();
                Function1 translate = (Function1) rule.getSecond();
                Matcher matcher = pattern.pattern.matcher(message);
                PatternMatch match;
                // find(0) searches from the start. Each listed pattern begins with ^ and ends with
                // $, so for those only a whole-message match counts.
                if (!matcher.find(0)) {
                    match = null;
                } else {
                    match = new PatternMatch(matcher, message);
                }
                if (match != null) {
                    return (String) translate.invoke(match);
                }
            }
            // Example: for "下载（连接 3 个节点）" the first prefix matches and leaves " 3 个节点）". The
            // spaced counter ending becomes ")", giving "Downloading (peers 3)". For a rest such
            // as "12%，1.2 MB/s）" the ")" and ", " replacements give "Downloading (12%, 1.2 MB/s)".
            for (Object item : progressPrefixes) {
                Pair prefix = (Pair) item;
                String chinesePrefix = (String) prefix.getFirst();
                String englishPrefix = (String) prefix.getSecond();
                if (message.startsWith(chinesePrefix)) {
                    // Swap the prefix and turn the rest's full-width punctuation into ASCII.
                    return englishPrefix + StringsKt.replace(StringsKt.replace(StringsKt.replace(
                            StringsKt.replace(StringsKt.replace(StringsKt.removePrefix(message, chinesePrefix),
                                    " 个节点）", ")", false), "个节点）", ")", false), "）", ")", false), "（", " (", false), "，", ", ", false);
                }
            }
            // Texts that match no table pass through in Chinese.
            return message;
        }
        return message;
    }

    /** Looks up the string resource named "p_" + key; falls back to the key itself. */
    public static final String localizedString(String key, UiComposer composer) {
        // The context is read from the composer, so this can only be called during composition.
        Context context = (Context) composer.consume(AndroidLocals.context);
        return LifecycleUtils.siteLabel(context, key);
    }
}
