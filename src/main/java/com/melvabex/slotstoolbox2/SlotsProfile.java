/*
 * Parses a game profile from strings: integer ids, an optional rtpLevel object, and a
 * comma-separated list of coin values turned into Money amounts. The key-name constants are
 * exposed for callers reading these values.
 */
package com.melvabex.slotstoolbox2;

import com.melvabex.slotstoolbox2.domain.Money;
import com.melvabex.slotstoolbox2.domain.MoneyFactory;

import java.util.ArrayList;
import java.util.List;

public class SlotsProfile
{

    public static final String PROFILE_PARAM = "param";
    public static final String PROFILE_COIN_VALUE = "coinValue";
    public static final String PROFILE_LEVEL = "level";
    public static final String PROFILE_PJ_CHANNEL_ID = "PJChannelId";
    public static final String PROFILE_ID = "profileId";
    public static final String PROFILE_ACC_ID = "accId";

    private Object rtpLevel;
    private int pjChannelId;
    private int profileId;
    private int accId;
    private List<Money> creditValues;


    public SlotsProfile(Object rtpLevel, String profileId, String accId, String pjChannelId, String coinValues)
    {
        // When their arguments are null, rtpLevel stays null and pjChannelId stays 0. profileId,
        // accId and coinValues are required, because parsing or splitting null throws.
        if (rtpLevel != null)
        {
            this.rtpLevel = rtpLevel;
        }
        if (pjChannelId != null)
        {
            this.pjChannelId = Integer.parseInt(pjChannelId);
        }
        this.profileId = Integer.parseInt(profileId);
        this.accId = Integer.parseInt(accId);
        this.creditValues = parseCreditValues(coinValues);
    }

    private List<Money> parseCreditValues(String coinValues)
    {
        // Each piece goes to MoneyFactory unchanged. "0.01,0.05" yields two entries, and nothing
        // checks for duplicates.
        String[] creditValuesArray = coinValues.split(Constants.XML_SEPARATOR);

        List<Money> creditValues = new ArrayList<Money>();

        for (String s : creditValuesArray)
        {
            creditValues.add(MoneyFactory.createMoney(s));
        }

        return creditValues;
    }

    public List<Money> creditValues()
    {
        return creditValues;
    }

    public Object rtpLevel()
    {
        return rtpLevel;
    }

    public int pjChannelId()
    {
        return pjChannelId;
    }

    public int profileId()
    {
        return profileId;
    }

    public int accId()
    {
        return accId;
    }
}
