// Stand-in for the app's REST server, for runs and tests here: the book-quiz league ("IBL") - participation
// codes, company details, teams and their players, captain votes, the match schedule, live and previous matches,
// scores, the points table, records, rules and privacy policy - over the state of one server instance.
package standin;

import static standin.Store.blank;
import static standin.Store.m;
import static standin.Store.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import java.time.LocalDate;
import java.util.*;
import java.util.stream.Collectors;
import standin.Store.Fail;
import standin.Store.User;

final class League {
    // ---- the data file's "ibl" section ----
    record Ibl(List<Company> companies, List<String> rules, String privacyPolicy, List<Quiz> quiz) {}
    /** A question on a book; options[0] is the right answer. */
    record Quiz(int id, int book, int chapter, String question, List<String> options) {}
    /** Days count from the server's start day: registration is open until registerUntilDay, teams form on startDay.
     *  state: absent while the league runs, "paused" (no restart date yet) or "terminated". */
    record Company(int id, String name, String identifier, String logo, String code, int season, boolean publicLeague,
                   int startDay, int registerUntilDay, int maxPlayers, String matchType, List<Team> teams,
                   List<Match> matches, String state) {}
    record Team(int id, String name, String logo, List<Integer> players) {}
    /** scores: user id -> [runs, balls, sixes, status]. */
    record Match(int id, int day, List<Integer> teams, int book, Map<String, JsonArray> scores) {}

    static final class TeamState { String name, logo; int nameUpdates, logoUpdates; }
    record Score(int runs, int balls, int sixes, String status) {}
    static final Score YET_TO_BAT = new Score(0, 0, 0, "yet to bat");

    final Store s;
    final Ibl ibl;
    final Map<Integer, TeamState> teams = new HashMap<>();
    final Map<Integer, Map<Integer, Score>> scores = new HashMap<>();   // match id -> user id -> score

    League(Store store) {
        s = store;
        ibl = store.data.ibl();
        for (Company c : ibl.companies()) {
            for (Team t : c.teams()) {
                TeamState st = new TeamState();
                st.name = t.name();
                st.logo = t.logo();
                teams.put(t.id(), st);
                for (int id : t.players()) {
                    User u = s.users.get(id);
                    u.iblCode = c.code();
                    u.teamId = t.id();
                }
            }
            for (Match mt : c.matches()) {
                Map<Integer, Score> sc = scores.computeIfAbsent(mt.id(), k -> new HashMap<>());
                if (mt.scores() != null) mt.scores().forEach((uid, a) -> sc.put(Integer.parseInt(uid),
                        new Score(a.get(0).getAsInt(), a.get(1).getAsInt(), a.get(2).getAsInt(), a.get(3).getAsString())));
            }
        }
    }

    // ---- helpers ----
    Company company(String code) {
        return blank(code) ? null : ibl.companies().stream().filter(c -> c.code().equalsIgnoreCase(code.trim()))
                .findFirst().orElse(null);
    }
    LocalDate day(int d) { return s.day0().plusDays(d); }
    boolean started(Company c) { return !LocalDate.now().isBefore(day(c.startDay())); }
    boolean open(Company c) { return !LocalDate.now().isAfter(day(c.registerUntilDay())); }
    List<User> members(Company c) {
        return s.users.values().stream().filter(u -> c.code().equalsIgnoreCase(u.iblCode)).toList();
    }
    List<User> roster(int teamId) { return s.users.values().stream().filter(u -> u.teamId == teamId).toList(); }
    Team team(Company c, int id) { return c.teams().stream().filter(t -> t.id() == id).findFirst().orElse(null); }
    String logo(String file) { return s.media("media.example/team-logos/", file); }
    String name(User u) { return (u.first + " " + u.last).trim(); }
    String overs(int balls) { return balls / 6 + "." + balls % 6; }

