// Backend stand-in: the template archives that a template QR code points to, GET /template/<file>.zip, built in
// memory from the seed's "templates": a Settings.json (the seed entry's "settings", in the form the app's
// TemplateDownloadDialog reads) and, for each "...Image" setting, a solid PNG under that file name. An unknown
// file is 404. Each request is recorded among the visits.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

final class Templates implements HttpHandler {
    private final Store store;

    Templates(Store store) {
        this.store = store;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String file = exchange.getRequestURI().getPath().substring("/template/".length());
        JsonObject settings = null;
        synchronized (store) {
            for (JsonObject template : store.list("templates")) {
                if ((template.get("_file").getAsString() + ".zip").equals(file)) settings = template.getAsJsonObject("settings");
            }
            store.visits.add("template " + file + (settings == null ? " unknown" : " downloaded"));
        }
        byte[] body = settings == null ? "No such template".getBytes(StandardCharsets.UTF_8) : zip(settings);
        exchange.sendResponseHeaders(settings == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] zip(JsonObject settings) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("Settings.json"));
            zip.write(settings.toString().getBytes(StandardCharsets.UTF_8));
            for (Map.Entry<String, JsonElement> setting : settings.entrySet()) {
                if (!setting.getKey().endsWith("Image")) continue;
                zip.putNextEntry(new ZipEntry(setting.getValue().getAsString()));
                zip.write(png(Color.decode(settings.get("PrimaryPanelColor").getAsString()).getRGB()));
            }
        }
        return bytes.toByteArray();
    }

    private static byte[] png(int rgb) throws IOException {
        BufferedImage image = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 32; y++) for (int x = 0; x < 32; x++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
