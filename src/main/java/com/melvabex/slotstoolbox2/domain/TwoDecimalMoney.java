package com.melvabex.slotstoolbox2.domain;

import java.math.BigDecimal;
import java.math.MathContext;

/**
 * Stores the two decimals of the money and gives comparison
 * operations.
 * 
 */
class TwoDecimalMoney implements Money {

    protected BigDecimal amount;
    protected MathContext mc;
    
    TwoDecimalMoney(String amount, MathContext mc) {
        this.amount = new BigDecimal(amount, mc);
        this.mc = mc;
    }
    
    @Override 
    public int compareTo(Money o) {
        // Accepts only TwoDecimalMoney; any other Money implementation throws ClassCastException.
        return this.amount.compareTo(((TwoDecimalMoney)o).amount);
    }
    
    /*
     * implements value-based equals() method
     */
    @Override
    public boolean equals(Object x) {
        if (this == x) {
            return true;
        }
        
        if (x == null || getClass() != x.getClass()) {
            return false;
        }
        
        TwoDecimalMoney m = (TwoDecimalMoney) x;
        // BigDecimal.equals also compares scale, so 1.5 and 1.50 differ here while compareTo
        // returns 0; factory-made values all carry scale two.
        return this.amount.equals(m.toBigDecimal());
    }
    
    /* Warning: classes overriding equals() must also implement 
     * hashCode() to comply with the contract of hashCodes
     */
    @Override 
    public int hashCode() {
        // Follows BigDecimal.hashCode, so amounts equal in value and scale hash alike.
        return this.amount.hashCode();
    }
    
    @Override
    public String toString() {
        return this.amount.toPlainString();
    }
    
    public BigDecimal toBigDecimal() {
        return this.amount;
    }
   
}
