/*
 * Scores one payline by comparing three candidate wins looked up in a paytable: the leading run of
 * wilds paid as wilds, the leading run of the first non-wild symbol with wilds counted as that
 * symbol, and the best pattern the paytable can pay for the wild run alone. The factories fix the
 * wild list, the symbols wilds may not stand in for, and a tie-break flag. match counts runs with
 * the package-level helpers, looks up each payout, and returns the highest-paying candidate.
 */
package com.melvabex.slotstoolbox2;

import com.melvabex.slotstoolbox2.paylines.map.Payout;
import com.melvabex.slotstoolbox2.paylines.map.WinPattern;
import com.melvabex.slotstoolbox2.paylines.paytable.Paytable;

import java.util.ArrayList;
import java.util.List;

public class DefaultPatternMatcher implements PatternMatcher
{
    private Paytable paytable;
    private List<String> wilds;
    private List<String> wildSubstituteExceptions;
    /**
     * Breaks ties between candidates. True favours the wild-based candidate: the wild run over the
     * symbol run, and the substitute over an equal symbol run. The one-argument match uses it.
     */
    private boolean wildWinTakePrecedence;

    public static DefaultPatternMatcher createDefaultMatcher(Paytable paytable, String wild)
    {
        return new DefaultPatternMatcher(paytable, wild, new ArrayList<String>(), false);
    }

    public static DefaultPatternMatcher createDefaultMatcher(Paytable paytable, List<String> wilds)
    {
        return new DefaultPatternMatcher(paytable, wilds, new ArrayList<String>(), false);
    }

    public static DefaultPatternMatcher createDefaultMatcher(Paytable paytable, String wild, List<String> wildSubstituteExceptions)
    {
        return new DefaultPatternMatcher(paytable, wild, wildSubstituteExceptions, false);
    }

    public static DefaultPatternMatcher createDefaultMatcher(Paytable paytable, List<String> wilds, List<String> wildSubstituteExceptions)
    {
        return new DefaultPatternMatcher(paytable, wilds, wildSubstituteExceptions, false);
    }

    public static DefaultPatternMatcher createDefaultMatcher(Paytable paytable, List<String> wilds, boolean wildWinTakePrecedence)
    {
        return new DefaultPatternMatcher(paytable, wilds, new ArrayList<String>(), wildWinTakePrecedence);
    }

    public static DefaultPatternMatcher createDefaultMatcher(Paytable paytable, List<String> wilds, boolean wildWinTakePrecedence, List<String> wildSubstituteExceptions)
    {
        return new DefaultPatternMatcher(paytable, wilds, wildSubstituteExceptions, wildWinTakePrecedence);
    }

    private DefaultPatternMatcher(Paytable paytable, String wild, List<String> wildSubstituteExceptions, boolean wildWinTakePrecedence)
    {
        this.paytable = paytable;
        // The single wild is wrapped in a new list, while the exceptions list is kept as passed.
        this.wilds = new ArrayList<String>();
        this.wilds.add(wild);
        this.wildSubstituteExceptions = wildSubstituteExceptions;
        this.wildWinTakePrecedence = wildWinTakePrecedence;
    }

    private DefaultPatternMatcher(Paytable paytable, List<String> wilds, List<String> wildSubstituteExceptions, boolean wildWinTakePrecedence)
    {
        this.paytable = paytable;
        // A null wild list becomes empty. With no wilds, match throws IndexOutOfBoundsException if
        // the paytable reports no wild symbol, because it reads wilds.get(0).
        if (wilds == null)
        {
            this.wilds = new ArrayList<String>();
        }
        else
        {
            this.wilds = wilds;
        }
        this.wildSubstituteExceptions = wildSubstituteExceptions;
        this.wildWinTakePrecedence = wildWinTakePrecedence;
    }

    @Override
    public PatternPayout match(List<String> symbolsOnPayline)
    {
        return match(symbolsOnPayline, wildWinTakePrecedence);
    }

