// Stand-in for the app's REST server, for runs and tests here: an HTTP server (JDK com.sun.net.httpserver, Gson)
// that answers every endpoint the app calls, under the paths of RetrofitService/RetrofitStagingService, with real
// behaviour over in-memory state seeded from /standin/data.json. It also serves the media the app fetches:
// "https://HOST/path" is asked for as "<url()>HOST/path" and answers a placeholder image or sound (or a file the
// app uploaded under that name), and the connectivity probe "<url()>www.google.com/" answers 200.
// A few control paths stand in for what happens outside the app: /standin/verify-email?email=... (the link in the
// verification mail), /standin/qr (a web page showing a login QR code), /standin/web-logout?user_id=...,
// /standin/uploads/NAME (a file the app uploaded).
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

public final class StandInServer {
    private static final String V7 = "/bookletapp/public/api/v4_0_7/", V8 = "/bookletapp/public/api/v4_0_8/";
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "standin-http");
        t.setDaemon(true);
        return t;
    });
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final Map<String, Function<Req, Object>> routes = new HashMap<>();
    private final Store store;
    private final List<String> tokens = new ArrayList<>();
    private final byte[] png = resource("/standin/media/placeholder.png"), mp3 = resource("/standin/media/placeholder.mp3");

    private StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        store = new Store("http://127.0.0.1:" + http.getAddress().getPort() + "/");
        League league = new League(store);
        store.league = league;
        Store s = store;
        // accounts and sessions
        route(V7 + "login", s::login);
        route(V7 + "registration", s::register);
        route(V7 + "accountstatus", s::accountStatus);
        route(V7 + "resend_email", s::resendEmail);
        route(V7 + "update-otp", s::updateOtp);
        route(V7 + "user_data", s::userData);
        route(V7 + "lastsync", s::lastSync);
        route(V7 + "acknowledgement", s::ack);
        route(V7 + "version", s::version);
        route(V7 + "update_profile", s::updateProfile);
        // booklets, chapters, progress, future reads
        route(V7 + "get_all_booklets_categories", s::categories);
        route(V7 + "downdload-booklet", s::download);
        route(V7 + "get-booklet-description", s::bookDetails);
        route(V7 + "get-book-all-chapters", s::chapters);
        route(V7 + "check-last-book", s::latestBooks);
        route(V7 + "archived_received_books", s::archive);
        route(V7 + "store-recommended-booklet-id", s::storeRecommended);
        route(V7 + "add-wishlisted-book", s::addWish);
        route(V7 + "remove-wishlisted-book", s::removeWish);
        // quotes, IQ, points, rewards
        route(V7 + "get_all_splash_screen_quotes", s::quotes);
        route(V7 + "how-iq-works", s::howIq);
        route(V7 + "user-rewards", s::rewardsList);
        route(V7 + "add_user_points", s::addPoints);
        route(V7 + "get-user-points", s::getPoints);
        // referral keys
        route(V7 + "get-referral-code-details", s::keyDetails);
        route(V7 + "check-referral-code-availability", s::keyAvailable);
        route(V7 + "verify-referral-code", s::verifyKey);
        route(V7 + "generate-referral-code", r -> s.setKey(r, false));
        route(V7 + "update-referral-code", r -> s.setKey(r, true));
        // daily ideas, favourites per volume, own ideas
        route(V7 + "get_new_announcement_count", s::announcementCount);
        route(V7 + "get_announcement", s::announcements);
        route(V7 + "get-user-all-favourite-tiny-booklet", s::favourites);
        route(V7 + "add-user-favourite-tiny-booklet", s::addFavourite);
        route(V7 + "remove-user-favourite-tiny-booklet", s::removeFavourite);
        route(V7 + "add-user-tiny-booklet", r -> s.ownIdea(r, false));
        route(V7 + "update-user-tiny-booklet", r -> s.ownIdea(r, true));
        // identity requests: publish, reprint, gift, e-book
        route(V7 + "get-user-identity-request", s::identityRequests);
        route(V7 + "confirm-user-identity-request", s::confirmRequest);
        route(V7 + "reprint-user-identity-request", s::reprintRequest);
        route(V7 + "gift-user-identity-request", s::giftRequest);
        route(V7 + "ebook-user-identity-request", s::ebookRequest);
        // the web app
        route(V7 + "check-qr-code", s::checkQr);
        route(V7 + "webapp-login-status", s::webLoginStatus);
        route(V7 + "update-webapp-data", s::webData);
        route(V7 + "send-internet-status", s::internetStatus);
        // the league (IBL)
        route(V7 + "registerForPublicIbl", league::registerForPublic);
        route(V7 + "enrollForBookletIBL", league::enroll);
        route(V7 + "verify-participation-code", league::verifyCode);
        route(V7 + "company-details", league::companyDetails);
        route(V7 + "get-team-players-list", league::players);
        route(V7 + "captain-voting", league::vote);
        route(V7 + "update-team-information", league::updateTeam);
        route(V7 + "schedule-matches", league::schedule);
        route(V7 + "live-matches", league::live);
        route(V7 + "previous-matches", league::previous);
        route(V8 + "get-match-points", league::pointsTable);
        route(V7 + "get-top-records", league::records);
        route(V7 + "resetScore", league::resetScore);
        route(V8 + "get-book-quize", league::quiz);
        route(V8 + "updateScore", league::updateScore);
        route(V7 + "logout-player", league::leave);
        route(V7 + "ibl-rules", league::rules);
        route(V7 + "ibl-privacy-policy", league::privacy);
        // push: the FCM token upload (MyFirebaseMessagingService), kept in the order it came
        route("/yourserver.com/api/register_token", r -> {
            tokens.add(gson.fromJson(r.text, com.google.gson.JsonObject.class).get("token").getAsString());
            return Map.of("status", 1);
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on 127.0.0.1; port 0 takes a free port. */
    public static StandInServer start(int port) {
        try {
            return new StandInServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the stand-in server on port " + port, e);
        }
    }

    /** The base URL, ending in "/": the value of the system property booklet.server for the app. */
    public String url() { return store.base; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Follows the link of the verification mail sent to this address; false for an unknown address. */
    public boolean verifyEmail(String email) { synchronized (store) { return store.verifyEmail(email); } }

    /** Issues a web-app login QR code, as the web page would show it. */
    public String newWebQr() { synchronized (store) { return store.newWebQr(); } }

    /** Ends the web-app session of a user; false when there was none. */
    public boolean webLogout(int userId) { synchronized (store) { return store.webLogout(userId); } }

    /** A file the app uploaded (payment screenshots, covers, profile images, team logos), or null. */
    public byte[] upload(String name) { synchronized (store) { return store.uploads.get(name); } }

    /** The push tokens the app registered, oldest first. */
    public List<String> tokens() { synchronized (store) { return new ArrayList<>(tokens); } }

    public static void main(String[] args) throws InterruptedException {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.url());
        Thread.currentThread().join();
    }

    private void route(String path, Function<Req, Object> handler) { routes.put(path, handler); }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getRawPath();
            Function<Req, Object> handler = routes.get(path);
            byte[] body;
            try (InputStream in = ex.getRequestBody()) { body = in.readAllBytes(); }
            if (handler != null) {
                Req r = new Req(path, ex.getRequestURI().getRawQuery(), ex.getRequestHeaders().getFirst("Content-Type"), body);
                Object answer;
                int code = 200;
                synchronized (store) {
                    try {
                        answer = handler.apply(r);
                    } catch (Store.Fail f) {
                        answer = f.body;
                        code = f.http;
                    }
                }
                send(ex, code, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/standin/")) {
                control(ex, path.substring("/standin/".length()), new Req(path, ex.getRequestURI().getRawQuery(), null, body));
            } else if (path.startsWith("/bookletapp/")) {
                send(ex, 404, "application/json; charset=utf-8",
                        "{\"status\":0,\"message\":\"no such endpoint in the stand-in\"}".getBytes(StandardCharsets.UTF_8));
            } else {
                media(ex, URLDecoder.decode(path, StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void control(HttpExchange ex, String what, Req r) throws IOException {
        String text;
        int code = 200;
        synchronized (store) {
            switch (what) {
                case "verify-email" -> text = store.verifyEmail(r.p("email")) ? "verified" : "unknown email";
                case "qr" -> text = store.newWebQr();
                case "web-logout" -> text = store.webLogout(r.i("user_id")) ? "logged out" : "no web session";
                default -> {
                    byte[] file = what.startsWith("uploads/") ? store.uploads.get(what.substring(8)) : null;
                    if (file != null) {
                        send(ex, 200, "application/octet-stream", file);
                        return;
                    }
                    text = "not found";
                    code = 404;
                }
            }
        }
        send(ex, code, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    /** /HOST/path: an upload of that file name, else a placeholder by extension; /HOST/ alone answers 200. */
    private void media(HttpExchange ex, String path) throws IOException {
        String[] parts = path.substring(1).split("/", 2);
        String file = parts.length < 2 ? "" : parts[1].substring(parts[1].lastIndexOf('/') + 1);
        if (!parts[0].contains(".")) {
            send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
        } else if (file.isEmpty()) {
            send(ex, 200, "text/html; charset=utf-8", "<html><body>ok</body></html>".getBytes(StandardCharsets.UTF_8));
        } else {
            byte[] uploaded;
            synchronized (store) { uploaded = store.uploads.get(file); }
            String ext = file.substring(file.lastIndexOf('.') + 1).toLowerCase();
            boolean sound = ext.matches("mp3|m4a|aac|wav|ogg|mp4");
            send(ex, 200, uploaded != null ? "application/octet-stream" : sound ? "audio/mpeg" : "image/png",
                    uploaded != null ? uploaded : sound ? mp3 : png);
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        if ("HEAD".equals(ex.getRequestMethod())) {
            ex.sendResponseHeaders(code, -1);
            return;
        }
        ex.sendResponseHeaders(code, bytes.length);
        ex.getResponseBody().write(bytes);
    }

    private static byte[] resource(String name) {
        try (InputStream in = StandInServer.class.getResourceAsStream(name)) {
            if (in == null) throw new IllegalStateException("resource " + name + " not on the class path");
            return in.readAllBytes();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
