package com.mimetec.selfscansdk.remote;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.volley.Response;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BiConsumer;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import backend.SelfScanService;

/**
 * Shared by the self-scan SDK tests: a fresh backend.SelfScanService on a free loopback port for each test, the SDK
 * set up against it with no session and in incremental mode (its state is static), and calls that wait for their
 * answer, which Volley delivers on the main looper.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public abstract class SelfscanServerBase {
    protected static final String WATER = "4012345000016";
    protected static final String MILK = "4012345000023";
    protected static final String APPLES = "2012345000049";

    private HttpServer server;
    /** The self-scan REST base the SDK was set up with. */
    protected String serviceUrl;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/selfscan", new SelfScanService());
        server.start();
        serviceUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/selfscan";
        SelfscanSDK.setup(serviceUrl);
        SelfscanSDK.get().setPosSessionId(null);
        SelfscanSDK.get().setTransactionMode(SSCTransactionMode.INCREMENTAL);
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /** A SelfscanSDK call: the response its callback gets. */
    protected static SSCSelfscanSDKResponse call(Consumer<SSCSelfscanSDKCompleteCallback> request) throws InterruptedException {
        AtomicReference<SSCSelfscanSDKResponse> response = new AtomicReference<>();
        request.accept(response::set);
        idleUntil(() -> response.get() != null);
        return response.get();
    }

    /** An API class's async form: the result it delivers, or the VolleyError. */
    protected static Object callAsync(BiConsumer<Response.Listener<Object>, Response.ErrorListener> request) throws InterruptedException {
        AtomicReference<Object> answer = new AtomicReference<>();
        request.accept(answer::set, answer::set);
        idleUntil(() -> answer.get() != null);
        return answer.get();
    }

    /** An API class's blocking form, run off the main looper that delivers its answer; what it throws is rethrown. */
    protected static <T> T callSync(Callable<T> request) throws Exception {
        FutureTask<T> task = new FutureTask<>(request);
        new Thread(task).start();
        idleUntil(task::isDone);
        try {
            return task.get();
        } catch (ExecutionException e) {
            throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
        }
    }

    private static void idleUntil(BooleanSupplier answered) throws InterruptedException {
        for (int i = 0; i < 1000 && !answered.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("no answer from the self-scan service", answered.getAsBoolean());
    }
}
