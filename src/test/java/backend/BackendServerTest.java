package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

public class BackendServerTest {
    private static final String BASE = "http://localhost:18080";

    @Test
    public void checkverNamesTheEndpointsAndAnAnonymousUserFindsTheNearestShop() throws IOException {
        BackendServer.ensureStarted();

        String checkver = exchange("GET", BASE + "/checkver?aid=GAME&v=1.8&p=ANDROID&pv=35&b=GAME", null, null);
        assertTrue(checkver.contains("<updateLevel>NONE</updateLevel>"));
        assertTrue(checkver.contains("<mobileApplicationWebService id=\"RETAILER_SERVICE\" version=\"1\"><wsEndpoint>"
                + BASE + "/ws/RETAILER_SERVICE</wsEndpoint>"));

        String registration = soap("MOBILE_DEVICE_REGISTRATION_SERVICE", "http://registration.open.mobile.server.vendor.example/",
                "registerMobileApplicationForAnonymousUser", "<registrationRequest><serialNumber>test-device</serialNumber></registrationRequest>", null);
        String credentials = field(registration, "username") + ":" + field(registration, "password");
        assertTrue(credentials.startsWith("AN"));

        String nearSandton = "<retailerCountries><retailerCountry><countryAlpha2>ZA</countryAlpha2><retailerCountryId>710</retailerCountryId>"
                + "</retailerCountry></retailerCountries><coordinate><latitude>-26.10</latitude><longitude>28.05</longitude></coordinate><limit>2</limit>";
        String shops = soap("RETAILER_SERVICE", "http://retailer.mobile.server.example/",
                "findRetailerShopsByCoordinateMultipleCountries", nearSandton, credentials);
        Matcher ids = Pattern.compile("<retailerShop><id>(\\d+)</id>").matcher(shops);
        assertTrue(ids.find());
        assertEquals("102", ids.group(1));
        assertTrue(ids.find());
        assertEquals("101", ids.group(1));
        assertTrue(!ids.find());
    }

    private static String soap(String service, String namespace, String op, String params, String credentials) throws IOException {
        String envelope = "<v:Envelope xmlns:v=\"http://schemas.xmlsoap.org/soap/envelope/\"><v:Body><n0:" + op + " xmlns:n0=\""
                + namespace + "\">" + params + "</n0:" + op + "></v:Body></v:Envelope>";
        return exchange("POST", BASE + "/ws/" + service, envelope, credentials);
    }

    private static String exchange(String method, String url, String body, String credentials) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod(method);
        if (credentials != null) {
            connection.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString(credentials.getBytes(StandardCharsets.UTF_8)));
        }
        if (body != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        assertEquals(200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static String field(String xml, String name) {
        Matcher m = Pattern.compile("<" + name + ">([^<]*)</" + name + ">").matcher(xml);
        assertTrue(name + " in " + xml, m.find());
        return m.group(1);
    }
}
