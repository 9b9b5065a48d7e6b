/*
 * Checks the Registration facade's account calls: registering a device and then the app on it for
 * a user identified by login and password, the login check before and after login, saving and
 * reading user metadata, and fetching the pages whose URLs the facade returns. Each call goes
 * through the base class's call helper, and faults are checked through assertFault or the user
 * message prefix. Calls that take no login use the credentials that login stored earlier in the
 * same test.
 */
package com.dratarel.wsmodule.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dratarel.wsmodule.core.ServiceResult;
import com.dratarel.wsmodule.models.InvalidInputError;
import com.dratarel.wsmodule.models.InvalidInputs;
import com.dratarel.wsmodule.models.mobiledeviceregistrationservice.MobileApplicationRegistration;
import com.dratarel.wsmodule.models.mobiledeviceregistrationservice.MobileDevice;
import com.dratarel.wsmodule.models.mobiledeviceregistrationservice.MobileDeviceRegistrationResponse;
import com.dratarel.wsmodule.models.mobiledeviceregistrationservice.MobileDevices;
import com.dratarel.wsmodule.models.userservice.MetaDataElement;
import com.dratarel.wsmodule.models.userservice.MetaDataElements;
import com.dratarel.wsmodule.models.userservice.UserInformation;

import org.junit.Test;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** The account calls of the Registration facade that the app's screens do not make. */
public class RegistrationAccountTest extends SoapClientTestBase {

    @Test
    public void aRegisteredUserAddsADeviceAndRegistersTheAppOnIt() {
        // Counting devices before and after shows that registration adds exactly one device, and
        // the id check shows it is appended as the last entry.
        int before = devices("sipho@example.com", "Sipho-2024!").size();
        ServiceResult<MobileDeviceRegistrationResponse> device =
                call(r -> new Registration(app).registerMobileDeviceForRegisteredUser("sipho@example.com", "Sipho-2024!", r));
        int deviceId = device.getResult().getMobileDeviceId();
        MobileDevices after = devices("sipho@example.com", "Sipho-2024!");
        assertEquals(before + 1, after.size());
        assertEquals(deviceId, (int) after.get(after.size() - 1).getId());

        ServiceResult<MobileApplicationRegistration> registration =
                call(r -> new Registration(app).registerMobileApplicationForRegisteredUser("sipho@example.com", "Sipho-2024!", deviceId, r));
        assertEquals(3102, (int) registration.getResult().getUserId());
        assertTrue(registration.getResult().getUserHash().startsWith("U"));

        // A wrong password on a device lookup ends in an InvalidLoginException fault instead of an
        // empty list.
        ServiceResult<MobileDevices> wrong = call(r -> new Registration(app).getMobileDevicesForRegisteredUser("sipho@example.com", "wrong", r));
        assertFault("InvalidLoginException", wrong);
    }

    @Test
    public void theLoginCheckPassesOnlyWithTheStoredCredentials() {
        // No login has happened yet in this test, so the check fails; the same call succeeds after
        // login, which shows that it uses the credentials login stores.
        ServiceResult<Void> before = call(r -> new Registration(app).checkMobileApplicationRegistrationLogin(r));
        assertFault("InvalidCredentialsException", before);
        login("anna@example.com", "Anna-2024!");
        ServiceResult<Void> after = call(r -> new Registration(app).checkMobileApplicationRegistrationLogin(r));
        assertEquals(200, after.getHttpStatus());
    }

    @Test
    public void savedMetaDataIsPartOfTheUserInformation() {
        login("thandi@example.com", "Thandi-2024!");
        MetaDataElements elements = new MetaDataElements();
        elements.add(new MetaDataElement(710, "favouriteShop", "102"));
        ServiceResult<InvalidInputs> saved = call(r -> new Registration(app).saveUserInformation(elements, r));
        assertEquals(200, saved.getHttpStatus());
        // An empty InvalidInputs list means every element was accepted.
        assertTrue(saved.getResult().isEmpty());
        ServiceResult<UserInformation> info = call(r -> new Registration(app).getUserInformation(r));
        assertEquals("102", value(info.getResult(), "favouriteShop"));

        MetaDataElements unknownCountry = new MetaDataElements();
        // The same key under another element id is not raised as a fault but reported as an
        // INVALID entry in the returned list.
        unknownCountry.add(new MetaDataElement(999, "favouriteShop", "201"));
        ServiceResult<InvalidInputs> invalid = call(r -> new Registration(app).saveUserInformation(unknownCountry, r));
        assertEquals(InvalidInputError.INVALID, invalid.getResult().get(0).getType());
    }

    @Test
    public void theChangeDataFaqAndImprintPagesAreServed() throws Exception {
        // Each URL is fetched and its text searched, so these checks need the served pages to
        // exist, not just well-formed URLs.
        ServiceResult<String> changeData = call(r -> new Registration(app).getChangeDataUrl(r));
        assertTrue(page(changeData.getResult()).contains("Change your data"));
        ServiceResult<String> faq = call(r -> new Registration(app).getFaqUrl(-1, "en", r));
        assertTrue(page(faq.getResult()).contains("How do I collect points?"));
        ServiceResult<String> imprint = call(r -> new Registration(app).getImprintUrl(-1, "de", r));
        assertTrue(page(imprint.getResult()).contains("Gk Maerkte GmbH"));
    }

    private MobileDevices devices(String login, String password) {
        ServiceResult<MobileDevices> result = call(r -> new Registration(app).getMobileDevicesForRegisteredUser(login, password, r));
        // A null result becomes an empty list, so the caller can always take its size.
        return result.getResult() == null ? new MobileDevices() : result.getResult();
    }

    private static String value(UserInformation information, String key) {
        // Returns the value of the first element with the key, or null when no element has it.
        for (MetaDataElement element : information.getMetaDataElements()) if (key.equals(element.getKey())) return element.getValue();
        return null;
    }

    private static String page(String url) throws Exception {
        // Reads the whole body as UTF-8; try-with-resources closes the stream even if reading
        // fails.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
