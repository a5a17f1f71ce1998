/*
 * Holds a currency code and a non-negative scale, both fixed at construction; the constructor
 * throws IllegalArgumentException for a null code, a code whose length is not three, or a negative
 * scale, so a scale of zero is accepted.
 */
package com.melvabex.slotstoolbox2.domain;

/**
 * Specifies an ISO 4217 Currency code and scale factor.
 * 
 */
public final class Currency {

    private final String code;
    private final int scale;

    public Currency(String code, int scale) {
        this.code = code;
        this.scale = scale;
        // Only the length is tested here, not which characters the code contains.
        if (this.code == null || this.code.length() != 3) {
            throw new IllegalArgumentException(
                    "Currency code must be a 3 letter ISO 4217 code. code = \""
                            + code + "\"");
        }
        if (this.scale < 0) {
            throw new IllegalArgumentException(
                    "Currency scale must be positive. scale = \"" + scale + "\"");
        }
    }

    public String getCode() {
        return code;
    }

    public int getScale() {
        return scale;
    }

}
