/*
 * Holds the separator strings used to split delimited values.
 */
package com.melvabex.slotstoolbox2;

public abstract class Constants
{
    public static final String XML_SEPARATOR = ",";

    public static final String SECONDARY_XML_SEPARATOR = ";";
}
