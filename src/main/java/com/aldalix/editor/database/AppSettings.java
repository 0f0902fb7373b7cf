/*
 * Typed getters and setters over one shared preferences store, covering reader, editor, login and
 * onboarding state. Each accessor maps to a fixed key string declared below and delegates to
 * PrefsHelper, which commits every write before returning. Reads fall back to a default chosen per
 * key when nothing is stored. A few keys are per item, built by appending a book or chapter id to
 * a prefix, and enum settings are stored as ordinals. Callers reach it through the lazily created
 * getInstance singleton, whose first call also creates PrefsHelper, so the preferences file is
 * opened on first use.
 */
package com.aldalix.editor.database;

import android.text.TextUtils;

import com.blankj.utilcode.util.ConvertUtils;
import com.aldalix.editor.utils.Md5Utils;
import com.aldalix.editor.view.newread.page.PageMode;
import com.aldalix.editor.view.newread.page.PageStyle;

public class AppSettings {
    /**
     * Volatile so the double-checked locking in getInstance hands other threads a fully
     * constructed object rather than a partly initialised one.
     */
    private volatile static AppSettings instance;
    /**
     * Backing store for every accessor; it is set once in the constructor and never replaced.
     */
    private PrefsHelper prefs;

    /**
     * These strings are the persisted key names, so renaming one makes existing installs read the
     * default instead of their saved value.
     */
    public static final String pageStyle = "shared_read_bg";   //阅读页面样式
    private static final String lineIndent = "shared_line_indent";       //首行缩进
    private static final String wordSpeedshow = "shared_wordspeedshow";  //字数速度
    private static final String wordSumshow = "shared_wordsumshow";      //字数总量
    private static final String paragraphSpace = "shared_paragraph_space"; //段落分行
    private static final String editFocusMode = "shared_edit_focus_mode";
    private static final String easyFloatFirstShowPermiss = "shared_easyfloatfirstshow_permiss";
    private static final String outlineFirstGetList = "shared_outlinefirst_getlist";
    public static final String outlineSelectColor = "shared_outline_select_color";
    private static final String wordScore = "shared_wordScore";
    private static final String wordScoreCount = "shared_word_score_count";
    private static final String bookshelfViewType = "shared_bookShelf_viewType";
    private static final String gesturePwd = "shared_gesture_pwd";

    public static final String firstShowDialog = "shared_firstshowdialog"; //提示对话框
    private static final String guideIndex = "shared_guide_index"; //引导

    //每章发布的时候，回车定位到的章节
    private static final String publishRvChapterId = "shared_publish_rv_chapterid";
    private static final String postMomentImgList = "shared_post_moment_img_list";    //发表动态的ImgList json
    private static final String postMomentEtContent = "shared_post_moment_etcontent";    //发表动态的ET内容
    private static final String postMomentResultList = "shared_post_moment_result_list";    //发布动态的搜索内容列表json

    public static final String synCateVersion = "shared_cateversion";
    public static final String synSentiveVersion = "shared_sensitiveversion";
    public static final String synNameVersion = "shared_nameversion";
    public static final String textDefault = "shared_read_text_default";
    public static final String convertType = "shared_read_convert_type";
    /**
     * Used only as a prefix: the book id is appended, so each book gets its own flag, e.g. id 42
     * gives the key shared_bookdown42.
     */
    public static final String bookDowning = "shared_bookdown";//书籍是否下载完成
    /**
     * Prefix for per-chapter flags; the chapter id is appended in the same way as for bookDowning.
     */
    public static final String chapterLoad = "shared_chapterload";//章节是否是从网络下载的
    public static final String welcome = "shared_welcome";//欢迎标示
    public static final String isWelcome = "shared_iswelcome";
    public static final String userSex = "shared_usersex";//存储用户选择类别
    public static final String firstLogin = "shared_firstlogin";   //是否是首次登录 对应onboarding
    public static final String firstLogin600Version = "shared_firstlogin600version";   //是否是首次登录 对应onboarding
    public static final String userIMSign = "shared_userim_sign";  //用户关联IM的签名
    public static final String createUserDateOne = "shared_iscreateuserdateone";  //创建用户异常数据成功的标记
    public static final String loadMuluDateOne = "shared_isloadmuludateone";  //下载目录所有数据并存入数据库 成功的标记
    public static final String areadyShowTopTip = "shared_areadyshowtoptip";  //创世界页面顶部

    public static final String lineMultiplier = "shared_linemultiplier";

