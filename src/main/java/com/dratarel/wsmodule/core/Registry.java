/*
 * Maps sixteen fixed application ids to a Retailer and to an ApplicationType. populateMaps fills
 * both static maps; until it runs they are empty, and running it again rewrites the same sixteen
 * keys without adding any. The getters hand out the maps themselves, so callers share them and can
 * change them.
 */
package com.dratarel.wsmodule.core;

import com.dratarel.wsmodule.models.ApplicationType;

import java.util.HashMap;

/**
 * Application registry providing hashmaps with retailer and application types.
 *
 */
class Registry
{
    /**
     * Ids 1 to 16 by their last digits; populateMaps gives each one an entry in both maps.
     */
    static final String appId1 = "00000000-0000-0000-0000-000000000001";
    static final String appId2 = "00000000-0000-0000-0000-000000000002";
    static final String appId3 = "00000000-0000-0000-0000-000000000003";
    static final String appId4 = "00000000-0000-0000-0000-000000000004";
    static final String appId5 = "00000000-0000-0000-0000-000000000005";
    static final String appId6 = "00000000-0000-0000-0000-000000000006";
    static final String appId7 = "00000000-0000-0000-0000-000000000007";
    static final String appId8 = "00000000-0000-0000-0000-000000000008";
    static final String appId9 = "00000000-0000-0000-0000-000000000009";
    static final String appId10 = "00000000-0000-0000-0000-000000000010";
    static final String appId11 = "00000000-0000-0000-0000-000000000011";
    static final String appId12 = "00000000-0000-0000-0000-000000000012";
    static final String appId13 = "00000000-0000-0000-0000-000000000013";
    static final String appId14 = "00000000-0000-0000-0000-000000000014";
    static final String appId15 = "00000000-0000-0000-0000-000000000015";
    static final String appId16 = "00000000-0000-0000-0000-000000000016";


    /**
     * Mutable and package-visible, so code in the package can also use these fields directly.
     */
    static HashMap<String, Retailer> retailers = new HashMap<>();
    static HashMap<String, ApplicationType> applicationTypes = new HashMap<>();

    static HashMap<String, ApplicationType> getApplicationTypes()
    {
        return applicationTypes;
    }

    static HashMap<String, Retailer> getRetailers()
    {
        return retailers;
    }

    /**
     * Several ids map to the same Retailer. appId3, appId4, appId5 and appId12 share one, each
     * with a different ApplicationType, and appId1 and appId2 share another, split into OVERALL
     * and SHOPPING_LIST. An id not listed here gives null from HashMap.get.
     */
    static void populateMaps()
    {
        retailers.put(appId1, Retailer.VALUEPHONE);
        retailers.put(appId2, Retailer.VALUEPHONE);
        retailers.put(appId3, Retailer.EDEKA);
        retailers.put(appId4, Retailer.EDEKA);
        retailers.put(appId5, Retailer.EDEKA);
        retailers.put(appId6, Retailer.NETTO);
        retailers.put(appId7, Retailer.TSG);
        retailers.put(appId8, Retailer.MPREIS);
        retailers.put(appId9, Retailer.GK);
        retailers.put(appId10, Retailer.LIDL);
        retailers.put(appId11, Retailer.MARKTKAUF);
        retailers.put(appId12, Retailer.EDEKA);
        retailers.put(appId13, Retailer.GAME);
        retailers.put(appId14, Retailer.DIONWIRED);
        retailers.put(appId15, Retailer.SAMPLE_US);
        retailers.put(appId16, Retailer.SAP);

        // Most ids are OVERALL; only appId2, appId4, appId5 and appId12 differ.
        applicationTypes.put(appId1, ApplicationType.OVERALL);
        applicationTypes.put(appId2, ApplicationType.SHOPPING_LIST);
        applicationTypes.put(appId3, ApplicationType.OVERALL);
        applicationTypes.put(appId4, ApplicationType.OVERALLSW);
        applicationTypes.put(appId5, ApplicationType.OVERALLKBP);
        applicationTypes.put(appId6, ApplicationType.OVERALL);
        applicationTypes.put(appId7, ApplicationType.OVERALL);
        applicationTypes.put(appId8, ApplicationType.OVERALL);
        applicationTypes.put(appId9, ApplicationType.OVERALL);
        applicationTypes.put(appId10, ApplicationType.OVERALL);
        applicationTypes.put(appId11, ApplicationType.OVERALL);
        applicationTypes.put(appId12, ApplicationType.OVERALLMK);
        applicationTypes.put(appId13, ApplicationType.OVERALL);
        applicationTypes.put(appId14, ApplicationType.OVERALL);
        applicationTypes.put(appId15, ApplicationType.OVERALL);
        applicationTypes.put(appId16,ApplicationType.OVERALL);
    }
}
