/*
 * Wraps a Money amount parsed from a string. Through the public constructor, the amount is
 * rejected unless it equals one of a game's allowed values.
 */
package com.melvabex.slotstoolbox2;

import com.melvabex.slotstoolbox2.domain.Money;
import com.melvabex.slotstoolbox2.domain.MoneyFactory;

import java.util.List;

public class CreditValue
{
    private Money creditValue;

    public CreditValue(String value, List<Money> allowedCreditValues)
    {
        creditValue = MoneyFactory.createMoney(value);
        validateCreditValue(allowedCreditValues);
    }

    /**
     * This package-private constructor skips the allowed-value check.
     */
    CreditValue(String value)
    {
        creditValue = MoneyFactory.createMoney(value);
    }

    private void validateCreditValue(List<Money> allowedCreditValues)
    {
        boolean valid = false;
        // Matching uses Money.equals, and the loop keeps going after a hit. An empty allowed list
        // always fails.
        for (Money validCreditValue : allowedCreditValues)
        {
            if (creditValue.equals(validCreditValue))
            {
                valid = true;
            }
        }

        if (!valid)
        {
            throw new IllegalStateException("The credit value " + creditValue + " is not valid for this slots game.");
        }
    }

    public Money value()
    {
        return creditValue;
    }

    @Override
    public String toString()
    {
        return creditValue.toString();
    }
}
