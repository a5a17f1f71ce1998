/*
 * Checks payline evaluation: paytable lookups, how the default matcher picks between wild and
 * substituted pays, wild exceptions, regex win patterns, and jackpot wins at full line bet being
 * handed to the jackpot features. The tests share a fixed three-reel display, three straight lines
 * and a paytable with W as wild. The evaluator takes the config, the display and one bet per line,
 * and it returns the lines that paid.
 */
package com.melvabex.slotstoolbox2.paylines;

import com.melvabex.slotstoolbox2.DefaultPatternMatcher;
import com.melvabex.slotstoolbox2.PatternMatcher;
import com.melvabex.slotstoolbox2.PatternPayout;
import com.melvabex.slotstoolbox2.paylines.map.Payout;
import com.melvabex.slotstoolbox2.paylines.map.WinPattern;
import com.melvabex.slotstoolbox2.paylines.paytable.Paytable;
import com.melvabex.slotstoolbox2.paylines.regex.PatternRegexMatcher;
import com.melvabex.slotstoolbox2.paylines.regex.PaylineRegexWinPatterns;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class PaylinesTest {

    // rows: A A W / W W A / K Q K
    private final List<List<String>> display = Arrays.asList(
            Arrays.asList("A", "W", "K"), Arrays.asList("A", "W", "Q"), Arrays.asList("W", "A", "K"));
    /**
     * A payline names one row per reel, one-based, so these are the straight top, middle and
     * bottom lines.
     */
    private final Payline top = new Payline(1, Arrays.asList(1, 1, 1));
    private final Payline middle = new Payline(2, Arrays.asList(2, 2, 2));
    private final Payline bottom = new Payline(3, Arrays.asList(3, 3, 3));

    private static Paytable paytable() {
        Paytable paytable = new Paytable("W");
        paytable.add("A", 3, 10);
        paytable.add("B", 2, 8);
        paytable.add("K", 2, 2);
        paytable.add("W", 2, 5);
        paytable.add("W", 3, 50);
        return paytable;
    }

    /**
     * The maxCoinsPerLine of 5 is the line bet at which the jackpot test sees a jackpot win.
     */
    private static PaylinesConfig config(final Paytable paytable, final PatternMatcher matcher, final Payline... lines) {
        return new PaylinesConfig() {
            public int maxCoinsPerLine() {
                return 5;
            }

            public Paytable paytable() {
                return paytable;
            }

            public List<Payline> lines() {
                return Arrays.asList(lines);
            }

            public PatternMatcher matcher() {
                return matcher;
            }
        };
    }

    @Test
    public void linesWithABetArePaidFromThePaytableTimesTheBet() {
        Paytable paytable = paytable();
        PaylinesEvaluator evaluator = new PaylinesEvaluator(config(paytable, DefaultPatternMatcher.createDefaultMatcher(paytable, "W"),
                top, middle, bottom), display, Arrays.asList(2, 0, 1));

        // Top A A W pays A×3 at 10 × bet 2 = 20; the middle line has no bet and bottom K Q K wins
        // nothing, so there is one result.
        List<PaylineResult> results = evaluator.evaluate();
        assertEquals(1, results.size());
        assertEquals(1, results.get(0).getPayline().id());
        assertEquals("A", results.get(0).symbol());
        assertEquals(3, results.get(0).numSymbols());
        assertEquals(20, evaluator.totalWon());
    }

    @Test
    public void paytableLookups() {
        Paytable paytable = paytable();
        assertEquals(new Payout(10, false), paytable.getPayout("A", 3));
        assertEquals(0, paytable.getPayoutAmount("A", 4));
        assertEquals(3, paytable.getNumSymbols("A", 3));
        assertEquals(0, paytable.getNumSymbols("A", 4));
        assertEquals(WinPattern.noMatch(), paytable.getWinPattern("Q", 3));
        // With nothing excluded, W×3 at 50 is the best three-symbol pay; excluding W leaves A×3 at
        // 10.
        assertEquals(new WinPattern("W", 3), paytable.getMaxPossiblePayoutWinPattern(3, new ArrayList<String>()));
        assertEquals(new WinPattern("A", 3), paytable.getMaxPossiblePayoutWinPattern(3, Collections.singletonList("W")));
    }

    @Test
    public void matcherPaysTheBestOfWildSymbolAndSubstitutedPays() {
        DefaultPatternMatcher matcher = DefaultPatternMatcher.createDefaultMatcher(paytable(), "W");
        // W W A pays A×3 at 10 rather than W×2 at 5; W W K pays B×2 at 8 because the wilds can
        // stand for B.
        assertPays("A", 3, 10, matcher.match(Arrays.asList("W", "W", "A")));
        assertPays("B", 2, 8, matcher.match(Arrays.asList("W", "W", "K")));
        assertPays("W", 3, 50, matcher.match(Arrays.asList("W", "W", "W")));
        assertPays(null, 0, 0, matcher.match(Arrays.asList("K", "Q", "K")));

        // Q×3 and W×2 both pay 5, and the boolean argument settles the tie: false gives the
        // substituted Q and true gives the wild's own pay.
        Paytable tie = new Paytable("W");
        tie.add("W", 2, 5);
        tie.add("Q", 3, 5);
        List<String> wilds = Collections.singletonList("W");
        assertPays("Q", 3, 5, DefaultPatternMatcher.createDefaultMatcher(tie, wilds, false).match(Arrays.asList("W", "W", "Q")));
        assertPays("W", 2, 5, DefaultPatternMatcher.createDefaultMatcher(tie, wilds, true).match(Arrays.asList("W", "W", "Q")));
    }

    @Test
    public void wildDoesNotStandInForExceptions() {
        DefaultPatternMatcher matcher = DefaultPatternMatcher.createDefaultMatcher(paytable(), "W", Collections.singletonList("A"));
        // With A excepted, A A W cannot become A×3 and the table has no A×2, so nothing is won; W
        // W A still pays B×2.
        assertEquals(0, matcher.match(Arrays.asList("A", "A", "W")).won());
        assertPays("B", 2, 8, matcher.match(Arrays.asList("W", "W", "A")));
    }

    @Test
    public void regexPatternsPayTheBestMatchPerLine() {
        PaylineRegexWinPatterns patterns = new PaylineRegexWinPatterns();
        // Patterns match symbols each followed by a comma, and the second pattern takes 3 as an
        // extra argument.
        patterns.add("A,A,A,", "A", 3, 10);
        patterns.add("(A|W),(A|W),(A|W),", "A", 3, 5, 3);
        patterns.add("(A|W),(A|W),.*", "A", 2, 4);
        PaylinesEvaluator evaluator = new PaylinesEvaluator(config(paytable(), new PatternRegexMatcher(patterns.toArray()),
                top, middle, bottom), display, Arrays.asList(1, 2, 1));

        // Top A A W and middle W W A both match the second pattern best; its 5 times 3 times the
        // line bet gives 5 × 3 × 1 = 15 and 5 × 3 × 2 = 30, while K Q K matches nothing.
        List<PaylineResult> results = evaluator.evaluate();
        assertEquals(2, results.size());
        assertEquals(15, results.get(0).won());
        assertEquals(30, results.get(1).won());
    }

    @Test
    public void jackpotPatternAtMaxCoinsIsHandedToTheJackpotFeatures() {
        Paytable paytable = new Paytable("W");
        paytable.add("A", 3, 1000, true);
        PaylinesConfig config = config(paytable, DefaultPatternMatcher.createDefaultMatcher(paytable, "W"), top);
        final List<String> handOffs = new ArrayList<>();
        PaylinesPJFeatures pjFeatures = new PaylinesPJFeatures() {
            public boolean pjEnabled() {
                return true;
            }

            public void updateJackpots(boolean jackpotEnabled, int jackpotWins) {
                handOffs.add(jackpotEnabled + ":" + jackpotWins);
            }
        };

        // At 5 coins the win is reported as a jackpot with 0 won, and the features receive true:1.
        PaylineResult jackpot = new PaylinesEvaluator(config, display, Arrays.asList(5), pjFeatures).evaluate().get(0);
        assertTrue(jackpot.jackpotWin());
        assertEquals(0, jackpot.won());
        assertEquals(Arrays.asList("true:1"), handOffs);

        // At 4 coins the same line pays 1000 × 4 = 4000, and the features receive a jackpot count
        // of 0.
        PaylineResult belowMax = new PaylinesEvaluator(config, display, Arrays.asList(4), pjFeatures).evaluate().get(0);
        assertEquals(4000, belowMax.won());
        assertEquals(Arrays.asList("true:1", "true:0"), handOffs);

        // Without jackpot features, the full-bet win is paid normally at 1000 × 5.
        assertEquals(5000, new PaylinesEvaluator(config, display, Arrays.asList(5)).totalWon());
    }

    private static void assertPays(String symbol, int numSymbols, int won, PatternPayout payout) {
        assertEquals(symbol, payout.symbol());
        assertEquals(numSymbols, payout.numSymbols());
        assertEquals(won, payout.won());
    }
}
