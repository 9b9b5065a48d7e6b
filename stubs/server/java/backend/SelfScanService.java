/*
 * Stand-in for the self-scanning POS service that com.mimetec.selfscansdk talks to (part of the backend stand-in,
 * not the real service). Mounted at /selfscan; the SDK posts JSON to
 * /selfscan/com.mimetec.selfscanning.api.service.<X>Service/<operation>. Products and gift certificates come from
 * stubs/server/data/selfscan-seed.json. A session (header "_pos_session_") keeps one transaction, the cart: line items,
 * quantities, totals. A customer's transaction stays open when the session is left without ending it, so the next
 * session recovers it; ending a session suspends the cart under a suspend number. Errors are an HTTP status with the
 * message as a plain-text body, which is what the SDK reads.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelfScanService implements HttpHandler {
    static final String SESSION_HEADER = "_pos_session_";
    static final String SERVICE_PREFIX = "com.mimetec.selfscanning.api.service.";
    static final String STATUS_OK = "GKR-000000";
    /** The code the app checks for "this item needs a quantity input". */
    static final String STATUS_QUANTITY_INPUT = "GKR-200500";
    static final String WEIGHT_INPUT = "5";

    private final String currency;
    private final Map<String, JsonObject> products = new HashMap<>();
    private final Map<String, BigDecimal> giftCertificates = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    /** Transactions left open, by customer and business unit. */
    private final Map<String, Transaction> openTransactions = new HashMap<>();
    private int sessionCounter, transactionCounter, suspendCounter = 100000;

    public SelfScanService() {
        InputStream in = SelfScanService.class.getResourceAsStream("/selfscan-seed.json");
        if (in == null) throw new IllegalStateException("selfscan-seed.json is not on the class path");
        JsonObject seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        currency = seed.get("currency").getAsString();
        for (JsonElement p : seed.getAsJsonArray("products")) {
            products.put(p.getAsJsonObject().get("ean").getAsString(), p.getAsJsonObject());
        }
        for (JsonElement g : seed.getAsJsonArray("giftCertificates")) {
            giftCertificates.put(g.getAsJsonObject().get("configId").getAsString(), g.getAsJsonObject().get("amount").getAsBigDecimal());
        }
    }

    static class Session {
        String id, customerKey;
        Transaction transaction;
    }

    static class Transaction {
        String id, businessUnitGroupId, customerNumber, locale, begin;
        int number, nextSequence = 1;
        final List<Line> lines = new ArrayList<>();
    }

    static class Line {
        int sequence;
        String barcode, itemId, name, uomCode, itemType;
        BigDecimal unitPrice, quantity, units;

        BigDecimal amount() {
            return unitPrice.multiply(units != null ? units : quantity).setScale(2, RoundingMode.HALF_UP);
        }
    }

    static class ServiceError extends Exception {
        final int status;

        ServiceError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    @Override
    public synchronized void handle(HttpExchange exchange) throws IOException {
        Session session = sessions.get(exchange.getRequestHeaders().getFirst(SESSION_HEADER));
        int status = 200;
        String reply;
        try {
            String path = exchange.getRequestURI().getPath();
            String[] parts = path.split("/");
            if (!"POST".equals(exchange.getRequestMethod()) || parts.length < 2 || !parts[parts.length - 2].startsWith(SERVICE_PREFIX)) {
                throw new ServiceError(404, "No self-scan operation at " + path);
            }
            String operation = parts[parts.length - 2].substring(SERVICE_PREFIX.length()) + "/" + parts[parts.length - 1];
            byte[] bytes = exchange.getRequestBody().readAllBytes();
            JsonObject body = bytes.length == 0 ? new JsonObject() : JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8)).getAsJsonObject();
            if ("SessionService/startSelfScanningSession".equals(operation)) {
                session = startSession(body);
                reply = ok(new JsonObject(), "openTransactionFlag", !session.transaction.lines.isEmpty()).toString();
            } else {
                if (session == null) throw new ServiceError(401, "There is no self-scanning session.");
                reply = serve(session, operation, body).toString();
            }
        } catch (ServiceError e) {
            status = e.status;
            reply = e.getMessage();
        } catch (RuntimeException e) {
            status = 400;
            reply = "Bad request: " + e;
        }
        if (session != null && sessions.containsKey(session.id)) {
            exchange.getResponseHeaders().set(SESSION_HEADER, session.id);
        }
        exchange.getResponseHeaders().set("Content-Type", (status == 200 ? "application/json" : "text/plain") + "; charset=UTF-8");
        byte[] out = reply.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private JsonObject serve(Session session, String operation, JsonObject body) throws ServiceError {
        Transaction tx = session.transaction;
        switch (operation) {
            case "SessionService/endSelfScanningSession":
                return endSession(session, body);
            case "CommonService/processBarcode":
                return addItem(tx, string(body, "value"), null, true);
            case "CommonService/analyzeBarcode": {
                JsonObject product = product(string(body, "value"));
                JsonObject action = new JsonObject();
                action.addProperty("processName", "registerLineItem");
                action.addProperty("reactionName", WEIGHT_INPUT.equals(product.get("quantityInputMethod").getAsString()) ? "quantityInput" : "none");
                action.addProperty("configId", product.get("ean").getAsString());
                JsonArray actions = new JsonArray();
                actions.add(action);
                JsonObject result = ok(new JsonObject(), null, null);
                result.add("actions", actions);
                return result;
            }
            case "LineItemService/registerLineItem":
                return addItem(tx, string(body, "barcode"), body.getAsJsonObject("quantityInput"), false);
            case "LineItemService/setQuantity": {
                Line line = line(tx, body);
                JsonObject input = body.getAsJsonObject("quantityInput");
                BigDecimal amount = decimal(input, line.units != null ? "weight" : "pieces");
                if (amount == null || amount.signum() <= 0) {
                    return quantityInputNeeded(tx, products.get(line.itemId), line.barcode);
                }
                if (line.units != null) line.units = amount; else line.quantity = amount;
                return result(tx, Collections.singletonList(line), null);
            }
            case "LineItemService/voidLineItem": {
                Line line = line(tx, body);
                tx.lines.remove(line);
                return result(tx, null, line);
            }
            case "TransactionService/getTransaction":
            case "TransactionService/recoverTransaction":
                return result(tx, null, null);
            case "TransactionService/createTransaction":
                if (!tx.lines.isEmpty()) throw new ServiceError(409, "Transaction " + tx.id + " is still open.");
                // falls through: a new, empty transaction takes the open one's place
            case "TransactionService/cancelTransaction":
                session.transaction = newTransaction(tx.businessUnitGroupId, tx.customerNumber, tx.locale);
                openTransactions.put(session.customerKey, session.transaction);
                return operation.endsWith("/createTransaction") ? result(session.transaction, null, null) : ok(new JsonObject(), null, null);
            case "TransactionService/failoverTransaction":
                return failover(tx, body);
            case "StoreValueServerService/sellGiftCertificate": {
                String configId = string(body, "configId");
                BigDecimal value = giftCertificates.get(configId);
                if (value == null) throw new ServiceError(404, "Unknown gift certificate: " + configId);
                BigDecimal count = decimal(body, "giftCertificateQuantity");
                Line line = newLine(tx, configId, configId, body.has("giftCertificateDescription") && !body.get("giftCertificateDescription").isJsonNull()
                        ? body.get("giftCertificateDescription").getAsString() : "Gift certificate " + configId, "PCE", value);
                line.itemType = "GIFT_CERTIFICATE";
                line.quantity = count != null && count.signum() > 0 ? count : BigDecimal.ONE;
                return result(tx, Collections.singletonList(line), null);
            }
            default:
                throw new ServiceError(404, "Unknown self-scan operation: " + operation);
        }
    }

    private Session startSession(JsonObject body) {
        Session session = new Session();
        session.id = "pos-" + (++sessionCounter) + "-" + Long.toHexString(System.nanoTime());
        String businessUnit = string(body, "businessUnitId");
        String customer = string(body, "customerNumber");
        session.customerKey = customer + "@" + businessUnit;
        session.transaction = openTransactions.get(session.customerKey);
        if (session.transaction == null) {
            session.transaction = newTransaction(businessUnit, customer, string(body, "customerLocale"));
            openTransactions.put(session.customerKey, session.transaction);
        }
        sessions.put(session.id, session);
        return session;
    }

    private JsonObject endSession(Session session, JsonObject body) {
        sessions.remove(session.id);
        openTransactions.remove(session.customerKey);
        boolean cancel = body.has("cancelTransactionFlag") && !body.get("cancelTransactionFlag").isJsonNull()
                && body.get("cancelTransactionFlag").getAsBoolean();
        JsonObject reply = ok(new JsonObject(), "transactionCanceledFlag", cancel);
        if (!cancel && !session.transaction.lines.isEmpty()) {
            reply.addProperty("suspendNumber", String.valueOf(++suspendCounter));
        }
        return reply;
    }

    /** Registers a seed product; without a usable quantity the caller is asked for one (NOK, quantity input). */
    private JsonObject addItem(Transaction tx, String barcode, JsonObject quantityInput, boolean scan) throws ServiceError {
        JsonObject product = product(barcode);
        boolean weighed = WEIGHT_INPUT.equals(product.get("quantityInputMethod").getAsString());
        BigDecimal amount = scan && !weighed ? BigDecimal.ONE : decimal(quantityInput, weighed ? "weight" : "pieces");
        if (amount == null || amount.signum() <= 0) {
            return quantityInputNeeded(tx, product, barcode);
        }
        Line line = newLine(tx, barcode, product.get("ean").getAsString(), product.get("name").getAsString(),
                product.get("uomCode").getAsString(), product.get("price").getAsBigDecimal());
        line.itemType = "ITEM";
        line.quantity = weighed ? BigDecimal.ONE : amount;
        line.units = weighed ? amount : null;
        JsonObject result = result(tx, Collections.singletonList(line), null);
        result.add("registrationDetails", registrationDetails(product, barcode, false));
        return result;
    }

    private JsonObject quantityInputNeeded(Transaction tx, JsonObject product, String barcode) {
        JsonObject result = result(tx, null, null);
        result.addProperty("operationStatus", "NOK");
        result.addProperty("statusCode", STATUS_QUANTITY_INPUT);
        result.add("registrationDetails", registrationDetails(product, barcode, true));
        return result;
    }

    /**
     * Rebuilds the cart from a transaction log: the SDK's transaction JSON, its line items by barcode and quantity.
     * A log naming an item the shop does not know leaves the cart as it was.
     */
    private JsonObject failover(Transaction tx, JsonObject body) throws ServiceError {
        JsonObject log = JsonParser.parseString(string(body, "transactionLog")).getAsJsonObject();
        for (JsonElement item : log.getAsJsonArray("retailTransactionLineItems")) {
            product(string(item.getAsJsonObject().getAsJsonObject("saleReturnLineItem"), "registrationNumber"));
        }
        tx.lines.clear();
        tx.nextSequence = 1;
        List<Line> lines = new ArrayList<>();
        for (JsonElement item : log.getAsJsonArray("retailTransactionLineItems")) {
            JsonObject sale = item.getAsJsonObject().getAsJsonObject("saleReturnLineItem");
            String barcode = string(sale, "registrationNumber");
            JsonObject product = product(barcode);
            Line line = newLine(tx, barcode, product.get("ean").getAsString(), product.get("name").getAsString(),
                    product.get("uomCode").getAsString(), product.get("price").getAsBigDecimal());
            line.itemType = "ITEM";
            line.quantity = decimal(sale, "quantity") != null ? decimal(sale, "quantity") : BigDecimal.ONE;
            line.units = decimal(sale, "units");
            lines.add(line);
        }
        return result(tx, lines, null);
    }

    private Transaction newTransaction(String businessUnit, String customer, String locale) {
        Transaction tx = new Transaction();
        tx.number = ++transactionCounter;
        tx.id = "TX" + tx.number;
        tx.businessUnitGroupId = businessUnit;
        tx.customerNumber = customer;
        tx.locale = locale;
        tx.begin = Instant.now().toString();
        return tx;
    }

    private Line newLine(Transaction tx, String barcode, String itemId, String name, String uomCode, BigDecimal price) {
        Line line = new Line();
        line.sequence = tx.nextSequence++;
        line.barcode = barcode;
        line.itemId = itemId;
        line.name = name;
        line.uomCode = uomCode;
        line.unitPrice = price;
        tx.lines.add(line);
        return line;
    }

    private JsonObject product(String barcode) throws ServiceError {
        JsonObject product = barcode == null ? null : products.get(barcode);
        if (product == null) throw new ServiceError(404, "Item not found: " + barcode);
        return product;
    }

    private Line line(Transaction tx, JsonObject body) throws ServiceError {
        JsonObject key = body.getAsJsonObject("lineItemKey");
        BigDecimal sequence = decimal(key, "retailTransactionLineItemSequenceNumber");
        if (tx.id.equals(string(key, "transactionID")) && sequence != null) {
            for (Line line : tx.lines) {
                if (line.sequence == sequence.intValue()) return line;
            }
        }
        throw new ServiceError(404, "Line item not found in the current transaction");
    }

    // --- replies, named as the SDK's model classes name their fields

    private static JsonObject ok(JsonObject reply, String flag, Boolean value) {
        reply.addProperty("operationStatus", "OK");
        reply.addProperty("statusCode", STATUS_OK);
        if (flag != null) reply.addProperty(flag, value);
        return reply;
    }

    /** A TransactionOperationResultSSC: the whole transaction, plus the lines this call added or changed and the one it voided. */
    private JsonObject result(Transaction tx, List<Line> changed, Line voided) {
        JsonObject result = ok(new JsonObject(), null, null);
        result.add("transaction", transaction(tx));
        JsonArray added = new JsonArray();
        if (changed != null) for (Line line : changed) added.add(lineItem(tx, line));
        result.add("addedOrdModifiedLineItems", added);
        JsonArray deleted = new JsonArray();
        if (voided != null) deleted.add(voided.sequence);
        result.add("deletedLineItems", deleted);
        return result;
    }

    private JsonObject transaction(Transaction tx) {
        JsonObject json = new JsonObject();
        json.addProperty("businessUnitGroupID", tx.businessUnitGroupId);
        json.addProperty("transactionID", tx.id);
        json.addProperty("sequenceNumber", tx.number);
        json.addProperty("beginDateTimestamp", tx.begin);
        JsonArray items = new JsonArray();
        BigDecimal total = BigDecimal.ZERO.setScale(2);
        for (Line line : tx.lines) {
            items.add(lineItem(tx, line));
            total = total.add(line.amount());
        }
        json.add("retailTransactionLineItems", items);
        JsonArray customers = new JsonArray();
        JsonObject customer = new JsonObject();
        customer.addProperty("customerID", tx.customerNumber);
        customers.add(customer);
        json.add("retailTransactionCustomer", customers);
        json.addProperty("subtotal", total);
        json.addProperty("subtotalDiscount", BigDecimal.ZERO);
        json.addProperty("total", total);
        json.addProperty("discountTotal", BigDecimal.ZERO);
        json.addProperty("ISOCurrencyCode", currency);
        json.addProperty("customerLocale", tx.locale);
        return json;
    }

    private JsonObject lineItem(Transaction tx, Line line) {
        JsonObject key = new JsonObject();
        key.addProperty("businessUnitGroupID", tx.businessUnitGroupId);
        key.addProperty("transactionID", tx.id);
        key.addProperty("retailTransactionLineItemSequenceNumber", line.sequence);
        JsonObject sale = new JsonObject();
        sale.addProperty("retailTransactionLineItemSequenceNumber", line.sequence);
        sale.addProperty("POSItemID", line.itemId);
        sale.addProperty("itemID", line.itemId);
        sale.addProperty("itemType", line.itemType);
        sale.addProperty("unitOfMeasureCode", line.uomCode);
        sale.addProperty("regularUnitPrice", line.unitPrice);
        sale.addProperty("actualUnitPrice", line.unitPrice);
        sale.addProperty("quantity", line.quantity);
        if (line.units != null) sale.addProperty("units", line.units);
        sale.addProperty("extendedAmount", line.amount());
        sale.addProperty("extendedDiscountAmount", BigDecimal.ZERO);
        sale.addProperty("grandExtendedAmount", line.amount());
        sale.addProperty("receiptText", line.name);
        sale.addProperty("registrationNumber", line.barcode);
        sale.addProperty("prohibitReturnFlag", false);
        JsonObject item = new JsonObject();
        item.add("key", key);
        item.addProperty("retailTransactionLineItemTypeCode", "SR");
        item.addProperty("voidFlag", false);
        item.add("saleReturnLineItem", sale);
        return item;
    }

    private static JsonObject registrationDetails(JsonObject product, String barcode, boolean forceQuantityInput) {
        JsonObject details = new JsonObject();
        details.addProperty("mainPOSItemId", product.get("ean").getAsString());
        details.addProperty("itemName", product.get("name").getAsString());
        details.addProperty("usedBarcode", barcode);
        details.addProperty("price", product.get("price").getAsBigDecimal());
        details.addProperty("forceQuantityInput", forceQuantityInput);
        details.addProperty("quantityInputMethod", product.get("quantityInputMethod").getAsString());
        details.addProperty("uomCode", product.get("uomCode").getAsString());
        return details;
    }

    private static String string(JsonObject json, String name) {
        return json == null || !json.has(name) || json.get(name).isJsonNull() ? null : json.get(name).getAsString();
    }

    private static BigDecimal decimal(JsonObject json, String name) {
        return json == null || !json.has(name) || json.get(name).isJsonNull() ? null : json.get(name).getAsBigDecimal();
    }
}