    public PatternPayout match(List<String> symbolsOnPayline, boolean wildWinPatternTakePrecedence)
    {

        // This variable holds the first symbol only for the quick check below and is reassigned
        // later. A line needs at least two symbols, or get(1) throws.
        String firstNonWildSymbol = symbolsOnPayline.get(0);
        String secondSymbol = symbolsOnPayline.get(1);

        // Exits early when neither leading symbol is wild and they differ. For example, [A, B, A]
        // returns noMatch, while [A, A, B] and [W, B, C] carry on.
        if (!wilds.contains(secondSymbol) && !wilds.contains(firstNonWildSymbol))
        {  //neither of the first two symbols is wild
            if (!firstNonWildSymbol.equals(secondSymbol)) //nothing matches
            {
                return PatternPayout.noMatch(symbolsOnPayline);
            }
        }

        //determine # wilds
        int wildCount = countWildSymbols(wilds, symbolsOnPayline);
        //determine # of 1st Non Wild Symbol, which is symbol to substitute for the qty of wilds
        firstNonWildSymbol = getFirstNonWild(wilds, symbolsOnPayline);
        int symbolCount = 0;

        // When every symbol is wild, the first non-wild is null, symbolCount stays 0, and
        // getPayout receives a null symbol.
        if (firstNonWildSymbol != null)
        {
            // Wilds count toward this run. With wild W, [W, W, A, W, B] gives wildCount 2 and
            // symbolCount 4 for A.
            symbolCount = countSymbols(firstNonWildSymbol, symbolsOnPayline);
        }

        //look up payouts
        String wildSymbol = paytable.getWildSymbol();
        if (wildSymbol == null) //fall back to the first configured wild
        {
            wildSymbol = wilds.get(0);
        }
        Payout wildPayout = paytable.getPayout(wildSymbol, wildCount);

        Payout symbolPayout = paytable.getPayout(firstNonWildSymbol, symbolCount);

        //get cross pattern win
        Payout substitutedForWildsOnlyPayout = new Payout(0, false);
        String subSymbol = null;
        int subCount = 0;
        // Only a leading wild run asks the paytable for its best pattern that skips the exception
        // symbols. Otherwise this candidate pays 0 and subSymbol stays null.
        if (wildCount > 0)
        {
            WinPattern maxWinPattern = paytable.getMaxPossiblePayoutWinPattern(wildCount, wildSubstituteExceptions);
            subSymbol = maxWinPattern.symbol();
            subCount = maxWinPattern.count();
            substitutedForWildsOnlyPayout = paytable.getPayout(subSymbol, subCount);
        }

        //return payout
        if (wildPayout.payout() > symbolPayout.payout())
        {
            // The wild run beats the symbol run here, so the substitute wins only if strictly
            // higher. On a tie, the flag settles it: with wild 50, symbol 20 and substitute 50,
            // true returns the wild pattern and false returns the substitute.
            if (substitutedForWildsOnlyPayout.payout() > wildPayout.payout())
            {
                return new PatternPayout(paytable.getWinPattern(subSymbol, subCount), substitutedForWildsOnlyPayout, symbolsOnPayline);
            }
            else if (substitutedForWildsOnlyPayout.payout() < wildPayout.payout())
            {
                return new PatternPayout(paytable.getWinPattern(wildSymbol, wildCount), wildPayout, symbolsOnPayline);
            }
            else
            {

                if (wildWinPatternTakePrecedence)
                {
                    return new PatternPayout(paytable.getWinPattern(wildSymbol, wildCount), wildPayout, symbolsOnPayline);
                }
                else
                {
                    return new PatternPayout(paytable.getWinPattern(subSymbol, subCount), substitutedForWildsOnlyPayout, symbolsOnPayline);
                }
            }
        }
        else if (wildPayout.payout() < symbolPayout.payout())
        {
            // The symbol run beats the wild run here. A substitute that ties it is chosen only
            // when the flag is set.
            if (substitutedForWildsOnlyPayout.payout() > symbolPayout.payout())
            {
                return new PatternPayout(paytable.getWinPattern(subSymbol, subCount), substitutedForWildsOnlyPayout, symbolsOnPayline);
            }
            else if (substitutedForWildsOnlyPayout.payout() < symbolPayout.payout())
            {
                return new PatternPayout(paytable.getWinPattern(firstNonWildSymbol, symbolCount), symbolPayout, symbolsOnPayline);
            }
            else
            {

                if (wildWinPatternTakePrecedence)
                {
                    return new PatternPayout(paytable.getWinPattern(subSymbol, subCount), substitutedForWildsOnlyPayout, symbolsOnPayline);
                }
                else
                {
                    return new PatternPayout(paytable.getWinPattern(firstNonWildSymbol, symbolCount), symbolPayout, symbolsOnPayline);
                }
            }
        }
        else //check  substitutedWilds along with wildPayout.payout()==symbolsPayout.payout
        {
            // The wild and symbol runs pay the same, for example both 10. The substitute wins if
            // higher, and otherwise the flag picks the wild pattern over the symbol pattern.
            if (substitutedForWildsOnlyPayout.payout() > wildPayout.payout())
            {
                return new PatternPayout(paytable.getWinPattern(subSymbol, subCount), substitutedForWildsOnlyPayout, symbolsOnPayline);
            }
            else if (wildWinPatternTakePrecedence)
            {
                return new PatternPayout(paytable.getWinPattern(wildSymbol, wildCount), wildPayout, symbolsOnPayline);
            }
            else
            {
                return new PatternPayout(paytable.getWinPattern(firstNonWildSymbol, symbolCount), symbolPayout, symbolsOnPayline);
            }

        }

    }


    /**
     * Counts the leading run of symbol, counting wilds as it too and stopping at the first other
     * symbol. If symbol is in the exceptions list, only exact matches count, so [W, A] with A
     * excepted gives 0.
     */
    int countSymbols(final String symbol, List<String> symbolsOnLine)
    {
        int symbolCount = 0;
        boolean canSubstituteSymbolWithWild = !wildSubstituteExceptions.contains(symbol);

        for (String s : symbolsOnLine)
        {
            if (!canSubstituteSymbolWithWild && symbol.equals(s))
            {
                symbolCount++;
            }
            else if ((canSubstituteSymbolWithWild && symbol.equals(s)) || (canSubstituteSymbolWithWild && wilds.contains(s)))
            {
                symbolCount++;
            }
            else
            {
                break;
            }
        }
        return symbolCount;
    }

    /**
     * Returns the length of the leading wild run. It stops at the first non-wild, so later wilds
     * are ignored.
     */
    int countWildSymbols(List<String> wilds, List<String> symbolsOnLine)
    {
        int wildCount = 0;
        for (String s : symbolsOnLine)
        {
            if (wilds.contains(s))
            {
                wildCount++;
            }
            else
            {
                break;
            }
        }

        return wildCount;
    }

    /**
     * Returns the first non-wild anywhere on the line, or null when all symbols are wild.
     */
    String getFirstNonWild(List<String> wilds, List<String> symbolsOnLine)
    {
        for (String s : symbolsOnLine)
        {
            if (!wilds.contains(s))
            {
                return s;
            }
        }
        return null;
    }


}
