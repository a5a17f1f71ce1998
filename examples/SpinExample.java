/*
 * Builds one five-reel, three-row game from anonymous config objects and one shared Random, spins
 * it once and prints the stops, the display, the payline wins and the scatter result. The display
 * produced by Reels is handed to both PaylinesEvaluator and Scatter, so both score the same spin.
 * The payline evaluator receives per-line bets, while Scatter receives only the total bet.
 */
import com.melvabex.slotstoolbox2.Bets;
import com.melvabex.slotstoolbox2.CreditValue;
import com.melvabex.slotstoolbox2.DefaultPatternMatcher;
import com.melvabex.slotstoolbox2.PatternMatcher;
import com.melvabex.slotstoolbox2.SlotsProfile;
import com.melvabex.slotstoolbox2.SlotsRandom;
import com.melvabex.slotstoolbox2.paylines.Payline;
import com.melvabex.slotstoolbox2.paylines.PaylineResult;
import com.melvabex.slotstoolbox2.paylines.PaylinesConfig;
import com.melvabex.slotstoolbox2.paylines.PaylinesEvaluator;
import com.melvabex.slotstoolbox2.paylines.paytable.Paytable;
import com.melvabex.slotstoolbox2.reels.Reels;
import com.melvabex.slotstoolbox2.reels.ReelsConfig;
import com.melvabex.slotstoolbox2.scatter.Scatter;
import com.melvabex.slotstoolbox2.scatter.ScatterConfig;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/** The caller's part: configs and a random source, then one spin paid by paylines and scatter. */
public class SpinExample {

    /**
     * Ten symbols with exactly one W and one S; its size bounds every random stop index drawn
     * below.
     */
    static final List<String> STRIP = Arrays.asList("A", "K", "Q", "W", "A", "S", "K", "Q", "A", "J");

    public static void main(String[] args) {
        ReelsConfig reelsConfig = new ReelsConfig() {
            // Both arguments are ignored, so all five reels use this same strip whatever rtp level
            // is passed.
            public List<String> reel(Object rtpLevel, int reelNumber) { return STRIP; }
            public int displayHeight() { return 3; }
            public int numReels() { return 5; }
            // Returns a new empty map on each call.
            public Map<String, String> symbolMap() { return new HashMap<>(); }
        };

        Random random = new Random();
        Map<Integer, SlotsRandom> randoms = new HashMap<>();
        // Keys run from 1 to numReels, which is 5 here, and each lambda draws an index from 0 to 9
        // from the one shared Random.
        for (int reel = 1; reel <= reelsConfig.numReels(); reel++) {
            randoms.put(reel, () -> random.nextInt(STRIP.size()));
        }

        // The same "W" is also passed to the matcher below.
        Paytable paytable = new Paytable("W");
        // Each of A, K, Q and J pays 5, 20 and 100 for three, four and five of a kind; W pays only
        // for five.
        for (String symbol : Arrays.asList("A", "K", "Q", "J")) {
            paytable.add(symbol, 3, 5);
            paytable.add(symbol, 4, 20);
            paytable.add(symbol, 5, 100);
        }
        paytable.add("W", 5, 1000);
        PaylinesConfig paylinesConfig = new PaylinesConfig() {
            public int maxCoinsPerLine() { return 5; }
            public Paytable paytable() { return paytable; }
            public List<Payline> lines() {
                // Each payline repeats one row number across all five reels, giving three straight
                // lines with ids 1 to 3 inside the three-row display.
                return Arrays.asList(new Payline(1, Arrays.asList(2, 2, 2, 2, 2)), new Payline(2, Arrays.asList(1, 1, 1, 1, 1)),
                        new Payline(3, Arrays.asList(3, 3, 3, 3, 3)));
            }
            // A new matcher is built on each call, always from the same shared paytable.
            public PatternMatcher matcher() { return DefaultPatternMatcher.createDefaultMatcher(paytable, "W"); }
        };
        ScatterConfig scatterConfig = new ScatterConfig() {
            public String symbol() { return "S"; }
            // A new map is built on each call: three S pay 2, four pay 10, five pay 50.
            public Map<Integer, Integer> pays() {
                Map<Integer, Integer> pays = new HashMap<>();
                pays.put(3, 2);
                pays.put(4, 10);
                pays.put(5, 50);
                return pays;
            }
        };

        // "0.05", used next as the credit value, is one of the comma-separated entries in the last
        // argument.
        SlotsProfile profile = new SlotsProfile("96", "1", "1001", "1", "0.01,0.05,1");
        CreditValue creditValue = new CreditValue("0.05", profile.creditValues());
        // Line count comes from the config's list, so three lines, with a maximum of 5 coins each.
        Bets bets = Bets.newBetOnAllLines(1, 1, paylinesConfig.maxCoinsPerLine(), paylinesConfig.lines().size());

        // The same randoms map is passed to both the constructor and spin.
        Reels reels = new Reels(reelsConfig, profile.rtpLevel(), randoms).spin(randoms);
        List<List<String>> display = reels.getReelsDisplay();
        System.out.println("Credit value " + creditValue + ", total bet " + bets.totalBet());
        System.out.println("Stops " + reels.getStopPositions() + ", display " + display);

        PaylinesEvaluator paylines = new PaylinesEvaluator(paylinesConfig, display, bets.getBets());
        for (PaylineResult result : paylines.evaluate()) {
            System.out.println("Line " + result.getPayline().id() + ": " + result.numSymbols() + " x " + result.symbol() + " won " + result.won());
        }
        // Scatter is given the total bet rather than the per-line bets.
        Scatter scatter = new Scatter(scatterConfig, display, bets.totalBet()).evaluate();
        System.out.println("Scatter hit " + scatter.hit() + ", won " + scatter.amountWon() + " at " + scatter.symbolPositions());
    }
}
