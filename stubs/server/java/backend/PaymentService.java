// Backend stand-in: MOBILE_PAYMENT_SERVICE (http://payment.mobile.server.example/): the caller's payment
// settings and registered payment provider tenders, and the payment PIN check. The PIN arrives AES/CBC
// encrypted (zero IV, key = md5 hex of the caller's userHash, as the client's ServiceManager.encryptAES does)
// and is compared with the salted PIN hash; the third wrong PIN in a row resets the attempt count.
package backend;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

final class PaymentService extends SoapService {
    static final int MAX_PIN_FAILURES = 3;

    PaymentService(Store store) {
        super("MOBILE_PAYMENT_SERVICE", "http://payment.mobile.server.example/", store);
        op("getPaymentSettings", c -> settings(c.registered()));
        op("getAllRegisteredPaymentProviderTenders", this::registrations);
        op("checkPaymentPIN", c -> {
            checkPin(c, Xml.text(c.el("paymentPINCheckRequest"), "paymentPIN"));
            return null;
        });
    }

    private static Xml settings(Store.User user) {
        JsonObject payment = user.payment;
        return new Xml("paymentSettings")
                .add("paymentStatus", payment == null ? "DISABLED" : Store.string(payment, "paymentStatus"))
                .add("paymentAuthenticationFailuresCount", user.pinFailures)
                .add("paymentPINSet", payment != null && payment.has("pinHash"));
    }

    private Xml registrations(Call c) throws Fault {
        Store.User user = c.registered();
        List<JsonObject> all = new ArrayList<>();
        if (user.payment != null) for (var r : user.payment.getAsJsonArray("registrations")) all.add(r.getAsJsonObject());
        return Xml.list("paymentProviderTenderRegistrations", "paymentProviderTenderRegistration", Store.page(all, c.integer("offset"), c.integer("limit")));
    }

    /** Checks the caller's payment PIN; a wrong one gives InvalidPaymentPINException with the attempt number. */
    static void checkPin(Call c, String sentPin) throws Fault {
        Store.User user = c.registered();
        JsonObject payment = user.payment;
        if (payment == null || !payment.has("pinHash")) throw new Fault("PaymentPINNotSetException", "No payment PIN is set");
        String pin = decrypt(sentPin, c.registration.userHash);
        String hash = Store.string(payment, "pinHash");
        if (pin != null && (hash.equals(Store.hash(Store.string(payment, "pinSalt"), pin)) || hash.equals(pin))) {
            user.pinFailures = 0;
            return;
        }
        user.pinFailures++;
        if (user.pinFailures >= MAX_PIN_FAILURES) {
            user.pinFailures = 0;
            throw new Fault("PaymentPINResetException", "Too many wrong payment PINs, the attempts start again");
        }
        // The client tells the attempts apart by the digit in this text, so it holds no other digit.
        throw new Fault("InvalidPaymentPINException", "Wrong payment PIN, attempt " + user.pinFailures);
    }

    /** The PIN the client encrypted with the md5 hex of its userHash; a value that is no such cipher text is taken as sent. */
    static String decrypt(String value, String userHash) {
        if (value == null) return null;
        try {
            byte[] key = md5Hex(userHash).getBytes(StandardCharsets.UTF_8);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(new byte[16]));
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(value)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return value;
        }
    }

    static String md5Hex(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
        return hex.toString();
    }
}