    /** Joins a company; teams are dealt out once the league has started (the smallest team first). */
    void join(User u, Company c) {
        if (!c.code().equalsIgnoreCase(u.iblCode)) {
            u.iblCode = c.code();
            u.teamId = 0;
            u.votedFor = 0;
        }
        formTeams(c);
    }
    void formTeams(Company c) {
        if (!started(c)) return;
        for (User u : members(c))
            if (u.teamId == 0) u.teamId = c.teams().stream()
                    .min(Comparator.comparingInt((Team t) -> roster(t.id()).size()).thenComparingInt(Team::id))
                    .orElseThrow().id();
    }
    /** The company of the request's participation_code, of which the user must be a member. */
    Company member(Req r, User u) {
        Company c = company(r.p("participation_code"));
        if (c == null) throw new Fail(0, "participation code not found");
        if (!c.code().equalsIgnoreCase(u.iblCode)) throw new Fail(0, "you are not part of this league");
        formTeams(c);
        return c;
    }
    int captain(int teamId) {
        List<User> team = roster(teamId);
        Map<Integer, Long> votes = team.stream().filter(u -> u.votedFor != 0)
                .collect(Collectors.groupingBy(u -> u.votedFor, Collectors.counting()));
        return team.stream().filter(u -> votes.containsKey(u.id))
                .max(Comparator.comparingLong((User u) -> votes.get(u.id)).thenComparing(u -> -u.id))
                .map(u -> u.id).orElse(0);
    }
    Map<String, Object> userInfo(User u) {
        TeamState t = teams.get(u.teamId);
        return m("userId", u.id, "teamId", u.teamId, "team_name", t == null ? "" : t.name,
                "logo", t == null ? "" : logo(t.logo), "is_joined", u.teamId == 0 ? 0 : 1,
                "is_captain", u.teamId != 0 && captain(u.teamId) == u.id ? 1 : 0, "is_voted", u.votedFor == 0 ? 0 : 1,
                "profile_img", u.profileImg == null ? "" : u.profileImg, "playerActive", "1", "is_disable", 0);
    }

    // ---- matches ----
    String date(Match mt) { return day(mt.day()).toString(); }
    boolean completed(Match mt) { return day(mt.day()).isBefore(LocalDate.now()); }
    Score score(Match mt, int uid) { return scores.get(mt.id()).getOrDefault(uid, YET_TO_BAT); }
    int runs(Match mt, int team) { return roster(team).stream().mapToInt(u -> score(mt, u.id).runs()).sum(); }
    int balls(Match mt, int team) { return roster(team).stream().mapToInt(u -> score(mt, u.id).balls()).sum(); }
    int outs(Match mt, int team) {
        return (int) roster(team).stream().filter(u -> "out".equals(score(mt, u.id).status())).count();
    }
    /** The winning team of a completed match, 0 for a tie or a match still to come. */
    int winner(Match mt) {
        if (!completed(mt)) return 0;
        int a = runs(mt, mt.teams().get(0)), b = runs(mt, mt.teams().get(1));
        return a == b ? 0 : a > b ? mt.teams().get(0) : mt.teams().get(1);
    }
    Map<String, Object> bookDetails(Match mt) {
        Store.Book b = s.books.get(mt.book());
        return b == null ? null : m("book_id", b.id(), "book_name", b.name(), "writer", b.writer(),
                "book_image", b.image(), "description", b.description(), "no_of_chapters", b.chapters().size(),
                "book_store", b.store());
    }
    Map<String, Object> matchJson(Match mt) {
        int a = mt.teams().get(0), b = mt.teams().get(1);
        return m("match_id", mt.id(), "matchDate", date(mt), "bookDetails", bookDetails(mt),
                "first_team_id", a, "first_team_name", teams.get(a).name, "first_team_logo", logo(teams.get(a).logo),
                "second_team_id", b, "second_team_name", teams.get(b).name, "second_team_logo", logo(teams.get(b).logo));
    }
    Map<String, Object> withTotals(Match mt, String firstOut, String secondOut, String type) {
        int a = mt.teams().get(0), b = mt.teams().get(1);
        Map<String, Object> j = matchJson(mt);
        j.putAll(m("team1_total_score", runs(mt, a), "team1_total_over", overs(balls(mt, a)), firstOut, outs(mt, a),
                "team2_total_score", runs(mt, b), "team2_total_over", overs(balls(mt, b)), secondOut, outs(mt, b),
                "matchType", type));
        return j;
    }
    List<Map<String, Object>> batting(Match mt, int team) {
        int cap = captain(team);
        return roster(team).stream().map(u -> {
            Score sc = score(mt, u.id);
            return m("playerId", u.id, "id", u.id, "playerName", name(u), "runs", sc.runs(), "no_of_balls", sc.balls(),
                    "sixes", sc.sixes(), "status", sc.status(), "is_captain", u.id == cap ? 1 : 0);
        }).toList();
    }

