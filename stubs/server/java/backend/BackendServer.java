// Backend stand-in: the retail backend the app talks to, as one JDK HTTP server on the loopback,
// http://localhost:18080, with in-memory state seeded from backend-seed.json. It serves the checkver GET
// (the UpdateResult naming every service endpoint on itself), the SOAP services at /ws/<ServicesConstant id>,
// the portal pages at /portal/, the image servlet /image (solid PNGs), /upload and /log, its outbox and
// visit log at /backend/, mounts backend.SelfScanService at /selfscan and the template archives at /template/.
// Run it alone: mvn -B -q test-compile && java -cp target/test-classes:$HOME/.m2/repository/com/google/code/gson/gson/2.8.9/gson-2.8.9.jar backend.BackendServer
package backend;

import com.google.gson.JsonObject;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public final class BackendServer {
    public static final int PORT = 18080;
    static final String BASE = "http://localhost:" + PORT;

    /** Every ServicesConstant id the client's remote managers use; each gets the endpoint BASE/ws/<id>. */
    static final String[] SERVICE_IDS = {
            "CAMPAIGN_SERVICE", "COMMON_SERVICE", "DESIRED_COUPON_MANAGER", "EXTERNAL_LOYALTY_SERVICE", "FRIEND_SERVICE",
            "LOYALTY_SERVICE", "MOBILE_DEVICE_REGISTRATION_SERVICE", "MOBILE_PAYMENT_SERVICE", "MOBILE_RECEIPT_SERVICE",
            "MOBILE_SHOPPING_SERVICE", "OFFER_FINDER_SERVICE", "PROVISIONING_SERVICE", "RECIPE_SERVICE", "REGISTRATION_SERVICE",
            "RETAILER_SERVICE", "SELF_SCANNING_SERVICE", "SHOPPING_LIST_SERVICE", "STAMP_CARD_SERVICE", "USER_SERVICE"};

    private static BackendServer running;

    /** Null in a handle onto a server that another class loader of this JVM started (see ensureStarted). */
    final Store store;
    final Map<String, SoapService> services = new LinkedHashMap<>();
    private final HttpServer server;
    private final ExecutorService executor;

    private BackendServer(Store store) throws IOException {
        this.store = store;
        for (SoapService s : new SoapService[]{
                new RegistrationOpenService(store), new RegistrationService(store), new UserService(store),
                new ProvisioningService(store), new FriendService(store), new OfferFinderService(store),
                new RetailerService(store), new LoyaltyService(store), new CampaignService(store),
                new CommonService(store), new ReceiptService(store), new PaymentService(store),
                new ShoppingService(store), new StampCardService(store), new SelfScanningService(store),
                new ExternalLoyaltyService(store), new DesiredCouponService(store),
                new RecipeService(store), new ShoppingListService(store)}) {
            services.put(s.id, s);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
        server.createContext("/checkver", this::checkver);
        server.createContext("/ws/", new Soap(store, services));
        server.createContext("/portal/", new Portal(store));
        server.createContext("/image", BackendServer::image);
        server.createContext("/upload", this::upload);
        server.createContext("/log", this::log);
        server.createContext("/backend/", this::inspect);
        server.createContext("/selfscan", new SelfScanService());
        server.createContext("/template/", new Templates(store));
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.start();
    }

    private BackendServer() {
        store = null;
        server = null;
        executor = null;
    }

    /**
     * Starts the server once per JVM on port 18080 (the port the app's checkver_url strings name). A class
     * loader of its own (a Robolectric sandbox next to plain JUnit tests) finds the port served by the stand-in
     * another loader started and gets a handle onto that server.
     */
    public static synchronized BackendServer ensureStarted() {
        if (running == null || (running.server == null && !answers())) {
            try {
                running = new BackendServer(Store.load());
            } catch (BindException e) {
                if (!answers()) throw new IllegalStateException("port " + PORT + " is taken by something else", e);
                running = new BackendServer();
            } catch (IOException e) {
                throw new IllegalStateException("cannot listen on " + BASE, e);
            }
        }
        return running;
    }

    public void stop() {
        synchronized (BackendServer.class) {
            if (server != null) {
                server.stop(0);
                executor.shutdownNow();
            } else {
                request("POST", "/backend/stop");
            }
            if (running == this) running = null;
        }
    }

    public static void main(String[] args) {
        BackendServer s = ensureStarted();
        System.out.println("[backend] listening on " + BASE + " - checkver " + BASE + "/checkver, SOAP " + BASE + "/ws/<service id>, portal " + BASE + "/portal/");
        for (SoapService service : s.services.values()) System.out.println("[backend]   " + service.id + ": " + service.names());
    }

    /** The mails the server sent to that address (activation links), oldest first. */
    public List<String> mailsTo(String address) {
        if (store == null) return lines(request("GET", "/backend/mails?to=" + URLEncoder.encode(address, StandardCharsets.UTF_8)));
        synchronized (store) {
            return new ArrayList<>(store.mails.getOrDefault(address.toLowerCase(), new ArrayList<>()));
        }
    }

    /** The visits and notices recorded so far (offers, flyers, coupons, stamp cards, tokens ...). */
    public List<String> visits() {
        if (store == null) return lines(request("GET", "/backend/visits"));
        synchronized (store) {
            return new ArrayList<>(store.visits);
        }
    }

    /** /backend/: the outbox, the visit log and stop, for handles held in other class loaders. */
    private void inspect(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.equals("/backend/stop") && "POST".equals(exchange.getRequestMethod())) {
            send(exchange, 200, new byte[0]);
            new Thread(this::stop).start();
            return;
        }
        List<String> lines = path.equals("/backend/mails") ? mailsTo(String.valueOf(Portal.query(exchange.getRequestURI().getRawQuery()).get("to")))
                : path.equals("/backend/visits") ? visits() : null;
        if (lines == null) {
            send(exchange, 404, new byte[0]);
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        send(exchange, 200, String.join("\n", lines).getBytes(StandardCharsets.UTF_8));
    }

    private static boolean answers() {
        return request("GET", "/checkver?v=0") != null;
    }

    /** The body of a request to the running server, or null when none answers with 200. */
    private static String request(String method, String path) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(BASE + path).openConnection();
            connection.setRequestMethod(method);
            connection.setConnectTimeout(2000);
            connection.setReadTimeout(5000);
            if (connection.getResponseCode() != 200) return null;
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            return null;
        }
    }

    private static List<String> lines(String text) {
        List<String> result = new ArrayList<>();
        if (text != null && !text.isEmpty()) result.addAll(Arrays.asList(text.split("\n")));
        return result;
    }

    // ---- checkver: GET ?aid=&v=&p=&pv=&b= -> UpdateResult

    private void checkver(HttpExchange exchange) throws IOException {
        String version = Portal.query(exchange.getRequestURI().getRawQuery()).get("v");
        JsonObject app = store.seed.getAsJsonObject("app");
        String current = app.get("currentVersion").getAsString();
        String level = version == null || compare(version, app.get("minimumVersion").getAsString()) < 0 ? "CRITICAL"
                : compare(version, current) < 0 ? "OPTIONAL" : "NONE";
        Xml servlets = new Xml("systemServlets")
                .add(servlet("IMAGE_DOWNLOADER_SERVICE", BASE + "/image"))
                .add(servlet("IMAGE_UPLOADER", BASE + "/upload"))
                .add(servlet("DATA_LOGGER", BASE + "/log"));
        Xml webServices = new Xml("mobileApplicationWebServices");
        for (String id : SERVICE_IDS) {
            webServices.add(new Xml("mobileApplicationWebService").attr("id", id).attr("version", "1").add("wsEndpoint", BASE + "/ws/" + id));
        }
        Xml result = new Xml("updateResult")
                .add("updateLevel", level)
                .add("portalURLPrefix", BASE + "/portal/")
                .add(servlets)
                .add(webServices)
                .add("currentVersion", current);
        byte[] bytes = result.write().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        send(exchange, 200, bytes);
    }

    private static Xml servlet(String id, String url) {
        return new Xml("systemServlet").attr("id", id).attr("url", url).add("url", url);
    }

    /** Compares dotted version numbers (1.8 < 1.10). */
    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? number(x[i]) : 0, i < y.length ? number(y[i]) : 0);
            if (d != 0) return d;
        }
        return 0;
    }

    private static int number(String part) {
        try {
            return Integer.parseInt(part.replaceAll("\\D.*", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---- image servlet: GET ?pid=&pool=&width=&height=&quality= -> a PNG of that size, its colour from pid

    private static void image(HttpExchange exchange) throws IOException {
        Map<String, String> q = Portal.query(exchange.getRequestURI().getRawQuery());
        String pid = q.getOrDefault("pid", "0");
        int width = size(q.get("width"));
        int height = size(q.get("height"));
        BufferedImage png = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((Math.floorMod(pid.hashCode() * 47, 360)) / 360f, 0.45f, 0.85f);
        for (int y = 0; y < height; y++) for (int x = 0; x < width; x++) png.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(png, "png", out);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        send(exchange, 200, out.toByteArray());
    }

    /** The asked side in pixels: 1 to 2048, 64 when absent or no number. */
    private static int size(String value) {
        try {
            return Math.max(1, Math.min(2048, Integer.parseInt(value)));
        } catch (NumberFormatException e) {
            return 64;
        }
    }

    // ---- image uploader and data logger: keep what is posted

    private void upload(HttpExchange exchange) throws IOException {
        byte[] body = exchange.getRequestBody().readAllBytes();
        int id;
        synchronized (store) {
            id = store.nextId();
            store.log.add("upload " + id + ": " + body.length + " bytes");
        }
        send(exchange, 200, String.valueOf(id).getBytes(StandardCharsets.UTF_8));
    }

    private void log(HttpExchange exchange) throws IOException {
        byte[] body = exchange.getRequestBody().readAllBytes();
        synchronized (store) {
            store.log.add(new String(body, StandardCharsets.UTF_8));
        }
        send(exchange, 200, new byte[0]);
    }

    private static void send(HttpExchange exchange, int status, byte[] bytes) throws IOException {
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
