/*
 * Group of NoticeMessage rules with a threshold. isValid is true only when threshold is set and
 * every rule is valid, and it stops at the first invalid rule.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class RuleGroup {
    public Integer threshold;
    public List<NoticeMessage> rules;

    public RuleGroup() {
        rules = new ArrayList<>();
    }

    public final boolean isValid() {
        boolean valid = threshold != null;
        if (valid) {
			// With threshold set, an empty rules list is valid; rules itself must not be null
			// here.
			for (NoticeMessage rule : rules) {
                valid = valid & rule.isValid();
                if (!valid) {
                    break;
                }
            }
        }

        return valid;
    }
}
