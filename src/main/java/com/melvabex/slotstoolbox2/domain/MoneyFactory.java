/*
 * Builds Money values by parsing a decimal string at 30 significant digits with half-even
 * rounding, fixing the result at two decimal places, and passing its plain-string form to
 * TwoDecimalMoney.
 */
package com.melvabex.slotstoolbox2.domain;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

/**
 * The only <code>Money</code> objects allowed to be created are
 * two decimal places.
 * 
 */
public final class MoneyFactory {

    private static final int PRECISION = 30;
    private static final int SCALE = 2;
    private static final MathContext mathContext = new MathContext(PRECISION,
            RoundingMode.HALF_EVEN);

    private MoneyFactory() {}
    
    public static Money createMoney(String amount) {
        // setScale without a rounding mode throws ArithmeticException when it would have to round:
        // "1.5" becomes 1.50 and "1.500" becomes 1.50, but "1.005" fails.
        BigDecimal value = new BigDecimal(amount, mathContext).setScale(SCALE);
        return new TwoDecimalMoney(value.toPlainString(), mathContext);
    }
    
}
