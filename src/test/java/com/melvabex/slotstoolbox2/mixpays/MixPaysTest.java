/*
 * Checks left-to-right mix pays on a three-reel, two-row display where W is wild. Every path that
 * takes A or W from each reel in turn counts as a separate win, and wild substitution can be
 * turned off for listed symbols.
 */
package com.melvabex.slotstoolbox2.mixpays;

import com.melvabex.slotstoolbox2.paylines.paytable.Paytable;
import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;

public class MixPaysTest {

    /**
     * Reels 1 and 2 each offer A or W, while reel 3 offers only A in row 1, which gives 2 × 2 = 4
     * paths.
     */
    private final List<List<String>> display = Arrays.asList(
            Arrays.asList("A", "W"), Arrays.asList("W", "A"), Arrays.asList("A", "Q"));

    /**
     * Each result must be three A paying 5 × bet 2 = 10; only the rows chosen differ, so they go
     * into a set because their order is not checked.
     */
    private Set<List<Integer>> winningPositions(final List<String> exceptions) {
        final Paytable paytable = new Paytable("W");
        paytable.add("A", 3, 5);
        MixPaysConfig config = new MixPaysConfig() {
            public Paytable paytable() {
                return paytable;
            }

            public MixPaysMatcher matcher() {
                return DefaultMixPaysMatcher.createDefaultMatcher(paytable, "W", exceptions);
            }
        };
        Set<List<Integer>> positions = new HashSet<>();
        for (MixPaysResult result : new MixPays(config, display, 2).evaluate()) {
            assertEquals("A", result.symbol());
            assertEquals(3, result.numSymbols());
            assertEquals(10, result.won());
            positions.add(result.positions());
        }
        return positions;
    }

    @Test
    public void everyLeftToRightComboIsPaidTimesTheBet() {
        assertEquals(new HashSet<>(Arrays.asList(Arrays.asList(1, 1, 1), Arrays.asList(1, 2, 1),
                Arrays.asList(2, 1, 1), Arrays.asList(2, 2, 1))), winningPositions(Collections.<String>emptyList()));
    }

    @Test
    public void wildDoesNotStandInForExceptions() {
        // With A excepted, W cannot count as A, so only the all-A path on rows 1, 2, 1 wins.
        assertEquals(Collections.singleton(Arrays.asList(1, 2, 1)), winningPositions(Collections.singletonList("A")));
    }
}
