/*
 * Runs Shops searches through the client and checks the ServiceResult that each callback delivers.
 * One is a normal search, one a server fault mapped into an error result, and one an app version
 * too old to get an endpoint. Each test stores the callback's result in an AtomicReference, which
 * await from the base class hands back. app also comes from that base class.
 */
package com.dratarel.wsmodule.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dratarel.wsmodule.models.Coordinate;
import com.dratarel.wsmodule.models.Portal;
import com.dratarel.wsmodule.models.RetailerCountries;
import com.dratarel.wsmodule.models.RetailerCountry;
import com.dratarel.wsmodule.models.UpdateLevel;
import com.dratarel.wsmodule.models.retailerservice.RetailerShops;
import com.dratarel.wsmodule.remote.Shops;
import com.dratarel.wsmodule.remote.SoapClientTestBase;

import org.junit.Test;

import java.math.BigDecimal;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The web-service client configured as the app does it, against the backend stand-in: checkver,
 * the anonymous registration on the first call and the Basic-auth SOAP call.
 */
public class ServiceManagerTest extends SoapClientTestBase {

    @Test
    public void findsShopsNearACoordinateAsAnAnonymousUser() {
        // No credentials exist yet, so this call has to register first.
        assertNull(ApplicationInfo.getWsUsername(app));

        AtomicReference<ServiceResult<RetailerShops>> reply = new AtomicReference<>();
        new Shops(app).findRetailerShopsByCoordinate(johannesburg(), null, null, 5, 0, reply::set);
        ServiceResult<RetailerShops> result = await(reply);

        assertEquals(200, result.getHttpStatus());
        assertEquals(5, result.getResult().size());
        assertEquals("Gk Market Johannesburg Central", result.getResult().get(0).getName());
        assertEquals("Gk Market Sandton", result.getResult().get(1).getName());
        // After the call the app holds a generated username starting with "AN" and a password.
        assertTrue(ApplicationInfo.getWsUsername(app).startsWith("AN"));
        assertNotNull(ApplicationInfo.getWsPassword(app));
        // The stored preference has the "AES_CBC" prefix, so the username is not kept as plain
        // text.
        assertTrue(PreferenceStore.getPreferences(app).getString("WS_USERNAME", "").startsWith("AES_CBC"));
    }

    @Test
    public void aServerFaultReachesTheCallerAsAnErrorResult() {
        RetailerCountry unknown = new RetailerCountry();
        unknown.setId(999);
        RetailerCountries countries = new RetailerCountries();
        countries.add(unknown);

        AtomicReference<ServiceResult<RetailerShops>> reply = new AtomicReference<>();
        // This overload takes the countries first; id 999 is unknown to the server.
        new Shops(app).findRetailerShopsByCoordinate(countries, johannesburg(), null, null, 5, 0, reply::set);
        ServiceResult<RetailerShops> result = await(reply);

        // The fault arrives as status 500 with no result. Its text appears in both the SOAP fault
        // and the user message, and the complete fault string keeps the serviceFault detail.
        assertEquals(500, result.getHttpStatus());
        assertNull(result.getResult());
        assertTrue(result.getSoapFault(), result.getSoapFault().contains("RetailerCountry 999 does not exist"));
        assertTrue(result.getUserMessage(), result.getUserMessage().contains("RetailerCountry 999 does not exist"));
        assertTrue(result.getCompleteServerFaultString().contains("serviceFault"));
    }

    @Test
    public void anAppBelowTheMinimumVersionGetsNoEndpoint() {
        // Re-initialises ApplicationInfo with version "0.9" on the LIVE portal before the call.
        new ApplicationInfo.Builder(Registry.appId13, "0.9", Portal.fromString("LIVE")).init(app);
        RetailerCountry southAfrica = new RetailerCountry();
        southAfrica.setId(710);
        RetailerCountries countries = new RetailerCountries();
        countries.add(southAfrica);

        AtomicReference<ServiceResult<RetailerShops>> reply = new AtomicReference<>();
        new Shops(app).findRetailerShopsByCoordinate(countries, johannesburg(), null, null, 5, 0, reply::set);
        ServiceResult<RetailerShops> result = await(reply);

        // The update level carries the outcome; status 0 and a null result show that no service
        // answer was delivered.
        assertEquals(UpdateLevel.CRITICAL, result.getUpdateLevel());
        assertEquals(0, result.getHttpStatus());
        assertNull(result.getResult());
    }

    private static Coordinate johannesburg() {
        Coordinate coordinate = new Coordinate();
        // Coordinates built from strings keep their exact decimal digits.
        coordinate.setLatitude(new BigDecimal("-26.2041"));
        coordinate.setLongitude(new BigDecimal("28.0473"));
        return coordinate;
    }
}
