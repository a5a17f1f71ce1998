/*
 * Evaluates one reel display at a given bet: it asks the configured matcher for results, keeps
 * those with a positive win, and rebuilds each with its win multiplied by the bet.
 */
package com.melvabex.slotstoolbox2.mixpays;

import java.util.ArrayList;
import java.util.List;

public class MixPays {

    private MixPaysConfig config;
    private int bet;
    private final List<List<String>> reelsDisplay;

    public MixPays(MixPaysConfig config, List<List<String>> reelsDisplay, int bet){
        this.config = config;
        this.reelsDisplay = reelsDisplay;
        this.bet = bet;
    }

    public List<MixPaysResult> evaluate(){
        List<MixPaysResult> results = new ArrayList<>();
        MixPaysMatcher matcher = config.matcher();
        for(MixPaysResult result : matcher.match(reelsDisplay)){
            // A bet of zero or less yields an empty list, and non-paying results are dropped.
            if (bet > 0 && result.won() > 0){
                // Example: won 5 at bet 3 gives 15; the int product wraps on overflow.
                MixPaysResult newMixPayResult = new MixPaysResult(result.won() * bet,
                        result.symbol(),
                        result.numSymbols(),
                        result.symbolsOnPayline(),
                        result.positions());
                results.add(newMixPayResult);
            }
        }
        return results;
    }

}
