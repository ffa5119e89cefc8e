/*
 * Stand-in for the station's web service, which can't be had here: the station list, the live
 * stream and OAuth client-credentials tokens (ws/index.php/api/...), the station images under ws/
 * and the stations' audio streams, from the data file stubs/webservice/stations.json. One server
 * answers for every host the app names; stubs/hosts points those names at this machine.
 */
package stationservice;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StationWebService {
    private static final String API = "/ws/index.php/api/";

    private final JsonObject data;
    /**
     * Tokens are kept for the life of the service and are never dropped, although each token reply
     * announces a fixed expires_in of 3600 seconds.
     */
    private final Set<String> issuedTokens = ConcurrentHashMap.newKeySet();
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private final HttpServer http;
    private final HttpsServer https;
    private volatile String clientId;
    private volatile String clientSecret;
    private volatile String liveStreamUrl;

    /**
     * Serves {@code dataFile} over HTTP on {@code httpPort} and over HTTPS on {@code httpsPort},
     * with the key in the PKCS12 {@code keyStore}.
     */
    public StationWebService(Path dataFile, int httpPort, int httpsPort, Path keyStore, char[] password)
            throws IOException, java.security.GeneralSecurityException {
        data = JsonParser.parseString(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8))
                .getAsJsonObject();
        JsonObject client = data.getAsJsonObject("client");
        setClient(client.get("id").getAsString(), client.get("secret").getAsString());
        setLiveStream(data.getAsJsonObject("live_stream").get("video_url").getAsString());

        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore.toFile())) {
            keys.load(in, password);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), null, null);

        InetSocketAddress loopback = new InetSocketAddress("127.0.0.1", 0);
        http = HttpServer.create(new InetSocketAddress(loopback.getAddress(), httpPort), 0);
        https = HttpsServer.create(new InetSocketAddress(loopback.getAddress(), httpsPort), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(tls));
        for (HttpServer server : new HttpServer[] {http, https}) {
            server.createContext("/", this::handle);
            server.setExecutor(Executors.newCachedThreadPool());
            server.start();
        }
    }

    public void stop() {
        http.stop(0);
        https.stop(0);
    }

    /** Every request so far, as "METHOD scheme://host/path". */
    public List<String> requests() {
        return requests;
    }

    /** The one client that the token endpoint accepts. */
    public void setClient(String id, String secret) {
        clientId = id;
        clientSecret = secret;
    }

    public void setLiveStream(String videoUrl) {
        liveStreamUrl = videoUrl;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String host = String.valueOf(exchange.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
            String scheme = exchange.getHttpContext().getServer() == https ? "https" : "http";
            requests.add(exchange.getRequestMethod() + " " + scheme + "://" + host + path);

            if (path.equals(API + "oauth/access_token") && exchange.getRequestMethod().equals("POST")) {
                issueToken(exchange);
            } else if (path.equals(API + "stations") || path.equals(API + "livestream")) {
                if (!authorized(exchange)) {
                    sendJson(exchange, 401, "{\"error\":\"invalid_token\"}");
                } else if (path.endsWith("stations")) {
                    // The station list is sent exactly as it stands in the data file, with no
                    // paging or filtering.
                    sendJson(exchange, 200, data.get("stations").toString());
                } else {
                    JsonObject reply = new JsonObject();
                    reply.addProperty("video_url", liveStreamUrl);
                    sendJson(exchange, 200, reply.toString());
                }
            } else if (path.startsWith("/ws/")
                    && (stationNaming("image", path.substring(4)) || stationNaming("selection_image", path.substring(4)))) {
                send(exchange, 200, "image/png", image(path));
            } else if (stationNaming("url", scheme + "://" + host + path)) {
                send(exchange, 200, "audio/wav", tone(path.hashCode()));
            } else if (liveStreamUrl.equals(scheme + "://" + host + path)) {
                send(exchange, 200, "text/html", "<html><body><video autoplay></video></body></html>"
                        .getBytes(StandardCharsets.UTF_8));
            } else {
                sendJson(exchange, 404, "{\"error\":\"not_found\"}");
            }
        } finally {
            exchange.close();
        }
    }

    private boolean authorized(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        return header != null && header.startsWith("Bearer ")
                && issuedTokens.contains(header.substring("Bearer ".length()));
    }

    private void issueToken(HttpExchange exchange) throws IOException {
        Map<String, String> form = readForm(exchange);
        // Only the client_credentials grant is served, and any other grant type gets a 400. The
        // client is checked only against form fields, never against an HTTP Basic Authorization
        // header, which the OAuth 2.0 token endpoint also allows.
        if (!"client_credentials".equals(form.get("grant_type"))) {
            sendJson(exchange, 400, "{\"error\":\"unsupported_grant_type\"}");
        } else if (!clientId.equals(form.get("client_id")) || !clientSecret.equals(form.get("client_secret"))) {
            sendJson(exchange, 401, "{\"error\":\"invalid_client\"}");
        } else {
            String token = UUID.randomUUID().toString();
            issuedTokens.add(token);
            JsonObject reply = new JsonObject();
            reply.addProperty("access_token", token);
            reply.addProperty("token_type", "Bearer");
            reply.addProperty("expires_in", 3600);
            sendJson(exchange, 200, reply.toString());
        }
    }

    /** The fields of a multipart/form-data or application/x-www-form-urlencoded body. */
    private static Map<String, String> readForm(HttpExchange exchange) throws IOException {
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> form = new HashMap<>();
        int boundaryAt = type.indexOf("boundary=");
        if (type.startsWith("multipart/form-data") && boundaryAt >= 0) {
            String boundary = "--" + type.substring(boundaryAt + "boundary=".length()).replace("\"", "");
            for (String part : body.split(Pattern.quote(boundary))) {
                int headerEnd = part.indexOf("\r\n\r\n");
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(part);
                if (headerEnd >= 0 && name.find() && name.start() < headerEnd) {
                    String value = part.substring(headerEnd + 4);
                    form.put(name.group(1), value.endsWith("\r\n") ? value.substring(0, value.length() - 2) : value);
                }
            }
        } else {
            for (String pair : body.split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv.length == 2) {
                    form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
                }
            }
        }
        return form;
    }

    private boolean stationNaming(String field, String value) {
        for (JsonElement station : data.getAsJsonArray("stations")) {
            JsonElement named = station.getAsJsonObject().get(field);
            if (named != null && named.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }

    /** A plain placeholder: one solid circle, its colour taken from the image's path. */
    private static byte[] image(String path) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.6f, 0.8f));
        g.fillOval(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    /** Two seconds of a sine tone as 16-bit mono PCM WAV at 8 kHz; the pitch follows the seed. */
    private static byte[] tone(int seed) {
        int rate = 8000;
        int samples = rate * 2;
        double hz = 220 + (seed & 0xff) * 2;
        ByteBuffer wav = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples * 2)
                .put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples * 2);
        for (int i = 0; i < samples; i++) {
            wav.putShort((short) (Math.sin(2 * Math.PI * hz * i / rate) * 8000));
        }
        return wav.array();
    }

    private static void sendJson(HttpExchange exchange, int code, String json) throws IOException {
        send(exchange, code, "application/json", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        exchange.getResponseBody().write(body);
    }

    /** Runs the service on ports 80 and 443: [data file] [PKCS12 key store] [its password]. */
    public static void main(String[] args) throws Exception {
        Path dataFile = Paths.get(args.length > 0 ? args[0] : "stubs/webservice/stations.json");
        Path keyStore = Paths.get(args.length > 1 ? args[1] : "target/stub-keystore.p12");
        char[] password = (args.length > 2 ? args[2] : "changeit").toCharArray();
        new StationWebService(dataFile, 80, 443, keyStore, password);
        System.out.println("Station web service stand-in on 127.0.0.1:80 and :443");
    }
}
