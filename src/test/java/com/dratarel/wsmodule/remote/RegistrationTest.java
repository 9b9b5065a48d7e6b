package com.dratarel.wsmodule.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dratarel.wsmodule.core.ApplicationInfo;
import com.dratarel.wsmodule.core.ServiceResult;
import com.dratarel.wsmodule.models.InvalidInputError;
import com.dratarel.wsmodule.models.User;
import com.dratarel.wsmodule.models.mobiledeviceregistrationservice.LoginResponse;
import com.dratarel.wsmodule.models.registrationservice.EmailType;
import com.dratarel.wsmodule.models.registrationservice.Options;
import com.dratarel.wsmodule.models.registrationservice.RegistrationResponse;
import com.dratarel.wsmodule.models.userservice.UserInformation;

import org.junit.Test;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import backend.BackendServer;

/** Login, registration and activation through the Registration facade, as the login and registration screens use it. */
public class RegistrationTest extends SoapClientTestBase {

    @Test
    public void loginStoresTheUsersCredentialsAndLaterCallsCarryThem() {
        login("anna@example.com", "Anna-2024!");
        assertTrue(ApplicationInfo.isUserRegistered(app));
        login("anna@example.com", "Anna-2024!"); // again, on the device the user now has
        ServiceResult<UserInformation> info = call(r -> new Registration(app).getUserInformation(r));
        assertEquals(200, info.getHttpStatus());
    }

    @Test
    public void aWrongPasswordGetsTheServersFault() {
        ServiceResult<LoginResponse> result = call(r -> new Registration(app).loginUser("anna@example.com", "wrong", r));
        assertEquals(500, result.getHttpStatus());
        assertTrue(result.getUserMessage(), result.getUserMessage().startsWith("InvalidLoginException"));
        assertFalse(ApplicationInfo.isUserRegistered(app));
    }

    @Test
    public void aNewUserRegistersActivatesThroughTheMailedLinkAndLogsIn() throws Exception {
        String email = "carla" + System.nanoTime() + "@example.com";
        ServiceResult<RegistrationResponse> registered = register(email);
        assertEquals(200, registered.getHttpStatus());
        assertNull(registered.getResult().getInvalidInputItems());
        assertTrue(ApplicationInfo.isUserRegistered(app));
        ServiceResult<LoginResponse> inactive = call(r -> new Registration(app).loginUser(email, "Carla-2024!", r));
        assertEquals(500, inactive.getHttpStatus());

        List<String> mails = BackendServer.ensureStarted().mailsTo(email);
        String link = mails.get(mails.size() - 1);
        String token = link.substring(link.indexOf("activationID=") + "activationID=".length());
        ServiceResult<String> url = call(r -> new Registration(app).getActivitationUrl(token, r));
        assertEquals(200, ((HttpURLConnection) new URL(url.getResult()).openConnection()).getResponseCode());

        login(email, "Carla-2024!");
    }

    @Test
    public void aTakenEmailIsMarkedAsInvalidInput() {
        RegistrationResponse response = register("anna@example.com").getResult();
        assertEquals("user.email", response.getInvalidInputItems().get(0).getKey());
        assertEquals(InvalidInputError.NONUNIQUE, response.getInvalidInputItems().get(0).getType());
    }

    /** The registration form's request (RegistrationViewModel.register): HTML mail with the app's activation link. */
    private ServiceResult<RegistrationResponse> register(String email) {
        User user = new User();
        user.setFirstName("Carla");
        user.setLastName("Meyer");
        user.setEmail(email);
        user.setPassword("Carla-2024!");
        Options options = new Options();
        options.setEmailType(EmailType.HTML);
        options.setActivationLink("http://activation.example?activationID=[accessCode]");
        return call(r -> new Registration(app).registerUser(user, null, options, r));
    }
}
