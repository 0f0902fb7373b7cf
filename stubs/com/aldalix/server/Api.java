// Stands in for the app's server: the table of endpoint handlers of StubServer (one entry per
// path of the app's EditorApiService). Not app code.
package com.aldalix.server;

import com.aldalix.server.StubServer.Fail;
import com.aldalix.server.StubServer.Req;
import com.aldalix.server.StubServer.Store;
import com.google.gson.reflect.TypeToken;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * What each endpoint does, from the fields the app sends and the fields its beans read back.
 * Rows of the store carry the app's own field names, so lists are answered with the rows.
 */
final class Api {

    interface Handler {
        Object handle(Req r);
    }

    /** Paths that answer without a session. */
    static final Set<String> OPEN = new HashSet<>(Arrays.asList(
            "author/login", "author/appPhoneRegister", "author/sendCode", "author/tnCode", "author/checkTncode",
            "author/getNewToken", "author/appWxLogin", "author/editPass", "sensitive/nameData", "sensitive/getSensitive",
            "books/getCate", "books/bookCoverList", "synchronization/appVersion", "synchronization/synData",
            "information/info", "information/bannerList", "information/informationList", "masterhome/lists",
            "masterhome/info", "masterhome/commentList", "masterhome/sonComment", "feedback/feedList",
            "recharge/feeConfig"));

    private final StubServer s;
    private final Store db;
    private final Map<String, Handler> routes = new HashMap<>();

    Api(StubServer s) {
        this.s = s;
        this.db = s.store;
    }

    Map<String, Handler> routes() {
        StubData.load(db);
        accounts();
        books();
        writing();
        world();
        misc();
        return routes;
    }

    private void on(String path, Handler h) {
        routes.put(path, h);
    }

