// Backend stand-in: the portal pages under /portal/ (plain HTML): the account activation link (200 and the
// account is active for a token the server issued, 404 otherwise), terms, privacy, imprint, FAQ, payment
// terms, forgot password, change data, content pages and newsletters.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

final class Portal implements HttpHandler {
    private final Store store;

    Portal(Store store) {
        this.store = store;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String page = exchange.getRequestURI().getPath().substring("/portal/".length());
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String language = query.getOrDefault("language", "en");
        JsonObject texts = store.seed.getAsJsonObject("portal");
        synchronized (store) {
            switch (page) {
                case "activation":
                    if (store.activate(query.get("activationID"))) send(exchange, 200, "Account activated", "Your account is active. You can log in now.");
                    else send(exchange, 404, "Unknown activation link", "This activation link is not valid.");
                    return;
                case "terms":
                case "privacy":
                case "imprint":
                case "faq":
                    send(exchange, 200, title(page), localized(texts.getAsJsonObject(page), language));
                    return;
                case "payment-terms":
                case "payment-privacy":
                case "payment-faq":
                    send(exchange, 200, title(page) + " " + query.getOrDefault("provider", "").toUpperCase(),
                            localized(texts.getAsJsonObject("payment"), language));
                    return;
                case "forgot-password":
                    send(exchange, 200, "Forgot password", "Call us and we send a new password to the e-mail address of your account.");
                    return;
                case "change-data":
                    send(exchange, 200, "Change your data", "Your name and address can be changed in the app under user information.");
                    return;
                case "content":
                    JsonElement content = store.seed.getAsJsonObject("content").get(String.valueOf(query.get("id")));
                    if (content == null) send(exchange, 404, "Not found", "There is no such page.");
                    else send(exchange, 200, Store.string(content.getAsJsonObject(), "title"), Store.string(content.getAsJsonObject(), "body"));
                    return;
                case "newsletter":
                    newsletter(exchange, query.get("id"));
                    return;
                default:
                    send(exchange, 404, "Not found", "There is no such page.");
            }
        }
    }

    private void newsletter(HttpExchange exchange, String id) throws IOException {
        for (JsonObject newsletter : store.list("newsletters")) {
            if (newsletter.get("id").getAsString().equals(id)) {
                StringBuilder body = new StringBuilder(Xml.escape(Store.string(newsletter, "subtitle")));
                for (JsonElement element : newsletter.getAsJsonArray("elements")) {
                    JsonObject e = element.getAsJsonObject();
                    body.append("</p><h2>").append(Xml.escape(Store.string(e, "title"))).append("</h2><p>").append(Xml.escape(Store.string(e, "content")));
                }
                sendHtml(exchange, 200, Store.string(newsletter, "title"), body.toString());
                return;
            }
        }
        send(exchange, 404, "Not found", "There is no such newsletter.");
    }

    private static String title(String page) {
        switch (page) {
            case "terms": return "Terms of use";
            case "privacy": return "Privacy policy";
            case "imprint": return "Imprint";
            case "faq": return "FAQ";
            case "payment-terms": return "Payment terms";
            case "payment-privacy": return "Payment privacy policy";
            default: return "Payment FAQ";
        }
    }

    /** The text in the language, else in English. */
    private static String localized(JsonObject texts, String language) {
        JsonElement text = texts.get(language);
        return (text != null ? text : texts.get("en")).getAsString();
    }

    static Map<String, String> query(String raw) {
        Map<String, String> result = new HashMap<>();
        if (raw == null) return result;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                result.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return result;
    }

    private static void send(HttpExchange exchange, int status, String title, String text) throws IOException {
        sendHtml(exchange, status, title, Xml.escape(text));
    }

    private static void sendHtml(HttpExchange exchange, int status, String title, String body) throws IOException {
        byte[] bytes = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + Xml.escape(title) + "</title></head><body><h1>"
                + Xml.escape(title) + "</h1><p>" + body + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
