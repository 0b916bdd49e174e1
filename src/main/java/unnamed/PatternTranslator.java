/*
 * Turns one regex match of a core message into English, chosen by kind. Kinds 9, 10 and 12 fill
 * templates from capture groups, and every other kind returns the matched input unchanged.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * English versions of the core's messages that carry values, one kind per pattern of
 * DownloadMessages.patternRules. Kind 8 belongs to a pattern that matches nothing.
 */
public final class PatternTranslator implements Function1 {
    public final byte kind;

    public PatternTranslator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        PatternMatch match = (PatternMatch) obj;
        // Group 0 is the whole match, so the templates start at index 1.
        List<String> groups = match.getGroupValues();
        switch (this.kind) {
            case 9:
                return "This video has several parts; only part " + groups.get(1)
                        + " is downloaded. Tap “Download the whole list” to get all parts.";
            case 10:
                // Group 1 is itself passed through localizeMessage before the window note is
                // appended.
                return DownloadMessages.localizeMessage(groups.get(1)) + " (the note was read in the app's Xiaohongshu window)";
            // Example: groups 1, 2 and 4 holding 30, Clips and 5 give "Expanded into 30 tasks …
            // folder “Clips”; the list is too long, the last 5 were not added". Group 3 is not
            // read.
            case 12:
                // Group 4 is "" when the list was not cut short.
                return "Expanded into " + groups.get(1) + " tasks, downloaded one after another into the folder “"
                        + groups.get(2) + "”" + (groups.get(4).isEmpty() ? "" : "; the list is too long, the last "
                        + groups.get(4) + " were not added");
            default:
                return match.input;
        }
    }
}