    public static final String firstRead = "shared_read_first_read";
    public static final String brightness = "shared_read_brightness";
    public static final String textInterval = "shared_read_text_interval";
    public static final String textSize = "shared_read_text_size";
    public static final String refreshToken = "shared_refresh_token";
    public static final String pageMode = "shared_read_mode";
    public static final String brightnessAuto = "shared_read_is_brightness_auto";
    public static final String nightMode = "shared_night_mode";
    public static final String lastShuJiaListData = "shared_lastshujialistdata";
    public static final String youKeFirstLogin = "shared_youkefirstlogin";  //游客第一次登录
    /**
     * Prefix for per-book progress strings; the book id is appended to it.
     */
    public static final String bookBaiFenBi = "shared_bookbaifenbi";//书籍已预览到百分比
    public static final String fullScreen = "shared_read_full_screen";
    public static final String autoButtonShowCheck = "shared_read_zan_show_check";  // 是否开启阅读界面打赏按钮
    public static final String firstStart = "shared_first_start";   //应用第一次启动
    public static final String shuJiaMode = "shared_shujiamode";
    public static final String visitorGetShuJia = "shared_visitor_getshujia";
    public static final String weiXinGetShuJia = "shared_weixin_getshujia";
    public static final String isLogined = "shared_islogin";
    public static final String myWordLastClickTime = "shared_world_lastclicktime";
    public static final String createTip = "shared_createtip";


    private static final String guideChapterRecycle = "shared_guide_chapter_recycle";
    public static final String showStatisticsAllData = "shared_isstatisticsallinputword";//手动点击TOP所有按钮是否显示全部数据
    private static final String guideCreateActivity = "shared_guide_createactivity";//guide
    private static final String guideReadActivity = "shared_guide_readactivity";//guide
    private static final String guideNoteFragment = "shared_guide_notefragment";//guide
    private static final String guideShortcut = "shared_guide_shortcut";//guide
    private static final String guideNote = "shared_guide_note";//guide
    public static final String createImgBgUri = "shared_create_imgbguri";//创世界背景uri
    public static final String createTextColor = "shared_create_textcolor";//创世界文字颜色
    public static final String createUnFocusTextColor = "shared_create_unfocus_textcolor";//创世界未聚焦文字颜色
    public static final String lastAutoSysn = "shared_lastautosysntime";//最新一次同步的时间
    public static final String delFirstBook = "shared_user_firstbook_isdel";//用户默认登陆创建的第一本书是否已经删除


    private AppSettings() {
        prefs = PrefsHelper.getInstance();
    }

