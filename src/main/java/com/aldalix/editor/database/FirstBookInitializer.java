/*
 * Seeds the local database with a built-in guide book under the id -1024, written once per install
 * or repaired when partly present. addFirstBookToDB is the entry point: it writes a bookshelf
 * entry, then addFirstBookOtherData writes the book info, a creation record, one volume, ten
 * catalog entries and ten chapter bodies. Every row is keyed by "-1024", and chapter ids are that
 * id followed by the chapter number. The catalog and chapter lists must agree on chapter ids and
 * names. All writes go through the shared BookDbManager singleton.
 */
package com.aldalix.editor.database;

import com.aldalix.editor.greendao.bean.BookChapterBean;
import com.aldalix.editor.greendao.bean.BookInfoBean;
import com.aldalix.editor.greendao.bean.BookMuLuBean;
import com.aldalix.editor.greendao.bean.BookshelfBean;
import com.aldalix.editor.greendao.bean.CreateRecordBean;
import com.aldalix.editor.greendao.bean.VolumeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Function:生成首书
 */
public class FirstBookInitializer {
    /**
     * Lazily created singleton; volatile makes a thread that skips the lock see a fully
     * constructed instance.
     */
    private static volatile FirstBookInitializer instance;

    private FirstBookInitializer() {

    }

    /**
     * Double-checked locking: the unlocked null test avoids taking the class lock on every call
     * once the instance exists.
     */
    public static FirstBookInitializer getInstance() {
        if (instance == null) {
            synchronized (FirstBookInitializer.class) {
                // Checked again under the lock because two threads can both pass the outer test
                // before either one creates the instance.
                if (instance == null) {
                    instance = new FirstBookInitializer();
                }
            }
        }
        return instance;
    }

    /**
     * 添加首书到DB,书架已有首书时只补全缺失的书籍信息
     */
    public void addFirstBookToDB() {
        // The shelf entry is the marker for whether the guide book was ever added.
        BookshelfBean book = BookDbManager.getInstance().getShuJiaBookForBookId("-1024");
        if (book != null) {
            // If the shelf entry exists but the book info row is missing, everything except the
            // shelf entry is written again. Only the info row is checked, so a missing volume,
            // catalog or chapter with info present is not rewritten.
            if (BookDbManager.getInstance().selectBookInfo("-1024") == null) {
                addFirstBookOtherData();
            }
            // Returns whether or not the repair ran, so the shelf entry and its update time are
            // never rewritten here.
            return;
        }
        // First run: no shelf entry for "-1024" yet, so the whole book is created.
        BookshelfBean bookshelfBean = new BookshelfBean();
        // The id is set as a number here and passed as the string "-1024" everywhere else; both
        // must name the same book.
        bookshelfBean.setBook_id(-1024);
        bookshelfBean.setBook_name("青舟使用手册");
        bookshelfBean.setCover("https://cdn.example/download/android/firstbookcover.png");
        // Epoch seconds narrowed to int, e.g. 1700000000123 ms becomes 1700000000.
        bookshelfBean.setUpdate_time((int) (System.currentTimeMillis() / 1000));
        // Order 0 and type 0 are stored as given for this entry.
        bookshelfBean.setOrder_num(0);
        bookshelfBean.setType(0);
        // The shelf entry is written first so the following call, keyed by the same id, runs after
        // a shelf row for it exists.
        BookDbManager.getInstance().updateBookshelf(bookshelfBean);
        //添加书籍update_time
        BookDbManager.getInstance().updateBookUpdateTimeData("-1024");
        // The rest of the book is written only after the shelf entry and its update time.
        addFirstBookOtherData();
    }