    // ---- helpers ----

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /** A new row of the given request fields, plus the session's uid. */
    private static Map<String, Object> fields(Req r, String... keys) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : keys) {
            if (r.params.containsKey(k)) {
                m.put(k, Store.value(r.params.get(k)));
            }
        }
        if (r.uid != null) {
            m.put("uid", r.uid);
        }
        return m;
    }

    /** The row of this account with the given id, or a refusal. */
    private Map<String, Object> own(Req r, String table, String key, Object id) {
        for (Map<String, Object> row : db.where(table, key, id)) {
            if (Store.same(row.get("uid"), r.uid)) {
                return row;
            }
        }
        throw new Fail(400, "不存在: " + table + " " + id);
    }

    private List<Map<String, Object>> mine(Req r, String table) {
        return db.where(table, "uid", r.uid);
    }

    private static List<Map<String, Object>> page(List<Map<String, Object>> rows, int index, int size) {
        int from = Math.max(0, (index - 1) * size);
        return new ArrayList<>(rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size())));
    }

    private static List<Map<String, Object>> sorted(List<Map<String, Object>> rows, String key, boolean desc) {
        List<Map<String, Object>> out = new ArrayList<>(rows);
        Comparator<Map<String, Object>> c = Comparator.comparingLong(m -> num(m.get(key)));
        out.sort(desc ? c.reversed() : c);
        return out;
    }

    private static long num(Object o) {
        try {
            return Long.parseLong(String.valueOf(o));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static List<String> ids(String list) {
        List<String> out = new ArrayList<>();
        for (String id : list.replaceAll("[\\[\\]\"\\s]", "").split(",")) {
            if (!id.isEmpty()) {
                out.add(id);
            }
        }
        return out;
    }

    private List<Map<String, Object>> json(String text) {
        if (text == null || text.trim().isEmpty()) {
            return new ArrayList<>();
        }
        String t = text.trim().startsWith("{") ? "[" + text + "]" : text;
        return s.gson.fromJson(t, new TypeToken<List<Map<String, Object>>>() { }.getType());
    }

    /**
     * Carries out a move_order: each entry names the row moved (from_*) and the row whose place it
     * takes (to_*); the rows of the same parent between them shift by one. Chapters may change
     * volume (to_volume_id).
     */
    private void move(Req r, String table, String idKey, String what, String parentKey) {
        for (Map<String, Object> step : json(r.need("move_order"))) {
            Map<String, Object> from = own(r, table, idKey, Store.value(str(step.get("from_" + what + "_id"))));
            Map<String, Object> to = own(r, table, idKey, Store.value(str(step.get("to_" + what + "_id"))));
            Object toVolume = step.get("to_volume_id");
            if (toVolume != null && !str(toVolume).isEmpty()) {
                from.put("volume_id", Store.value(str(toVolume)));
            }
            List<Map<String, Object>> siblings = new ArrayList<>();
            for (Map<String, Object> row : sorted(mine(r, table), "order_num", false)) {
                if (Store.same(row.get(parentKey), to.get(parentKey)) && row != from) {
                    siblings.add(row);
                }
            }
            int at = siblings.indexOf(to);
            boolean down = num(from.get("order_num")) < num(to.get("order_num"));
            siblings.add(down ? at + 1 : at, from);
            for (int i = 0; i < siblings.size(); i++) {
                siblings.get(i).put("order_num", i + 1);
            }
        }
    }

    private static String str(Object o) {
        if (o instanceof Double && ((Double) o) == Math.rint((Double) o)) {
            return String.valueOf(((Double) o).longValue());
        }
        return o == null ? "" : String.valueOf(o);
    }

    private Map<String, Object> user(Object uid) {
        return db.find("user", "uid", uid);
    }

    private Map<String, Object> author(Object uid) {
        Map<String, Object> u = user(uid);
        return u == null ? map("uid", uid, "nicker", "", "headimg", "", "level", "1")
                : map("uid", u.get("uid"), "nicker", u.get("author_name"), "headimg", u.get("headimg"), "level", u.get("level_id"));
    }

    // ---- accounts ----

    private Map<String, Object> newUser(String phone) {
        int uid = db.nextId();
        return db.add("user", map("uid", uid, "phone", phone, "password", "", "author_name", "作者" + uid, "sex", "0",
                "headimg", "", "pic", "", "sign", "", "birthday", "", "lock_pwd", "", "isVip", 0, "vip_begin_time", 0,
                "vip_end_time", 0, "pro_begin_time", 0, "pro_end_time", 0, "isBindPhone", !phone.isEmpty(),
                "isBindWx", false, "openid", "", "invite_code", "I" + uid, "invite_status", 0, "level_id", 1,
                "score", 0, "frame", ""));
    }

    private Map<String, Object> session(Map<String, Object> u) {
        String token = s.newSession((Integer) u.get("uid"));
        return map("uid", u.get("uid"), "token", token, "isBindPhone", u.get("isBindPhone"));
    }

    private void accounts() {
        on("author/login", r -> {
            String phone = r.need("phone");
            Map<String, Object> u = db.find("user", "phone", phone);
            if (!r.get("password").isEmpty()) {
                if (u == null || !r.get("password").equals(u.get("password"))) {
                    throw new Fail(400, "账号或密码错误");
                }
            } else {
                r.need("code");
                if (u == null) {
                    u = newUser(phone);
                }
            }
            return session(u);
        });
        on("author/appPhoneRegister", r -> {
            String phone = r.need("phone");
            r.need("code");
            if (db.find("user", "phone", phone) != null) {
                throw new Fail(400, "该手机号已注册");
            }
            Map<String, Object> u = newUser(phone);
            u.put("password", r.need("password"));
            return session(u);
        });
        on("author/sendCode", r -> {
            r.need("phone");
            return null;
        });
        // The slide captcha: Base64 PNGs, the picture with a hole and the piece; the check takes the
        // piece's left edge in picture pixels (tn_r) and, once passed, sends the SMS code.
        on("author/tnCode", r -> {
            String key = "m" + db.nextId();
            java.util.Random rnd = java.util.concurrent.ThreadLocalRandom.current();
            int x = StubData.PIECE + 10 + rnd.nextInt(StubData.CAPTCHA_W - 2 * StubData.PIECE - 15);
            byte[][] pngs = StubData.captcha(x, 5 + rnd.nextInt(StubData.CAPTCHA_H - StubData.PIECE - 10));
            db.add("captcha", map("memkey", key, "x", x));
            return map("memkey", key, "success", true, "images", Base64.getEncoder().encodeToString(pngs[0]),
                    "im_slide", Base64.getEncoder().encodeToString(pngs[1]));
        });
        on("author/checkTncode", r -> {
            Map<String, Object> c = db.find("captcha", "memkey", r.get("memkey"));
            boolean ok;
            try {
                ok = c != null && Math.abs(Double.parseDouble(r.get("tn_r")) - num(c.get("x"))) <= StubData.CAPTCHA_SLACK;
            } catch (NumberFormatException e) {
                ok = false;
            }
            if (ok) {
                db.rows("captcha").remove(c);
            }
            boolean send = ok && !r.get("phone").isEmpty();
            return map("success", ok, "sendcode", send, "codemsg", send ? "验证码已发送" : ok ? "验证通过" : "验证失败");
        });
        on("author/editPass", r -> {
            r.need("code");
            Map<String, Object> u = db.find("user", "phone", r.need("phone"));
            if (u == null) {
                throw new Fail(400, "该手机号未注册");
            }
            u.put("password", r.need("password"));
            return null;
        });
        on("author/getNewToken", r -> {
            Integer uid = s.refreshTokens.get(r.get("refreshtoken"));
            if (uid == null || user(uid) == null) {
                throw new Fail(401, "请重新登录");
            }
            return map("token", s.newSession(uid));
        });
        on("author/appWxLogin", r -> {
            Map<String, Object> u = db.find("user", "openid", r.need("openid"));
            if (u == null) {
                u = newUser("");
                u.put("openid", r.get("openid"));
                u.put("author_name", r.get("nickname"));
                u.put("headimg", r.get("headimgurl"));
                u.put("isBindWx", true);
            }
            return session(u);
        });
        on("author/wxBindPhone", r -> {
            r.need("code");
            Map<String, Object> other = db.find("user", "phone", r.need("phone"));
            if (other != null && other != r.user) {
                throw new Fail(400, "该手机号已绑定其他账号");
            }
            r.user.put("phone", r.get("phone"));
            r.user.put("isBindPhone", true);
            return session(r.user);
        });
        on("author/info", r -> {
            Map<String, Object> u = new LinkedHashMap<>(r.user);
            u.remove("password");
            u.remove("openid");
            u.put("token", r.token);
            // The profile the app lets a user fill in is complete with a nickname and a head picture.
            u.put("perfect", str(u.get("author_name")).isEmpty() || str(u.get("headimg")).isEmpty() ? 0 : 1);
            return u;
        });
        on("author/updateAuthor", r -> {
            r.user.putAll(fields(r, "author_name", "sex", "sign"));
            return null;
        });
        on("author/uploadimg", r -> {
            String img = r.need("img").replaceAll("^data:[^,]*,", "");
            String url = s.storeFile(Base64.getMimeDecoder().decode(img.getBytes(StandardCharsets.US_ASCII)));
            r.user.put("headimg", url);
            return map("headimg", url);
        });
        on("author/isBindInfo", r -> map("isBindPhone", r.user.get("isBindPhone"), "isBindWx", r.user.get("isBindWx")));
        on("author/changePhone", r -> {
            r.need("code");
            Map<String, Object> other = db.find("user", "phone", r.need("phone"));
            if (other != null && other != r.user) {
                throw new Fail(400, "该手机号已绑定其他账号");
            }
            r.user.put("phone", r.get("phone"));
            r.user.put("isBindPhone", true);
            return null;
        });
        on("author/changeWx", r -> {
            Map<String, Object> other = db.find("user", "openid", r.need("openid"));
            if (other != null && other != r.user) {
                throw new Fail(400, "该微信已绑定其他账号");
            }
            r.user.put("openid", r.get("openid"));
            r.user.put("isBindWx", true);
            return null;
        });
        on("author/inviteCode", r -> {
            Map<String, Object> inviter = db.find("user", "invite_code", r.need("code"));
            if (inviter == null || inviter == r.user) {
                throw new Fail(400, "推广码无效");
            }
            r.user.put("invite_status", 1);
            return null;
        });
        on("author/cancelUser", r -> {
            db.rows("user").remove(r.user);
            s.tokens.values().removeIf(uid -> uid.equals(r.uid));
            s.refreshTokens.values().removeIf(uid -> uid.equals(r.uid));
            return null;
        });
        on("author/rechargeAct", r -> map("pic_url", ""));
        on("author/imLoginError", r -> null);
        on("applock/createAppLock", r -> {
            r.user.put("lock_pwd", r.need("lock"));
            return null;
        });
        on("applock/deleteAppLock", r -> {
            r.user.put("lock_pwd", "");
            return null;
        });
        on("applock/checkAppLockPhoneCode", r -> {
            r.need("code");
            return null;
        });
        // VIP and payment: orders are recorded and stay unpaid; only StubServer.setVip changes that.
        on("recharge/feeConfig", r -> map("vip", StubData.VIP_PRICES, "pro", StubData.PRO_PRICES, "pro_change",
                r.user != null && num(r.user.get("isVip")) == 1 ? StubData.PRO_UPGRADE : new ArrayList<>()));
        on("recharge/appWxPay", r -> {
            int rid = db.nextId();
            Map<String, Object> order = fields(r, "totalFee");
            order.put("rid", rid);
            order.put("prepayid", "wx" + StubServer.now() + rid);
            db.add("order", order);
            // The sign here is only the prepay id and fee joined as text, not a signature. A real
            // WeChat Pay app request carries a sign computed over its fields with the merchant
            // key, and the WeChat SDK checks it.
            return map("rid", String.valueOf(rid), "appid", StubData.WX_APP_ID, "partnerid", StubData.WX_PARTNER_ID,
                    "prepayid", order.get("prepayid"), "noncestr", Long.toHexString(System.nanoTime()),
                    "timestamp", StubServer.now(), "packagevalue", "Sign=WXPay",
                    "sign", "prepayid=" + order.get("prepayid") + "&total_fee=" + r.get("totalFee"));
        });
        on("alipay/createAppPay", r -> {
            int rid = db.nextId();
            Map<String, Object> order = fields(r, "totalFee");
            order.put("rid", rid);
            db.add("order", order);
            // The sign is the order id and fee as plain text. A real Alipay app order string is
            // signed with the merchant's private key (RSA2).
            return map("rid", String.valueOf(rid), "sign", "rid=" + rid + "&total_fee=" + r.get("totalFee"));
        });
        on("recharge/isRechargeOk", r -> map("status", 0, "isVip", r.user.get("isVip"),
                "vip_begin_time", r.user.get("vip_begin_time"), "vip_end_time", r.user.get("vip_end_time"),
                "pro_begin_time", r.user.get("pro_begin_time"), "pro_end_time", r.user.get("pro_end_time")));
    }

    // ---- books, volumes, chapters, versions, outline ----

    private Map<String, Object> bookInfo(Map<String, Object> b) {
        int words = 0;
        int count = 0;
        for (Map<String, Object> c : db.where("chapter", "book_id", b.get("book_id"))) {
            words += num(c.get("word_count"));
            count++;
        }
        b.put("word_num", words);
        b.put("chapter_count", count);
        Map<String, Object> u = user(b.get("uid"));
        b.put("author_name", u == null ? "" : u.get("author_name"));
        return b;
    }

    @SuppressWarnings("unchecked")
    private void books() {
        on("books/getCate", r -> StubData.CATES);
        on("books/bookCoverList", r -> map("coverList", Arrays.asList(s.storeFile(StubData.PNG), s.storeFile(StubData.PNG))));
        on("newbooks/addBook", r -> {
            long now = StubServer.now();
            Map<String, Object> b = fields(r, "book_name");
            int bookId = db.nextId();
            b.putAll(map("book_id", bookId, "author_id", r.uid, "cover", "", "intro", "", "cate_id", 0, "channel_type", 0,
                    "nopunctuation_word_num", 0, "create_time", now, "update_time", now, "cate_name", "", "first_cate_id", 0,
                    "is_pub", 0, "recycled", 0, "type", 0, "group_id", 0));
            db.add("book", b);
            int volumeId = db.nextId();
            db.add("volume", map("id", volumeId, "book_id", bookId, "order_num", 1, "status", 1, "volume_name", "第一卷", "uid", r.uid));
            return map("book_id", bookId, "volume_id", volumeId);
        });
        on("books/editBook", r -> {
            Map<String, Object> b = own(r, "book", "book_id", Store.value(r.need("book_id")));
            b.putAll(fields(r, "book_name", "cate_id", "channel_type", "cover", "intro", "update_time"));
            // A cover picked from the album comes as Base64; it is stored and answered by its address.
            if (!r.get("cover").isEmpty() && !r.get("cover").startsWith("http")) {
                b.put("cover", s.storeFile(Base64.getMimeDecoder().decode(r.get("cover").getBytes(StandardCharsets.US_ASCII))));
            }
            if (r.params.containsKey("cate_id")) {
                // The category's name and its top category, from the shipped category tree.
                b.put("cate_name", "");
                b.put("first_cate_id", 0);
                for (String sex : new String[] {"male", "female"}) {
                    for (Map<String, Object> top : (List<Map<String, Object>>) StubData.CATES.get(sex)) {
                        for (Map<String, Object> child : (List<Map<String, Object>>) top.get("children")) {
                            if (Store.same(child.get("cate_id"), b.get("cate_id"))) {
                                b.put("cate_name", child.get("cate_name"));
                                b.put("first_cate_id", top.get("cate_id"));
                            }
                        }
                    }
                }
            }
            return map("book_name", b.get("book_name"), "cover", b.get("cover"), "intro", b.get("intro"));
        });
        on("books/bookinfo", r -> {
            List<String> ids = ids(r.need("book_id"));
            if (ids.size() == 1 && !r.get("book_id").contains(",")) {
                return bookInfo(own(r, "book", "book_id", Store.value(ids.get(0))));
            }
            List<Object> out = new ArrayList<>();
            for (String id : ids) {
                out.add(bookInfo(own(r, "book", "book_id", Store.value(id))));
            }
            return out;
        });
        // Without status: the shelf's books; status=0: the books in the recycle bin.
        on("books/booksList", r -> {
            int recycled = r.params.containsKey("status") && r.num("status", 1) == 0 ? 1 : 0;
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> b : mine(r, "book")) {
                if (num(b.get("recycled")) == recycled) {
                    out.add(bookInfo(b));
                }
            }
            return out;
        });
        // Without status: into the recycle bin; status=1: back out of it.
        on("books/deleteBook", r -> {
            Map<String, Object> b = own(r, "book", "book_id", Store.value(r.need("book_id")));
            b.put("recycled", r.num("status", 0) == 1 ? 0 : 1);
            b.put("del_time", StubServer.now());
            return null;
        });
        on("books/recycleBook", r -> {
            Map<String, Object> b = own(r, "book", "book_id", Store.value(r.need("book_id")));
            if (r.num("status", 0) == 1) {
                b.put("recycled", 0);
            } else {
                db.rows("book").remove(b);
                db.rows("chapter").removeIf(c -> Store.same(c.get("book_id"), b.get("book_id")));
                db.rows("volume").removeIf(v -> Store.same(v.get("book_id"), b.get("book_id")));
            }
            return null;
        });
        on("booksGroup/getBookshelfList", r -> {
            Map<String, Object> shelf = db.find("shelf", "uid", r.uid);
            if (shelf != null) {
                return shelf;
            }
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> b : mine(r, "book")) {
                if (num(b.get("recycled")) == 0) {
                    // A book on the shelf is stored by the app with type 2.
                    Map<String, Object> item = new LinkedHashMap<>(bookInfo(b));
                    item.put("type", 2);
                    list.add(item);
                }
            }
            return map("create_time", "", "update_time", "", "version", "0", "shelf_list", list);
        });
        on("booksGroup/setBookshelfList", r -> {
            db.rows("shelf").removeIf(x -> Store.same(x.get("uid"), r.uid));
            db.add("shelf", map("uid", r.uid, "create_time", r.get("update_time"), "update_time", r.get("update_time"),
                    "version", r.get("version"), "shelf_list", json(r.need("shelf_list"))));
            return null;
        });
        on("booksGroup/setBooksToGroup", r -> {
            int group = db.nextId();
            for (String id : ids(r.need("book_list"))) {
                own(r, "book", "book_id", Store.value(id)).put("group_id", group);
            }
            return map("group_id", group);
        });
        on("booksGroup/moveInBookshelf", r -> null);
        on("volume/addVolume", r -> {
            Object bookId = Store.value(r.need("book_id"));
            own(r, "book", "book_id", bookId);
            int id = db.nextId();
            db.add("volume", map("id", id, "book_id", bookId, "order_num", db.where("volume", "book_id", bookId).size() + 1,
                    "status", 1, "volume_name", r.need("volume_name"), "uid", r.uid));
            return map("volume_id", id);
        });
        on("volume/volumeList", r -> sorted(db.where("volume", "book_id", Store.value(r.need("book_id"))), "order_num", false));
        on("volume/editVolume", r -> {
            own(r, "volume", "id", Store.value(r.need("id"))).put("volume_name", r.need("volume_name"));
            return null;
        });
        on("volume/delVolume", r -> {
            own(r, "volume", "id", Store.value(r.need("id"))).put("status", Store.value(r.get("type")));
            return null;
        });
        on("volume/move", r -> {
            move(r, "volume", "id", "volume", "book_id");
            return null;
        });
        Handler createChapter = r -> {
            Object bookId = Store.value(r.need("book_id"));
            own(r, "book", "book_id", bookId);
            long now = StubServer.now();
            int id = db.nextId();
            Map<String, Object> c = fields(r, "chapter_name", "volume_id", "order_num");
            c.putAll(map("chapter_id", id, "book_id", bookId, "word_count", 0, "nopunctuation_word_count", 0,
                    "create_time", now, "update_time", now, "status", 1, "del_time", 0, "content", ""));
            if (!c.containsKey("order_num")) {
                c.put("order_num", db.where("chapter", "book_id", bookId).size() + 1);
            }
            db.add("chapter", c);
            return c;
        };
        on("newchapter/createChapter", r -> {
            Map<String, Object> c = (Map<String, Object>) createChapter.handle(r);
            return map("chapter_name", c.get("chapter_name"), "chapter_id", c.get("chapter_id"), "book_id", c.get("book_id"),
                    "volume_id", c.get("volume_id"), "local_id", 0);
        });
        on("chapter/batchCreateChapter", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> item : json(r.need("list"))) {
                Req one = new Req(r.path, r.token);
                one.uid = r.uid;
                one.params.put("book_id", r.get("book_id"));
                one.params.put("chapter_name", str(item.get("chapter_name")));
                one.params.put("volume_id", str(item.get("volume_id")));
                Map<String, Object> c = (Map<String, Object>) createChapter.handle(one);
                String text = str(item.get("content"));
                c.put("content", text);
                c.put("word_count", text.length());
                out.add(map("local_id", Store.value(str(item.get("local_id"))), "chapter_id", c.get("chapter_id")));
            }
            return out;
        });
        on("newchapter/chapterMenu", r -> {
            Object volume = r.params.containsKey("volume_id") ? Store.value(r.get("volume_id")) : null;
            List<Object> menu = new ArrayList<>();
            Map<String, Object> book = own(r, "book", "book_id", Store.value(r.need("book_id")));
            for (Map<String, Object> c : sorted(db.where("chapter", "book_id", book.get("book_id")), "order_num", false)) {
                if (volume == null || Store.same(volume, c.get("volume_id"))) {
                    Map<String, Object> entry = new LinkedHashMap<>(c);
                    entry.remove("content");
                    entry.put("book_name", book.get("book_name"));
                    menu.add(entry);
                }
            }
            return map("menu", menu);
        });
        on("chapter/getChapters", r -> {
            List<Map<String, Object>> all = sorted(db.where("chapter", "book_id", Store.value(r.need("book_id"))), "order_num", false);
            List<Map<String, Object>> out = new ArrayList<>();
            if (r.params.containsKey("c_ids")) {
                List<String> want = ids(r.get("c_ids"));
                for (Map<String, Object> c : all) {
                    if (want.contains(str(c.get("chapter_id")))) {
                        out.add(c);
                    }
                }
            } else {
                int from = r.num("order_num", 0);
                for (Map<String, Object> c : all) {
                    if (num(c.get("order_num")) > from && out.size() < r.num("limit", 20)) {
                        out.add(c);
                    }
                }
            }
            List<Object> answer = new ArrayList<>();
            for (Map<String, Object> c : out) {
                Map<String, Object> m = new LinkedHashMap<>(c);
                m.put("volumeId", c.get("volume_id"));
                answer.add(m);
            }
            return answer;
        });
        on("chapter/chapter", r -> {
            Map<String, Object> c = own(r, "chapter", "chapter_id", Store.value(r.need("chapter_id")));
            Map<String, Object> m = new LinkedHashMap<>(c);
            m.put("volumeId", c.get("volume_id"));
            return m;
        });
        on("chapter/newEditChapter", r -> {
            Map<String, Object> c = own(r, "chapter", "chapter_id", Store.value(r.need("chapter_id")));
            String text = r.get("content");
            c.putAll(fields(r, "chapter_name", "update_time"));
            c.put("content", text);
            c.put("word_count", text.replaceAll("<[^>]*>|\\s", "").length());
            c.put("nopunctuation_word_count", text.replaceAll("<[^>]*>|\\s|\\p{P}", "").length());
            return map("book_id", c.get("book_id"), "chapter_id", c.get("chapter_id"), "chapter_copy", new ArrayList<>());
        });
        on("chapter/recycle", r -> {
            Map<String, Object> c = own(r, "chapter", "chapter_id", Store.value(r.need("chapter_id")));
            c.put("status", Store.value(r.get("status")));
            c.put("del_time", StubServer.now());
            return null;
        });
        on("chapter/delChapter", r -> {
            db.rows("chapter").remove(own(r, "chapter", "chapter_id", Store.value(r.need("chapter_id"))));
            return null;
        });
        on("chapter/batchDelChapter", r -> {
            for (String id : ids(r.need("chapter_ids"))) {
                db.rows("chapter").remove(own(r, "chapter", "chapter_id", Store.value(id)));
            }
            return null;
        });
        on("chapter/appMoveChapter", r -> {
            move(r, "chapter", "chapter_id", "chapter", "book_id");
            return null;
        });
        on("newchapter/move", r -> {
            move(r, "chapter", "chapter_id", "chapter", "volume_id");
            return null;
        });
        on("chapter/timeMachine", r -> map("blade", sorted(db.where("blade", "chapter_id", Store.value(r.need("chapter_id"))), "create_time", true)));
        on("chapter/contentBlade", r -> {
            Map<String, Object> v = fields(r, "book_id", "chapter_id", "chapter_name", "content", "create_time");
            v.put("id", db.nextId());
            v.put("word_count", r.get("content").length());
            db.add("blade", v);
            return null;
        });
        on("bookoutline/outlineList", r -> map("all_outline", sorted(db.where("outline", "book_id", Store.value(r.need("book_id"))), "order_num", false)));
        on("bookoutline/newCreateBookOutline", r -> {
            int id = db.nextId();
            Map<String, Object> o = fields(r, "book_id", "type", "title", "content", "update_time");
            own(r, "book", "book_id", o.get("book_id"));
            o.put("outline_id", id);
            o.put("create_time", StubServer.now());
            o.put("order_num", db.where("outline", "book_id", o.get("book_id")).size() + 1);
            db.add("outline", o);
            return map("outline_id", id, "outLine", map("outline_id", String.valueOf(id)));
        });
        on("bookoutline/editBookOutline", r -> {
            Map<String, Object> o = own(r, "outline", "outline_id", Store.value(r.need("outline_id")));
            o.putAll(fields(r, "title", "content", "update_time"));
            if (r.params.containsKey("outline_type")) {
                o.put("type", Store.value(r.get("outline_type")));
            }
            return null;
        });
        on("bookoutline/delBookOutline", r -> {
            db.rows("outline").remove(own(r, "outline", "outline_id", Store.value(r.need("outline_id"))));
            return null;
        });
        on("bookoutline/batchDelBookOutline", r -> {
            for (String id : ids(r.need("outline_ids"))) {
                db.rows("outline").remove(own(r, "outline", "outline_id", Store.value(id)));
            }
            return null;
        });
        on("bookoutline/moveBookOutline", r -> {
            move(r, "outline", "outline_id", "outline", "book_id");
            return null;
        });
    }

    // ---- notes, quick phrases, sync, statistics, plans ----

    private void writing() {
        on("memo/addMemo", r -> {
            int id = db.nextId();
            Map<String, Object> n = fields(r, "content", "color", "update_time", "book_id", "chapter_id", "location");
            n.put("memo_id", id);
            n.put("id", id);
            n.put("color_update_time", n.get("update_time"));
            db.add("memo", n);
            return map("memo_id", id);
        });
        on("memo/editMemo", r -> {
            Map<String, Object> n = own(r, "memo", "memo_id", Store.value(r.need("memo_id")));
            if (r.params.containsKey("color") && !Store.same(r.get("color"), n.get("color"))) {
                n.put("color_update_time", Store.value(r.get("update_time")));
            }
            n.putAll(fields(r, "content", "color", "update_time"));
            return null;
        });
        on("memo/delMemo", r -> {
            db.rows("memo").remove(own(r, "memo", "memo_id", Store.value(r.need("memo_id"))));
            return null;
        });
        on("memo/memoDetail", r -> own(r, "memo", "memo_id", Store.value(r.need("memo_id"))));
        on("memo/memoList", r -> {
            boolean asc = !"1".equals(r.get("order"));
            return sorted(mine(r, "memo"), "update_time", !asc);
        });
        on("authorcount/memoCount", r -> {
            db.rows("memoCount").removeIf(m -> Store.same(m.get("uid"), r.uid) && Store.same(m.get("date"), r.get("date")));
            db.add("memoCount", fields(r, "date", "memo_word_num", "outline_word_num"));
            return null;
        });
        on("quickinput/inputList", r -> {
            Map<String, Object> q = db.find("quick", "key", r.uid + "/" + r.get("book_id"));
            return map("input_name", q == null ? "" : q.get("input_name"));
        });
        on("quickinput/editInput", r -> {
            String key = r.uid + "/" + r.need("book_id");
            db.rows("quick").removeIf(q -> key.equals(q.get("key")));
            db.add("quick", map("key", key, "input_name", r.get("input")));
            return null;
        });
        on("synchronization/synData", r -> StubData.VERSIONS);
        on("synchronization/synBookData", r -> {
            String device = r.need("unique_code");
            Map<String, Object> seen = db.find("synSeen", "key", r.uid + "/" + device);
            long last = seen == null ? 0 : num(seen.get("syn_id"));
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : mine(r, "change")) {
                if (num(c.get("id")) > last && !device.equals(c.get("unique_code"))) {
                    out.add(map("id", c.get("id"), "change_type", c.get("change_type"), "book_id", c.get("book_id"),
                            "chapter_id", c.get("chapter_id"), "extra", c.get("extra")));
                }
            }
            return out;
        });
        on("synchronization/synAuthor", r -> {
            String key = r.uid + "/" + r.need("unique_code");
            db.rows("synSeen").removeIf(x -> key.equals(x.get("key")));
            db.add("synSeen", map("key", key, "syn_id", r.num("syn_id", 0)));
            return null;
        });
        on("synchronization/appVersion", r -> {
            Map<String, Object> latest = db.rows("appVersion").get(0);
            return num(latest.get("version_code")) > r.num("version_code", 0) ? latest : null;
        });
        on("sensitive/getSensitive", r -> {
            Map<String, Object> w = db.find("sensitive", "sensitive_type", r.get("sensitive_type"));
            if (w == null) {
                throw new Fail(400, "无此类型");
            }
            return w;
        });
        on("sensitive/nameData", r -> map("version", StubData.VERSIONS.get("peopleNameDataVersion"), "data", db.rows("name")));
        on("authorcount/saveData", r -> {
            db.rows("daily").removeIf(d -> Store.same(d.get("uid"), r.uid) && Store.same(d.get("date"), r.get("date"))
                    && Store.same(d.get("channel"), r.get("channel")));
            db.add("daily", fields(r, "date", "channel", "all_word", "all_nopunctuation", "netIncrease", "no_punctuation_word",
                    "nopunctuation_increase_word_num", "pc_word", "speed", "write_time"));
            return null;
        });
        on("authorcount/userData", r -> {
            List<Map<String, Object>> days = new ArrayList<>();
            List<Map<String, Object>> daily = new ArrayList<>(mine(r, "daily"));
            daily.sort(Comparator.comparing(d -> str(d.get("date"))));
            for (Map<String, Object> d : daily) {
                if (r.get("channel").isEmpty() || "2".equals(r.get("channel")) || Store.same(d.get("channel"), r.get("channel"))) {
                    days.add(d);
                }
            }
            List<String> time = new ArrayList<>(), word = new ArrayList<>(), speed = new ArrayList<>(), write = new ArrayList<>(),
                    inc = new ArrayList<>(), np = new ArrayList<>(), npInc = new ArrayList<>();
            long maxWord = 0, maxWrite = 0, maxSpeed = 0, sumWord = 0, sumWrite = 0, maxNp = 0, sumNp = 0;
            for (Map<String, Object> d : days) {
                time.add(str(d.get("date")));
                word.add(str(d.get("all_word")));
                speed.add(str(d.get("speed")));
                write.add(str(d.get("write_time")));
                inc.add(str(d.get("netIncrease")));
                np.add(str(d.get("no_punctuation_word")));
                npInc.add(str(d.get("nopunctuation_increase_word_num")));
                maxWord = Math.max(maxWord, num(d.get("netIncrease")));
                maxWrite = Math.max(maxWrite, num(d.get("write_time")));
                maxSpeed = Math.max(maxSpeed, num(d.get("speed")));
                maxNp = Math.max(maxNp, num(d.get("nopunctuation_increase_word_num")));
                sumWord += num(d.get("netIncrease"));
                sumWrite += num(d.get("write_time"));
                sumNp += num(d.get("nopunctuation_increase_word_num"));
            }
            return map("historyData", map("type", r.get("channel"), "max_word", maxWord, "max_write_time", maxWrite,
                    "max_speed", maxSpeed, "sum_word", sumWord, "sum_write_time", sumWrite, "max_no_punctuation", maxNp,
                    "sum_no_punctuation", sumNp), "timeData", time, "wordData", word, "speedData", speed,
                    "writeTimeData", write, "increaseData", inc, "no_punctuation_wordArr", np, "no_punctuation_increaseData", npInc);
        });
        on("authorcount/writePlan", r -> {
            db.rows("plan").removeIf(p -> Store.same(p.get("uid"), r.uid));
            Map<String, Object> p = fields(r, "plan_word_num");
            p.put("id", db.nextId());
            p.put("plan_time", Store.value(r.get("update_time")));
            db.add("plan", p);
            return null;
        });
        on("authorcount/getWritePlanData", r -> {
            Map<String, Object> p = db.find("plan", "uid", r.uid);
            // The plan's week: seven days from plan_time, each with the words written that day
            // (the daily rows carry their day as yyyy-MM-dd).
            List<Object> week = new ArrayList<>();
            java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault());
            for (int i = 0; p != null && i < 7; i++) {
                long start = num(p.get("plan_time")) + i * 86400L;
                String date = day.format(new java.util.Date(start * 1000));
                long words = 0, noPunctuation = 0;
                for (Map<String, Object> d : mine(r, "daily")) {
                    if (date.equals(str(d.get("date")))) {
                        words += num(d.get("netIncrease"));
                        noPunctuation += num(d.get("nopunctuation_increase_word_num"));
                    }
                }
                week.add(map("word_num", words, "no_punctuation_num", noPunctuation, "time", start));
            }
            return p == null ? null : map("id", p.get("id"), "plan_time", p.get("plan_time"), "plan_word_num", p.get("plan_word_num"),
                    "word_num_arr", week);
        });
        on("im/score", r -> {
            r.user.put("score", num(r.user.get("score")) + r.num("score", 0));
            return null;
        });
        on("im/levelRank", r -> {
            List<Map<String, Object>> users = sorted(db.rows("user"), "score", true);
            List<Object> list = new ArrayList<>();
            Map<String, Object> own = null;
            for (int i = 0; i < users.size(); i++) {
                Map<String, Object> u = users.get(i);
                Map<String, Object> e = map("uid", String.valueOf(u.get("uid")), "rank", i + 1, "score", num(u.get("score")),
                        "author_name", u.get("author_name"), "name", "Lv" + u.get("level_id"), "headimg", u.get("headimg"), "small_medal", "");
                list.add(e);
                if (u == r.user) {
                    own = new LinkedHashMap<>(e);
                    own.put("score", String.valueOf(e.get("score")));
                }
            }
            return map("ownData", own, "list", list);
        });
        // The account's name and head picture become its IM profile, which friend requests and lists show.
        Handler imProfile = r -> {
            com.tencent.imsdk.InMemoryImCloud.get().setProfile(String.valueOf(r.uid), str(r.user.get("author_name")), str(r.user.get("headimg")));
            return null;
        };
        on("im/imUser", imProfile);
        // The sign is "s" plus the uid. A real Tencent IM UserSig is an HMAC-based ticket made
        // with the app's secret key, which Tencent's IM service verifies at login.
        on("im/getSign", r -> map("sign", "s" + r.uid, "uid", r.uid));
        on("im/editImInfo", imProfile);
    }

    // ---- friends, moments, comments, news, master articles ----

    private Map<String, Object> moment(Map<String, Object> m, Req r) {
        Map<String, Object> out = new LinkedHashMap<>(m);
        out.put("id", String.valueOf(m.get("id")));
        out.put("userData", author(m.get("uid")));
        List<Object> praise = new ArrayList<>();
        boolean mine = false;
        for (Map<String, Object> z : db.where("zan", "main_id", m.get("id"))) {
            Map<String, Object> a = author(z.get("uid"));
            praise.add(map("uid", String.valueOf(z.get("uid")), "nicker", a.get("nicker")));
            mine |= Store.same(z.get("uid"), r.uid);
        }
        out.put("isPraise", mine ? 1 : 0);
        out.put("praiseData", praise);
        List<Object> comments = new ArrayList<>();
        for (Map<String, Object> c : db.where("momentComment", "mainid", m.get("id"))) {
            comments.add(c);
        }
        out.put("commentList", comments);
        return out;
    }

    private boolean friends(Object a, Object b) {
        for (Map<String, Object> f : db.where("friend", "uid", a)) {
            if (Store.same(f.get("friend_uid"), b)) {
                return true;
            }
        }
        return false;
    }

    private List<Object> moments(Req r, java.util.function.Predicate<Map<String, Object>> which) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> m : sorted(db.rows("moment"), "id", true)) {
            if (which.test(m)) {
                rows.add(m);
            }
        }
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> m : page(rows, r.num("page_index", 1), r.num("page_size", 10))) {
            out.add(moment(m, r));
        }
        return out;
    }

    private void world() {
        on("friend/add", r -> {
            Map<String, Object> m = fields(r, "content", "type");
            m.put("id", db.nextId());
            m.put("pic", json(r.get("pic")));
            m.put("create_time", String.valueOf(StubServer.now()));
            db.add("moment", m);
            return null;
        });
        on("friend/del", r -> {
            db.rows("moment").remove(own(r, "moment", "id", Store.value(r.need("id"))));
            return null;
        });
        on("friend/friList", r -> {
            if (r.num("page_index", 1) == 1) {
                r.user.put("momentsSeen", StubServer.now());
            }
            return moments(r, m -> Store.same(m.get("uid"), r.uid) || friends(r.uid, m.get("uid")));
        });
        on("friend/othermanList", r -> moments(r, m -> Store.same(m.get("uid"), r.get("uid"))));
        on("friend/info", r -> {
            Map<String, Object> m = db.find("moment", "id", Store.value(r.need("id")));
            if (m == null) {
                throw new Fail(400, "动态已删除");
            }
            return moment(m, r);
        });
        on("friend/zan", r -> {
            Object id = Store.value(r.need("main_id"));
            Map<String, Object> m = db.find("moment", "id", id);
            if (m == null) {
                throw new Fail(400, "动态已删除");
            }
            if (!db.rows("zan").removeIf(z -> Store.same(z.get("main_id"), id) && Store.same(z.get("uid"), r.uid))) {
                db.add("zan", map("main_id", id, "uid", r.uid, "create_time", StubServer.now()));
                message(r, m.get("uid"), id, 2, "");
            }
            return null;
        });
        on("friend/addComment", r -> {
            Object mainId = Store.value(r.need("main_id"));
            Map<String, Object> m = db.find("moment", "id", mainId);
            if (m == null) {
                throw new Fail(400, "动态已删除");
            }
            int id = db.nextId();
            Map<String, Object> parent = db.find("momentComment", "commentId", r.get("parent_id"));
            Map<String, Object> a = author(r.uid);
            db.add("momentComment", map("commentId", String.valueOf(id), "content", r.need("content"), "uid", String.valueOf(r.uid),
                    "nicker", a.get("nicker"), "headimg", a.get("headimg"), "mainid", String.valueOf(mainId),
                    "parent_id", r.get("parent_id"), "father_uid", parent == null ? "" : parent.get("uid"),
                    "reply_nicker", parent == null ? "" : parent.get("nicker"), "create_time", StubServer.now(),
                    "commentType", parent == null ? 0 : 1));
            message(r, parent == null ? m.get("uid") : Store.value(str(parent.get("uid"))), mainId, 1, r.get("content"));
            return map("commentId", String.valueOf(id));
        });
        on("friend/delComment", r -> {
            Map<String, Object> c = db.find("momentComment", "commentId", r.need("id"));
            if (c == null || !Store.same(c.get("uid"), r.uid)) {
                throw new Fail(400, "评论不存在");
            }
            db.rows("momentComment").remove(c);
            return null;
        });
        on("friend/uploadImg", r -> {
            List<Object> out = new ArrayList<>();
            for (byte[] f : r.files) {
                out.add(map("cover", s.storeFile(f)));
            }
            return out;
        });
        on("friend/background", r -> {
            if (r.files.isEmpty()) {
                throw new Fail(400, "缺少图片");
            }
            String url = s.storeFile(r.files.get(0));
            r.user.put("pic", url);
            return map("url", url);
        });
        on("friend/search", r -> {
            Map<String, Object> u = db.find("user", "phone", r.need("num"));
            if (u == null) {
                u = user(Store.value(r.get("num")));
            }
            if (u == null) {
                // No such user: a success with an empty uid, which the app answers with its own dialog.
                return map("uid", "");
            }
            return map("uid", String.valueOf(u.get("uid")), "author_name", u.get("author_name"), "headimg", u.get("headimg"));
        });
        Handler addFriend = r -> {
            Object other = Store.value(r.need("uid"));
            if (user(other) == null) {
                throw new Fail(400, "未找到该用户");
            }
            if (!friends(r.uid, other)) {
                db.add("friend", map("uid", r.uid, "friend_uid", other));
                db.add("friend", map("uid", other, "friend_uid", r.uid));
            }
            return null;
        };
        on("friend/addFriend", addFriend);
        on("friend/delFriend", r -> {
            Object other = Store.value(r.need("uid"));
            db.rows("friend").removeIf(f -> (Store.same(f.get("uid"), r.uid) && Store.same(f.get("friend_uid"), other))
                    || (Store.same(f.get("uid"), other) && Store.same(f.get("friend_uid"), r.uid)));
            return null;
        });
        on("friend/friMsg", r -> {
            Map<String, Object> u = user(Store.value(r.need("uid")));
            if (u == null) {
                throw new Fail(400, "未找到该用户");
            }
            return map("author_name", u.get("author_name"), "level_name", "Lv" + u.get("level_id"), "total_num",
                    String.valueOf(db.where("moment", "uid", u.get("uid")).size()), "sign", u.get("sign"), "headimg", u.get("headimg"),
                    "speed", 0, "pic", u.get("pic"), "is_friend", friends(r.uid, u.get("uid")) ? 1 : 0);
        });
        on("friend/msgList", r -> {
            if (r.num("page_index", 1) == 1) {
                r.user.put("msgRead", StubServer.now());
            }
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> m : page(sorted(db.where("worldMsg", "to", r.uid), "create_time", true),
                    r.num("page_index", 1), r.num("page_size", 10))) {
                out.add(m);
            }
            return out;
        });
        on("friend/unRead", r -> {
            long since = r.num("last_time", 0);
            String head = "";
            int count = 0;
            for (Map<String, Object> m : sorted(db.where("worldMsg", "to", r.uid), "create_time", true)) {
                if (num(m.get("create_time")) > since) {
                    if (count++ == 0) {
                        head = str(m.get("headimg"));
                    }
                }
            }
            return map("count", count, "headimg", head, "unread_status", count > 0);
        });
        // Book comments: each main comment comes with its first reply (sonData), whose overplus
        // counts the replies after it; sonCommentList pages through those. total counts all.
        on("comment/commentList", r -> {
            List<Map<String, Object>> top = new ArrayList<>();
            List<Map<String, Object>> all = db.where("comment", "book_id", Store.value(r.get("book_id")));
            for (Map<String, Object> c : all) {
                if (num(c.get("type")) == 0) {
                    top.add(c);
                }
            }
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : page(sorted(top, "id", !"asc".equals(r.get("order"))), r.num("pageIndex", 1),
                    r.num("pageSize", 10))) {
                Map<String, Object> m = bookComment(c);
                List<Map<String, Object>> replies = sorted(db.where("comment", "mainid", c.get("id")), "id", false);
                if (!replies.isEmpty()) {
                    Map<String, Object> son = bookComment(replies.get(0));
                    son.put("overplus", replies.size() - 1);
                    m.put("sonData", son);
                }
                out.add(m);
            }
            return map("total", all.size(), "content", out);
        });
        on("comment/addComment", r -> {
            int id = db.nextId();
            Map<String, Object> a = author(r.uid);
            boolean reply = r.num("main_id", 0) != 0;
            Map<String, Object> c = map("id", id, "content", r.need("comment"), "book_id", Store.value(r.get("book_id")),
                    "cp_cid", r.num("cp_cid", 0), "create_time", String.valueOf(StubServer.now()), "headimg", a.get("headimg"),
                    "nicker", a.get("nicker"), "uid", r.uid, "type", reply ? 1 : 0, "mainid", r.get("main_id").isEmpty() ? "0" : r.get("main_id"),
                    "parent_id", r.num("parent_id", 0), "zan", 0, "cai", 0);
            db.add("comment", c);
            return map("id", id);
        });
        on("comment/sonCommentList", r -> {
            List<Map<String, Object>> replies = sorted(db.where("comment", "mainid", r.need("mainid")), "id", false);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : page(replies.subList(Math.min(1, replies.size()), replies.size()),
                    r.num("pageIndex", 1), r.num("pageSize", 10))) {
                out.add(bookComment(c));
            }
            return out;
        });
        on("comment/cpList", r -> StubData.CP_LIST);
        on("comment/redPoint", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> seen : json(r.get("list"))) {
                long clicked = num(str(seen.get("click_time")));
                int red = 0;
                for (Map<String, Object> c : db.where("comment", "book_id", Store.value(str(seen.get("book_id"))))) {
                    if (num(c.get("create_time")) > clicked && !Store.same(c.get("uid"), r.uid)) {
                        red = 1;
                    }
                }
                out.add(map("book_id", str(seen.get("book_id")), "click_time", clicked, "isred", red));
            }
            return out;
        });
        on("information/bannerList", r -> db.rows("banner"));
        on("information/informationList", r -> db.where("news", "type", Store.value(r.get("type"))));
        on("information/info", r -> {
            Map<String, Object> n = db.find("news", "id", Store.value(r.need("id")));
            if (n == null) {
                throw new Fail(400, "资讯不存在");
            }
            Map<String, Object> out = new LinkedHashMap<>(n);
            out.put("id", String.valueOf(n.get("id")));
            out.put("is_zan", r.uid != null && zanned("newsZan", n.get("id"), r.uid) ? 1 : 0);
            out.put("zan", String.valueOf(db.where("newsZan", "id", n.get("id")).size()));
            return out;
        });
        on("information/zan", r -> {
            toggle("newsZan", Store.value(r.need("id")), r.uid);
            return null;
        });
        on("masterhome/lists", r -> {
            List<Map<String, Object>> rows = db.rows("article");
            // type 1: all articles; 2: those of the authors the user follows.
            if ("2".equals(r.get("type")) && r.uid != null) {
                rows = new ArrayList<>();
                for (Map<String, Object> a : db.rows("article")) {
                    if (zanned("follow", a.get("author_uid"), r.uid)) {
                        rows.add(a);
                    }
                }
            }
            return page(rows, r.num("page_index", 1), r.num("page_size", 10));
        });
        on("masterhome/info", r -> {
            Map<String, Object> a = db.find("article", "id", Store.value(r.need("id")));
            if (a == null) {
                throw new Fail(400, "文章不存在");
            }
            Map<String, Object> out = new LinkedHashMap<>(a);
            out.put("is_zan", r.uid != null && zanned("articleZan", a.get("id"), r.uid) ? 1 : 0);
            return out;
        });
        on("masterhome/zan", r -> {
            toggle("articleZan", Store.value(r.need("id")), r.uid);
            return null;
        });
        on("masterhome/attention", r -> {
            toggle("follow", Store.value(r.need("id")), r.uid);
            return null;
        });
        on("masterhome/addComment", r -> {
            Map<String, Object> a = author(r.uid);
            Map<String, Object> parent = db.find("articleComment", "id", Store.value(r.get("parent_id")));
            db.add("articleComment", map("id", db.nextId(), "uid", r.uid, "parent_id", r.num("parent_id", 0),
                    "content", r.need("content"), "nicker", a.get("nicker"), "headimg", a.get("headimg"),
                    "create_time", StubServer.now(), "mainid", r.num("main_id", 0), "first_id", r.num("first_id", 0),
                    "father_uid", parent == null ? 0 : parent.get("uid"), "reply_uid", parent == null ? 0 : parent.get("uid"), "level", a.get("level"),
                    "reply_name", parent == null ? "" : parent.get("nicker"), "type", parent == null ? "0" : "1", "placement", 0));
            return null;
        });
        on("masterhome/commentList", r -> {
            List<Object> data = new ArrayList<>();
            List<Map<String, Object>> firsts = new ArrayList<>();
            for (Map<String, Object> c : db.where("articleComment", "mainid", Store.value(r.need("id")))) {
                if (num(c.get("first_id")) == 0) {
                    firsts.add(c);
                }
            }
            for (Map<String, Object> c : page(firsts, r.num("page_index", 1), r.num("page_size", 10))) {
                Map<String, Object> m = new LinkedHashMap<>(c);
                m.put("son", db.where("articleComment", "first_id", c.get("id")));
                data.add(m);
            }
            return map("total", firsts.size(), "data", data);
        });
        on("masterhome/sonComment", r -> db.where("articleComment", "first_id", Store.value(r.need("first_id"))));
    }

    /** A book comment as the list shows it: is_editor marks the book's author, replyName whom a reply answers. */
    private Map<String, Object> bookComment(Map<String, Object> c) {
        Map<String, Object> m = new LinkedHashMap<>(c);
        Map<String, Object> book = db.find("book", "book_id", c.get("book_id"));
        m.put("is_editor", book != null && Store.same(book.get("uid"), c.get("uid")) ? 1 : 0);
        Map<String, Object> parent = Store.same(c.get("parent_id"), c.get("mainid")) ? null
                : db.find("comment", "id", Store.value(str(c.get("parent_id"))));
        m.put("replyName", parent == null ? "" : parent.get("nicker"));
        return m;
    }

    private void message(Req r, Object to, Object mainId, int type, String content) {
        if (Store.same(to, r.uid)) {
            return;
        }
        Map<String, Object> m = db.find("moment", "id", mainId);
        Map<String, Object> a = author(r.uid);
        db.add("worldMsg", map("to", to, "headimg", a.get("headimg"), "nicker", a.get("nicker"), "uid", r.uid,
                "content", content, "mainid", mainId, "type", type, "create_time", StubServer.now(), "father_uid", to,
                "reply_nicker", "", "main_content", m == null ? "" : m.get("content"), "pic", m == null ? null : m.get("pic")));
    }

    private boolean zanned(String table, Object id, Object uid) {
        for (Map<String, Object> z : db.where(table, "id", id)) {
            if (Store.same(z.get("uid"), uid)) {
                return true;
            }
        }
        return false;
    }

    private void toggle(String table, Object id, Object uid) {
        if (!db.rows(table).removeIf(z -> Store.same(z.get("id"), id) && Store.same(z.get("uid"), uid))) {
            db.add(table, map("id", id, "uid", uid));
        }
    }

    // ---- the change log that synchronization/synBookData hands to the account's other devices ----

    /** The change type the app gives each write (its upload queue uses the same numbers). */
    private static final Map<String, Integer> CHANGE_TYPES = new HashMap<>();

    static {
        Object[] types = {"newbooks/addBook", 1, "books/editBook", 2, "books/deleteBook", 31, "author/updateAuthor", 13,
                "author/uploadimg", 13, "newchapter/createChapter", 4, "newchapter/move", 5, "chapter/appMoveChapter", 5,
                "chapter/delChapter", 7, "chapter/batchDelChapter", 7, "chapter/recycle", 8, "chapter/newEditChapter", 9,
                "quickinput/editInput", 14, "memo/addMemo", 15, "memo/editMemo", 16, "memo/delMemo", 17,
                "chapter/batchCreateChapter", 19, "authorcount/saveData", 20, "bookoutline/newCreateBookOutline", 21,
                "bookoutline/editBookOutline", 22, "bookoutline/delBookOutline", 23, "bookoutline/batchDelBookOutline", 23,
                "bookoutline/moveBookOutline", 24, "volume/addVolume", 25, "volume/editVolume", 26, "volume/move", 27,
                "volume/delVolume", 28, "books/recycleBook", 3};
        for (int i = 0; i < types.length; i += 2) {
            CHANGE_TYPES.put((String) types[i], (Integer) types[i + 1]);
        }
    }

    /**
     * Logs a write made from one device (unique_code) so that the account's other devices fetch
     * it. Notes carry the memo id in book_id, as the app reads them; a book deleted for good is
     * type 3.
     */
    @SuppressWarnings("unchecked")
    void changed(Req r, Object content) {
        Integer type = CHANGE_TYPES.get(r.path);
        if (type == null || r.uid == null || r.get("unique_code").isEmpty()) {
            return;
        }
        Map<String, Object> answer = content instanceof Map ? (Map<String, Object>) content : new HashMap<>();
        Object bookId = r.params.containsKey("book_id") ? r.get("book_id") : answer.get("book_id");
        if (type >= 15 && type <= 17) {
            bookId = r.params.containsKey("memo_id") && type != 15 ? r.get("memo_id") : answer.get("memo_id");
        } else if (bookId == null && r.path.startsWith("volume/")) {
            Map<String, Object> volume = db.find("volume", "id", Store.value(r.get("id")));
            bookId = volume == null ? null : volume.get("book_id");
        }
        if ("books/recycleBook".equals(r.path)) {
            type = r.num("status", 0) == 1 ? 31 : 3;
        }
        Object chapterId = r.params.containsKey("chapter_id") ? r.get("chapter_id") : answer.get("chapter_id");
        db.add("change", map("id", db.nextId(), "uid", r.uid, "unique_code", r.get("unique_code"), "change_type", type,
                "book_id", (int) num(bookId), "chapter_id", (int) num(chapterId), "extra", ""));
    }

    // ---- feedback, red points, the rest ----

    private void misc() {
        on("feedback/store", r -> {
            Map<String, Object> a = author(r.uid);
            Map<String, Object> f = fields(r, "content", "scene", "version");
            f.putAll(map("id", db.nextId(), "author_name", a.get("nicker"), "headimg", a.get("headimg"),
                    "create_time", String.valueOf(StubServer.now()), "answer", "", "answer_time", "", "more_answers", new ArrayList<>()));
            db.add("feedback", f);
            return null;
        });
        on("feedback/feedList", r -> {
            List<Object> answered = new ArrayList<>();
            for (Map<String, Object> f : db.rows("feedback")) {
                if (!str(f.get("answer")).isEmpty()) {
                    answered.add(f);
                }
            }
            return answered;
        });
        on("feedback/myFeed", r -> sorted(mine(r, "feedback"), "id", true));
        // num: messages about my moments since I last opened them, and friend requests I have not seen;
        // is_red: a friend's moment newer than my last look at the feed; out_red: the circle, which has no
        // data here.
        on("forum/htmlRed", r -> {
            long num = com.tencent.imsdk.InMemoryImCloud.get().pendencies(String.valueOf(r.uid),
                    com.tencent.imsdk.friendship.TIMPendencyType.TIM_PENDENCY_COME_IN).getUnreadCnt();
            for (Map<String, Object> m : db.where("worldMsg", "to", r.uid)) {
                num += num(m.get("create_time")) > num(r.user.get("msgRead")) ? 1 : 0;
            }
            int isRed = 0;
            for (Map<String, Object> m : db.rows("moment")) {
                isRed |= friends(r.uid, m.get("uid")) && num(m.get("create_time")) > num(r.user.get("momentsSeen")) ? 1 : 0;
            }
            return map("headimg", r.user.get("headimg"), "is_red", isRed, "num", num, "out_red", 0);
        });
        on("forum/back", r -> null);
    }
}
