/*
 * Checks three trigger matchers on one fixed display: one counts a symbol anywhere, one on a
 * single reel and one on a set of reels. Each lists where the symbol lies as reel,row pairs,
 * one-based and joined by semicolons.
 */
package com.melvabex.slotstoolbox2.matchers;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class MatchersTest {

    /**
     * Each inner list is a reel, top row first; B lies at reel 3 rows 2 and 3 and at reel 5 row 2,
     * three in all.
     */
    private final List<List<String>> display = Arrays.asList(Arrays.asList("A", "K", "Q"), Arrays.asList("K", "Q", "A"),
            Arrays.asList("A", "B", "B"), Arrays.asList("Q", "A", "K"), Arrays.asList("K", "B", "A"));

    @Test
    public void triggersMatchAndGiveTheirPositions() {
        MatchAnywhere anywhere = new MatchAnywhere("B", 3);
        assertTrue(anywhere.match(display));
        assertFalse(new MatchAnywhere("B", 4).match(display));
        assertEquals("3,2;3,3;5,2", anywhere.positions(display));
        assertEquals("B", anywhere.triggerSymbol());

        // Only reel 3, with its two Bs, shows in the positions; the false case is built with 1 and
        // 2, and reel 2 holds no B.
        MatchOnOneReel oneReel = new MatchOnOneReel("B", 2, 3);
        assertTrue(oneReel.match(display));
        assertFalse(new MatchOnOneReel("B", 1, 2).match(display));
        assertEquals("3,2;3,3", oneReel.positions(display));

        assertTrue(new MatchOnSetReels("B", Arrays.asList(2, 3, 5)).match(display));
        assertFalse(new MatchOnSetReels("B", Arrays.asList(1, 2)).match(display));
        assertEquals("3,2;3,3;5,2", new MatchOnSetReels("B", Arrays.asList(2, 3, 5)).positions(display));
        assertEquals("3,2;3,3", new MatchOnSetReels("B", Arrays.asList(2, 3, 4)).positions(display));
    }
}
