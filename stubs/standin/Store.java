// Stand-in for the app's REST server, for runs and tests here: the in-memory state of one server instance
// (users, books, progress, points, keys, daily ideas, identity requests, web-app logins) and the handlers of
// every endpoint the app calls outside the league (League.java). Its data comes from /standin/data.json.
package standin;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class Store {
    // ---- the data file's shapes; Gson fills them, JSON keys are the snake_case of the component names ----
    record Data(Settings settings, List<Category> categories, List<Book> books, List<String> quotes,
                List<Qa> howIqWorks, List<Reward> rewards, Master ideaMaster, List<Idea> ideas,
                List<Seed> users, League.Ibl ibl) {}
    record Settings(int volumePrice, int ideasToPublish, int deviceLimit, int helpBookletId, int sevenHabitsId,
                    String versionNumber, String versionName, String immediateUpdate, String privacyPolicy,
                    String userManual, String shareTitle, String shareText) {}
    record Category(int id, String name, String image, String description) {}
    record Book(int id, String name, String subtitle, String writer, String description, String image,
                String store, int day, List<Integer> categories, List<Chapter> chapters) {}
    record Chapter(int id, String title, String summary, String audio, int lines) {}
    record Qa(int id, String question, String answer) {}
    record Reward(int id, int iq, String name, String message, String identifier, String icon, String next) {}
    record Master(int id, String title, String description, String image, String imageCaption) {}
    record Idea(int id, int day, String title, String description, String image, String audio) {}
    record Seed(int id, String email, String firstName, String lastName, String loginType, String referralCode,
                List<Integer> books, Double points, String state) {}

    // ---- state ----
    static final class User {
        int id, referredBy, referralCnt, mailsSent, gamificationLevel, internetStatus;
        String email, first, last, loginType, otp, referralCode, keyCreated, profileImg, playerId, joined,
                readingSpeed, webQr, internetTime;
        String state;                       // null, "halted" (put on halt) or "new" (listed, not yet joined with a key)
        boolean verified = true;
        final Set<String> devices = new LinkedHashSet<>();
        final Set<Integer> shelf = new LinkedHashSet<>(), wishlist = new LinkedHashSet<>(),
                archived = new TreeSet<>(), chaptersRead = new TreeSet<>();
        final Map<Integer, Integer> bookProgress = new TreeMap<>(), chapterProgress = new TreeMap<>();
        int progressName = 1, progressPercent, scratchBook, downloadFlag;
        String progressTime = "01-01-2015 01:00:00", downloadTime;
        Double points;                                            // null until the app first stores points
        final TreeMap<String, String[]> dailyPoints = new TreeMap<>(); // timestamp -> {point, total_point}
        final List<Fav> favs = new ArrayList<>();
        final Map<Integer, IdRequest> requests = new TreeMap<>(); // volume -> identity request
        String iblCode;                                           // league: company joined, its team, captain vote
        int teamId, votedFor;
        boolean leftLeague;                                       // logged out of the league: kept, but can't rejoin
    }
    record Fav(int volume, int id, String key, String at) {}
    static final class OwnIdea { int id, user, volume; String title, description, created, updated; }
    static final class IdRequest {
        int id, user, volume, confirmed;
        String created, updated, image, aboutYou, dedication;
        final List<Map<String, Object>> addresses = new ArrayList<>(), gifts = new ArrayList<>(),
                ebooks = new ArrayList<>();
    }

    static final DateTimeFormatter DT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"),
            APP_DT = DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss");   // the app's "dd-MM-yyyy hh:mm:ss" times
    static final String DAILY_IDEA = "a", OWN_IDEA = "s";   // keys of favourites: a daily idea, the user's own idea

    final Data data;
    final Settings cfg;
    final String base;                                      // this server's URL, ending in "/"
    LocalDate day0() { return LocalDate.now(); }            // "day" offsets in the data file count from today, at each answer
    final Map<Integer, User> users = new TreeMap<>();
    final Map<Integer, Book> books = new LinkedHashMap<>();
    final Map<Integer, Integer> chapterBook = new HashMap<>();
    final Map<Integer, OwnIdea> ownIdeas = new TreeMap<>();
    final Map<String, Integer> webQrCodes = new HashMap<>();  // issued web-app QR codes -> user id (0 = not scanned)
    /**
     * Uploads are kept in memory only, per server instance, and are lost when it stops.
     */
    final Map<String, byte[]> uploads = new LinkedHashMap<>();
    final SecureRandom random = new SecureRandom();
    League league;                                          // set by the server right after both exist
    int nextUser = 1, nextIdea = 1000, nextRequest = 1, nextUpload = 1;

    Store(String base) {
        this.base = base;
        var in = Store.class.getResourceAsStream("/standin/data.json");
        if (in == null) throw new IllegalStateException("resource /standin/data.json not on the class path");
        try (var reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            data = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()
                    .fromJson(reader, Data.class);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        cfg = data.settings();
        for (Book b : data.books()) {
            books.put(b.id(), b);
            b.chapters().forEach(c -> chapterBook.put(c.id(), b.id()));
        }
        for (Seed s : data.users()) {
            User u = newUser(s.id(), s.email(), s.firstName(), s.lastName(), s.loginType());
            u.referralCode = s.referralCode();
            u.keyCreated = u.referralCode == null ? null : u.joined;
            if (s.books() != null) u.shelf.addAll(s.books());
            u.points = s.points();
            u.state = s.state();
        }
    }

    // ---- helpers ----
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }
    static Map<String, Object> ok(String message, Object... kv) {
        Map<String, Object> map = m("status", 1, "message", message);
        map.putAll(m(kv));
        return map;
    }

    /** A failed call: the response is just this status and message (the caller may add fields). */
    @SuppressWarnings("serial")
    static final class Fail extends RuntimeException {
        final Map<String, Object> body;
        final int http;   // the HTTP status of the answer
        Fail(int status, String message) { this(200, status, message); }
        Fail(int http, int status, String message) {
            super(message, null, false, false);
            this.http = http;
            body = m("status", status, "message", message);
        }
    }

    String now() { return LocalDateTime.now().format(DT); }
    String date(int day) { return day0().plusDays(day).toString(); }
    String media(String path, String file) { return file == null || file.isEmpty() ? null : base + path + file; }
    String otp() { return String.format("%04d", random.nextInt(10000)); }
    static String csv(Collection<?> c) { return c.stream().map(String::valueOf).collect(Collectors.joining(",")); }
    static boolean blank(String s) { return s == null || s.isBlank(); }
    static Set<Integer> ids(String csv) {
        Set<Integer> out = new LinkedHashSet<>();
        if (csv != null) for (String s : csv.split(",")) if (s.trim().matches("\\d+")) out.add(Integer.parseInt(s.trim()));
        return out;
    }
    /** The list-of-maps form the app reads progress in: [{"id": percent, ...}], or [] when there is none. */
    static List<Map<String, Integer>> progress(Map<Integer, Integer> p) {
        Map<String, Integer> map = new LinkedHashMap<>();
        p.forEach((k, v) -> map.put(String.valueOf(k), v));
        return map.isEmpty() ? List.of() : List.of(map);
    }

    User newUser(int id, String email, String first, String last, String loginType) {
        User u = new User();
        u.id = id;
        nextUser = Math.max(nextUser, id + 1);
        u.email = email.trim().toLowerCase(Locale.ROOT);
        u.first = first;
        u.last = last;
        u.loginType = loginType;
        u.joined = now();
        users.put(id, u);
        return u;
    }
    User byEmail(String email) {
        return blank(email) ? null : users.values().stream()
                .filter(u -> u.email.equalsIgnoreCase(email.trim())).findFirst().orElse(null);
    }
    User byKey(String key) {
        return blank(key) ? null : users.values().stream()
                .filter(u -> key.trim().equalsIgnoreCase(u.referralCode)).findFirst().orElse(null);
    }
    /** The user named by the request (param user_id, or another name); a present otp must be the user's latest. */
    User auth(Req r, String idParam) {
        User u = users.get(r.i(idParam));
        if (u == null) throw new Fail(0, "user not found");
        if (r.has("otp") && !Objects.equals(r.p("otp"), u.otp)) throw new Fail(10, "This account is in use on another device");
        return u;
    }
    User auth(Req r) { return auth(r, "user_id"); }
    Book book(String id) {
        Book b = id != null && id.trim().matches("\\d+") ? books.get(Integer.parseInt(id.trim())) : null;
        if (b == null) throw new Fail(0, "booklet not found");
        return b;
    }
    /** The progress fields many calls carry. */
    void progressFrom(User u, Req r) {
        if (r.has("progress_name") && r.p("progress_name").matches("\\d+")) u.progressName = r.i("progress_name");
        if (r.has("progress_percent") && r.p("progress_percent").matches("\\d+")) u.progressPercent = r.i("progress_percent");
        if (!blank(r.p("rmgm_progress_timestamp"))) u.progressTime = r.p("rmgm_progress_timestamp");
        if (r.has("reading_speed") && r.p("reading_speed").matches("\\d+")) u.readingSpeed = r.p("reading_speed");
    }
    String storeUpload(String prefix, Req.Part part) {
        String ext = part.filename() != null && part.filename().contains(".")
                ? part.filename().substring(part.filename().lastIndexOf('.')) : "";
        String name = prefix + "_" + nextUpload++ + ext.replaceAll("[^A-Za-z0-9.]", "");
        uploads.put(name, part.data());
        return name;
    }

    // ---- JSON shapes ----
    Map<String, Object> bookJson(Book b) {
        String at = date(b.day()) + " 09:00:00";
        return m("id", b.id(), "book_name", b.name(), "subtitle", b.subtitle(), "writer", b.writer(),
                "author", b.writer(), "description", b.description(), "book_image", b.image(),
                "full_book_image", media("media.example/books-images/", b.image()), "book_store", b.store(),
                "book_status", "1", "status", "1", "category_id", csv(b.categories()),
                "no_of_chapters", b.chapters().size(), "is_searchable", 1, "klapz_count", 0, "available_for_ibl", 1,
                "reward_book_publish_status", 0, "courtesy_title", "", "courtesy_link", "", "book_schedule", at,
                "created_date", at, "updated_date", at, "book_pn_image_url", "", "book_pn_subtitle", "",
                "book_pn_text", "", "push_notification", "", "push_notification_subtitle", null,
                "push_notification_text", null);
    }
    Map<String, Object> chapterJson(Chapter c) {
        Book b = books.get(chapterBook.get(c.id()));
        String at = date(b.day()) + " 09:00:00";
        return m("id", c.id(), "book_id", b.id(), "title", c.title(), "summary", c.summary(), "audio_file", c.audio(),
                "full_audio_file", media("media.example/audio-summary/", c.audio()), "no_of_minimum_lines", c.lines(),
                "is_delete", 0, "is_shareable", 1, "last_updated", at, "live_shedule", at, "ip", "",
                "pn_image_url", "", "pn_status", 0, "push_notification", "", "push_notification_subtitle", "",
                "updatedby", "admin");
    }
    List<Map<String, Object>> shelfBooks(User u, Predicate<Integer> which) {
        return u.shelf.stream().filter(which).map(books::get).filter(Objects::nonNull).map(this::bookJson).toList();
    }
    List<Map<String, Object>> shelfChapters(User u, Predicate<Integer> which) {
        return u.shelf.stream().filter(which).map(books::get).filter(Objects::nonNull)
                .flatMap(b -> b.chapters().stream()).map(this::chapterJson).toList();
    }
    Map<String, Object> userInfo(User u) {
        return m("id", u.id, "first_name", u.first, "last_name", u.last, "full_name", (u.first + " " + u.last).trim(),
                "email", u.email, "login_type", u.loginType, "otp", u.otp, "otp_exp", null, "joined_date", u.joined,
                "last_login", u.joined, "email_login_time", u.joined, "is_active", "Y", "is_active_advertise", 0,
                "profile_img", u.profileImg == null ? "" : u.profileImg,
                "full_profile_img", media("profile-img.media.example/", u.profileImg), "ibl_code", u.iblCode,
                "city", null, "dob", null, "gender", null, "mobile", null, "youtube_video_deleted", null,
                "updated_at", u.joined);
    }
    Map<String, Object> keyJson(User u) {
        return m("id", u.id, "user_id", u.id, "referral_code", u.referralCode, "referral_cnt", u.referralCnt,
                "referred_by", u.referredBy, "created_at", u.keyCreated == null ? u.joined : u.keyCreated,
                "updated_at", u.keyCreated == null ? u.joined : u.keyCreated);
    }
    Map<String, Object> rmgm(User u) {
        return m("id", u.id, "user_id", u.id, "progress_name", u.progressName, "progress_percent", u.progressPercent,
                "rmgm_progress_timestamp", u.progressTime, "scratch_book", u.scratchBook, "download_flag", u.downloadFlag,
                "download_timestamp", u.downloadTime == null ? "" : u.downloadTime, "created_at", u.joined, "updated_at", now(), "deleted_at", null);
    }
    List<Map<String, Object>> wishlist(User u) {
        return u.wishlist.stream().map(books::get)
                .map(b -> m("id", b.id(), "book_id", b.id(), "book_name", b.name())).toList();
    }
    String liveAt(Idea i) { return date(i.day()) + " 00:00:00"; }   // a day's idea goes live as its day begins
    List<Idea> liveIdeas() {
        String now = now();
        return data.ideas().stream().filter(i -> liveAt(i).compareTo(now) <= 0).toList();
    }
    Map<String, Object> ideaJson(Idea i) {
        String at = liveAt(i);
        return m("id", i.id(), "am_id", data.ideaMaster().id(), "title", i.title(), "description", i.description(),
                "image_link", i.image(), "audio_link", media("media.example/announcement/", i.audio()),
                "video_link", "", "video_thumbnail", "", "video_id", "", "youtube_video_link", "", "text_link", "",
                "title_date", date(i.day()), "created_date", at, "last_updated", at, "live_schedule", at,
                "status", "1", "is_not_for_idea_selection", 0, "push_notification", i.title(),
                "push_notification_subtitle", "", "pn_status", 0, "pn_image_url", "",
                "full_pn_image_url", media("media.example/announcement/", i.image()), "created_at", at,
                "updated_at", at, "deleted_at", null);
    }
    Map<String, Object> masterJson() {
        Master ms = data.ideaMaster();
        return m("id", ms.id(), "title", ms.title(), "description", ms.description(), "image", ms.image(),
                "full_image", media("media.example/announcement/", ms.image()), "image_caption", ms.imageCaption(),
                "created_date", date(-30), "last_updated", now(), "status", "1");
    }
    Map<String, Object> rewardJson(Reward w) {
        return m("id", w.id(), "iq", w.iq(), "name", w.name(), "message", w.message(), "identifier", w.identifier(),
                "icon", media("media.example/reward-icons/", w.icon()), "next_reward_message", w.next(),
                "created_at", date(-60), "updated_at", date(-60), "deleted_at", null);
    }
    /** The rewards earned at [iq], or the next three upcoming above it. */
    List<Map<String, Object>> rewards(int iq, boolean earned) {
        return data.rewards().stream().filter(w -> (w.iq() <= iq) == earned).sorted(Comparator.comparingInt(Reward::iq))
                .limit(earned ? Long.MAX_VALUE : 3).map(this::rewardJson).toList();
    }
    List<Map<String, Object>> howIqWorks() {
        return data.howIqWorks().stream().map(q -> m("id", q.id(), "question", q.question(), "answer", q.answer(),
                "created_at", date(-60), "updated_at", date(-60), "deleted_at", null)).toList();
    }
    Map<String, Object> latestRequest(User u) {
        return u.requests.values().stream().reduce((a, b) -> b).map(q -> requestJson(q, false)).orElse(null);
    }

    /** What login, registration and user_data hand back: the whole account. */
    Map<String, Object> account(User u, int status, String message) {
        return m("status", status, "message", message, "otp", u.otp, "user_info", userInfo(u),
                "user_referral_code_details", keyJson(u), "rmgmProgress", rmgm(u),
                "books", shelfBooks(u, id -> true), "chapters", shelfChapters(u, id -> true),
                "books_progress", progress(u.bookProgress), "chapters_progress", progress(u.chapterProgress),
                "books_archived", csv(u.archived), "chapter_read", csv(u.chaptersRead),
                "books_wishlisted", wishlist(u), "books_shared", "", "books_shared_cnt", "0",
                "books_updated", List.of(), "chapters_updated", List.of(), "klapz_book_ids", List.of(),
                "announcements", masterJson(), "announcements_details", liveIdeas().stream().map(this::ideaJson).toList(),
                "announcements_details_updated", List.of(), "how_iq_works", howIqWorks(),
                "help_booklet_id", cfg.helpBookletId(), "privacy_policy", cfg.privacyPolicy(),
                "user_manual", cfg.userManual(), "userIdentityRequest", latestRequest(u),
                "shares", m("id", 1, "title", cfg.shareTitle(), "description", cfg.shareText(), "image", "",
                        "last_updated", date(-60)),
                "shares_details", List.of(), "shares_details_updated", List.of(),
                "reading_speed", u.readingSpeed, "team_id", u.teamId == 0 ? null : u.teamId);
    }
    /** Records the device; false when it is a new device beyond the limit. */
    boolean device(User u, Req r) {
        String d = r.p("device_id");
        if (!blank(r.p("player_id"))) u.playerId = r.p("player_id");
        if (blank(d) || u.devices.contains(d)) return true;
        if (u.devices.size() >= cfg.deviceLimit()) return false;
        u.devices.add(d);
        return true;
    }

    // ================= accounts =================
    Object login(Req r) {
        User u = byEmail(r.p("email"));
        if (u == null) return m("status", 0, "message", "not found email");
        if ("halted".equals(u.state)) return m("status", 2, "message", "This account is on halt");
        if ("new".equals(u.state)) return m("status", 7, "message", "Join with a key first");
        if (!device(u, r)) return m("status", 4, "message", "This account already works on " + cfg.deviceLimit() + " devices");
        u.otp = blank(r.p("otp")) ? otp() : r.p("otp");
        if ("email".equals(r.p("login_type"))) {       // a sign-in link is mailed; the session waits for it
            if (!u.verified) {                          // the last link is not followed yet: it is sent again
                u.mailsSent++;
                return account(u, 3, "Verify your email first: the link was sent again to " + u.email);
            }
            u.verified = false;
            u.mailsSent++;
            return account(u, 1, "A verification link was sent to " + u.email);
        }
        // Google and Facebook sign-ins are accepted on login_type alone; no provider token is
        // checked here.
        u.verified = true;                              // Google / Facebook vouch for the address
        return account(u, 1, "login successful");
    }

    Object register(Req r) {
        String email = r.p("email"), key = r.p("referral_code");
        if (blank(email) || !email.contains("@")) return m("status", 0, "message", "email not found");
        boolean code = "code".equalsIgnoreCase(r.p("type"));
        League.Company company = code ? league.company(key) : null;
        User referrer = code ? null : byKey(key);
        if (code ? company == null : referrer == null) return m("status", 0, "message", "invalid key");
        User u = byEmail(email);
        if (u != null && "new".equals(u.state)) u.state = null;    // a listed reader joins with the key
        if (u == null) {
            u = newUser(nextUser, email, r.p("first_name", ""), r.p("last_name", ""), r.p("login_type", "email"));
            if (referrer != null) {
                u.referredBy = referrer.id;
                referrer.referralCnt++;
            }
            if (books.containsKey(cfg.helpBookletId())) u.shelf.add(cfg.helpBookletId());
        }
        if (!device(u, r)) return m("status", 4, "message", "This account already works on " + cfg.deviceLimit() + " devices");
        if (company != null) league.join(u, company);
        u.otp = blank(r.p("otp")) ? otp() : r.p("otp");
        if ("email".equals(r.p("login_type", "email"))) {
            u.verified = false;
            u.mailsSent++;
            return account(u, 7, "Please verify your email: a link was sent to " + u.email);
        }
        u.verified = true;
        return account(u, 1, "registration successful");
    }

    User byEmailWithOtp(Req r) {
        User u = byEmail(r.p("email"));
        if (u == null) throw new Fail(0, "not found email");
        if (r.has("otp") && !Objects.equals(r.p("otp"), u.otp)) throw new Fail(10, "This account is in use on another device");
        return u;
    }
    Object accountStatus(Req r) {
        User u = byEmailWithOtp(r);
        return u.verified ? ok("email verified", "user_id", u.id)
                : m("status", 7, "message", "email verification pending", "user_id", u.id);
    }
    Object resendEmail(Req r) {
        User u = byEmailWithOtp(r);
        if (u.verified) return m("status", 2, "message", "email already verified", "data", null);
        u.mailsSent++;
        return ok("verification mail sent again", "data", u.email);
    }
    /** The link in the mail (GET /standin/verify-email?email=...). */
    boolean verifyEmail(String email) {
        User u = byEmail(email);
        if (u == null) return false;
        u.verified = true;
        return true;
    }
    Object updateOtp(Req r) {
        User u = users.get(r.i("user_id"));
        if (u == null) return m("status", 0, "message", "user not found", "otp", null);
        if (blank(r.p("otp"))) return m("status", 0, "message", "otp missing", "otp", null);
        u.otp = r.p("otp");
        return ok("otp updated", "otp", u.otp);
    }
    Object userData(Req r) {
        User u = auth(r);
        if ("halted".equals(u.state)) return m("status", 2, "message", "This account is on halt");
        if (!u.verified) return m("status", 3, "message", "email verification pending");
        if (!device(u, r)) return m("status", 4, "message", "This account already works on " + cfg.deviceLimit() + " devices");
        progressFrom(u, r);
        return account(u, 1, "user data");
    }
    Object lastSync(Req r) {
        User u = auth(r);
        if ("halted".equals(u.state)) return m("status", 2, "message", "This account is on halt");
        if (!u.verified) return m("status", 3, "message", "email verification pending");
        if (!device(u, r)) return m("status", 4, "message", "This account already works on " + cfg.deviceLimit() + " devices");
        progressFrom(u, r);
        Set<Integer> known = ids(r.p("books_id"));
        int iq = r.p("user_points", "").matches("\\d+") ? r.i("user_points") : iq(u);
        return ok("synced", "otp", u.otp, "book_id_list", csv(u.shelf),
                "books", shelfBooks(u, id -> !known.contains(id)), "chapters", shelfChapters(u, id -> !known.contains(id)),
                "books_updated", List.of(), "chapters_updated", List.of(), "chapter_delete", "no_update",
                "books_archived", csv(u.archived), "chapter_read", csv(u.chaptersRead),
                "books_progress", progress(u.bookProgress), "chapters_progress", progress(u.chapterProgress),
                "help_booklet_id", cfg.helpBookletId(), "seven_habbits_id", cfg.sevenHabitsId(), "rmgmProgress", rmgm(u),
                "user_info", userInfo(u), "rewards", rewards(iq, true), "upcoming_rewards", rewards(iq, false),
                "reading_speed", u.readingSpeed);
    }
    int iq(User u) { return u.points == null ? 1 : (int) Math.round(u.points); }
    Object ack(Req r) {
        User u = users.get(r.i("user_id"));
        if (u == null) return m("status", 0, "message", "user not found", "datetime", now(), "otp", null);
        device(u, r);
        return ok("acknowledged", "datetime", now(), "otp", null);
    }
    Object version(Req r) {
        User u = auth(r);
        return ok("version", "otp", u.otp, "is_active", "Y", "versionInfo", List.of(m("id", 1, "name", cfg.versionName(),
                "version_number", cfg.versionNumber(), "immediate_update", cfg.immediateUpdate(),
                "referral_code", "", "updated_date", date(-10))));
    }
    Object updateProfile(Req r) {
        User u = auth(r);
        if (blank(r.p("first_name"))) return m("status", 0, "message", "Please enter your first name");
        u.first = r.p("first_name");
        u.last = r.p("last_name", "");
        Req.Part img = r.file("profile_img");
        if (img != null) {   // the app names the part itself: "<user id>.jpg", or "maleAvtar.jpg"/"femaleAvtar.jpg"
            u.profileImg = img.filename() == null ? storeUpload("profile", img) : img.filename();
            uploads.put(u.profileImg, img.data());
        }
        return ok("Profile updated", "user_info", userInfo(u));
    }

    // ================= books =================
    Object categories(Req r) {
        User u = auth(r);
        progressFrom(u, r);
        LocalDateTime since = LocalDateTime.MIN;
        try { since = LocalDateTime.parse(r.p("datetime", ""), APP_DT); } catch (RuntimeException ignored) { }
        final LocalDateTime from = since;
        List<Book> list = books.values().stream().filter(b -> b.day() <= 0)
                .filter(b -> day0().plusDays(b.day()).atTime(9, 0).isAfter(from)).toList();
        List<Map<String, Object>> links = new ArrayList<>();   // one row per category: its book ids, "2,3,"
        for (Category c : data.categories()) {
            String ids = list.stream().filter(b -> b.categories().contains(c.id())).map(b -> b.id() + ",")
                    .collect(Collectors.joining());
            if (!ids.isEmpty()) links.add(m("id", c.id(), "category_id", c.id(), "book_id", ids,
                    "created_at", date(-90), "updated_at", date(0), "deleted_at", null));
        }
        return ok("categories and booklets", "otp", u.otp, "books", list.stream().map(this::bookJson).toList(),
                "categories", data.categories().stream().map(c -> m("id", c.id(), "name", c.name(), "image", c.image(),
                        "description", c.description(), "created_at", date(-90), "updated_at", date(-90),
                        "deleted_at", null)).toList(),
                "categoryBook", links, "rmgmProgress", rmgm(u));
    }
    Object download(Req r) {
        User u = auth(r);
        Book b = book(r.p("book_id"));
        progressFrom(u, r);
        boolean ibl = r.i("ibl_flag") == 1, had = u.shelf.contains(b.id());
        if (!had) {
            u.shelf.add(b.id());
            u.wishlist.remove(b.id());
            u.archived.remove(b.id());
            u.downloadFlag = 1;
            u.downloadTime = now();
            if (u.scratchBook == b.id()) u.scratchBook = 0;
        }
        int status = had && !ibl ? 2 : 1;
        return m("status", status, "message", status == 2 ? "booklet already downloaded" : "booklet downloaded",
                "otp", u.otp, "book", bookJson(b), "chapters", b.chapters().stream().map(this::chapterJson).toList(),
                "rmgmProgress", rmgm(u));
    }
    Object bookDetails(Req r) {
        User u = auth(r);
        Book b = book(r.p("book_id"));
        if (u.shelf.contains(b.id())) return m("status", 2, "message", "booklet already on your shelf", "otp", u.otp);
        return ok("booklet", "otp", u.otp, "books", bookJson(b));
    }
    Object chapters(Req r) {
        Book b = book(r.p("book_id"));
        return ok("chapters", "otp", null, "all_chapters", b.chapters().stream().map(this::chapterJson).toList());
    }
    Object latestBooks(Req r) {
        int after = r.i("book_id");
        return ok("new booklets", "book_details", books.values().stream().filter(b -> b.id() > after && b.day() <= 0)
                .map(this::bookJson).toList());
    }
    Object archive(Req r) {
        User u = auth(r);
        try {
            merge(u.chapterProgress, r.p("chapters_progress"));
            merge(u.bookProgress, r.p("books_progress"));
        } catch (RuntimeException e) {
            return m("status", 0, "message", "progress is not a JSON object of id: percent");
        }
        ids(r.p("books_archived")).stream().filter(u.shelf::contains).forEach(u.archived::add);
        u.archived.removeAll(ids(r.p("books_received")));
        u.chaptersRead.addAll(ids(r.p("chapter_read")));
        progressFrom(u, r);
        return ok("progress saved", "otp", u.otp, "user_id", String.valueOf(u.id), "rmgmProgress", rmgm(u),
                "books_progress", progress(u.bookProgress), "chapters_progress", progress(u.chapterProgress),
                "reading_speed", u.readingSpeed);
    }
    static void merge(Map<Integer, Integer> into, String json) {
        if (blank(json)) return;
        for (var e : JsonParser.parseString(json).getAsJsonObject().entrySet())
            into.merge(Integer.parseInt(e.getKey().trim()), Math.min(100, e.getValue().getAsInt()), Math::max);
    }
    Object storeRecommended(Req r) {
        User u = users.get(r.i("user_id"));
        if (u == null) return m("status", 0, "message", "user not found", "data", null);
        u.scratchBook = book(r.p("book_id")).id();
        progressFrom(u, r);
        return ok("recommended booklet stored", "data", rmgm(u));
    }
    Object addWish(Req r) {
        User u = auth(r);
        Book b = book(r.p("book_id"));
        int status = u.wishlist.contains(b.id()) ? 3 : u.wishlist.size() >= 5 ? 2 : 1;
        if (status == 1) u.wishlist.add(b.id());
        return m("status", status, "message", switch (status) {
            case 1 -> "Added to future reads";
            case 2 -> "You can not add more than 5 books in future reads";
            default -> "Already in future reads";
        }, "otp", u.otp, "books_wishlisted", wishlist(u));
    }
    Object removeWish(Req r) {
        User u = auth(r);
        Book b = book(r.p("book_id"));
        if (!u.wishlist.remove(b.id())) return m("status", 0, "message", "not in future reads", "otp", u.otp,
                "books_wishlisted", wishlist(u));
        return ok("Removed from future reads", "otp", u.otp, "books_wishlisted", wishlist(u));
    }

    // ================= content, points, rewards =================
    Object quotes(Req r) {
        List<Map<String, Object>> q = new ArrayList<>();
        for (String s : data.quotes()) q.add(m("id", q.size() + 1, "description", s, "created_at", date(-60),
                "updated_at", date(-60), "deleted_at", null));
        return ok("quotes", "splash_screen_quotes", q);
    }
    Object howIq(Req r) { return ok("how IQ works", "otp", null, "how_iq_works", howIqWorks()); }
    Object rewardsList(Req r) {
        String p = r.p("user_points", "");
        int iq = 0;
        try { iq = (int) Math.round(Double.parseDouble(p)); } catch (NumberFormatException ignored) { }
        return List.of(ok("rewards", "rewards", rewards(iq, true), "upcoming_rewards", rewards(iq, false)));
    }
    Map<String, Object> pointsJson(User u, boolean intTotal) {
        List<Map<String, Object>> daily = new ArrayList<>();
        u.dailyPoints.forEach((t, v) -> daily.add(m("point", v[0], "pt_progress_timestamp", t, "total_point", v[1])));
        double total = u.points == null ? 1 : u.points;
        return m("id", u.id, "user_id", u.id, "daily_point", daily, "total_point", intTotal ? (Object) Math.round(total) : total,
                "gamification_level", u.gamificationLevel, "tiny_booklet_read", String.valueOf(
                        u.favs.stream().filter(f -> f.key().equals(DAILY_IDEA)).count()),
                "created_at", u.joined, "updated_at", now(), "deleted_at", null);
    }
    Object addPoints(Req r) {
        User u = auth(r);
        double total;
        JsonArray daily;
        try {
            total = Double.parseDouble(r.p("total_point", ""));
            daily = blank(r.p("daily_point")) ? new JsonArray() : JsonParser.parseString(r.p("daily_point")).getAsJsonArray();
            for (JsonElement e : daily) {
                var o = e.getAsJsonObject();
                u.dailyPoints.put(o.get("pt_progress_timestamp").getAsString(),
                        new String[]{o.get("point").getAsString(), o.get("total_point").getAsString()});
            }
        } catch (RuntimeException e) {
            return m("status", 0, "message", "total_point and daily_point (a JSON array) are needed", "otp", u.otp);
        }
        u.points = total;
        if (r.p("gamification_level", "").matches("\\d+")) u.gamificationLevel = r.i("gamification_level");
        return ok("points stored", "otp", u.otp, "user_points", pointsJson(u, false));
    }
    Object getPoints(Req r) {
        User u = auth(r);
        if (u.points == null) return m("status", 0, "message", "no points yet", "otp", u.otp);
        return ok("points", "otp", u.otp, "user_points", pointsJson(u, false));
    }

    // ================= referral keys =================
    Object keyDetails(Req r) {
        User u = auth(r);
        League.Company c = league.company(u.iblCode);
        return ok("key details", "user_referral_code_details", keyJson(u), "type", c == null ? "key" : "code",
                "participation_code_details", c == null ? null : m("id", c.id(), "company_id", c.id(),
                        "season_no", String.valueOf(c.season()), "participation_code", c.code(), "created_at", date(c.startDay() - 30),
                        "updated_at", date(c.startDay() - 30), "is_completed", 0, "hr_last_login_at", null,
                        "referral_count", String.valueOf(league.members(c).size())),
                "two_days_before_start_date", c == null ? "" : date(c.registerUntilDay()));
    }
    /** 0 empty, 3 not letters and digits, 2 taken by someone else, 1 free. */
    int keyCheck(User u, String key) {
        if (blank(key)) return 0;
        if (!key.trim().matches("[A-Za-z0-9]{1,20}")) return 3;
        User owner = byKey(key);
        return owner != null && owner != u || league.company(key) != null ? 2 : 1;
    }
    Object verifyKey(Req r) {       // the key screen: a reader's key, or a company's participation code
        String key = r.p("referral_code");
        League.Company c = league.company(key);
        if (c == null && byKey(key) == null) return m("status", 0, "message", "invalid key");
        return ok("valid key", "type", c == null ? "key" : "code");
    }
    Object keyAvailable(Req r) {
        User u = auth(r);
        int c = keyCheck(u, r.p("referral_code"));
        int status = c == 0 || c == 3 ? 3 : c == 2 || byKey(r.p("referral_code")) == u ? 1 : 2;
        return m("status", status, "otp", u.otp, "message", switch (status) {
            case 1 -> "key already taken";
            case 2 -> "key available";
            default -> "key must have letters and digits only";
        });
    }
    Object setKey(Req r, boolean update) {
        User u = auth(r);
        String key = r.p("referral_code");
        int c = keyCheck(u, key);
        if (c == 1 && !update && u.referralCode != null) c = 4;
        if (c != 1) return m("status", c, "message", switch (c) {
            case 0 -> "enter a key";
            case 3 -> "key must have letters and digits only";
            case 4 -> "you already have a key";
            default -> "key already taken by another reader";
        }, "user_referral_code_details", keyJson(u));
        u.referralCode = key.trim().toUpperCase(Locale.ROOT);
        u.keyCreated = now();
        return ok(update ? "key updated" : "key created", "user_referral_code_details", keyJson(u), "type", "key",
                "participation_code_details", null, "two_days_before_start_date", "");
    }

    // ================= daily ideas, favourites per volume, own ideas =================
    Object announcementCount(Req r) {
        int seen = r.i("amd_id");
        return ok("new daily ideas", "announcements_details_count", liveIdeas().stream().filter(i -> i.id() > seen).count());
    }
    boolean frozen(User u, int volume) {
        IdRequest q = u.requests.get(volume);
        return q != null && q.confirmed == 1;
    }
    List<Integer> favIds(User u, Predicate<Fav> which) {
        return u.favs.stream().filter(f -> f.key().equals(DAILY_IDEA)).filter(which).map(Fav::id).distinct().toList();
    }
    List<Map<String, Object>> favJson(User u, int volume) {
        List<Map<String, Object>> out = new ArrayList<>();
        IdRequest q = u.requests.get(volume);
        for (Fav f : u.favs) {
            if (f.volume() != volume) continue;
            String title, text, image = null;
            if (f.key().equals(OWN_IDEA)) {
                OwnIdea o = ownIdeas.get(f.id());
                title = o.title;
                text = o.description;
            } else {
                Idea i = data.ideas().stream().filter(x -> x.id() == f.id()).findFirst().orElseThrow();
                title = i.title();
                text = i.description();
                image = media("media.example/announcement/", i.image());
            }
            out.add(m("id", f.id(), "key", f.key(), "title", title, "description", text, "full_pn_image_url", image,
                    "created_at", f.at(), "updated_at", f.at(), "deleted_at", null,
                    "user_identity_request_id", q == null ? 0 : q.id));
        }
        return out;
    }
    /** The fields favourite calls share. */
    Map<String, Object> favState(User u, int volume, String message, int status) {
        return m("status", status, "message", message, "otp", u.otp, "all_favourite_tiny_booklets", favJson(u, volume),
                "favourite_tiny_boolet_ids", favIds(u, f -> true),
                "volume_wise_favourite_tiny_booklet_ids", u.favs.stream().filter(f -> f.volume() == volume).map(Fav::id).toList(),
                "freezed_tiny_boolet_ids", favIds(u, f -> frozen(u, f.volume())), "volume_price", cfg.volumePrice());
    }
    IdRequest request(User u, int volume) {
        return u.requests.computeIfAbsent(volume, v -> {
            IdRequest q = new IdRequest();
            q.id = nextRequest++;
            q.user = u.id;
            q.volume = v;
            q.created = q.updated = now();
            return q;
        });
    }
    Map<String, Object> requestJson(IdRequest q, boolean details) {
        Map<String, Object> j = m("id", q.id, "user_id", q.user, "volume", q.volume, "is_confirm", q.confirmed,
                "image", q.image == null ? "" : q.image, "prize", cfg.volumePrice(), "created_at", q.created, "updated_at", q.updated);
        if (details) {
            j.put("user_identity_request_personal_detail", q.confirmed == 0 ? null : m("id", q.id,
                    "user_identity_request_id", q.id, "about_you", q.aboutYou, "dedication", q.dedication,
                    "profile_image", q.image, "created_at", q.updated, "updated_at", q.updated));
            j.put("user_identity_request_address_detail", q.addresses);
        }
        return j;
    }
    int volume(Req r) {
        int v = r.i("volume");
        if (v < 1) throw new Fail(0, "volume must be 1 or more");
        return v;
    }
    Object announcements(Req r) {
        User u = auth(r);
        int volume = volume(r);
        Map<String, Object> s = favState(u, volume, "daily ideas", 1);
        Set<Integer> inVolume = new HashSet<>(favIds(u, f -> f.volume() == volume));
        List<Map<String, Object>> ideas = liveIdeas().stream().map(this::ideaJson).toList();
        IdRequest q = u.requests.get(volume);
        List<Map<String, Object>> newestFirst = new ArrayList<>(ideas);   // the screen resumes from the newest first
        Collections.reverse(newestFirst);
        return ok("daily ideas", "otp", u.otp, "announcements", masterJson(), "announcements_details", newestFirst,
                "announcement_all_tiny_books", ideas.stream().map(i -> {
                    Map<String, Object> c = new LinkedHashMap<>(i);
                    c.put("fav_status", inVolume.contains((Integer) i.get("id")) ? "1" : "0");
                    return c;
                }).toList(),
                "favourite_tiny_boolet_ids", s.get("favourite_tiny_boolet_ids"),
                "volume_wise_favourite_tiny_booklet_ids", s.get("volume_wise_favourite_tiny_booklet_ids"),
                "freezed_tiny_boolet_ids", s.get("freezed_tiny_boolet_ids"),
                "userIdentityRequest", q == null ? null : requestJson(q, false), "volume_price", cfg.volumePrice());
    }
    Object favourites(Req r) {
        User u = auth(r);
        int volume = volume(r);
        IdRequest q = u.requests.get(volume);
        Map<String, Object> s = favState(u, volume, "favourite ideas", 1);
        s.put("user_identity_request", q == null ? null : requestJson(q, true));
        s.put("userIdentityRequestAddressDetail", q == null ? List.of() : q.addresses);
        return s;
    }
    Object addFavourite(Req r) {
        User u = auth(r);
        int volume = volume(r), id = r.i("tiny_booklet_id");
        if (liveIdeas().stream().noneMatch(i -> i.id() == id)) return favState(u, volume, "daily idea not found", 0);
        if (frozen(u, volume)) return favState(u, volume, "this volume is already published", 3);
        request(u, volume);
        if (u.favs.stream().noneMatch(f -> f.volume() == volume && f.id() == id && f.key().equals(DAILY_IDEA)))
            u.favs.add(new Fav(volume, id, DAILY_IDEA, now()));
        return favState(u, volume, "added to your favourite ideas", 1);
    }
    Object removeFavourite(Req r) {
        User u = auth(r);
        int volume = volume(r), id = r.i("tiny_booklet_id");
        String key = r.p("key", DAILY_IDEA);
        if (frozen(u, volume)) return favState(u, volume, "this volume is already published", 3);
        if (!u.favs.removeIf(f -> f.volume() == volume && f.id() == id && f.key().equals(key)))
            return favState(u, volume, "not in your favourite ideas", 0);
        if (key.equals(OWN_IDEA)) ownIdeas.remove(id);
        return favState(u, volume, "removed from your favourite ideas", 1);
    }
    Object ownIdea(Req r, boolean update) {
        User u = auth(r);
        int volume = volume(r);
        Map<String, Object> s;
        if (blank(r.p("title")) && blank(r.p("description"))) s = favState(u, volume, "Please enter all details", 0);
        else if (frozen(u, volume)) s = favState(u, volume, "this volume is already published", 3);
        else if (update) {
            OwnIdea o = ownIdeas.get(r.i("tiny_booklet_id"));
            if (o == null || o.user != u.id) s = favState(u, volume, "idea not found", 0);
            else {
                o.title = r.p("title", "");
                o.description = r.p("description", "");
                o.updated = now();
                s = favState(u, volume, "Your idea is updated", 1);
            }
        } else {
            OwnIdea o = new OwnIdea();
            o.id = nextIdea++;
            o.user = u.id;
            o.volume = volume;
            o.title = r.p("title", "");
            o.description = r.p("description", "");
            o.created = o.updated = now();
            ownIdeas.put(o.id, o);
            request(u, volume);
            u.favs.add(new Fav(volume, o.id, OWN_IDEA, o.created));
            s = favState(u, volume, "Your idea is added", 1);
        }
        s.put("favourite_tiny_booklet_ids", s.remove("favourite_tiny_boolet_ids"));   // this response spells it so
        return s;
    }

    // ================= identity requests (publish, reprint, gift, e-book) =================
    Object identityRequests(Req r) {
        User u = auth(r);
        return ok("identity requests", "otp", u.otp, "user_identity_request",
                u.requests.values().stream().map(q -> requestJson(q, false)).toList(),
                "freezed_tiny_boolet_ids", favIds(u, f -> frozen(u, f.volume())));
    }
    Map<String, Object> confirmed(User u, IdRequest q, String message) {
        return ok(message, "otp", u.otp, "all_favourite_tiny_booklets", favJson(u, q.volume),
                "next_volume", q.volume + 1, "user_identity_request", requestJson(q, true));
    }
    Map<String, Object> address(IdRequest q, Req r, int reprint, String payment) {
        Map<String, Object> a = m("id", q.addresses.size() + 1, "user_identity_request_id", q.id,
                "address", r.p("address"), "contact_no", r.p("contact_no"), "no_of_copies", r.i("no_of_copies"),
                "payment_image", payment, "is_reprint", reprint, "created_at", now(), "updated_at", now());
        q.addresses.add(a);
        return a;
    }
    Object confirmRequest(Req r) {
        User u = auth(r);
        int volume = volume(r);
        Req.Part photo = r.file("profile_image"), pay = r.file("payment_image");
        if (blank(r.p("about_you")) || blank(r.p("address")) || blank(r.p("contact_no")) || r.i("no_of_copies") < 1
                || photo == null || pay == null) return m("status", 0, "message", "Please enter all details");
        if (frozen(u, volume)) return m("status", 3, "message", "this volume is already published");
        if (u.favs.stream().filter(f -> f.volume() == volume).count() < cfg.ideasToPublish())
            return m("status", 2, "message", "Please select " + cfg.ideasToPublish() + " ideas");
        IdRequest q = request(u, volume);
        q.confirmed = 1;
        q.aboutYou = r.p("about_you");
        q.dedication = r.p("dedication", "");
        q.image = storeUpload("cover_u" + u.id, photo);
        q.updated = now();
        // The payment screenshot is stored but not checked; any file part named payment_image is
        // taken as paid.
        address(q, r, 0, storeUpload("payment_u" + u.id, pay));
        return confirmed(u, q, "Your booklet is sent for printing");
    }
    IdRequest published(User u, Req r) {
        IdRequest q = u.requests.get(volume(r));
        if (q == null || q.confirmed == 0) throw new Fail(0, "this volume is not published yet");
        return q;
    }
    Object reprintRequest(Req r) {
        User u = auth(r);
        IdRequest q = published(u, r);
        Req.Part pay = r.file("payment_image");
        if (pay == null || blank(r.p("address")) || blank(r.p("contact_no")) || r.i("no_of_copies") < 1)
            return m("status", 0, "message", "Please enter all details");
        address(q, r, 1, storeUpload("payment_u" + u.id, pay));
        return confirmed(u, q, "Reprint requested");
    }
    Object giftRequest(Req r) {
        User u = auth(r);
        IdRequest q = published(u, r);
        Req.Part pay = r.file("payment_image");
        if (pay == null || blank(r.p("name")) || blank(r.p("address")) || blank(r.p("contact_no"))
                || blank(r.p("delivery_date")) || r.i("no_of_copies") < 1)
            return m("status", 0, "message", "Please enter all details");
        q.gifts.add(m("name", r.p("name"), "delivery_date", r.p("delivery_date"), "address", r.p("address"),
                "contact_no", r.p("contact_no"), "no_of_copies", r.i("no_of_copies"),
                "payment_image", storeUpload("payment_u" + u.id, pay), "created_at", now()));
        return confirmed(u, q, "Gift details sent");
    }
    Object ebookRequest(Req r) {
        User u = auth(r);
        IdRequest q = published(u, r);
        Req.Part pay = r.file("payment_image");
        if (pay == null || blank(r.p("email_id")) || !r.p("email_id").contains("@"))
            return m("status", 0, "message", "Please enter a valid email and the payment screenshot", "otp", u.otp);
        q.ebooks.add(m("email", r.p("email_id"), "payment_image", storeUpload("payment_u" + u.id, pay), "created_at", now()));
        return ok("The e-book will be mailed to " + r.p("email_id"), "otp", u.otp);
    }

    // ================= the web app (QR login) =================
    /** A web page asks for a QR code (GET /standin/qr); the app scans it. */
    String newWebQr() {
        String code = "Booklet - Make India Read_" + UUID.randomUUID();   // the marker the app's scanner looks for
        webQrCodes.put(code, 0);
        return code;
    }
    Object checkQr(Req r) {
        User u = users.get(r.i("user_id"));
        String code = r.p("qr_code_string", "").trim();
        if (u == null) return m("status", 0, "message", "user not found", "data", null);
        // a code it didn't issue (or one already scanned) is refused with an HTTP error, as the app expects
        if (!Integer.valueOf(0).equals(webQrCodes.get(code))) throw new Fail(404, 0, "invalid QR code");
        webQrCodes.put(code, u.id);
        u.webQr = code;
        return ok("Successfully connected", "data", code);
    }
    /** The web page logs out (GET /standin/web-logout?user_id=...). */
    boolean webLogout(int userId) {
        User u = users.get(userId);
        if (u == null || u.webQr == null) return false;
        webQrCodes.remove(u.webQr);
        u.webQr = null;
        return true;
    }
    Object webLoginStatus(Req r) {
        User u = users.get(r.i("user_id"));
        if (u == null) return m("status", 0, "message", "user not found", "otp", null);
        return u.webQr != null ? m("status", 1, "message", "logged in on the web app", "otp", null)
                : m("status", 2, "message", "not logged in on the web app", "otp", null);
    }
    Object webData(Req r) {
        User u = auth(r);
        if (u.webQr == null) return m("status", 2, "message", "not logged in on the web app", "otp", u.otp);
        return ok("web app data", "otp", u.otp, "first_name", u.first, "last_name", u.last,
                "books", shelfBooks(u, id -> true), "chapters", shelfChapters(u, id -> true),
                "books_archived", csv(u.archived), "chapter_read", csv(u.chaptersRead),
                "books_progress", progress(u.bookProgress), "chapters_progress", progress(u.chapterProgress),
                "rmgmProgress", rmgm(u), "userPoints", pointsJson(u, true));
    }
    Object internetStatus(Req r) {
        User u = users.get(r.i("user_id"));
        if (u == null) return m("status", 0, "message", "user not found", "data", null);
        u.internetTime = r.p("internet_active_time");
        u.internetStatus = r.i("internet_status");
        return ok("internet status recorded", "data", u.internetStatus == 1 ? "on" : "off");
    }
}