    /**
     * Writes the info row first, then the creation record, volume, catalog and chapters in that
     * order. It is public and also runs from the repair path in addFirstBookToDB, so it builds
     * every row from constants and never reads existing data.
     */
    public void addFirstBookOtherData() {
        BookInfoBean infoBean = new BookInfoBean();
        infoBean.setBook_id(-1024L);
        infoBean.setBook_name("青舟使用手册");
        // A fixed total stored as is; it is not summed from the chapter word counts below, which
        // add up to 3303.
        infoBean.setWord_num(6666);
        infoBean.setCover("https://cdn.example/download/android/firstbookcover.png");
        infoBean.setIntro("");
        infoBean.setAuthor_name("青舟团队");
        // Unlike the shelf entry, the creation time here is kept as a string of long epoch
        // seconds.
        infoBean.setCreate_time( (System.currentTimeMillis() / 1000)+"");
        // The info row is written before the other rows; addFirstBookToDB uses its presence to
        // decide whether the rest needs writing.
        BookDbManager.getInstance().updateBookInfo(infoBean);
        //添加创作记录
        insertCreateRecord();
        //添加卷DB
        insertVolume();
        //添加目录DB
        insertCatalog();
        //添加章节DB
        insertChapters();
    }


    /**
     * Records the editing position for the book, pointing at its volume and at chapter "-10241",
     * the first catalog entry.
     */
    private void insertCreateRecord() {
        CreateRecordBean bean = new CreateRecordBean();
        bean.setBookId("-1024");
        // The volume id equals the book id because the book has a single volume built in
        // insertVolume.
        bean.setValumeId("-1024");
        bean.setChapterId("-10241");
        // Scroll height 1 is stored as given.
        bean.setCreateScrollHeight(1);
        // Last-read time as a string of epoch seconds, matching the string form used for the info
        // creation time.
        bean.setLastRead((System.currentTimeMillis() / 1000) + "");
        BookDbManager.getInstance().saveCreateRecord(bean);

    }

    /**
     * One volume holds all ten chapters; every catalog entry below carries volume_id "-1024".
     */
    private void insertVolume() {
        VolumeBean volumeBean = new VolumeBean();
        volumeBean.setBook_id("-1024");
        volumeBean.setId("-1024");
        // Status 1 is the same value given to each catalog entry.
        volumeBean.setStatus(1);
        volumeBean.setOrder_num(0);
        volumeBean.setVolume_name("青舟使用手册");
        BookDbManager.getInstance().saveOrReplaceVolume(volumeBean);

    }

