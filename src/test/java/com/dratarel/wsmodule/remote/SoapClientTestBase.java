package com.dratarel.wsmodule.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.dratarel.wsmodule.core.ApplicationInfo;
import com.dratarel.wsmodule.core.DeviceInfo;
import com.dratarel.wsmodule.core.Response;
import com.dratarel.wsmodule.core.ServiceResult;
import com.dratarel.wsmodule.models.Portal;
import com.dratarel.wsmodule.models.mobiledeviceregistrationservice.LoginResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import backend.BackendServer;

/**
 * The web-service client configured as the app does it (GkApplication), against the backend stand-in.
 * Library-job tests call a facade through {@link #call} and get its ServiceResult back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public abstract class SoapClientTestBase {

    /** The registry's key of the GAME app, which the game build carries as BuildConfig.API_KEY. */
    protected static final String GAME_API_KEY = "00000000-0000-0000-0000-000000000013";

    protected Application app;

    @Before
    public void configureClient() {
        BackendServer.ensureStarted();
        app = RuntimeEnvironment.getApplication();
        new ApplicationInfo.Builder(GAME_API_KEY, "1.8", Portal.fromString("LIVE")).init(app);
        new DeviceInfo.Builder("en", "ZA").init(app);
    }

    @After
    public void resetClient() {
        ApplicationInfo.resetSDK(app);
    }

    /** Logs the seeded user in, as the app's login screen does; later calls carry that user's credentials. */
    protected void login(String email, String password) {
        ServiceResult<LoginResponse> result = call(r -> new Registration(app).loginUser(email, password, r));
        assertEquals(result.getSoapFault() + " | " + result.getUserMessage() + " | " + result.getCompleteServerFaultString(), 200, result.getHttpStatus());
    }

    /** The call failed with the server's fault of that kind (its user message starts with the identifier). */
    protected static void assertFault(String identifier, ServiceResult<?> result) {
        assertEquals(500, result.getHttpStatus());
        assertTrue(result.getUserMessage(), result.getUserMessage().startsWith(identifier));
    }

    /** Starts a facade call with a callback and runs the main looper until the callback has its result. */
    protected static <T> ServiceResult<T> call(Consumer<Response<T>> request) {
        AtomicReference<ServiceResult<T>> reply = new AtomicReference<>();
        request.accept(reply::set);
        return await(reply);
    }

    /** Runs the main looper until the reference is set (the requests run on background threads). */
    protected static <T> T await(AtomicReference<T> reply) {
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
