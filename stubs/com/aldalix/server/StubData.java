// Stands in for the app's server: the small data sets StubServer ships (book categories, sensitive
// words, name data, prices, banners, news, master articles, the slide captcha pictures). Not app code.
package com.aldalix.server;

import com.aldalix.server.StubServer.Store;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

final class StubData {

    /** A 1x1 grey PNG: the picture served for covers. */
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAAAAAA6fptVAAAACklEQVR4nGOYCQAAmwCarS5ItAAAAABJRU5ErkJggg==");

    /** Versions of the shared data; the app reloads a set when its version goes up. */
    static final Map<String, Object> VERSIONS = map("cateVersion", 1, "sensitiveVersion", 1, "peopleNameDataVersion", 1);

    static final Map<String, Object> CATES = map("version", 1,
            "male", Arrays.asList(cate(1, "玄幻", 0, 11, "东方玄幻", 12, "异世大陆"), cate(2, "都市", 0, 21, "都市生活", 22, "异术超能")),
            "female", Arrays.asList(cate(3, "古代言情", 1, 31, "宫闱宅斗", 32, "女尊王朝"), cate(4, "现代言情", 1, 41, "豪门总裁", 42, "婚恋情缘")));

    /**
     * The three options of each tab; the upgrade of a VIP to Pro is offered to VIP accounts only
     * (Api answers pro_change empty for the others).
     */
    static final List<Map<String, Object>> VIP_PRICES = Arrays.asList(price("1", "1个月", "18", "vip", "约0.60元/天"),
            price("2", "3个月", "48", "vip", "约0.53元/天"), price("3", "12个月", "168", "vip", "约0.46元/天"));
    static final List<Map<String, Object>> PRO_PRICES = Arrays.asList(price("4", "1个月", "30", "pro", "约1.00元/天"),
            price("5", "3个月", "80", "pro", "约0.89元/天"), price("6", "12个月", "298", "pro", "约0.82元/天"));
    static final List<Map<String, Object>> PRO_UPGRADE = Arrays.asList(price("7", "至会员到期", "130", "pro_change", "会员升级专业版"));

    /** The WeChat merchant the orders of recharge/appWxPay are made out to. */
    static final String WX_APP_ID = "wx5d0a1d2e3f4b6c7d", WX_PARTNER_ID = "1900000109";

    /** The slide captcha: picture size, piece size, and how far (picture pixels) a drop may miss. */
    static final int CAPTCHA_W = 240, CAPTCHA_H = 120, PIECE = 40, CAPTCHA_SLACK = 5;

    /**
     * A captcha with the piece cut out at (x, y): [0] the picture with a dark hole, [1] the piece,
     * a strip PIECE wide and as tall as the picture, clear but for the cut-out square.
     */
    static byte[][] captcha(int x, int y) {
        int[] pic = new int[CAPTCHA_W * CAPTCHA_H];
        int[] piece = new int[PIECE * CAPTCHA_H];
        for (int j = 0; j < CAPTCHA_H; j++) {
            for (int i = 0; i < CAPTCHA_W; i++) {
                int c = 0xFF000000 | (80 + i * 150 / CAPTCHA_W) << 16 | (120 + j) << 8 | (((i / 20 + j / 20) & 1) == 0 ? 200 : 160);
                boolean hole = i >= x && i < x + PIECE && j >= y && j < y + PIECE;
                if (hole) {
                    piece[j * PIECE + i - x] = c;
                    c = 0xFF404040;
                }
                pic[j * CAPTCHA_W + i] = c;
            }
        }
        return new byte[][] {png(CAPTCHA_W, CAPTCHA_H, pic), png(PIECE, CAPTCHA_H, piece)};
    }

