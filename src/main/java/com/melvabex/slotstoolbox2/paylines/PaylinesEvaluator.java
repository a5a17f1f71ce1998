/*
 * Scores one reel display against every configured payline: each line with a positive bet has its
 * symbols matched, and a match with a positive amount becomes either a jackpot result or a
 * bet-scaled win. Lines without such a match produce no result. After the loop the PJ features
 * receive the jackpot count; when no PJ features object is passed, PJFeaturesDisabled is used.
 */
package com.melvabex.slotstoolbox2.paylines;

import com.melvabex.slotstoolbox2.PatternMatcher;
import com.melvabex.slotstoolbox2.PatternPayout;

import java.util.ArrayList;
import java.util.List;

public class PaylinesEvaluator {

    private final PaylinesConfig config;
    private final List<List<String>> reelsDisplay;
    private final List<Integer> bets;
    private PaylinesPJFeatures pjFeatures;

    public PaylinesEvaluator(PaylinesConfig config, List<List<String>> reelsDisplay, List<Integer> bets) {
       this(config, reelsDisplay, bets, new PJFeaturesDisabled());
    }

    public PaylinesEvaluator(PaylinesConfig config, List<List<String>> reelsDisplay, List<Integer> bets, PaylinesPJFeatures pjFeatures) {
        this.config = config;
        this.reelsDisplay = reelsDisplay;
        this.bets = bets;
        this.pjFeatures = pjFeatures;
    }

    public List<PaylineResult> evaluate() {

        final boolean jackpotEnabled = pjFeatures.pjEnabled();

        final List<PaylineResult> results = new ArrayList<>();
        final PatternMatcher matcher = config.matcher();
        int jackpotWins = 0;

        // bets is read by line index, so it needs an entry for every configured line.
        for (int line = 0; line < config.lines().size(); line++) {

            final int bet = bets.get(line);

            if (bet > 0) {

                final Payline payline = config.lines().get(line);
                final PatternPayout result = matcher.match(payline.symbolsOnLine(reelsDisplay));

                // A jackpot needs the bet at the coin cap, PJ enabled, the pattern's jackpot flag
                // and a positive amount; otherwise a win of 5 with bet 3 records 15.
                if (bet == config.maxCoinsPerLine() && jackpotEnabled && result.jackpotWin() && result.won() > 0) {
                    results.add(PaylineResult.newJackpotWin(payline, result.symbol(), result.numSymbols(), result.symbolsOnPayline()));
                    jackpotWins++;
                } else {
                    if (bet > 0 && result.won() > 0) {
                        results.add(PaylineResult.newWin(payline, result.won() * bet, result.symbol(), result.numSymbols(), result.symbolsOnPayline()));
                    }
                }
            }

        }

        pjFeatures.updateJackpots(jackpotEnabled, jackpotWins);
        return results;
    }

    /**
     * Calls evaluate() afresh, so updateJackpots runs again on each call, and jackpot results add
     * zero.
     */
    public int totalWon() {

        int totalWon = 0;

        for (PaylineResult result : evaluate()) {
            totalWon += result.won();
        }

        return totalWon;
    }
}
