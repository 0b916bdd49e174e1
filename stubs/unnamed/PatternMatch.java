package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

// Stand-in for kotlin.text's MatcherMatchResult: the groups of one regex match.
public final class PatternMatch {
    public final Matcher matcher;
    public final String input;

    public PatternMatch(Matcher matcher, String input) {
        this.matcher = matcher;
        this.input = input;
    }

    /** Group 0 is the whole match; a group that did not take part is "". */
    public List<String> getGroupValues() {
        ArrayList<String> values = new ArrayList<>();
        for (int i = 0; i <= matcher.groupCount(); i++) {
            String group = matcher.group(i);
            values.add(group == null ? "" : group);
        }
        return values;
    }
}