    public static AppSettings getInstance() {
        // The first check skips the lock once the instance exists; the second check inside the
        // lock stops two threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (AppSettings.class) {
                if (instance == null) {
                    instance = new AppSettings();
                }
            }
        }
        return instance;
    }

    public boolean isNightMode() {
        return prefs.getBoolean(nightMode, false);
    }

    public void setNightMode(boolean isNight) {
        prefs.putBoolean(nightMode, isNight);
    }

    public boolean isFullScreen() {
        return prefs.getBoolean(fullScreen, false);
    }

    public void setFullScreen(boolean isFullScreen) {
        prefs.putBoolean(fullScreen, isFullScreen);
    }

    public int getBrightness() {
        // Returns 140 until setBrightness stores a value.
        return prefs.getInt(brightness, 140);
    }

    public void setBrightness(int value) {
        prefs.putInt(brightness, value);
    }

    public boolean isBrightnessAuto() {
        return prefs.getBoolean(brightnessAuto, true);
    }

    public void setAutoBrightness(boolean auto) {
        prefs.putBoolean(brightnessAuto, auto);
    }

    public int getLastAutoSysn() {
        // Returns 0 until setLastAutoSysn runs; the value is kept as an int in whatever unit the
        // caller passes.
        return prefs.getInt(lastAutoSysn, 0);
    }

    public void setLastAutoSysn(int time) {
        prefs.putInt(lastAutoSysn, time);
    }


    public PageMode getPageMode() {
        // The stored value is an enum ordinal, so reordering or removing PageMode constants
        // changes what saved values mean; with nothing stored the result is SIMULATION, and a
        // stored index must be valid for PageMode.values().
        int index = prefs.getInt(pageMode, PageMode.SIMULATION.ordinal());
        return PageMode.values()[index];
    }

    public void setPageMode(PageMode pageMode) {
        // The parameter shadows the key constant, so the key is written class-qualified; the
        // ordinal written here is what getPageMode indexes with.
        prefs.putInt(AppSettings.pageMode, pageMode.ordinal());
    }

    public boolean getSharedBookshelfViewtype() {
        return prefs.getBoolean(bookshelfViewType, true);
    }

    // 书架显示模式
    public void setSharedBookshelfViewtype(boolean isListViewType) {
        prefs.putBoolean(bookshelfViewType, isListViewType);
    }

    public PageStyle getPageStyle() {
        try {
            // Read the same way as page mode, but any exception, such as an ordinal left over from
            // a longer PageStyle list, is caught below and BG_0 is returned instead.
            int index = prefs.getInt(pageStyle, PageStyle.BG_0.ordinal());
            return PageStyle.values()[index];
        } catch (Exception e) {
            e.printStackTrace();
            // Same as returning PageStyle.BG_0 directly.
            return PageStyle.values()[PageStyle.BG_0.ordinal()];
        }
    }

    public void setPageStyle(PageStyle mPageStyle) {
        prefs.putInt(pageStyle, mPageStyle.ordinal());
    }

    //行间距
    public int getTextInterval() {
        // Returns 2 until setTextInterval stores another value.
        return prefs.getInt(textInterval, 2);
    }

    public void setTextInterval(int value) {
        prefs.putInt(textInterval, value);
    }

    public Boolean getSharedLineindent() {
        // The Boolean getters here box a primitive result, so they never return null; line indent
        // is on unless turned off.
        return prefs.getBoolean(lineIndent, true);
    }

    //首行缩进
    public void setSharedLineindent(boolean isShow) {
        prefs.putBoolean(lineIndent, isShow);
    }

    // 字数速度
    public Boolean getWordSpeedshow() {
        return prefs.getBoolean(wordSpeedshow, true);
    }

    public void setWordSpeedshow(boolean isShow) {
        prefs.putBoolean(wordSpeedshow, isShow);
    }

    // 字数总量
    public Boolean getWordSumshow() {
        return prefs.getBoolean(wordSumshow, true);
    }

    public void setWordSumshow(boolean isShow) {
        prefs.putBoolean(wordSumshow, isShow);
    }

    // 段落分行
    public Boolean getSharedParagraphSpace() {
        return prefs.getBoolean(paragraphSpace, true);
    }

    public void setSharedParagraphSpace(boolean isShow) {
        prefs.putBoolean(paragraphSpace, isShow);
    }

    // 编辑聚焦模式
    public int getSharedEditFocusMode() {
        // Kept as an int code rather than a boolean, even though the setter's parameter is named
        // isShow; 0 when nothing is stored.
        return prefs.getInt(editFocusMode, 0);
    }

    public void setSharedEditFocusMode(int isShow) {
        prefs.putInt(editFocusMode, isShow);
    }

    // 用户的第一本书是否已删除
    public boolean isDelFirstBook() {
        return prefs.getBoolean(delFirstBook, false);
    }

    public void setDelFirstBook(boolean isShow) {
        prefs.putBoolean(delFirstBook, isShow);
    }

    //是否使用默认字号
    public boolean isDefaultTextSize() {
        return prefs.getBoolean(textDefault, false);
    }

    public void setDefaultTextSize(boolean textDefault) {
        // The parameter shadows the key constant, so the key is class-qualified.
        prefs.putBoolean(AppSettings.textDefault, textDefault);
    }

    public boolean isFirstRead() {
        // Defaults to true; setFirstRead can only write false, so once it is called this stays
        // false, and nothing in this class sets it back.
        return prefs.getBoolean(firstRead, true);
    }

    public void setFirstRead() {
        prefs.putBoolean(firstRead, false);
    }

    public boolean getIsWelcome() {
        // Reads shared_iswelcome, which is a different key from the one setWelcome writes.
        return prefs.getBoolean(isWelcome, true);
    }

    public void setIsWelcome(boolean welcome) {
        prefs.putBoolean(AppSettings.isWelcome, welcome);
    }

    public void setWelcome(boolean welcome) {
        // Writes shared_welcome only; it does not change what getIsWelcome returns.
        prefs.putBoolean(AppSettings.welcome, welcome);
    }

    //是否是第一次启动
    public boolean isFirstStart() {
        // A one-way flag like firstRead: true on a fresh install, and false for good once
        // setFirstStart runs.
        return prefs.getBoolean(firstStart, true);
    }

    public void setFirstStart() {
        prefs.putBoolean(AppSettings.firstStart, false);
    }

    // 悬浮窗权限是否首次提示
    public Boolean isSharedFirstShowFloatPermiss() {
        return prefs.getBoolean(easyFloatFirstShowPermiss, true);
    }

    public void setSharedFirstShowFloatPermiss(boolean isShow) {
        prefs.putBoolean(easyFloatFirstShowPermiss, isShow);
    }

    public int getConvertType() {
        // Returns 0 until setConvertType stores another value.
        return prefs.getInt(convertType, 0);
    }

    public void setConvertType(int value) {
        prefs.putInt(convertType, value);
    }

    public boolean getAutoButtonShowCheck() {
        return prefs.getBoolean(autoButtonShowCheck, true);
    }

    //是否开启自动打赏按钮
    public void setAutoButtonCheck(boolean check) {
        prefs.putBoolean(autoButtonShowCheck, check);
    }


    public int getShuJiaMode() {
        // Only 1 passes through; any other stored value, and a missing one, reads as 3, e.g. a
        // stored 2 returns 3.
        int mode = prefs.getInt(shuJiaMode, 3);
        if (mode == 1) {
            return 1;
        } else {
            return 3;
        }
    }

    //书架显示模式
    public void saveShuJiaMode(int mode) {
        // Stores whatever mode it is given; the narrowing to 1 or 3 happens only when the value is
        // read.
        prefs.putInt(shuJiaMode, mode);
    }

    //最新的书架消息通知数据
    public String getLastShuJiaTongZhiListDataStr() {
        // Returns an empty string, not null, when nothing was saved, because PrefsHelper.getString
        // defaults to "".
        return prefs.getString(lastShuJiaListData);
    }

    //最新的书架消息通知数据
    public void saveLastShuJiaTongZhiListData(String str) {
        prefs.putString(lastShuJiaListData, str);
    }


    //遊客第一次登陸狀態
    public Boolean getYouKeFirstLogin() {
        // Defaults to false; saveYouKeFirstLogin only ever writes true, so through this class the
        // flag can be set but never cleared.
        return prefs.getBoolean(youKeFirstLogin, false);
    }

    //遊客第一次登陸狀態
    public void saveYouKeFirstLogin() {
        prefs.putBoolean(youKeFirstLogin, true);
    }

    //是否是首次登陸
    public void saveFirstLogin() {
        // Always writes true, with the same one-way behaviour as saveYouKeFirstLogin;
        // getFirstLogin reads false until then.
        prefs.putBoolean(firstLogin, true);
    }

    //是否是首次登陸
    public Boolean getFirstLogin() {
        return prefs.getBoolean(firstLogin, false);
    }

    public boolean isFirstLogin400Version() {
        // Reads the firstLogin600Version key and returns true until setFirstLogin400Version stores
        // false.
        return prefs.getBoolean(firstLogin600Version, true);
    }

    public void setFirstLogin400Version(boolean isFirst) {
        prefs.putBoolean(firstLogin600Version, isFirst);
    }


    //保存用户使用设备唯一标示
    public void setUnique_code() {
        // A missing key reads as "", so isEmpty is true only on first use and the code is
        // generated once; later calls keep the existing value.
        if (TextUtils.isEmpty(getUnique_code())) {
            // The empty string concatenation turns the current time in milliseconds into a String,
            // which Md5Utils.strToMd5By32 then hashes.
            prefs.putString("UNIQUE_CODE", Md5Utils.strToMd5By32("" + System.currentTimeMillis()));
        }
    }

    //保存用户使用设备唯一标示
    public String getUnique_code() {
        // Stored under a literal key rather than a declared constant; it is empty until
        // setUnique_code or resetUnique_code runs.
        return prefs.getString("UNIQUE_CODE");
    }

    public void resetUnique_code() {
        // Unlike setUnique_code, this always overwrites, replacing any existing code with one
        // derived from the current time.
        prefs.putString("UNIQUE_CODE", Md5Utils.strToMd5By32("" + System.currentTimeMillis()));
    }

    public boolean getBookIsDowning(String id) {
        // The key is the prefix followed by the id, so each book has its own flag; an id that was
        // never saved reads false.
        return prefs.getBoolean(bookDowning + id, false);
    }

    //是否下载完成书籍
    public void saveBookIsBuyDowning(String id, boolean isDowning) {
        prefs.putBoolean(bookDowning + id, isDowning);
    }

    public boolean getChapterIsLoad(String id) {
        // Per-chapter key built like the book one; an unsaved chapter reads false.
        return prefs.getBoolean(chapterLoad + id, false);
    }

    public void setChapterLoad(String id, boolean isLoad) {
        prefs.putBoolean(chapterLoad + id, isLoad);
    }

    public void saveUserIMSign(String token) {
        prefs.putString(userIMSign, token);
    }

    public String getUserIMSign() {
        return prefs.getString(userIMSign);
    }

    //获取最新书籍预览到百分比
    public String getBookBaiFenBi(String bookId) {
        // Progress is kept as a String for each book; a book with nothing saved returns "".
        return prefs.getString(bookBaiFenBi + bookId);
    }
    //保存预览到百分比

    public void saveBookBaiFenBi(String bookId, String progress) {
        prefs.putString(bookBaiFenBi + bookId, progress);
    }

    public int getUserSex() {
        // Returns 2 when no choice has been saved.
        return prefs.getInt(AppSettings.userSex, 2);
    }

    public void setUserSex(int value) {
        prefs.putInt(userSex, value);
    }

    public int getSynCateVersion() {
        // Each sync version, for categories, names and the sensitive list, reads 0 until its
        // setter stores a value.
        return prefs.getInt(synCateVersion, 0);
    }

    public void setSynCateVersion(int version) {
        prefs.putInt(synCateVersion, version);
    }

    public int getSynNameVersion() {
        return prefs.getInt(synNameVersion, 0);
    }

    public void setSynNameVersion(int version) {
        prefs.putInt(synNameVersion, version);
    }


    public int getSynSentiveVersion() {
        return prefs.getInt(synSentiveVersion, 0);
    }

    public void setSynSentiveVersion(int version) {
        prefs.putInt(synSentiveVersion, version);
    }


    public int getTextSize() {
        // The default is recomputed on each call from 20sp via ConvertUtils.sp2px, so it follows
        // the current font scale, e.g. a scaled density of 2 gives 40 px; a stored value is
        // returned unchanged.
        return prefs.getInt(textSize, ConvertUtils.sp2px(20));
    }

    // 阅读界面字体
    public void setTextSize(int value) {
        prefs.putInt(textSize, value);
    }

    public boolean getGuideNote() {
        return prefs.getBoolean(guideNote, true);
    }

    public void setGuideNote(boolean isShow) {
        prefs.putBoolean(guideNote, isShow);
    }

    //刷新Token
    public String getSharedRefreshToken() {
        // Returns "" when no refresh token has been stored.
        return prefs.getString(refreshToken);
    }

    public void setSharedRefreshToken(String value) {
        prefs.putString(refreshToken, value);
    }


    public String getCreateImgBgUri() {
        return prefs.getString(createImgBgUri);
    }

    public void setCreateImgBgUri(String imgbguri) {
        prefs.putString(createImgBgUri, imgbguri);
    }

    //获取世界文字颜色
    public int getCustomCreateTextColor() {
        // Returns 0 both when nothing is stored and when 0 itself was saved, so the two cases look
        // the same to callers.
        return prefs.getInt(createTextColor, 0);
    }

    //保存世界文字颜色
    public void saveCreateTextColor(int textcolor) {
        prefs.putInt(createTextColor, textcolor);
    }

    //获取字数得分
    public int getSharedWordScore() {
        return prefs.getInt(wordScore, 0);
    }

    //保存字数得分
    public void setSharedWordScore(int textcolor) {
        prefs.putInt(wordScore, textcolor);
    }

    //获取字数得分次数
    public int getSharedWordScoreCount() {
        return prefs.getInt(wordScoreCount, 0);
    }

    //保存字数得分次数
    public void setSharedWordScoreCount(int textcolor) {
        prefs.putInt(wordScoreCount, textcolor);
    }


    //获取世界 文字颜色没有被使用
    public int getCustomCreateUnFocusTextColor() {
        return prefs.getInt(createUnFocusTextColor, 0);
    }

    //保存世界 文字颜色没有被使用
    public void saveCreateUnFocusTextColor(int textcolor) {
        prefs.putInt(createUnFocusTextColor, textcolor);
    }


    //登录状态
    public boolean getIsLogined() {
        return prefs.getBoolean(isLogined, false);
    }

    //保存登陆状态
    public void setIsLogined(boolean islogined) {
        prefs.putBoolean(isLogined, islogined);
    }


    //获取创世界 提示用户的 气泡
    public boolean getCreateTip() {
        // Returns false until setCreateTip stores true.
        return prefs.getBoolean(createTip, false);
    }

    public void setCreateTip(boolean notshow) {
        prefs.putBoolean(createTip, notshow);
    }

    public String getGesturePwd() {
        return prefs.getString(gesturePwd);
    }

    public void setGesturePwd(String pwd) {
        prefs.putString(gesturePwd, pwd);
    }


    //获取个人中心：最后一次点击
    public String getMyWordLastClickTime() {
        return prefs.getString(myWordLastClickTime);
    }

    //保存个人中心最后一次点击操作
    public void setMyWordLastClickTime(String myWordLastClickTime) {
        // The parameter shadows the key constant, so the key is class-qualified.
        prefs.putString(AppSettings.myWordLastClickTime, myWordLastClickTime);
    }

    //手动点击TOP所有按钮是否显示全部数据
    public boolean isShowStatisticsAllData() {
        return prefs.getBoolean(showStatisticsAllData, true);
    }

    public void setShowStatisticsAllData(boolean isShow) {
        prefs.putBoolean(showStatisticsAllData, isShow);
    }

    // 提示对话框 是否第一次
    public boolean isFirstShowDialog() {
        // Defaults to false, unlike several other first-time flags in this class, such as
        // firstRead and firstStart, which default to true.
        return prefs.getBoolean(firstShowDialog, false);
    }

    public void setFirstShowDialog(boolean isFirstShowDialog) {
        prefs.putBoolean(firstShowDialog, isFirstShowDialog);
    }

    // 大纲第一次显示是否获取列表数据
    public Boolean isOutlineGetList() {
        return prefs.getBoolean(outlineFirstGetList, true);
    }

    public void setOutlineGetList(boolean isOutlineFirstGetList) {
        prefs.putBoolean(outlineFirstGetList, isOutlineFirstGetList);
    }

    // 最终选颜色的颜色值
    public int getSharedOutlineSelectColor() {
        // Returns 5 when no outline colour has been chosen.
        return prefs.getInt(outlineSelectColor, 5);
    }

    public void setSharedOutlineSelectColor(int isShow) {
        prefs.putInt(outlineSelectColor, isShow);
    }

    public boolean getWeiXinGetShuJia() {
        return prefs.getBoolean(weiXinGetShuJia, false);
    }

    public void setWeiXinGetShuJia(boolean weiXinGetShuJia) {
        // The parameter shadows the key constant, hence AppSettings.weiXinGetShuJia.
        prefs.putBoolean(AppSettings.weiXinGetShuJia, weiXinGetShuJia);
    }

    public boolean getVisitorGetShuJia() {
        return prefs.getBoolean(visitorGetShuJia, false);
    }

    public void setVisitorGetShuJia(boolean visitorGetShuJia) {
        prefs.putBoolean(AppSettings.visitorGetShuJia, visitorGetShuJia);
    }

    /**
     * 发布动态的imgList
     */
    public String getSharedPostMomentImgList() {
        // Draft post state is kept as raw strings, JSON for the lists and plain text for the
        // content, and each getter returns "" when nothing is saved.
        return prefs.getString(postMomentImgList);
    }

    public void setSharedPostMomentImgList(String json) {
        prefs.putString(postMomentImgList, json);
    }

    /**
     * 发布动态的ET内容
     */
    public String getSharedPostMomentEtContent() {
        return prefs.getString(postMomentEtContent);
    }

    public void setSharedPostMomentEtContent(String content) {
        prefs.putString(postMomentEtContent, content);
    }

    /**
     * 发布动态的搜索内容
     */
    public String getSharedPostMomentResultList() {
        return prefs.getString(postMomentResultList);
    }

    public void setSharedPostMomentResultList(String json) {
        prefs.putString(postMomentResultList, json);
    }


    /**
     * 发布时定位到的章节id
     */
    public String getSharedPublishRvPosition() {
        // Holds a chapter id string rather than a numeric position; returns "" when none is saved.
        return prefs.getString(publishRvChapterId);
    }

    public void setSharedPublishRvPosition(String chapterId) {
        prefs.putString(publishRvChapterId, chapterId);
    }

    //顶部提示是否已显示
    public boolean isAreadyShowTopTip() {
        // Returns false until setIsAreadyShowTopTip stores true.
        return prefs.getBoolean(areadyShowTopTip, false);
    }

    public void setIsAreadyShowTopTip(boolean isShow) {
        prefs.putBoolean(areadyShowTopTip, isShow);
    }

}
