package com.dratarel.wsmodule.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import com.dratarel.wsmodule.models.Coordinate;
import com.dratarel.wsmodule.models.Portal;
import com.dratarel.wsmodule.models.RetailerCountries;
import com.dratarel.wsmodule.models.RetailerCountry;
import com.dratarel.wsmodule.models.UpdateLevel;
import com.dratarel.wsmodule.models.retailerservice.RetailerShops;
import com.dratarel.wsmodule.remote.Shops;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.math.BigDecimal;
import java.util.concurrent.atomic.AtomicReference;

import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The web-service client configured as the app does it, against the backend stand-in: checkver,
 * the anonymous registration on the first call and the Basic-auth SOAP call.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ServiceManagerTest {

    private Application app;

    @Before
    public void configureClient() {
        BackendServer.ensureStarted();
        app = RuntimeEnvironment.getApplication();
        new ApplicationInfo.Builder(Registry.appId13, "1.8", Portal.fromString("LIVE")).init(app);
        new DeviceInfo.Builder("en", "ZA").init(app);
    }

    @After
    public void resetClient() {
        ApplicationInfo.resetSDK(app);
    }

    @Test
    public void findsShopsNearACoordinateAsAnAnonymousUser() {
        assertNull(ApplicationInfo.getWsUsername(app));

        AtomicReference<ServiceResult<RetailerShops>> reply = new AtomicReference<>();
        new Shops(app).findRetailerShopsByCoordinate(johannesburg(), null, null, 5, 0, reply::set);
        ServiceResult<RetailerShops> result = await(reply);

        assertEquals(200, result.getHttpStatus());
        assertEquals(5, result.getResult().size());
        assertEquals("Gk Market Johannesburg Central", result.getResult().get(0).getName());
        assertEquals("Gk Market Sandton", result.getResult().get(1).getName());
        assertTrue(ApplicationInfo.getWsUsername(app).startsWith("AN"));
        assertNotNull(ApplicationInfo.getWsPassword(app));
        assertTrue(PreferenceStore.getPreferences(app).getString("WS_USERNAME", "").startsWith("AES_CBC"));
    }

    @Test
    public void aServerFaultReachesTheCallerAsAnErrorResult() {
        RetailerCountry unknown = new RetailerCountry();
        unknown.setId(999);
        RetailerCountries countries = new RetailerCountries();
        countries.add(unknown);

        AtomicReference<ServiceResult<RetailerShops>> reply = new AtomicReference<>();
        new Shops(app).findRetailerShopsByCoordinate(countries, johannesburg(), null, null, 5, 0, reply::set);
        ServiceResult<RetailerShops> result = await(reply);

        assertEquals(500, result.getHttpStatus());
        assertNull(result.getResult());
        assertTrue(result.getSoapFault(), result.getSoapFault().contains("RetailerCountry 999 does not exist"));
        assertTrue(result.getUserMessage(), result.getUserMessage().contains("RetailerCountry 999 does not exist"));
        assertTrue(result.getCompleteServerFaultString().contains("serviceFault"));
    }

    @Test
    public void anAppBelowTheMinimumVersionGetsNoEndpoint() {
        new ApplicationInfo.Builder(Registry.appId13, "0.9", Portal.fromString("LIVE")).init(app);
        RetailerCountry southAfrica = new RetailerCountry();
        southAfrica.setId(710);
        RetailerCountries countries = new RetailerCountries();
        countries.add(southAfrica);

        AtomicReference<ServiceResult<RetailerShops>> reply = new AtomicReference<>();
        new Shops(app).findRetailerShopsByCoordinate(countries, johannesburg(), null, null, 5, 0, reply::set);
        ServiceResult<RetailerShops> result = await(reply);

        assertEquals(UpdateLevel.CRITICAL, result.getUpdateLevel());
        assertEquals(0, result.getHttpStatus());
        assertNull(result.getResult());
    }

    private static Coordinate johannesburg() {
        Coordinate coordinate = new Coordinate();
        coordinate.setLatitude(new BigDecimal("-26.2041"));
        coordinate.setLongitude(new BigDecimal("28.0473"));
        return coordinate;
    }

    /** Runs the main looper until the callback has been called (the requests run on AsyncTask threads). */
    private static <T> T await(AtomicReference<T> reply) {
        long end = System.currentTimeMillis() + 30000;
        while (reply.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertNotNull("no reply within 30 s", reply.get());
        return reply.get();
    }
}
