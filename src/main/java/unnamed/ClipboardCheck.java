/*
 * The constructor keeps none of its arguments, so the effect holds no state of its own.
 */
package unnamed;

/**
 * The main screen's LaunchedEffect, keyed on the window's focus. It reads nothing itself:
 * MainActivity.onWindowFocusChanged reads the clipboard on focus and raises the prompt.
 */
public final class ClipboardCheck extends SuspendBlock {
    public ClipboardCheck(FocusTracker focusTracker, ClipboardHandle clipboard, Object completion) {
    }
}