    /**
     * Builds the table of contents as ten entries and saves them in one call. Entry n has chapter
     * id "-1024" followed by n and order_num n, for n from 1 to 10.
     */
    private void insertCatalog() {
        List<BookMuLuBean> dates = new ArrayList<>();
        BookMuLuBean chapterBean = new BookMuLuBean();
        chapterBean.setBook_id("-1024");
        chapterBean.setVolume_id("-1024");
        // The chapter id is the book id with the chapter number appended, e.g. "-1024" plus "1"
        // gives "-10241"; insertChapters uses the same ids for the bodies.
        chapterBean.setChapter_id("-10241");
        chapterBean.setChapter_name("第一章 欢迎使用青舟写作");
        chapterBean.setStatus(1);
        // Two stored counts per chapter: with punctuation and without; both are constants, not
        // computed from the chapter text.
        chapterBean.setWord_count(405);
        chapterBean.setNopunctuation_word_count(356);
        chapterBean.setOrder_num(1);
        // Each entry reads the clock on its own, so entries built across a second boundary can
        // differ by one second.
        chapterBean.setCreate_time((int)(System.currentTimeMillis()/1000));
        dates.add(chapterBean);

        BookMuLuBean chapterBean2 = new BookMuLuBean();
        chapterBean2.setBook_id("-1024");
        chapterBean2.setVolume_id("-1024");
        chapterBean2.setChapter_id("-10242");
        chapterBean2.setChapter_name("第二章 投稿发布");
        chapterBean2.setStatus(1);
        // Here order_num is set before the counts; the setter order has no effect on the stored
        // values.
        chapterBean2.setOrder_num(2);
        chapterBean2.setWord_count(116);
        chapterBean2.setNopunctuation_word_count(102);
        chapterBean2.setCreate_time((int)(System.currentTimeMillis()/1000));
        dates.add(chapterBean2);

        BookMuLuBean chapterBean3 = new BookMuLuBean();
        chapterBean3.setBook_id("-1024");
        chapterBean3.setVolume_id("-1024");
        chapterBean3.setChapter_id("-10243");
        chapterBean3.setChapter_name("第三章 编辑区操作");
        chapterBean3.setStatus(1);
        chapterBean3.setOrder_num(3);
        chapterBean3.setWord_count(977);
        chapterBean3.setNopunctuation_word_count(838);
        chapterBean3.setCreate_time((int)(System.currentTimeMillis()/1000));
        dates.add(chapterBean3);

        BookMuLuBean chapterBean4 = new BookMuLuBean();
        chapterBean4.setBook_id("-1024");
        chapterBean4.setVolume_id("-1024");
        chapterBean4.setChapter_id("-10244");
        chapterBean4.setChapter_name("第四章 书籍信息");
        chapterBean4.setStatus(1);
        chapterBean4.setOrder_num(4);
        chapterBean4.setWord_count(558);
        chapterBean4.setNopunctuation_word_count(468);
        chapterBean4.setCreate_time((int)(System.currentTimeMillis()/1000));
        dates.add(chapterBean4);

        BookMuLuBean chapterBean5 = new BookMuLuBean();
        chapterBean5.setBook_id("-1024");
        chapterBean5.setVolume_id("-1024");
        chapterBean5.setChapter_id("-10245");
        chapterBean5.setChapter_name("第五章 大纲使用");
        chapterBean5.setStatus(1);
        chapterBean5.setOrder_num(5);
        chapterBean5.setWord_count(30);
        chapterBean5.setNopunctuation_word_count(25);
        chapterBean5.setCreate_time((int)(System.currentTimeMillis()/1000));
        dates.add(chapterBean5);

        BookMuLuBean chapterBean6= new BookMuLuBean();
        chapterBean6.setBook_id("-1024");
        chapterBean6.setVolume_id("-1024");
        chapterBean6.setChapter_id("-10246");
        chapterBean6.setChapter_name("第六章 导入导出书籍");
        chapterBean6.setStatus(1);
        chapterBean6.setOrder_num(6);
        chapterBean6.setWord_count(107);
        chapterBean6.setNopunctuation_word_count(93);
        chapterBean6.setCreate_time((int)(System.currentTimeMillis()/1000));
        dates.add(chapterBean6);

        BookMuLuBean chapterBean7= new BookMuLuBean();
        chapterBean7.setBook_id("-1024");
        chapterBean7.setVolume_id("-1024");
        chapterBean7.setChapter_id("-10247");
        chapterBean7.setChapter_name("第七章 导入导出章节");
        chapterBean7.setStatus(1);
        chapterBean7.setOrder_num(7);
        chapterBean7.setWord_count(118);
        chapterBean7.setNopunctuation_word_count(105);
        chapterBean7.setCreate_time((int)(System.currentTimeMillis()/1000));
        dates.add(chapterBean7);

        BookMuLuBean chapterBean8= new BookMuLuBean();
        chapterBean8.setBook_id("-1024");
        chapterBean8.setVolume_id("-1024");
        chapterBean8.setChapter_id("-10248");
        chapterBean8.setChapter_name("第八章 便签使用");
        chapterBean8.setStatus(1);
        chapterBean8.setOrder_num(8);
        chapterBean8.setWord_count(355);
        chapterBean8.setNopunctuation_word_count(304);
        chapterBean8.setCreate_time((int)(System.currentTimeMillis()/1000));
        dates.add(chapterBean8);

        BookMuLuBean chapterBean9= new BookMuLuBean();
        chapterBean9.setBook_id("-1024");
        chapterBean9.setVolume_id("-1024");
        chapterBean9.setChapter_id("-10249");
        chapterBean9.setChapter_name("第九章 分享");
        chapterBean9.setStatus(1);
        chapterBean9.setOrder_num(9);
        chapterBean9.setWord_count(249);
        chapterBean9.setNopunctuation_word_count(209);
        chapterBean9.setCreate_time((int)(System.currentTimeMillis()/1000));
        dates.add(chapterBean9);

        BookMuLuBean chapterBean10= new BookMuLuBean();
        chapterBean10.setBook_id("-1024");
        chapterBean10.setVolume_id("-1024");
        // The tenth id is "-1024" plus "10", i.e. "-102410", so string order of ids differs from
        // order_num; order_num holds the chapter sequence.
        chapterBean10.setChapter_id("-102410");
        chapterBean10.setChapter_name("第十章 同步");
        chapterBean10.setStatus(1);
        chapterBean10.setOrder_num(10);
        chapterBean10.setWord_count(388);
        chapterBean10.setNopunctuation_word_count(355);
        chapterBean10.setCreate_time((int)(System.currentTimeMillis()/1000));
        dates.add(chapterBean10);
        // All ten entries go to the async save in one list, with null as its second argument.
        BookDbManager.getInstance().saveBookMuluWithAsync(dates, null);
    }

