/*
 * Holds one integer bet per payline, built either from a single repeated value or from a
 * comma-separated string. Both factories call validateBets last, so any object they return has
 * exactly numBets entries, each within minBet..maxBet, totalling at least one credit.
 */
package com.melvabex.slotstoolbox2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Bets
{
    private List<Integer> bets;


    public static Bets newBetOnAllLines(int betPerLine, int minBet, int maxBet, int numBets)
    {
        Bets newBets = new Bets();

        newBets.bets = new ArrayList<Integer>(); //make 1 entry per line, assuming qty of lines == qty of bets on each line
        for (int i = 0; i < numBets; i++)
        {
            newBets.bets.add(betPerLine);
        }

        newBets.validateBets(minBet, maxBet, numBets);
        return newBets;
    }

    public static Bets newBetOnIndividualLines(String commaSeparatedBets, int minBet, int maxBet, int numBets)
    {
        Bets newBets = new Bets();

        // Split drops trailing empty pieces, but parseInt throws NumberFormatException on a blank
        // middle piece or on spaces, as in "1,,2" or "1, 2", before validation runs.
        String[] betsArray = commaSeparatedBets.split(Constants.XML_SEPARATOR);

        newBets.bets = new ArrayList<Integer>();
        for (String bet : betsArray)
        {
            newBets.bets.add(Integer.parseInt(bet));
        }

        newBets.validateBets(minBet, maxBet, numBets);
        return newBets;
    }

    private Bets()
    {
    }

    /**
     * Checks run in this order: length, then each bet's range, then the total. For example, three
     * lines with limits 0..5 and bets [0,0,0] pass the range check but fail the total.
     */
    protected void validateBets(int minBet, int maxBet, int numBets)
    {
        if (bets.size() == numBets) //verify bets are the correct length
        {
            //verify bets are within the min and max bets
            for (Integer bet : bets)
            {
                if (bet < minBet || bet > maxBet)
                {
                    throw new RuntimeException("A bet of " + bet + " is invalid for this slots game.");
                }
            }

            //verify at least 1 credit is bet
            if (totalBet() <= 0)
            {
                throw new RuntimeException("At least one credit must be bet.");
            }
        }
        else
        {
            throw new RuntimeException("There were " + bets.size() + " bets sent to the slots game " + numBets + " were expected.");
        }
    }

    public int totalBet()
    {
        int totalBet = 0;
        for (int bet : bets)
        {
            totalBet += bet;
        }
        return totalBet;
    }

    /**
     * Returns the shared value only if every entry is equal: [2,2,2] gives 2, while [1,2,2]
     * throws, and so does an empty list, because its set size is 0.
     */
    public int betPerLine()
    {
        Set<Integer> betSet = new HashSet<Integer>();
        betSet.addAll(bets);
        if (betSet.size() == 1)
        {
            return bets.get(0);
        }
        else
        {
            throw new RuntimeException("All of the bets supposed to be the same! bets=" + bets);
        }
    }

    /**
     * The internal list is returned directly, so a caller's edits change this object.
     */
    public List<Integer> getBets()
    {
        return bets;
    }
}