    /** Encodes ARGB pixels as an RGBA PNG. */
    private static byte[] png(int w, int h, int[] argb) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
                for (int j = 0; j < h; j++) {
                    z.write(0);
                    for (int i = 0; i < w; i++) {
                        int c = argb[j * w + i];
                        z.write(new byte[] {(byte) (c >> 16), (byte) (c >> 8), (byte) c, (byte) (c >>> 24)});
                    }
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            DataOutputStream data = new DataOutputStream(out);
            data.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            DataOutputStream head = new DataOutputStream(ihdr);
            head.writeInt(w);
            head.writeInt(h);
            head.write(new byte[] {8, 6, 0, 0, 0});
            chunk(data, "IHDR", ihdr.toByteArray());
            chunk(data, "IDAT", raw.toByteArray());
            chunk(data, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(DataOutputStream out, String type, byte[] body) throws IOException {
        byte[] t = type.getBytes("US-ASCII");
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(body);
        out.writeInt(body.length);
        out.write(t);
        out.write(body);
        out.writeInt((int) crc.getValue());
    }

    static final List<Map<String, Object>> CP_LIST = Arrays.asList(map("cpname", "人物", "value", 1), map("cpname", "情节", "value", 2),
            map("cpname", "文笔", "value", 3));

    /** Fills the store with the shipped rows. */
    static void load(Store db) {
        db.add("sensitive", map("sensitive_type", "1", "version", 1, "sensitiveWords", "赌博、毒品、枪支、诈骗"));
        db.add("sensitive", map("sensitive_type", "2", "version", 1, "sensitiveWords", "最好、第一、唯一、绝对"));
        String[] names = {"赵,钱,孙,李,周,吴,郑,王", "欧阳,司马,上官,诸葛", "伟,刚,勇,毅,俊,峰", "芳,娜,敏,静,丽,艳",
                "志强,建军,国平,永东,文博,浩然", "秀娟,晓霞,玉燕,美玲,雨婷,思琪", "田野,松川,高森,木原,石井,小岛", "太郎,健一,翔太,拓也,直树,大辅",
                "花子,美咲,由纪,千夏,惠美,绫乃", "克莱,布隆,维斯,哈洛,莫顿,斯托", "艾伦,卡尔,雷诺,德里,奥斯,费恩",
                "艾拉,莉娜,薇安,诺拉,塞琳,米娅", "圣,新,北,南,东,西", "克斯堡,维尔,莫林顿,特兰,罗斯港,阿林",
                "东,西,南,北,青,白,金,云", "山,川,州,城,岭,谷,关,湖", "苍澜大陆,幽冥谷,九霄城,落星原,玄冰海,焚天岭",
                "太玄心经,九阳真诀,紫霞神功,归元诀,长春功,冰心诀", "裂空掌,惊雷剑,破山拳,流云步,追风腿,断岳刀",
                "血遁术,隐息术,傀儡术,摄魂术,御剑术,五行遁术"};
        for (int i = 0; i < names.length; i++) {
            db.add("name", map("type", String.valueOf(i + 1), "content", names[i]));
        }
        // The latest release: the app's own, so no upgrade is offered until a test stores a newer one.
        db.add("appVersion", map("version_code", 46, "version_name", "3.1.6", "describe", "", "app_url", ""));
        db.add("banner", map("id", 1, "img", "", "url", "", "is_link", 0, "sort", 1, "check_time", 0, "create_time", 0, "update_time", 0));
        for (int i = 1; i <= 3; i++) {
            db.add("news", map("id", 900 + i, "type", i % 2 + 1, "title", "写作小贴士 " + i, "desc", "关于写作的短文 " + i,
                    "content", "<p>每天写一点，坚持下去。</p>", "cover", "", "editor", "编辑部", "status", "1", "is_hot", i == 1 ? "1" : "0",
                    "check_time", "0", "create_time", "0", "update_time", "0"));
            db.add("article", map("id", 800 + i, "author_uid", 1, "title", "大神谈写作 " + i, "author_name", "编辑部",
                    "pic", "", "content", "<p>开头要抓人，人物要立得住。</p>"));
        }
        db.add("feedback", map("id", 700, "uid", 0, "author_name", "编辑部", "headimg", "", "content", "章节怎么移动？",
                "create_time", "0", "answer", "在目录页长按章节拖动即可。", "answer_time", "0", "more_answers",
                Arrays.asList(map("answer", "在目录页长按章节拖动即可。", "answer_time", "0"))));
    }

    private static Map<String, Object> cate(int id, String name, int sex, Object... children) {
        Object[] kids = new Object[children.length / 2];
        for (int i = 0; i < children.length; i += 2) {
            kids[i / 2] = map("cate_id", children[i], "cate_name", children[i + 1], "fcate_id", id);
        }
        return map("cate_id", id, "cate_name", name, "sex", sex, "children", Arrays.asList(kids));
    }

    private static Map<String, Object> price(String id, String months, String fee, String type, String text) {
        return map("id", id, "mon", months, "fee", fee, "type", type, "description", text);
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }
}