    /**
     * Builds the ten chapter bodies and saves them in one call. Ids and names match the catalog
     * entries one to one, so each catalog entry has a body with the same chapter_id.
     */
    private void insertChapters() {
        List<BookChapterBean> dates = new ArrayList<>();
        BookChapterBean chapterBean = new BookChapterBean();
        chapterBean.setBook_id("-1024");
        // Must equal the catalog id "-10241" built in insertCatalog.
        chapterBean.setChapter_id("-10241");
        chapterBean.setChapter_name("第一章 欢迎使用青舟写作");
        // The body is one string; "\n" separates its lines, and blank lines are an empty segment
        // between two "\n".
        chapterBean.setContent("欢迎使用青舟写作\n" +
                "青舟写作是专为网络小说写手打造的一款写作软件。\n" +
                "功能包括：\n" +
                "在线拼字(pc端）；\n" +
                "多端同步不丢稿，电脑没电也不用担心；\n" +
                "小黑屋强制码字；\n" +
                "聚焦模式，比小黑屋更能让你在创作中保持注意力集中；\n" +
                "专业的大纲创作工具，随想随记，排序导出交大纲稿；\n" +
                "创作后可以进入阅读模式,让作者设身处地像读者一样浏览自己的作品；\n" +
                "码字排行，实时获取排位积分，让你的码字更有动力；\n" +
                "……\n" +
                "还有很多细节功能，等着大家去尝试。\n" +
                "我们把喜欢青舟写作的用户们，称为“灯丝”。\n" +
                "在一个叫“灯丝圈”地方，灯丝可以跟官方团队高效互动，提出自己的想法建议。到现在我们每天都会回复覆盖90%以上的灯丝圈内容（数量太多，覆盖100%真有点困难），青舟团队按周或双周高效迭代产品，努力前行，只为了给灯丝提供更好的创作体验。\n" +
                "我们想和灯丝一起打造一款专属网文圈写手的宝藏软件，也希望通过我们的努力，可以让更多的新灯丝喜欢，且留下来使用。\n" +
                "恩，爱你们哦~\n" +
                "——青舟CEO，Kai");
        // Creation and update times use one fixed epoch-seconds constant for every chapter instead
        // of the clock, so the bodies carry the same timestamp on every install.
        chapterBean.setCreate_time(1590940800);
        chapterBean.setUpdate_time(1590940800);
        dates.add(chapterBean);

        BookChapterBean chapterBean2 = new BookChapterBean();
        chapterBean2.setBook_id("-1024");
        chapterBean2.setChapter_id("-10242");
        chapterBean2.setChapter_name("第二章 投稿发布");
        // Question lines end in "\n" and a lone "\n" gives the blank line between topics.
        chapterBean2.setContent("怎么发布？\n" +
                "在创作区点击右下角的“➕”号，第二页，找到发布按钮，点击就可以看到第三方网站的列表，这里只是提供网址的链接，如果上传作品，需要遵守该平台上传作品的规则。\n" +
                "\n" +
                "能赚钱吗？\n" +
                "写一半能发布吗？\n" +
                "发布具体要求和规则，根据第三方平台规则决定。");
        chapterBean2.setCreate_time(1590940800);
        chapterBean2.setUpdate_time(1590940800);
        dates.add(chapterBean2);

        BookChapterBean chapterBean3 = new BookChapterBean();
        chapterBean3.setBook_id("-1024");
        chapterBean3.setChapter_id("-10243");
        chapterBean3.setChapter_name("第三章 编辑区操作");
        chapterBean3.setContent("怎么新建章？\n" +
                "在书架创建书籍成功后，默认会带有第一章空章节。\n" +
                "点击底部工具栏“+”，在工具栏内第一页第一个“新建章节”，点击“新建章节”即可创建新章节，创建成功后，编辑区内容切换为当前新建章节。\n" +
                "\n" +
                "怎么写下一章？\n" +
                "开启下一章节，与新建章节的操作一致。点击底部工具栏“+”，在工具栏内第一页第一个“新建章节”，点击“新建章节”即可创建新章节，开启下一章，新建章节的章节名称会根据上一章节名称顺延。创建成功后，编辑区内容切换为当前新建章节。\n" +
                "\n" +
                "怎么设置颜色字体背景？\n" +
                "怎么调节字体大小？\n" +
                "点击底部工具栏“+”，在工具栏内横滑第二页最后一个图标“设置”，点击“设置”弹出弹窗。“设置”内是对章节内容的常规设置（码字速度、码字字数实时展示、排版）、背景、字体的设置。\n" +
                "字体：在“设置弹窗内”点击或者横滑到“文字”，可对编辑区内文字进行字号、字色修改；\n" +
                "背景：在“设置弹窗内”点击或者横滑到“背景”，背景分为三类修改：1）夜间模式：适配于整个编辑区页面。2）背景颜色：默认提供4种颜色设置。3）自定义背景图片：从手机内选取图片进行剪裁作为编辑区码字背景图片。\n" +
                "\n" +
                "如何更改章节名称？\n" +
                "编辑区顶部中间位置展示当前章节名称。章节名称显示带有下划线样式，章节名称长度过长显示部分章节名称，点击带有下划线的章节名称，弹出弹窗，显示完整的章节名称并且可以修改。\n" +
                "\n" +
                "码字总是在中间？\n" +
                "编辑区默认会开启“聚焦模式”。“聚焦模式”下，当前光标所在的行和段会显示高亮颜色，并且会使当前行和段一直保留在屏幕中间位置。\n" +
                "取消和开启聚焦模式：点击底部工具栏“+”，在工具栏内有“聚焦模式”图标。点击“聚焦模式”弹出设置弹窗：“无” 为常规模式；“行聚焦”：光标所在行高量显示并且保持在屏幕中间位置；“段聚焦”：光标所在段落高亮显示并且保持在屏幕中间位置。\n" +
                "\n" +
                "怎么删除其他章？\n" +
                "在章节目录内删除章节。创作页面内，顶部工具栏第二个“目录图标”，点击进入目录。\n" +
                "在目录内横滑需要删除的章节条目，条目右侧出现“删除按钮”，点击删除即可删除章节。删除的章节可在章节回收站内找到，同样的横滑章节对此章节进行恢复或者彻底删除。\n" +
                "\n" +
                "数据怎么保存？\n" +
                "创作区码字数据保存是实时的。网络正常状态下，数据会实时保存到本地和服务器；无网或者网络状态异常情况下，数据会实时保存在本地，当网络恢复正常时，会把保存本地的数据提交到服务器。用户在创作过程中，无需其他保存操作。");
        chapterBean3.setCreate_time(1590940800);
        chapterBean3.setUpdate_time(1590940800);
        dates.add(chapterBean3);

        BookChapterBean chapterBean4 = new BookChapterBean();
        chapterBean4.setBook_id("-1024");
        chapterBean4.setChapter_id("-10244");
        chapterBean4.setChapter_name("第四章 书籍信息");
        chapterBean4.setContent("怎么改书名？\n" +
                "怎么设置封面？\n" +
                "在创作书架页面。卡片模式下：点击书籍封面进入“作品信息”页面。在“作品信息”页面顶部标题右侧“编辑”，点击进入“编辑作品信息”页面。“编辑作品信息”页面内，可以修改书籍名称、作品分类、作品简介、书籍封面。修改书籍信息后记得点击右上角保存按钮，修改的内容才能生效。宫格模式下：点击书籍封面下方“三个点”或者书名，弹出弹窗，选择书籍信息选项，进入“作品信息页”，在“作品信息”页面顶部标题右侧“编辑”，点击进入“编辑作品信息”页面，操作同上。\n" +
                "在“编辑作品信息”页面，点击书籍封面，弹出弹窗：1）系统封面，系统封面内提供了默认的6张封面可供选择；2）从手机相册选择，选择的书籍封面尺寸为4:3，尺寸不和标注会对图片进行剪裁处理，设置封面后，点击“完成”按钮提交本次修改。\n" +
                "\n" +
                "怎么看总字数？\n" +
                "在创作书架页面，卡片模式下：点击书籍封面进入“作品信息”页面，作品信息下展示书籍的名称、作者昵称、作品分类、书籍总字数、作品简介。宫格模式下：点击书籍封面下方“三个点”或者书名，弹出弹窗，选择书籍信息选项，进入“作品信息页”，作品信息下展示书籍的名称、作者昵称、作品分类、书籍总字数、作品简介。\n" +
                "\n" +
                "封面尺寸？\n" +
                "封面尺寸为4:3。封面图片质量建议在20M以内。封面尺寸如果比例不正确，会对封面进行剪裁导致设置封面不完整。");
        chapterBean4.setCreate_time(1590940800);
        chapterBean4.setUpdate_time(1590940800);
        dates.add(chapterBean4);

        BookChapterBean chapterBean5 = new BookChapterBean();
        chapterBean5.setBook_id("-1024");
        chapterBean5.setChapter_id("-10245");
        chapterBean5.setChapter_name("第五章 大纲使用");
        // A one-line body; its text is stored without a trailing "\n".
        chapterBean5.setContent("我的-设置-新功能教学-大纲功能教学，查看详细大纲使用介绍。");
        chapterBean5.setCreate_time(1590940800);
        chapterBean5.setUpdate_time(1590940800);
        dates.add(chapterBean5);

        BookChapterBean chapterBean6 = new BookChapterBean();
        chapterBean6.setBook_id("-1024");
        chapterBean6.setChapter_id("-10246");
        chapterBean6.setChapter_name("第六章 导入导出书籍");
        chapterBean6.setContent("卡片模式下；点击右上角“三个点”按钮，可进行导出书籍和导入书籍的操作，导出的书籍为当前卡片的当前书，导入书籍后，书籍就放到你的书架啦\n" +
                "宫格模式下：“三个点”按钮只有导入书籍的按钮，导出书籍在每本书的“三个点”按钮里。");
        chapterBean6.setCreate_time(1590940800);
        chapterBean6.setUpdate_time(1590940800);
        dates.add(chapterBean6);

        BookChapterBean chapterBean7 = new BookChapterBean();
        chapterBean7.setBook_id("-1024");
        chapterBean7.setChapter_id("-10247");
        chapterBean7.setChapter_name("第七章 导入导出章节");
        // Single-paragraph body, also with no line breaks.
        chapterBean7.setContent("在创作区点击右下角的“➕”号里，第二页，可以看到导入章节和导出章节按钮，导入章节：导入手机文件夹里的文件，导入青舟后就可以在青舟进行编辑修改了，导出章节：点击后，当前章节导出到手机文件夹，就可以在外部进行上传作品，或者发给编辑过稿等等。");
        chapterBean7.setCreate_time(1590940800);
        chapterBean7.setUpdate_time(1590940800);
        dates.add(chapterBean7);

        BookChapterBean chapterBean8 = new BookChapterBean();
        chapterBean8.setBook_id("-1024");
        chapterBean8.setChapter_id("-10248");
        chapterBean8.setChapter_name("第八章 便签使用");
        chapterBean8.setContent("新建便签：在便签主页，点击 “ + ” 新建便签。\n" +
                "删除便签：横滑便签条目后出现删除便签按钮，点击删除弹窗提示确定后即可删除。（便签删除后无法找回）\n" +
                "便签颜色修改：横滑便签条目后，点击“调色板”图标，底部弹出便签颜色修改弹窗，点击颜色直接修改便签颜色，关闭弹窗可点击屏幕空白、返回键、弹窗\"×\"。\n" +
                "便签排序：便签根据修改内容的时间，最新修改的排在最上面。（修改便签颜色不会改变顺序）\n" +
                "便签分享：在便签编辑页面，点击顶部栏“分享”图标，弹出分享弹窗：分享到微信，长截图微信分享；生成图片：默认保存为手机根目录（内部存储）/便签长截图文件夹下；拷贝全文：复制全文文字到剪切板（拷贝全文不带有特殊格式）。\n" +
                "便签的内容数据实时保存到本地和服务器，编辑便签内容后自动保存，返回键退出、点击完成、点击顶部返回按键，当前内容数据都会自动保存。");
        chapterBean8.setCreate_time(1590940800);
        chapterBean8.setUpdate_time(1590940800);
        dates.add(chapterBean8);

        BookChapterBean chapterBean9 = new BookChapterBean();
        chapterBean9.setBook_id("-1024");
        chapterBean9.setChapter_id("-10249");
        chapterBean9.setChapter_name("第九章 分享");
        chapterBean9.setContent("怎么分享书？\n" +
                "导出书籍为txt文本分享给好友。在创作主页书架内，卡片模式下点击右上角“三个点”，下拉框内，导出书籍；宫格模式下点击书籍封面下方的“三个点”或者“书籍名”，选择书籍导出。导出书籍默认存储在手机内存根目录（内部存储）/青舟写作/书籍/书籍名称.txt。\n" +
                "怎么分享章节？\n" +
                "导出章节为txt文本分享给好友。在创作区内，在目录切换到你要导出的章节，点击底部工具栏“+”唤起工具栏，工具栏横滑第二页“导出章节”图标，默认存储位置手机内存根目录（内部存储）/青舟写作/书籍/书籍名称_章节名称.txt。");
        chapterBean9.setCreate_time(1590940800);
        chapterBean9.setUpdate_time(1590940800);
        dates.add(chapterBean9);

        BookChapterBean chapterBean10 = new BookChapterBean();
        chapterBean10.setBook_id("-1024");
        // Same "-102410" id as the tenth catalog entry, keeping the body matched to its catalog
        // entry.
        chapterBean10.setChapter_id("-102410");
        chapterBean10.setChapter_name("第十章 同步");
        chapterBean10.setContent("同步是干嘛的？\n" +
                "手机和电脑能同步吗？\n" +
                "在不同客户端进行创作，保证数据互通。在写作过程中，首先会保存在本地，同步之后保存到服务器（自动保存并同步）。同一个章节内容，在不同客户端编写会保存最后一个客户端同步成功的内容（经常手机电脑切换编辑同一章节的用户，在切换客户端时要确保各个客户端都已经同步成功）。\n" +
                "多个设备同时编辑同一个章节内容，服务器上默认保存的版本是最后一个人上传的版本，同时会生成章节副本，最新提交的版本会覆盖后提交版本，后提交的版本即为副本章节。\n" +
                "\n" +
                "怎么同步的？\n" +
                "网络状态正常情况下，在创作过程中会实时同步数据到服务器。无网状态下，数据保存本地，同步数据会在网络回复正常时同步到服务器，退出软件后，再次打开网络状态正常会提交为同步到服务器的任务数据。\n" +
                "\n" +
                "数据怎么保存？\n" +
                "数据实时保存，首先会保存到本地，同时网络正常时会同步到服务器，网络异常会保存同步任务，等待网络恢复后同步到服务器。");
        // Same fixed timestamp as the other nine chapters.
        chapterBean10.setCreate_time(1590940800);
        chapterBean10.setUpdate_time(1590940800);
        dates.add(chapterBean10);

        // All ten bodies are saved in one async call; unlike the catalog save, no second argument
        // is passed.
        BookDbManager.getInstance().saveBookChaptersWithAsync(dates);
    }

}
