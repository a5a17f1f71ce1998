/*
 * Contract for turning one payline's symbols into a payout result.
 */
package com.melvabex.slotstoolbox2;

import java.util.List;

public interface PatternMatcher
{
    PatternPayout match(List<String> symbolsOnPayline);
}
