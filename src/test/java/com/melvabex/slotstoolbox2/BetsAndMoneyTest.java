/*
 * Checks how bets, a profile, credit values, money and currency behave. Bets can be placed on all
 * lines or line by line, and the totals they give are checked, along with bet input that must be
 * refused. A credit value must come from the profile's list, and money keeps two decimals with
 * value equality and ordering.
 */
package com.melvabex.slotstoolbox2;

import com.melvabex.slotstoolbox2.domain.Currency;
import com.melvabex.slotstoolbox2.domain.Money;
import com.melvabex.slotstoolbox2.domain.MoneyFactory;
import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

public class BetsAndMoneyTest
{
    @Test
    public void betsOnAllLinesAndOnIndividualLines()
    {
        // With three lines, a bet of 2 is repeated on each line, so the total is 2 × 3 = 6.
        Bets all = Bets.newBetOnAllLines(2, 1, 5, 3);
        assertEquals(6, all.totalBet());
        assertEquals(2, all.betPerLine());
        assertEquals(Arrays.asList(2, 2, 2), all.getBets());

        // The comma list gives one value per line and the zero is kept, so the total is 1 + 0 + 3
        // = 4; asking these bets for a single per-line bet must throw.
        Bets individual = Bets.newBetOnIndividualLines("1,0,3", 0, 5, 3);
        assertEquals(4, individual.totalBet());
        assertEquals(Arrays.asList(1, 0, 3), individual.getBets());
        assertThrows(RuntimeException.class, individual::betPerLine);
    }

    @Test
    public void betsOutsideTheRulesAreRefused()
    {
        // With the same other arguments as the valid bet above, 6 is refused; two values for three
        // lines and an all-zero list are refused too.
        assertThrows(RuntimeException.class, () -> Bets.newBetOnAllLines(6, 1, 5, 3));
        assertThrows(RuntimeException.class, () -> Bets.newBetOnIndividualLines("1,0", 0, 5, 3));
        assertThrows(RuntimeException.class, () -> Bets.newBetOnIndividualLines("0,0,0", 0, 5, 3));
    }

    @Test
    public void profileParsesIdsAndCreditValueMustBeAllowed()
    {
        SlotsProfile profile = new SlotsProfile("96", "7", "42", "3", "0.01,0.05,1");
        assertEquals(7, profile.profileId());
        assertEquals(42, profile.accId());
        assertEquals(3, profile.pjChannelId());
        assertEquals(Arrays.asList(MoneyFactory.createMoney("0.01"), MoneyFactory.createMoney("0.05"),
                MoneyFactory.createMoney("1.00")), profile.creditValues());

        // A value in the profile's list is accepted and printed as given, but 0.02 is not in the
        // list and is refused.
        assertEquals("0.05", new CreditValue("0.05", profile.creditValues()).toString());
        assertThrows(IllegalStateException.class, () -> new CreditValue("0.02", profile.creditValues()));
    }

    @Test
    public void moneyHasTwoDecimalsValueEqualityAndOrdering()
    {
        Money one = MoneyFactory.createMoney("1");
        // "1" and "1.00" must be equal, and both print with two decimals.
        assertEquals(MoneyFactory.createMoney("1.00"), one);
        assertEquals("1.00", one.toString());
        assertTrue(MoneyFactory.createMoney("0.99").compareTo(one) < 0);

        assertEquals("EUR", new Currency("EUR", 2).getCode());
        assertThrows(IllegalArgumentException.class, () -> new Currency("EU", 2));
        assertThrows(IllegalArgumentException.class, () -> new Currency("EUR", -1));
    }
}
