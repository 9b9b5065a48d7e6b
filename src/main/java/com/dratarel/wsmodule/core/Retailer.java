/*
 * Lists retailers with a numeric code and looks them up by constant name.
 */
package com.dratarel.wsmodule.core;

/**
 * Enum which holds attributes related to a retailer/customer
 */
enum Retailer
{
    /**
     * Codes run 0 to 19 in declaration order, so each code equals the constant's ordinal().
     */
    VALUEPHONE(0), NETTO(1), KELLER_WARTH(2), EDEKA(3), MIGROS(4), SAPAM(5), TSG(6), ROSSMANN(7),
    MPREIS(8), PAYSMART(9), PAYSMART_MERCHANT(10), MARKTKAUF(11), KUNDL(12),
    GK(13), SAMPLE_US(14), SAMPLE_DE(15), LIDL(16), GAME(17), DIONWIRED(18), SAP(19);

    private int code;

    private Retailer(int code)
    {
        this.code = code;
    }

    public int getCode()
    {
        return this.code;
    }

    /**
     * Matches name() case-sensitively and returns null when nothing matches, including for null
     * input, where valueOf would throw.
     */
    public static Retailer fromName(final String name)
    {
        for (Retailer retailer : Retailer.values())
        {
            if (retailer.name().equals(name))
            {
                return retailer;
            }
        }
        return null;
    }
}
