/*
 * Matches a payline's symbols against each regex pattern in array order and returns the result
 * with the largest win; on ties the earliest stays, and an empty array gives null.
 */
package com.melvabex.slotstoolbox2.paylines.regex;

import com.melvabex.slotstoolbox2.PatternMatcher;
import com.melvabex.slotstoolbox2.PatternPayout;

import java.util.List;

public class PatternRegexMatcher implements PatternMatcher {

    private final PaylineRegexWinPattern[] patterns;

    public PatternRegexMatcher(PaylineRegexWinPattern[] patterns) {
        this.patterns = patterns;
    }

    @Override
    public PatternPayout match(List<String> symbolsOnPayline) {

        PatternPayout result = null;

        for (PaylineRegexWinPattern pattern : patterns){
            final PatternPayout current = pattern.match(symbolsOnPayline);
            if (result == null || current.won() > result.won()) {
                result = current;
            }
        }

        return result;
    }
}
