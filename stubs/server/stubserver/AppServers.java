/*
 * Stand-in for all of the app's servers, for tests and for running the app where they cannot be
 * reached: content (categories, content lists, details, groups, sliders), portal images, watch and
 * subscription history, number detection, subscription billing, the Wi-Fi PIN and the SMS gateway.
 * Content comes from stubs/content.json or the data handed to start.
 * Number detection (sign-in) and billing are plain stand-ins: detection answers the number given to
 * start, and billing answers every number as unsubscribed unless subscribe() was called for it.
 * The SMS gateway sends nothing: it records each message and prints it to System.out.
 * start() points the JVM's proxy properties at this server; https arrives through CONNECT and is
 * served with a certificate for content-api.example and api.example that a trust store written
 * here trusts.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Protocol;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

public class AppServers {
    private static final String TRUST_PASSWORD = "changeit";
    private static HeldCertificate certificate;
    private static File trustStore;

    private final MockWebServer server = new MockWebServer();
    private final String detectedMsisdn;
    private final JsonObject data;
    private final Map<String, JsonObject> contents = new LinkedHashMap<>();
    private final Set<String> subscribed = new HashSet<>();
    private final Map<String, JsonArray> watched = new HashMap<>();
    private final Map<String, JsonArray> subscriptionEvents = new HashMap<>();
    private final List<String> requests = new ArrayList<>();
    private final List<String> sentSms = new ArrayList<>();
    private Headers lastHeaders;
    private final Random random = new Random();

    private AppServers(String detectedMsisdn, Reader data) {
        this.detectedMsisdn = detectedMsisdn == null ? "na" : detectedMsisdn;
        this.data = JsonParser.parseReader(data).getAsJsonObject();
        for (JsonElement content : this.data.getAsJsonArray("contents")) {
            contents.put(text(content, "content_id"), content.getAsJsonObject());
        }
    }

    /** Starts with stubs/content.json (relative to the working directory). */
    public static AppServers start(String detectedMsisdn) throws IOException, GeneralSecurityException {
        try (Reader data = Files.newBufferedReader(Paths.get("stubs", "content.json"))) {
            return start(detectedMsisdn, data);
        }
    }

    /** Starts the server and sets the proxy and trust store properties; call from a test or @Before. */
    public static AppServers start(String detectedMsisdn, Reader data) throws IOException, GeneralSecurityException {
        AppServers servers = new AppServers(detectedMsisdn, data);
        HandshakeCertificates tls = new HandshakeCertificates.Builder().heldCertificate(certificate()).build();
        servers.server.useHttps(tls.sslSocketFactory(), true);
        servers.server.setProtocols(Collections.singletonList(Protocol.HTTP_1_1));
        servers.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return servers.dispatch(request);
            }

            /** Every connection may become a TLS tunnel after a CONNECT; MockWebServer asks here. */
            @Override
            public MockResponse peek() {
                return new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END);
            }
        });
        servers.server.start(InetAddress.getByName("127.0.0.1"), 0);
        for (String scheme : new String[] {"http", "https"}) {
            System.setProperty(scheme + ".proxyHost", "127.0.0.1");
            System.setProperty(scheme + ".proxyPort", String.valueOf(servers.server.getPort()));
        }
        System.setProperty("javax.net.ssl.trustStore", trustStore.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", TRUST_PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        deliverRetrofitCallbacksOnMainThread();
        return servers;
    }

    /**
     * On Android, Retrofit hands its answers to the main thread; it tells Android by the VM name,
     * "Dalvik", which the host JVM under Robolectric lacks. Retrofit reads it once, when its
     * platform class loads: show it that name then, and OkHttp, loaded before, keeps the host's.
     */
    private static void deliverRetrofitCallbacksOnMainThread() {
        String vmName = System.getProperty("java.vm.name");
        try {
            Class.forName("okhttp3.internal.platform.Platform");
            System.setProperty("java.vm.name", "Dalvik");
            Class.forName("retrofit2.Platform");
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vmName);
        }
    }

    private static synchronized HeldCertificate certificate() throws IOException, GeneralSecurityException {
        if (certificate == null) {
            certificate = new HeldCertificate.Builder().addSubjectAlternativeName("content-api.example")
                    .addSubjectAlternativeName("api.example").build();
            KeyStore store = KeyStore.getInstance("PKCS12");
            store.load(null, null);
            store.setCertificateEntry("content-api", certificate.certificate());
            trustStore = File.createTempFile("app-servers", ".p12");
            trustStore.deleteOnExit();
            try (OutputStream out = new FileOutputStream(trustStore)) {
                store.store(out, TRUST_PASSWORD.toCharArray());
            }
        }
        return certificate;
    }

    /** Billing: makes the number subscribed until the app unsubscribes it. */
    public synchronized void subscribe(String msisdn) {
        if (subscribed.add(msisdn)) {
            event(msisdn, "Subscribed", "1", "watchmore");
        }
    }

    /** URLs of the requests received so far (CONNECT excluded), e.g. http://api.example/api/...?.. */
    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    /** Headers of the last request received. */
    public synchronized Headers lastHeaders() {
        return lastHeaders;
    }

    /** Messages the SMS gateway would have sent, as "msisdn: text". */
    public synchronized List<String> sentSms() {
        return new ArrayList<>(sentSms);
    }

    public void shutdown() throws IOException {
        server.shutdown();
        for (String scheme : new String[] {"http", "https"}) {
            System.clearProperty(scheme + ".proxyHost");
            System.clearProperty(scheme + ".proxyPort");
        }
    }

    private synchronized MockResponse dispatch(RecordedRequest request) {
        if (request.getMethod().equals("CONNECT")) {
            return new MockResponse();
        }
        // A proxied plain request names the whole URL; inside the tunnel only the path is sent.
        String target = request.getRequestLine().split(" ")[1];
        boolean plain = !target.startsWith("/");
        HttpUrl url = HttpUrl.get(plain ? target : "https://" + request.getHeader("Host") + target);
        requests.add(url.toString());
        lastHeaders = request.getHeaders();
        MockResponse response = answer(url);
        // After a plain request the connection is taken as a tunnel, so it must not be reused.
        return plain ? response.setHeader("Connection", "close") : response;
    }

    private MockResponse answer(HttpUrl url) {
        String msisdn = url.queryParameter("msisdn");
        String keyword = url.queryParameter("keyword");
        List<JsonObject> items = new ArrayList<>();
        switch (url.encodedPath()) {
            case "/api/Portal/GetPortalCategory":
                return json(list(data.getAsJsonArray("categories")));
            case "/api/Content/GetContentGroup":
                if ("2".equals(url.queryParameter("is_category"))) {
                    for (JsonElement id : data.getAsJsonArray("sliders")) {
                        items.add(contents.get(id.getAsString()));
                    }
                } else {
                    for (JsonObject content : contents.values()) {
                        if (text(content, "category_id").equals(url.queryParameter("wap_category"))) {
                            items.add(content);
                        }
                    }
                }
                JsonArray page = new JsonArray();
                items.stream().skip(Integer.parseInt(url.queryParameter("contentSelectCount")))
                        .limit(Integer.parseInt(url.queryParameter("pullContentCount"))).forEach(page::add);
                return json(list(page));
            case "/api/Content/GetContentDownload":
                JsonObject content = contents.get(url.queryParameter("content_id"));
                if (content == null) {
                    return new MockResponse().setResponseCode(404);
                }
                JsonObject details = content.deepCopy();
                details.add("wapcat", content.get("category_id"));
                return json(details);
            case "/api/Content/GetContentDownloadGroup":
                JsonArray group = new JsonArray();
                for (JsonObject other : contents.values()) {
                    if (text(other, "content_group_id").equals(url.queryParameter("content_group_id"))
                            && !text(other, "content_id").equals(url.queryParameter("content_id"))) {
                        group.add(other);
                    }
                }
                return json(list(group));
            case "/api/Portal/BackgroundImage/":
                return json(data.get("landing"));
            case "/api/Portal/PortalBanner/":
                return json(data.get("banner"));
            case "/api/Content/ContentDownloadInsert":
                JsonObject watch = contents.get(url.queryParameter("contentID"));
                history(watched, msisdn).add(object("ContentName", watch == null ? null : text(watch, "name_en"),
                        "download_date", now(), "ConsumeType", url.queryParameter("consumeID"), "charge", "0"));
                return json(object("reply", "success"));
            case "/api/History/GetDownloadHistory":
                return json(list(history(watched, msisdn)));
            case "/api/History/GetSubscriptionHistory":
                return json(list(history(subscriptionEvents, msisdn)));
            case "/api/UserProfileTrack/GetUserProfile":
                return json(object("msisdn", detectedMsisdn));
            case "/api/SubscriptionCheck/CheckSubscription":
                return json(object("reply", subscribed.contains(msisdn) ? "subscribed" : "unsubscribed", "keyword", keyword));
            case "/api/SubUnsub/UnSubscription":
                if (subscribed.remove(msisdn)) {
                    event(msisdn, "Unsubscribed", "0", keyword);
                }
                return json(object("reply", "unsubscribed", "keyword", keyword));
            case "/api/Wifi/GetWifiCode":
                return json(object("wifiCode", String.format("%04d", random.nextInt(10000))));
            case "/api/SMS/SendFreeSMS":
                String sms = msisdn + ": " + url.queryParameter("sms").trim();
                sentSms.add(sms);
                System.out.println("SMS to " + sms);
                return json(object("reply", "sent"));
            default:
                return new MockResponse().setResponseCode(404);
        }
    }

    private void event(String msisdn, String status, String regStatus, String keyword) {
        history(subscriptionEvents, msisdn).add(object("RegStatusStr", status, "RateFee", "0",
                "RegDate", now(), "RegStatus", regStatus, "keyword", keyword));
    }

    private static JsonArray history(Map<String, JsonArray> histories, String msisdn) {
        return histories.computeIfAbsent(String.valueOf(msisdn), key -> new JsonArray());
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    private static String text(JsonElement object, String key) {
        return object.getAsJsonObject().get(key).getAsString();
    }

    private static JsonObject object(String... keysAndValues) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            object.addProperty(keysAndValues[i], keysAndValues[i + 1]);
        }
        return object;
    }

    private static JsonObject list(JsonArray items) {
        JsonObject envelope = new JsonObject();
        envelope.add("data_", items);
        return envelope;
    }

    private static MockResponse json(JsonElement body) {
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(body.toString());
    }
}
