package com.dratarel.wsmodule.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dratarel.wsmodule.core.ApplicationInfo;
import com.dratarel.wsmodule.core.ServiceResult;
import com.dratarel.wsmodule.models.userservice.UserInformation;

import org.junit.Test;

/** Login through the Registration facade, as the login screen uses it. */
public class RegistrationTest extends SoapClientTestBase {

    @Test
    public void loginStoresTheUsersCredentialsAndLaterCallsCarryThem() {
        login("anna@example.com", "Anna-2024!");
        assertTrue(ApplicationInfo.isUserRegistered(app));
        login("anna@example.com", "Anna-2024!"); // again, on the device the user now has
        ServiceResult<UserInformation> info = call(r -> new Registration(app).getUserInformation(r));
        assertEquals(200, info.getHttpStatus());
    }
}