    // ================= endpoints =================
    Map<String, Object> publicState(User u, Company pub, int status, String message) {
        return m("status", status, "message", message, "otp", u.otp,
                "participation_code", pub != null && pub.code().equalsIgnoreCase(u.iblCode) ? pub.code() : "",
                "last_date_to_register", pub == null ? "" : day(pub.registerUntilDay()).toString(),
                "IBLStartDate", pub == null ? "" : day(pub.startDay()).toString(),
                "seasonNo", pub == null ? "" : String.valueOf(pub.season()));
    }
    Company publicLeague() { return ibl.companies().stream().filter(Company::publicLeague).findFirst().orElse(null); }

    Object registerForPublic(Req r) {
        User u = s.auth(r);
        Company pub = publicLeague();
        if (pub == null) return publicState(u, null, 5, "Currently no IBL is scheduled");
        if (pub.code().equalsIgnoreCase(u.iblCode)) {
            formTeams(pub);
            return u.teamId != 0 ? publicState(u, pub, 1, "You are playing in this season")
                    : publicState(u, pub, 3, "You are registered; teams are formed on " + day(pub.startDay()));
        }
        return open(pub) ? publicState(u, pub, 4, "Registrations are open")
                : publicState(u, pub, 7, "Registrations are closed now");
    }
    Object enroll(Req r) {
        try {
            User u = s.auth(r, "userId");
            Company pub = publicLeague();
            Req.Part shot = r.file("screenshot");
            if (pub == null) return m("status", 5, "message", "Currently no IBL is scheduled", "participationCode", "");
            if (!open(pub)) return m("status", 3, "message", "Registrations are closed now", "participationCode", "");
            if (shot == null) return m("status", 0, "message", "Please upload the payment screenshot", "participationCode", "");
            if (u.iblCode != null && !pub.code().equalsIgnoreCase(u.iblCode))
                return m("status", 4, "message", "You already play in another league", "participationCode", "");
            s.storeUpload("ibl_payment_u" + u.id, shot);
            join(u, pub);
            return ok("Payment received; you are registered", "participationCode", pub.code());
        } catch (Fail f) {
            f.body.put("participationCode", "");   // the app stores this field before it looks at the status
            throw f;
        }
    }
    Object verifyCode(Req r) {
        User u = s.auth(r);
        String code = r.p("participation_code");
        Company c = company(code);
        if (blank(code)) return codeState(c, 0, "Please enter the IBL code");
        if (c == null) return codeState(null, 2, "Please enter the correct IBL code");
        if (u.leftLeague) return codeState(c, 4, "You have quit the league and cannot join it again");
        if (c.code().equalsIgnoreCase(u.iblCode)) return codeState(c, 1, "You are already part of this league");
        if (u.iblCode != null) return codeState(c, 4, "Leave your current league first");
        if (!open(c)) return codeState(c, 3, "Registrations closed on " + day(c.registerUntilDay()));
        if (members(c).size() >= c.maxPlayers()) return codeState(c, 5, "This league is full");
        join(u, c);
        return codeState(c, 1, "Welcome to " + c.name());
    }
    Map<String, Object> codeState(Company c, int status, String message) {
        return m("status", status, "message", message, "participation_code", c == null ? "" : c.code(),
                "two_days_before_start_date", c == null ? "" : day(c.registerUntilDay()).toString());
    }
    Object companyDetails(Req r) {
        User u = s.auth(r);
        Company c = company(r.p("participation_code"));
        if (c == null) return m("status", 0, "message", "participation code not found");
        formTeams(c);
        boolean joined = c.code().equalsIgnoreCase(u.iblCode) && u.teamId != 0;
        TeamState t = joined ? teams.get(u.teamId) : null;
        return ok("company details", "company_details", m("company_name", c.name(), "identifier", c.identifier(),
                "logo", s.media("media.example/company-logos/", c.logo()), "season", c.season(),
                "start_date", day(c.startDay()).toString(), "is_joined", joined ? 1 : 0,
                "players_count", members(c).size(), "teams_count", c.teams().size(),
                "team_info", t == null ? null : m("id", u.teamId, "name", t.name, "logo", logo(t.logo),
                        "update_count", t.nameUpdates, "logo_update_count", t.logoUpdates)));
    }
    Object players(Req r) {
        User u = s.auth(r);
        Company c = member(r, u);
        if (!started(c)) return m("status", 4, "message", "The league starts on " + day(c.startDay()));
        Team t = team(c, r.i("team_id"));
        if (t == null) return m("status", 0, "message", "team not found");
        int cap = captain(t.id());
        return ok("players", "players", roster(t.id()).stream().map(p -> m("user_id", p.id, "first_name", p.first,
                "last_name", p.last, "profile_img", p.profileImg == null ? "" : p.profileImg,
                "is_voted", p.votedFor == 0 ? 0 : 1, "is_captain", p.id == cap ? 1 : 0,
                "userpoint", p.points == null ? 1.0 : p.points)).toList());
    }
    Object vote(Req r) {
        User u = s.auth(r);
        member(r, u);
        User p = s.users.get(r.i("vote_for_user_id"));
        if (u.teamId == 0 || p == null || p.teamId != u.teamId)
            return m("status", 0, "message", "You can vote only for a player of your team", "is_voted", u.votedFor == 0 ? 0 : 1);
        if (u.votedFor != 0) return m("status", 2, "message", "You have already voted", "is_voted", 1);
        u.votedFor = p.id;
        return ok("Thanks for voting", "is_voted", 1);
    }
    Object updateTeam(Req r) {
        User u = s.auth(r);
        member(r, u);
        int id = r.i("team_id");
        TeamState t = teams.get(id);
        if (t == null || u.teamId != id) return m("status", 0, "message", "not your team");
        if (captain(id) != u.id) return m("status", 2, "message", "Only the captain can update the team");
        String name = r.p("team_name");
        Req.Part logo = r.file("logo");
        boolean rename = !blank(name) && !name.trim().equals(t.name);
        if (!rename && logo == null) return m("status", 0, "message", "nothing to update");
        if (rename && t.nameUpdates > 0 || logo != null && t.logoUpdates > 0)
            return m("status", 2, "message", "The team can be renamed once and get a new logo once");
        if (rename && name.trim().length() < 3) return m("status", 0, "message", "Enter at least 3 characters");
        if (rename) {
            t.name = name.trim();
            t.nameUpdates++;
        }
        if (logo != null) {
            t.logo = s.storeUpload("team" + id, logo);
            t.logoUpdates++;
        }
        return ok("team updated", "team_info", m("id", id, "team_name", t.name, "logo", logo(t.logo),
                "no_of_players", roster(id).size(), "update_count", t.nameUpdates, "created_at", s.date(-30),
                "updated_at", s.now()));
    }
    Object schedule(Req r) {
        User u = s.auth(r);
        Company c = member(r, u);
        int team = r.i("team_id");
        List<Match> coming = c.matches().stream().filter(mt -> !completed(mt)).toList();
        return ok("schedule", "userInfo", userInfo(u),
                "myMatchesArray", coming.stream().filter(mt -> mt.teams().contains(team)).map(this::matchJson).toList(),
                "otherMatchesArray", coming.stream().filter(mt -> !mt.teams().contains(team)).map(this::matchJson).toList());
    }
    Object live(Req r) {
        User u = s.auth(r);
        Company c = member(r, u);
        if ("paused".equals(c.state())) return m("status", 2, "message", "The league is paused", "userInfo", userInfo(u),
                "isIBLPause", m("id", 1, "ibl_info_id", c.id(), "pause_date", s.date(-1), "restart_date", null));
        if ("terminated".equals(c.state())) return m("status", 3, "message", "Your company has left the league");
        int team = r.i("team_id");
        LocalDate on = LocalDate.now();
        try { on = LocalDate.parse(r.p("match_date", "").trim()); } catch (RuntimeException ignored) { }
        String day = on.toString(), before = on.minusDays(1).toString();
        List<Map<String, Object>> mine = new ArrayList<>(), others = new ArrayList<>(), results = new ArrayList<>();
        for (Match mt : c.matches()) {
            if (date(mt).equals(day) && mt.teams().contains(team)) {
                Map<String, Object> j = withTotals(mt, "firstteamtotalout", "secondteamtotalout", c.matchType());
                j.put("individual_score_first_team", batting(mt, mt.teams().get(0)));
                j.put("individual_score_second_team", batting(mt, mt.teams().get(1)));
                mine.add(j);
            } else if (date(mt).equals(day)) {
                others.add(withTotals(mt, "firstothertotalout", "secondothertotalout", c.matchType()));
            } else if (date(mt).equals(before) && winner(mt) != 0 && c.matches().stream().allMatch(this::completed)) {   // the final: champions and runners-up
                int w = winner(mt), l = mt.teams().get(0) == w ? mt.teams().get(1) : mt.teams().get(0);
                User top = mt.teams().stream().flatMap(t -> roster(t).stream())
                        .max(Comparator.comparingInt((User p) -> score(mt, p.id).runs())).orElse(null);
                results.add(m("matchDdate", date(mt), "winningTeamId", w, "winningTeamName", teams.get(w).name,
                        "winningTeamLogo", logo(teams.get(w).logo), "loserTeamId", l, "loserTeamName", teams.get(l).name,
                        "loserTeamLogo", logo(teams.get(l).logo), "userId", top == null ? 0 : top.id,
                        "playerName", top == null ? "" : name(top),
                        "playerProfileImg", top == null || top.profileImg == null ? "" : top.profileImg,
                        "playerTeamName", top == null ? "" : teams.get(top.teamId).name,
                        "playerTotalScore", top == null ? 0 : score(mt, top.id).runs()));
            }
        }
        return ok("live matches", "userInfo", userInfo(u), "myliveSchedule", mine, "otherMatchesArray", others,
                "winningTeam", results, "isIBLPause", null, "matchType", m("match_type", c.matchType()));
    }
    Object previous(Req r) {
        User u = s.auth(r);
        Company c = member(r, u);
        int team = r.i("team_id");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Match mt : c.matches()) {
            if (!completed(mt) || !mt.teams().contains(team)) continue;
            int opp = mt.teams().get(0) == team ? mt.teams().get(1) : mt.teams().get(0), w = winner(mt);
            out.add(0, m("matchId", mt.id(), "mathchDate", date(mt), "teamId", team, "oppTeamId", opp,
                    "myTeamName", teams.get(team).name, "myTeamLogo", logo(teams.get(team).logo),
                    "myTeamTotalScore", runs(mt, team), "myTeamTotalOver", overs(balls(mt, team)),
                    "myTeamTotalOutCount", outs(mt, team), "oppTeamName", teams.get(opp).name,
                    "oppTeamLogo", logo(teams.get(opp).logo), "oppTeamTotalScore", runs(mt, opp),
                    "oppTeamTotalOver", overs(balls(mt, opp)), "oppTeamTotalOutCount", outs(mt, opp),
                    "winStatus", w == team ? 1 : w == 0 ? 2 : 0,
                    "myTeamDtl", batting(mt, team).stream().filter(p -> scores.get(mt.id()).containsKey((Integer) p.get("playerId")))
                            .map(p -> m("playerId", p.get("playerId"),
                            "playerName", p.get("playerName"), "runs", p.get("runs"), "no_of_balls", p.get("no_of_balls"),
                            "sixes", p.get("sixes"), "status", p.get("status"))).toList()));
        }
        return ok("previous matches", "myPreviousMatchesArray", out);
    }
    Object pointsTable(Req r) {
        User u = s.auth(r);
        Company c = member(r, u);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Team t : c.teams()) {
            int played = 0, wins = 0, losses = 0, points = 0, total = 0, out = 0;
            for (Match mt : c.matches()) {
                if (!completed(mt) || !mt.teams().contains(t.id())) continue;
                played++;
                int w = winner(mt);
                if (w == t.id()) { wins++; points += 2; } else if (w == 0) points++; else losses++;
                total += runs(mt, t.id());
                out += outs(mt, t.id());
            }
            rows.add(m("id", t.id(), "team_name", teams.get(t.id()).name, "match_count", played, "wins", wins,
                    "losses", losses, "points", points, "win_point", points, "lost_point", 2 * played - points, "total_score", total,
                    "total_out", out, "no_of_players", roster(t.id()).size()));
        }
        rows.sort(Comparator.comparingInt((Map<String, Object> row) -> -(int) row.get("points"))
                .thenComparingInt(row -> -(int) row.get("total_score")));
        return ok("points table", "otp", u.otp, "matchPoints", rows, "matchType", m("match_type", c.matchType()),
                "quarterFinalTeams", List.of(), "semiFinalTeams", List.of(), "finalTeams", List.of(), "winningTeam", null);
    }
    Object records(Req r) {
        User u = s.auth(r);
        Company c = member(r, u);
        List<Map<String, Object>> all = new ArrayList<>();
        Map<String, Object> mine = null;
        for (User p : members(c)) {
            int runs = 0, sixes = 0, balls = 0, played = 0;
            for (Match mt : c.matches()) {
                Score sc = scores.get(mt.id()).get(p.id);
                if (sc == null || !completed(mt) && !batted(sc)) continue;
                runs += sc.runs();
                sixes += sc.sixes();
                balls += sc.balls();
                played++;
            }
            TeamState t = teams.get(p.teamId);
            Map<String, Object> row = m("full_name", name(p), "team_name", t == null ? "" : t.name,
                    "profile_img", p.profileImg == null ? "" : p.profileImg, "match_played", played, "total_score", runs,
                    "total_six", sixes, "total_run", runs, "total_ball", balls,
                    "strike_rate", balls == 0 ? "0.00" : String.format(Locale.ROOT, "%.2f", runs * 100.0 / balls), "id", p.id);
            all.add(row);
        }
        all.sort(Comparator.comparingInt((Map<String, Object> row) -> -(int) row.get("total_score")));
        int rank = 0;
        for (int i = 0; i < all.size(); i++) if ((int) all.get(i).get("id") == u.id) { rank = i + 1; mine = all.get(i); }
        all.forEach(row -> row.remove("id"));
        return ok("records", "otp", u.otp, "records", all.subList(0, Math.min(10, all.size())), "userRecords", mine,
                "rank", rank, "totalPlayers", all.size());
    }
    Match match(Company c, Req r) {
        return c.matches().stream().filter(x -> x.id() == r.i("match_id")).findFirst().orElse(null);
    }
    boolean batted(Score sc) { return "out".equals(sc.status()) || "played".equals(sc.status()); }
    /** The questions of the match's book, for a player of one of its teams on the match day, who now bats. */
    Object quiz(Req r) {
        User u = s.auth(r);
        Company c = member(r, u);
        Match mt = match(c, r);
        if (mt == null || !mt.teams().contains(u.teamId)) return m("status", 0, "message", "match not found for your team");
        if (!date(mt).equals(LocalDate.now().toString())) return m("status", 0, "message", "This match is played on " + date(mt));
        Score sc = score(mt, u.id);
        if (batted(sc)) return m("status", 2, "message", "You have played this match");
        scores.get(mt.id()).put(u.id, new Score(sc.runs(), sc.balls(), sc.sixes(), "playing"));
        List<Map<String, Object>> list = ibl.quiz().stream().filter(q -> q.book() == mt.book()).map(q -> m("id", q.id(),
                "book_id", q.book(), "chapter_id", String.valueOf(q.chapter()), "question", q.question(),
                "options", m("option_a", q.options().get(0), "option_b", q.options().get(1), "option_c", q.options().get(2)),
                "option_d", "", "created_at", s.date(-30), "updated_at", s.date(-30), "deleted_at", null)).toList();
        return ok("book quiz", "book_quize", list, "last_answered_question", sc.balls(), "user_qiuze", List.of());
    }
    /** The player's own score while batting in today's match: runs, balls, sixes and status (playing, out, played). */
    Object updateScore(Req r) {
        User u = s.auth(r);
        Company c = member(r, u);
        Match mt = match(c, r);
        if (mt == null || !mt.teams().contains(u.teamId)) return m("status", 0, "message", "match not found for your team", "data", null);
        if (!date(mt).equals(LocalDate.now().toString())) return m("status", 0, "message", "This match is not live", "data", null);
        if (batted(score(mt, u.id))) return m("status", 2, "message", "Your innings is over", "data", null);
        try {
            var o = JsonParser.parseString(r.p("score", "{}")).getAsJsonObject().getAsJsonObject(String.valueOf(u.id));
            scores.get(mt.id()).put(u.id, new Score(r.i("total_score"), r.i("balls_played"), o.get("sixes").getAsInt(),
                    o.get("status").getAsString()));
        } catch (RuntimeException e) {
            return m("status", 0, "message", "score must be {user id: {runs, sixes, no_of_balls, status}}", "data", null);
        }
        return ok("score saved", "data", "score saved");
    }
    Object resetScore(Req r) {
        User u = s.auth(r);
        Company c = member(r, u);
        Match mt = c.matches().stream().filter(x -> x.id() == r.i("match_id")).findFirst().orElse(null);
        if (mt == null || !mt.teams().contains(u.teamId)) return m("status", 0, "message", "match not found for your team", "data", null);
        try {
            for (var e : JsonParser.parseString(r.p("score", "{}")).getAsJsonObject().entrySet()) {
                User p = s.users.get(Integer.parseInt(e.getKey()));
                if (p == null || !mt.teams().contains(p.teamId)) continue;
                var o = e.getValue().getAsJsonObject();
                scores.get(mt.id()).put(p.id, new Score(o.get("runs").getAsInt(), o.get("no_of_balls").getAsInt(),
                        o.get("sixes").getAsInt(), o.get("status").getAsString()));
            }
        } catch (RuntimeException e) {
            return m("status", 0, "message", "score must be a JSON object of user id: {runs, sixes, no_of_balls, status}", "data", null);
        }
        return ok("score saved", "data", "score saved");
    }
    /** Logging out of the league (from this device, or quitting: one request) keeps the membership, which the
     *  player's sign-in on another device restores, and refuses the code here from then on. */
    Object leave(Req r) {
        User u = s.auth(r);
        member(r, u);
        u.leftLeague = true;
        return ok("You left the league", "data", "logged out");
    }
    Object rules(Req r) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String rule : ibl.rules()) list.add(m("id", list.size() + 1, "rule", rule, "created_at", s.date(-30),
                "updated_at", s.date(-30)));
        return ok("rules", "rules", list);
    }
    Object privacy(Req r) {
        return ok("privacy policy", "privacy_policy", m("id", 1, "type", "ibl", "privacy_policy", ibl.privacyPolicy(),
                "created_at", s.date(-30), "updated_at", s.date(-30)));
    }
}
