package com.mimetec.selfscansdk.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.mimetec.selfscansdk.model.QuantityInputSSC;
import com.mimetec.selfscansdk.model.RetailTransactionLineItemKeySSC;
import com.mimetec.selfscansdk.model.RetailTransactionLineItemSSC;
import com.mimetec.selfscansdk.model.TransactionSSC;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import backend.SelfScanService;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SelfscanSDKTest {
    private static final String WATER = "4012345000016";
    private static final String MILK = "4012345000023";

    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/selfscan", new SelfScanService());
        server.start();
        SelfscanSDK.setup("http://127.0.0.1:" + server.getAddress().getPort() + "/selfscan");
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void scansIntoTheCartAndEndsWithASuspendNumber() throws Exception {
        SSCSelfscanSDKResponse started = call(cb -> SelfscanSDK.startSelfscanningSession("4711", "BU-1", cb));
        assertEquals(SSCSelfscanSDKOperationStatus.OK, started.getOperationStatus());
        assertNotNull(SelfscanSDK.get().getPosSessionId());

        TransactionSSC cart = call(cb -> SelfscanSDK.processBarcode(WATER, SSCBarcodeType.EAN13, cb)).getTransactionOperationResult().getTransaction();
        assertEquals(1, cart.getRetailTransactionLineItems().size());
        assertEquals(0, new BigDecimal("0.89").compareTo(cart.getTotal()));

        cart = call(cb -> SelfscanSDK.registerLineItem(MILK, cb)).getTransactionOperationResult().getTransaction();
        RetailTransactionLineItemSSC milk = cart.getRetailTransactionLineItems().get(1);
        assertEquals(MILK, milk.getSaleReturnLineItem().getRegistrationNumber());
        RetailTransactionLineItemKeySSC key = milk.getKey();

        QuantityInputSSC three = new QuantityInputSSC();
        three.setPieces(new BigDecimal(3));
        cart = call(cb -> SelfscanSDK.setQuantity(three, key, cb)).getTransactionOperationResult().getTransaction();
        assertEquals(3, cart.getRetailTransactionLineItems().get(1).getSaleReturnLineItem().getQuantity().intValue());
        assertEquals(0, new BigDecimal("4.46").compareTo(cart.getTotal()));

        cart = call(cb -> SelfscanSDK.voidLineItem(key, cb)).getTransactionOperationResult().getTransaction();
        assertEquals(1, cart.getRetailTransactionLineItems().size());
        assertEquals(WATER, cart.getRetailTransactionLineItems().get(0).getSaleReturnLineItem().getRegistrationNumber());
        assertEquals(0, new BigDecimal("0.89").compareTo(cart.getTotal()));

        SSCSelfscanSDKResponse unknown = call(cb -> SelfscanSDK.processBarcode("4000000000999", SSCBarcodeType.EAN13, cb));
        assertFalse(unknown.isSuccessful());
        assertEquals(404, unknown.getHttpStatusCode());
        assertTrue(unknown.getErrorResponse().getExceptionMessage().contains("4000000000999"));

        SSCSelfscanSDKResponse ended = call(SelfscanSDK::endSelfscanningSession);
        assertEquals(SSCSelfscanSDKOperationStatus.OK, ended.getOperationStatus());
        assertNotNull(ended.getSuspendNumber());
    }

    /** Volley hands results to the main looper: idle it until the callback has run. */
    private static SSCSelfscanSDKResponse call(Consumer<SSCSelfscanSDKCompleteCallback> request) throws InterruptedException {
        AtomicReference<SSCSelfscanSDKResponse> response = new AtomicReference<>();
        request.accept(response::set);
        for (int i = 0; i < 1000 && response.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull("no answer from the self-scan service", response.get());
        return response.get();
    }
}
