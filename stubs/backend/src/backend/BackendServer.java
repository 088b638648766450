/*
 * Stand-in for the app's own HTTP backend, which can't be had (stubs/backend, see README "Stand-ins").
 * A small working server on com.sun.net.httpserver + Gson that keeps its state in memory: accounts,
 * tokens, phone codes, invite codes, profiles, uploaded avatar photos, the app list, NieFanTuan runs and rankings. It answers the
 * calls of api.ApiService with the envelope {error_code, message, data, common:{timestamp}}; error_code 0
 * is success. Phone codes are sent only with a captcha ticket that captcha/ticket issued (each once); they are generated per call, kept for 10 minutes, checked, and printed to stdout
 * (so a user can type them); the invite code made at start is printed too. Nothing is ever marked paid:
 * no call here grants VIP. Settings (system properties): backend.rpc (the wallet chain's node url,
 * default http://127.0.0.1:8545), backend.chainId (its chain id, default 1337), backend.tokens (its ERC-20
 * tokens, 0xcontract:SYMBOL:decimals:Name,..., as stubs/chain's chain.tokens), backend.langDir (language
 * packs, default stubs/backend/lang), backend.appVersion (the version it reports as latest, default 1.2.2,
 * with download/mail.apk as its APK url, which is not served).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;

public final class BackendServer {

    static final int OK = 0, BAD_REQUEST = 400, TOKEN_INVALID = 401, NOT_FOUND = 404,
            ADDRESS_TAKEN = 10001, NO_ACCOUNT = 10002, WRONG_PASSWORD = 10003, WRONG_CODE = 10004,
            MOBILE_TAKEN = 10005, INVITE_INVALID = 10006, INVITE_USED = 10007, MOBILE_MISMATCH = 10008,
            NFT_RUNNING = 10009, CAPTCHA_INVALID = 10010, NEED_MOBILE = 702153;
    static final int SMS_REGISTER = 1, SMS_BIND = 2, SMS_RESET = 3, SMS_NFT = 4;
    static final long CODE_TTL_MS = 10 * 60 * 1000L, NFT_RUN_SECONDS = 24 * 60 * 60L;
    static final String BASE_RATE = "0.1", INVITE_RATE = "0.1";

    static final class ApiError extends RuntimeException {
        final int code;
        ApiError(int code, String message) { super(message); this.code = code; }
    }

    static final class Account {
        long uid; String address, password, mobile = "", countryCode = "";
        String nickName = "", icon = "", iconColor = "", sign = ""; int signOpen, safeSwitch;
        String inviteCode, pendingMobile = "", pendingCc = "", pushToken = ""; long createdAt;
        int nftStatus, friendSwitch, reminders; long nftBegin; double integral; Long inviterUid;
        final List<Double> balls = new ArrayList<>();
        final List<Map<String, Object>> history = new ArrayList<>();
        final Map<Integer, Boolean> authorizedApps = new HashMap<>();
    }

    static final class Invite {
        String code, mailAddress = ""; int leftCount, status, vipId, mailAddrLen;
    }

    static final class App {
        int id, status = 1, appType, needVip, needMobile, needIconName, needAuthorization, needCache;
        String name, nameEn, intro, introEn, url;
    }

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Long> tokens = new HashMap<>();
    private final Map<String, String[]> phoneCodes = new HashMap<>(); // key -> {code, expiry}
    private final Map<String, String[]> captchaTickets = new HashMap<>(); // ticket -> {randstr, expiry}
    private final Map<String, Invite> invites = new HashMap<>();
    private final List<App> apps = new ArrayList<>();
    private final List<String> blacklist = new ArrayList<>();
    private final Map<String, byte[]> avatars = new HashMap<>(); // name -> uploaded image
    private long nextUid = 10000;
    private HttpServer server;

    public BackendServer() {
        addApp(1, 5, "钱包", "Wallet", "", 0, 0, 0, 0);
        addApp(2, 3, "聂返团", "NieFanTuan", "", 0, 1, 1, 0);
        addApp(3, 1, "小程序", "Mini program", "mini/", 1, 0, 0, 1);
        Invite seed = newInvite(5);
        System.out.println("[backend] invite code: " + seed.code);
    }

    private void addApp(int id, int type, String name, String nameEn, String path, int needVip, int needMobile,
                        int needIconName, int needAuthorization) {
        App app = new App();
        app.id = id; app.appType = type; app.name = name; app.nameEn = nameEn; app.intro = name; app.introEn = nameEn;
        app.url = path; app.needVip = needVip; app.needMobile = needMobile; app.needIconName = needIconName;
        app.needAuthorization = needAuthorization; app.needCache = 1;
        apps.add(app);
    }

    /** Starts on 127.0.0.1; port 0 picks a free port. Returns the base url. */
    public synchronized String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Not synchronized: stopping waits for the request in hand, whose handler takes this object's lock. */
    public void stop() {
        HttpServer running;
        synchronized (this) { running = server; }
        if (running != null) running.stop(0);
    }

    /** The FCM token that push/token last stored for the account of [address]. */
    public synchronized String pushToken(String address) { return byAddress(address).pushToken; }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8480;
        System.out.println("[backend] listening on " + new BackendServer().start(port));
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        String base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
        // An avatar upload's body is the image itself (its token comes in the query).
        byte[] image = path.equals("account/avatar") ? ex.getRequestBody().readAllBytes() : null;
        Map<String, String> p = params(ex);
        try {
            if (path.startsWith("lang/")) { sendLanguagePack(ex, path.substring(5)); return; }
            if (path.startsWith("avatar/")) { sendAvatar(ex, path.substring(7)); return; }
            if (path.startsWith("dapp")) { send(ex, 200, "text/html", "<html><body><h1>Local DApp</h1></body></html>"); return; }
            if (path.equals("mini/")) { send(ex, 200, "text/html", "<html><body><h1>Mini program</h1></body></html>"); return; }
            Object data;
            synchronized (this) { data = route(path, p, base, image); }
            reply(ex, OK, "", data);
        } catch (ApiError e) {
            reply(ex, e.code, e.getMessage(), null);
        }
    }

    private Object route(String path, Map<String, String> p, String base, byte[] image) {
        switch (path) {
            case "captcha/ticket": return captchaTicket();
            case "config": return config(p.getOrDefault("type", "1"), base);
            case "version": return version(base);
            case "account/check": checkAddressFree(req(p, "address")); return null;
            case "account/mobile": return mobileOf(req(p, "address"));
            case "account/register": return register(p);
            case "account/login": if (!p.getOrDefault("ticket", "").isEmpty()) spendCaptcha(p); return login(req(p, "address"), req(p, "password"));
            case "account/info": return view(byToken(p));
            case "account/bind_mobile": return bindMobile(byToken(p), p);
            case "account/reset_code": return resetCode(p);
            case "account/reset_password": resetPassword(p); return null;
            case "account/delete": deleteAccount(p); return null;
            case "account/profile": return profile(byToken(p), p);
            case "account/avatar": return saveAvatar(byToken(p), image, base);
            case "invite/check": return inviteView(invite(req(p, "code")));
            case "invite/receive": return receive(p);
            case "invite/mail": redeem(byToken(p), req(p, "code")); return null;
            case "sms/send": sendCode(p, SMS_REGISTER); return null;
            case "sms/check": checkCode(p, false); return null;
            case "push/token": byToken(p).pushToken = req(p, "push_token"); return null;
            case "apps": return appList(byToken(p), base);
            case "apps/authorize": byToken(p).authorizedApps.put(Integer.parseInt(req(p, "app_id")), true); return null;
            case "nft/info": return nftInfo(byToken(p));
            case "nft/start": nftStart(byToken(p), p); return null;
            case "nft/friends": return friends(byToken(p), p);
            case "nft/notify": byToken(p).friendSwitch = Integer.parseInt(req(p, "switch")); return null;
            case "nft/remind": remind(byToken(p), p.get("uid")); return null;
            case "nft/invite": joinInviter(p); return null;
            case "nft/country_ranking": byToken(p); return countryRanking();
            case "nft/integral_ranking": byToken(p); return integralRanking(p.getOrDefault("country_code", ""));
            case "nft/balls": return collectBalls(byToken(p));
            case "nft/history": return history(byToken(p), p);
            case "nft/mobile_code": nftMobileCode(byToken(p), p); return null;
            default: throw new ApiError(NOT_FOUND, "no such call: " + path);
        }
    }

    private Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> out = new HashMap<>();
        decodeInto(out, ex.getRequestURI().getRawQuery());
        decodeInto(out, new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        return out;
    }

    private static void decodeInto(Map<String, String> out, String form) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            out.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private void reply(HttpExchange ex, int code, String message, Object data) throws IOException {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("error_code", code);
        body.put("message", message);
        body.put("data", data);
        body.put("common", Map.of("timestamp", String.valueOf(System.currentTimeMillis() / 1000)));
        send(ex, 200, "application/json", gson.toJson(body));
    }

    private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        send(ex, status, type + "; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }

    private void sendLanguagePack(HttpExchange ex, String name) throws IOException {
        Path dir = Paths.get(System.getProperty("backend.langDir", "stubs/backend/lang"));
        Path file = dir.resolve(name).normalize();
        if (!file.startsWith(dir) || !Files.isRegularFile(file)) { send(ex, 404, "text/plain", "no language pack " + name); return; }
        send(ex, 200, "application/json", Files.readString(file));
    }

    private void sendAvatar(HttpExchange ex, String name) throws IOException {
        byte[] image;
        synchronized (this) { image = avatars.get(name); }
        if (image == null) send(ex, 404, "text/plain", "no avatar " + name);
        else send(ex, 200, "application/octet-stream", image);
    }

    private static String req(Map<String, String> p, String key) {
        String v = p.get(key);
        if (v == null || v.isEmpty()) throw new ApiError(BAD_REQUEST, key + " is missing");
        return v;
    }

    // ---- config, version ----

    private Object config(String type, String base) {
        if ("2".equals(type)) return walletConfig(base);
        List<Object> payment = new ArrayList<>();
        String[][] plans = {{"1", "30", "0", "1", "0", "4.99"}, {"2", "60", "0", "6", "0", "19.99"}, {"3", "100", "1", "0", "0", "29.99"}};
        for (String[] plan : plans) {
            payment.add(Map.of("id", Integer.parseInt(plan[0]), "day_points", Integer.parseInt(plan[1]),
                    "year", Integer.parseInt(plan[2]), "month", Integer.parseInt(plan[3]), "day", Integer.parseInt(plan[4]),
                    "items", List.of(Map.of("product_id", "vip_" + plan[0], "price", plan[5], "vip_url", ""))));
        }
        return Map.of("packageData", Map.of("android", Map.of("model_switch", false)), "payment", payment);
    }

    /** The chain's logo (a white 1×1 PNG as a data URL), which the receive page draws into the address QR. */
    static final String CHAIN_ICON = "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII=";

    private Object walletConfig(String base) {
        Map<String, Object> coin = new LinkedHashMap<>();
        coin.put("address", ""); coin.put("name", "Ether"); coin.put("symbol", "ETH"); coin.put("decimals", 18);
        coin.put("tokenType", "native"); coin.put("coinRate", "0"); coin.put("coinImage", ""); coin.put("transferHistoryUrl", "");
        List<Object> contracts = new ArrayList<>(List.of(coin));
        for (String spec : System.getProperty("backend.tokens", "").split(",")) {
            if (spec.isBlank()) continue;
            String[] f = spec.trim().split(":", 4);
            Map<String, Object> token = new LinkedHashMap<>(coin);
            token.put("address", f[0]); token.put("name", f.length > 3 ? f[3] : f[1]); token.put("symbol", f[1]);
            token.put("decimals", Integer.parseInt(f[2])); token.put("tokenType", "erc20");
            contracts.add(token);
        }
        Map<String, Object> chain = new LinkedHashMap<>();
        chain.put("urlStr", System.getProperty("backend.rpc", "http://127.0.0.1:8545"));
        chain.put("node", Long.getLong("backend.chainId", 1337L)); chain.put("chainUrlId", 1L); chain.put("name", "Local"); chain.put("symbol", "ETH");
        chain.put("sign", "LOCAL"); chain.put("mainChain", 1); chain.put("transferHistoryUrl", "");
        chain.put("iconNormal", CHAIN_ICON); chain.put("iconSelected", CHAIN_ICON);
        chain.put("transferSign", "gameappwalletaddress"); chain.put("contracts", contracts);
        return Map.of("chain", List.of(chain),
                "recommend_list", List.of(Map.of("iconUrl", "", "name", "Local DApp", "chain", "LOCAL", "url", base + "dapp/")));
    }

    private Object version(String base) {
        String v = System.getProperty("backend.appVersion", "1.2.2");
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("version", v); out.put("min_version", v); out.put("tip", ""); out.put("url", base + "download/mail.apk");
        out.put("blacklist", blacklist); out.put("lang_version", "1"); out.put("lang_url", base + "lang/en.json");
        return out;
    }

    // ---- accounts ----

    private Account byToken(Map<String, String> p) {
        Long uid = tokens.get(p.getOrDefault("token", ""));
        if (uid == null) throw new ApiError(TOKEN_INVALID, "token invalid");
        return accounts.values().stream().filter(a -> a.uid == uid).findFirst()
                .orElseThrow(() -> new ApiError(TOKEN_INVALID, "token invalid"));
    }

    private Account byAddress(String address) {
        Account a = accounts.get(address.toLowerCase());
        if (a == null) throw new ApiError(NO_ACCOUNT, "no such account");
        return a;
    }

    private void checkAddressFree(String address) {
        if (!address.matches("[A-Za-z0-9._-]+@[A-Za-z0-9.-]+\\.[A-Za-z]+")) throw new ApiError(BAD_REQUEST, "address is malformed");
        if (accounts.containsKey(address.toLowerCase())) throw new ApiError(ADDRESS_TAKEN, "address is taken");
    }

    private void checkMobileFree(String cc, String mobile, Account self) {
        for (Account a : accounts.values())
            if (a != self && a.mobile.equals(mobile) && a.countryCode.equals(cc)) throw new ApiError(MOBILE_TAKEN, "mobile is bound to another account");
    }

    private Account create(String address, String password) {
        checkAddressFree(address);
        Account a = new Account();
        a.uid = nextUid++; a.address = address.toLowerCase(); a.password = password;
        a.createdAt = System.currentTimeMillis() / 1000;
        a.inviteCode = newInvite(5).code;
        accounts.put(a.address, a);
        return a;
    }

    private Object register(Map<String, String> p) {
        String address = req(p, "address"), password = req(p, "password"), inviteCode = p.get("invite_code");
        checkAddressFree(address);
        if (p.get("mobile") != null && !p.get("mobile").isEmpty()) {
            checkMobileFree(req(p, "country_code"), p.get("mobile"), null);
            checkCode(p, true);
        }
        if (inviteCode != null && !inviteCode.isEmpty()) useInvite(inviteCode);
        Account a = create(address, password);
        if (p.get("mobile") != null && !p.get("mobile").isEmpty()) { a.mobile = p.get("mobile"); a.countryCode = p.get("country_code"); }
        return Map.of("pending_status", 1, "pending_created_at", a.createdAt);
    }

    private Object login(String address, String password) {
        Account a = byAddress(address);
        if (!a.password.equals(password)) throw new ApiError(WRONG_PASSWORD, "wrong password");
        String token = UUID.randomUUID().toString();
        tokens.put(token, a.uid);
        Map<String, Object> out = view(a);
        out.put("token", token);
        return out;
    }

    private Map<String, Object> view(Account a) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("uid", a.uid); out.put("address", a.address); out.put("mobile", a.mobile); out.put("country_code", a.countryCode);
        out.put("nick_name", a.nickName); out.put("icon", a.icon); out.put("icon_color", a.iconColor); out.put("sign", a.sign);
        out.put("sign_open", a.signOpen); out.put("safe_switch", a.safeSwitch); out.put("invite_code", a.inviteCode);
        out.put("is_vip", false); out.put("vip_id", 0); out.put("vip_expire_at", 0);
        return out;
    }

    private Object mobileOf(String address) {
        Account a = byAddress(address);
        if (a.mobile.isEmpty()) throw new ApiError(MOBILE_MISMATCH, "no mobile is bound to this account");
        return Map.of("mobile", a.mobile, "country_code", a.countryCode);
    }

    private Object bindMobile(Account a, Map<String, String> p) {
        String cc = req(p, "country_code"), mobile = req(p, "mobile");
        checkMobileFree(cc, mobile, a);
        p.put("type", String.valueOf(SMS_BIND));
        checkCode(p, true);
        a.mobile = mobile; a.countryCode = cc;
        return null;
    }

    /** The reset calls name the phone as its number, or as the country code and number together (CompletePhoneNumberFragment). */
    private static void checkMobileOf(Account a, Map<String, String> p) {
        String mobile = req(p, "mobile");
        if (a.mobile.isEmpty() || !a.countryCode.equals(req(p, "country_code"))
                || !(mobile.equals(a.mobile) || mobile.equals(a.countryCode + a.mobile)))
            throw new ApiError(MOBILE_MISMATCH, "mobile does not match the account");
    }

    private Object resetCode(Map<String, String> p) {
        Account a = byAddress(req(p, "address"));
        checkMobileOf(a, p);
        sendCode(p, SMS_RESET);
        return null;
    }

    private void resetPassword(Map<String, String> p) {
        Account a = byAddress(req(p, "address"));
        checkMobileOf(a, p);
        String password = req(p, "password");
        p.put("type", String.valueOf(SMS_RESET));
        checkCode(p, true);
        a.password = password;
        tokens.values().removeIf(uid -> uid == a.uid);
    }

    /** Deletes the account with the reset code sent to its phone (the account settings' delete). */
    private void deleteAccount(Map<String, String> p) {
        Account a = byAddress(req(p, "address"));
        checkMobileOf(a, p);
        p.put("type", String.valueOf(SMS_RESET));
        checkCode(p, true);
        accounts.remove(a.address);
        tokens.values().removeIf(uid -> uid == a.uid);
    }

    private Object profile(Account a, Map<String, String> p) {
        if (p.containsKey("nick_name")) a.nickName = p.get("nick_name");
        if (p.containsKey("icon")) a.icon = p.get("icon");
        if (p.containsKey("icon_color")) a.iconColor = p.get("icon_color");
        if (p.containsKey("sign")) a.sign = p.get("sign");
        if (p.containsKey("sign_open")) a.signOpen = Integer.parseInt(p.get("sign_open"));
        if (p.containsKey("safe_switch")) a.safeSwitch = Integer.parseInt(p.get("safe_switch"));
        return view(a);
    }

    /** Keeps an uploaded avatar photo; answers the URL that serves it, which the app makes the account's icon. */
    private Object saveAvatar(Account a, byte[] image, String base) {
        if (image.length == 0) throw new ApiError(BAD_REQUEST, "image is missing");
        String name = a.uid + "-" + UUID.randomUUID();
        avatars.put(name, image);
        return base + "avatar/" + name;
    }

    // ---- invite codes ----

    private Invite newInvite(int uses) {
        Invite i = new Invite();
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder sb = new StringBuilder();
        do {
            sb.setLength(0);
            for (int k = 0; k < 6; k++) sb.append(chars.charAt(random.nextInt(chars.length())));
        } while (invites.containsKey(sb.toString()));
        // Each code holds a VIP plan of the mail config (its first, id 1), whose payment dialog the app shows for it.
        i.code = sb.toString(); i.leftCount = uses; i.vipId = 1;
        invites.put(i.code, i);
        return i;
    }

    private Invite invite(String code) {
        Invite i = invites.get(code.toUpperCase());
        if (i == null) throw new ApiError(INVITE_INVALID, "invite code is invalid");
        return i;
    }

    /** An invite code as the app reads it (InviteCodeDetailBean). */
    private static Map<String, Object> inviteView(Invite i) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("code", i.code); out.put("mail_address", i.mailAddress); out.put("left_count", i.leftCount);
        out.put("status", i.status); out.put("vip_id", i.vipId); out.put("mail_addr_len", i.mailAddrLen);
        return out;
    }

    private Invite useInvite(String code) {
        Invite i = invite(code);
        if (i.status != 0 || i.leftCount <= 0) throw new ApiError(INVITE_USED, "invite code is used up");
        if (--i.leftCount == 0) i.status = 1;
        return i;
    }

    private Object receive(Map<String, String> p) {
        Invite i = invite(req(p, "code"));
        // Without an address a free code is only checked: the address is chosen next and registered with the code.
        if (i.mailAddress.isEmpty() && p.getOrDefault("address", "").isEmpty()) {
            if (i.status != 0 || i.leftCount <= 0) throw new ApiError(INVITE_USED, "invite code is used up");
            return Map.of("pending_status", 0, "pending_created_at", 0L);
        }
        String address = i.mailAddress.isEmpty() ? req(p, "address") : i.mailAddress;
        if (i.mailAddrLen > 0 && address.indexOf('@') != i.mailAddrLen) throw new ApiError(BAD_REQUEST, "address length must be " + i.mailAddrLen);
        checkAddressFree(address);
        String password = req(p, "password");
        useInvite(i.code);
        Account a = create(address, password);
        return Map.of("pending_status", 1, "pending_created_at", a.createdAt);
    }

    // ---- phone codes ----

    private String codeKey(Map<String, String> p, int type) {
        String mobile = req(p, "mobile");
        if (!mobile.matches("\\d{5,15}")) throw new ApiError(BAD_REQUEST, "mobile is malformed");
        return type + "|" + req(p, "country_code").replace("+", "") + "|" + mobile;
    }

    /** The captcha stand-in's pass: a ticket and randstr pair, good once for 10 minutes. */
    private Object captchaTicket() {
        String ticket = "t" + UUID.randomUUID(), randStr = "@" + Long.toString(random.nextLong() & Long.MAX_VALUE, 36);
        captchaTickets.put(ticket, new String[]{randStr, String.valueOf(System.currentTimeMillis() + CODE_TTL_MS)});
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("ticket", ticket);
        m.put("rand_str", randStr);
        return m;
    }

    /** Takes the captcha's ticket and randstr pair, once; a wrong, expired or used pair is refused. */
    private void spendCaptcha(Map<String, String> p) {
        String[] pass = captchaTickets.remove(p.getOrDefault("ticket", ""));
        if (pass == null || Long.parseLong(pass[1]) < System.currentTimeMillis() || !pass[0].equals(p.get("rand_str")))
            throw new ApiError(CAPTCHA_INVALID, "captcha ticket is wrong or expired");
    }

    private void sendCode(Map<String, String> p, int defaultType) {
        spendCaptcha(p);
        int type = p.containsKey("type") ? Integer.parseInt(p.get("type")) : defaultType;
        String key = codeKey(p, type);
        String code = String.format("%06d", random.nextInt(1_000_000));
        phoneCodes.put(key, new String[]{code, String.valueOf(System.currentTimeMillis() + CODE_TTL_MS)});
        System.out.println("[backend] phone code for +" + key.split("\\|")[1] + " " + p.get("mobile") + " (type " + type + "): " + code);
    }

    /** Checks the code sent to the phone for this type; a used code is dropped. */
    private void checkCode(Map<String, String> p, boolean use) {
        String key = codeKey(p, Integer.parseInt(p.getOrDefault("type", String.valueOf(SMS_REGISTER))));
        String[] kept = phoneCodes.get(key);
        if (kept == null || Long.parseLong(kept[1]) < System.currentTimeMillis() || !kept[0].equals(p.get("code")))
            throw new ApiError(WRONG_CODE, "verification code is wrong or expired");
        if (use) phoneCodes.remove(key);
    }

    // ---- apps ----

    private Object appList(Account a, String base) {
        List<Object> out = new ArrayList<>();
        for (App app : apps) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", app.id); m.put("status", app.status); m.put("name", app.name); m.put("name_en", app.nameEn);
            m.put("intro", app.intro); m.put("intro_en", app.introEn); m.put("icon", ""); m.put("url", app.url.isEmpty() ? "" : base + app.url);
            m.put("app_type", app.appType); m.put("need_vip", app.needVip); m.put("need_mobile", app.needMobile);
            m.put("need_iconname", app.needIconName); m.put("need_authorization", app.needAuthorization); m.put("need_cache", app.needCache);
            Map<String, Object> cfg = new LinkedHashMap<>();
            cfg.put("mobile", a.mobile.isEmpty() ? 0 : 1); cfg.put("icon", a.icon.isEmpty() && a.iconColor.isEmpty() ? 0 : 1);
            cfg.put("nick_name", a.nickName.isEmpty() ? 0 : 1); cfg.put("user_authorization", a.authorizedApps.containsKey(app.id) ? 1 : 0);
            cfg.put("invite_code", app.appType == 3 ? (a.inviterUid == null ? 0 : 1) : null);
            m.put("user_config", cfg);
            out.add(m);
        }
        return out;
    }

    // ---- NieFanTuan ----

    /** Ends a run whose time is over, adding its points as a ball to collect. */
    private void settle(Account a) {
        long now = System.currentTimeMillis() / 1000;
        if (a.nftStatus == 1 && now >= a.nftBegin + NFT_RUN_SECONDS) {
            double points = NFT_RUN_SECONDS / 3600.0 * userRate(a);
            a.integral += points; a.balls.add(points); a.nftStatus = 2;
            a.history.add(0, Map.of("begin_time", a.nftBegin, "valid_time", NFT_RUN_SECONDS, "integral", String.format("%.5f", points)));
        }
    }

    private List<Account> friendsOf(Account a) {
        List<Account> out = new ArrayList<>();
        for (Account f : accounts.values()) if (f.inviterUid != null && f.inviterUid == a.uid) { settle(f); out.add(f); }
        return out;
    }

    private double userRate(Account a) {
        long active = friendsOf(a).stream().filter(f -> f.nftStatus == 1).count();
        return Double.parseDouble(BASE_RATE) * (1 + Double.parseDouble(INVITE_RATE) * active);
    }

    private Object nftInfo(Account a) {
        settle(a);
        List<Account> friends = friendsOf(a);
        long today = System.currentTimeMillis() / 1000 - 24 * 3600;
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("status", a.nftStatus); out.put("begin_time", a.nftBegin); out.put("valid_time", NFT_RUN_SECONDS);
        out.put("user_rate", String.valueOf(userRate(a))); out.put("rate", BASE_RATE); out.put("extra", INVITE_RATE);
        out.put("integral_sum", String.format("%.5f", a.integral)); out.put("friend_switch", a.friendSwitch);
        out.put("my_user_friend", friends.stream().map(this::friendView).toArray());
        out.put("invite_user_count", friends.size());
        out.put("active_user_count", friends.stream().filter(f -> f.nftStatus == 1).count());
        out.put("all_user", accounts.values().stream().filter(x -> x.nftStatus != 0).count());
        out.put("day_active_user", accounts.values().stream().filter(x -> x.nftStatus != 0 && x.nftBegin >= today).count());
        out.put("vip_free", "1"); out.put("vip_first", "1.2"); out.put("vip_two", "1.5"); out.put("vip_three", "2");
        return out;
    }

    private Object friendView(Account f) {
        return Map.of("uid", f.uid, "icon", f.icon, "nick_name", f.nickName.isEmpty() ? f.address : f.nickName,
                "icon_color", f.iconColor, "status", f.nftStatus == 1 ? 1 : 0);
    }

    private void nftStart(Account a, Map<String, String> p) {
        settle(a);
        if (a.nftStatus == 1) throw new ApiError(NFT_RUNNING, "already running");
        if (a.mobile.isEmpty()) {
            if (p.get("mobile") == null || p.get("code") == null) throw new ApiError(NEED_MOBILE, "verify a phone first");
            verifyNftPhone(a, p.get("mobile"), a.pendingCc, p.get("code"));
        }
        a.nftStatus = 1; a.nftBegin = System.currentTimeMillis() / 1000;
    }

    /** The finished runs, newest first, a page of them; a keyword keeps the runs whose points contain it. */
    private Object history(Account a, Map<String, String> p) {
        settle(a);
        int page = Integer.parseInt(p.getOrDefault("page", "1")), size = Integer.parseInt(p.getOrDefault("size", "10"));
        String keyword = p.getOrDefault("keyword", "");
        return a.history.stream().filter(h -> ((String) h.get("integral")).contains(keyword)).skip((long) (page - 1) * size).limit(size).toArray();
    }

    private Object friends(Account a, Map<String, String> p) {
        int page = Integer.parseInt(p.getOrDefault("page", "1")), size = Integer.parseInt(p.getOrDefault("size", "10"));
        return friendsOf(a).stream().skip((long) (page - 1) * size).limit(size).map(this::friendView).toArray();
    }

    private void remind(Account a, String uid) {
        for (Account f : friendsOf(a)) {
            if (f.nftStatus == 1 || (uid != null && !uid.equals(String.valueOf(f.uid)))) continue;
            f.reminders++;
            if (f.friendSwitch == 1) System.out.println("[backend] " + a.address + " reminds " + f.address + " to start NieFanTuan");
        }
    }

    /**
     * The NieFanTuan phone check (PrepareActivity): key1 phone, key2 its country code, key3 its code (sent by
     * nft/mobile_code); that phone's account binds it. With key4, an inviter's address, the account joins the inviter.
     */
    private void joinInviter(Map<String, String> p) {
        String mobile = req(p, "key1");
        Account self = accounts.values().stream().filter(x -> x.pendingMobile.equals(mobile) || x.mobile.equals(mobile)).findFirst()
                .orElseThrow(() -> new ApiError(WRONG_CODE, "verification code is wrong or expired"));
        verifyNftPhone(self, mobile, req(p, "key2"), req(p, "key3"));
        if (p.get("key4") == null) return;
        Account inviter = byAddress(p.get("key4"));
        if (self == inviter || self.inviterUid != null) throw new ApiError(INVITE_USED, "already invited");
        self.inviterUid = inviter.uid;
    }

    /** Redeems an inviter's code (the name of the address before '@', as NieFanTuan's invite code page shows it): the account joins the inviter. */
    private void redeem(Account self, String code) {
        Account inviter = accounts.values().stream().filter(x -> x.address.split("@")[0].equalsIgnoreCase(code)).findFirst()
                .orElseThrow(() -> new ApiError(INVITE_INVALID, "invite code is invalid"));
        if (self == inviter || self.inviterUid != null) throw new ApiError(INVITE_USED, "already invited");
        self.inviterUid = inviter.uid;
    }

    /** Checks the NieFanTuan phone code sent to this account and binds the phone when it has none. */
    private void verifyNftPhone(Account a, String mobile, String countryCode, String code) {
        String cc = countryCode.replace("+", "");
        checkCode(new HashMap<>(Map.of("mobile", mobile, "country_code", cc, "code", code, "type", String.valueOf(SMS_NFT))), true);
        if (a.mobile.isEmpty()) { checkMobileFree(cc, mobile, a); a.mobile = mobile; a.countryCode = cc; }
    }

    private Object countryRanking() {
        Map<String, Double> sums = new HashMap<>();
        for (Account a : accounts.values()) { settle(a); if (!a.countryCode.isEmpty()) sums.merge(a.countryCode, a.integral, Double::sum); }
        return sums.entrySet().stream().sorted(Map.Entry.<String, Double>comparingByValue().reversed())
                .map(e -> Map.of("country_code", e.getKey())).toArray();
    }

    private Object integralRanking(String countryCode) {
        Function<Account, Object> row = a -> Map.of("uid", a.uid, "country_code", a.countryCode, "icon", a.icon,
                "nick_name", a.nickName.isEmpty() ? a.address : a.nickName, "icon_color", a.iconColor,
                "sum_integral", String.format("%.5f", a.integral));
        return accounts.values().stream().peek(this::settle)
                .filter(a -> a.nftStatus != 0 && (countryCode.isEmpty() || a.countryCode.replace("+", "").equals(countryCode.replace("+", ""))))
                .sorted(Comparator.comparingDouble((Account a) -> a.integral).reversed()).map(row).toArray();
    }

    /** Hands out the points of finished runs once. */
    private Object collectBalls(Account a) {
        settle(a);
        List<Double> out = new ArrayList<>(a.balls);
        a.balls.clear();
        return out;
    }

    private void nftMobileCode(Account a, Map<String, String> p) {
        checkMobileFree(req(p, "country_code"), req(p, "mobile"), a);
        sendCode(p, SMS_NFT);
        a.pendingMobile = p.get("mobile"); a.pendingCc = p.get("country_code");
    }
}
