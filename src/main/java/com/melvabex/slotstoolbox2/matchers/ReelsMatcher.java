package com.melvabex.slotstoolbox2.matchers;

import java.util.List;

/**
 * Base for matchers that check the reels display for a trigger symbol.
 */
public abstract class ReelsMatcher {
    protected String symbol;

    public ReelsMatcher(String symbol){
        this.symbol = symbol;
    }

    /**
     * The display is a list of reels, each a list of row symbols.
     */
    public abstract boolean match(List<List<String>> reelsDisplay);


    public String triggerSymbol(){
        return symbol;
    }

}
