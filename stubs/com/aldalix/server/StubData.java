// Stands in for the app's server: the small data sets StubServer ships (book categories, sensitive
// words, name data, prices, banners, news, master articles). Not app code.
package com.aldalix.server;

import com.aldalix.server.StubServer.Store;

import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class StubData {

    /** A 1x1 grey PNG: the picture served for covers and the slider captcha. */
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAAAAAA6fptVAAAACklEQVR4nGOYCQAAmwCarS5ItAAAAABJRU5ErkJggg==");

    /** Versions of the shared data; the app reloads a set when its version goes up. */
    static final Map<String, Object> VERSIONS = map("cateVersion", 1, "sensitiveVersion", 1, "peopleNameDataVersion", 1);

    static final Map<String, Object> CATES = map("version", 1,
            "male", Arrays.asList(cate(1, "玄幻", 1, 11, "东方玄幻", 12, "异世大陆"), cate(2, "都市", 1, 21, "都市生活", 22, "异术超能")),
            "female", Arrays.asList(cate(3, "古代言情", 2, 31, "宫闱宅斗", 32, "女尊王朝"), cate(4, "现代言情", 2, 41, "豪门总裁", 42, "婚恋情缘")));

    static final Map<String, Object> PRICES = map(
            "vip", Arrays.asList(price("1", "1", "18", "vip", "月度会员"), price("2", "12", "168", "vip", "年度会员")),
            "pro", Arrays.asList(price("3", "12", "298", "pro", "专业版")),
            "pro_change", Arrays.asList(price("4", "12", "130", "pro", "会员升级专业版")));

    static final List<Map<String, Object>> CP_LIST = Arrays.asList(map("cpname", "人物", "value", 1), map("cpname", "情节", "value", 2),
            map("cpname", "文笔", "value", 3));

    /** Fills the store with the shipped rows. */
    static void load(Store db) {
        db.add("sensitive", map("sensitive_type", "1", "version", 1, "sensitiveWords", "赌博、毒品、枪支、诈骗"));
        db.add("sensitive", map("sensitive_type", "2", "version", 1, "sensitiveWords", "最好、第一、唯一、绝对"));
        String[] names = {"赵,钱,孙,李,周,吴,郑,王", "欧阳,司马,上官,诸葛", "伟,刚,勇,毅,俊,峰", "强,军,平,保,东,文",
                "芳,娜,敏,静,丽,艳", "娟,霞,秀,燕,玲,婷", "子,浩,宇,轩,然,泽", "梓,涵,欣,怡,雨,萱", "云,风,天,海,山,川",
                "青,白,玄,墨,朱,丹", "之,若,如,亦,于,以", "龙,虎,鹤,鹰,鹏,麟"};
        for (int i = 0; i < names.length; i++) {
            db.add("name", map("type", String.valueOf(i + 1), "content", names[i]));
        }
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
