/*
 * Declares the HTTP endpoints the editor app calls on its backend, covering login and tokens,
 * books, volumes, chapters, outlines, notes, quick phrases, the friend circle, comments, payments
 * and IM setup. Retrofit turns each abstract method into a request at runtime. The annotation
 * fixes the verb and the relative path. Form fields come from a Map the caller builds, query
 * values come from String arguments, and the response body is converted into the named bean. The
 * interface holds no state: the base URL, headers, converter and call adapters all come from the
 * Retrofit instance that creates it, and a Single or Observable sends nothing until it is
 * subscribed.
 */
package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.base.bean.BaseBean;
import com.aldalix.editor.bean.AliPayParamBean;
import com.aldalix.editor.bean.AppVersionBean;
import com.aldalix.editor.bean.BannerListBean;
import com.aldalix.editor.bean.BasePackage.BasePackageObj;
import com.aldalix.editor.bean.BatchCreateChapterBean;
import com.aldalix.editor.bean.BookCatePackage;
import com.aldalix.editor.bean.BookChapterPackage;
import com.aldalix.editor.bean.BookCoverListBean;
import com.aldalix.editor.bean.BookEditResultBean;
import com.aldalix.editor.bean.BookInfoListBean;
import com.aldalix.editor.bean.BookInfoPackage;
import com.aldalix.editor.bean.BookListBean;
import com.aldalix.editor.bean.BookMuLuPackage;
import com.aldalix.editor.bean.BooksToGroupBean;
import com.aldalix.editor.bean.CheckTnCodeBean;
import com.aldalix.editor.bean.CommentChildPackage;
import com.aldalix.editor.bean.CommentListPackage;
import com.aldalix.editor.bean.CommitCommentPackage;
import com.aldalix.editor.bean.CreateChapterPackage;
import com.aldalix.editor.bean.CreateOutLinePackage;
import com.aldalix.editor.bean.CreateVolumePackage;
import com.aldalix.editor.bean.EditBookResultBean;
import com.aldalix.editor.bean.EditChapterNewPackage;
import com.aldalix.editor.bean.FeedbackListBean;
import com.aldalix.editor.bean.FriendBackgroundPackage;
import com.aldalix.editor.bean.FriendCirclePackage;
import com.aldalix.editor.bean.InformationListBean;
import com.aldalix.editor.bean.KuaiJieYuPackage;
import com.aldalix.editor.bean.LoginBean;
import com.aldalix.editor.bean.LoginSignPackage;
import com.aldalix.editor.bean.MasterSonCommentBean;
import com.aldalix.editor.bean.MasterWorldDetailCommentBean;
import com.aldalix.editor.bean.MasterWorldInfoBean;
import com.aldalix.editor.bean.MasterWorldListBean;
import com.aldalix.editor.bean.MyWorldAddCommentPackage;
import com.aldalix.editor.bean.NameDataPackage;
import com.aldalix.editor.bean.NewBookListBean;
import com.aldalix.editor.bean.NewsPackage;
import com.aldalix.editor.bean.NoteDetailBean;
import com.aldalix.editor.bean.NoteListBean;
import com.aldalix.editor.bean.NoteResultBean;
import com.aldalix.editor.bean.OtherUserInfoPackage;
import com.aldalix.editor.bean.OutLineAllDataPackage;
import com.aldalix.editor.bean.PayActivityBean;
import com.aldalix.editor.bean.RankListBean;
import com.aldalix.editor.bean.RechargeResultBean;
import com.aldalix.editor.bean.RedPackage;
import com.aldalix.editor.bean.RefreshToken;
import com.aldalix.editor.bean.SearchFriendBean;
import com.aldalix.editor.bean.SensitiveWordsPackage;
import com.aldalix.editor.bean.ShaiListPackage;
import com.aldalix.editor.bean.ShiGuangJiListPackage;
import com.aldalix.editor.bean.SynAllDataPackage;
import com.aldalix.editor.bean.SynVersionPackage;
import com.aldalix.editor.bean.TnCodeImgBean;
import com.aldalix.editor.bean.UpdateUserResultBean;
import com.aldalix.editor.bean.UploadImgBean;
import com.aldalix.editor.bean.UserBindInfoBean;
import com.aldalix.editor.bean.UserDataPackage;
import com.aldalix.editor.bean.UserInfoPackage;
import com.aldalix.editor.bean.UserRedPoint;
import com.aldalix.editor.bean.VipPricePackage;
import com.aldalix.editor.bean.VolumePackage;
import com.aldalix.editor.bean.WXPayParamBean;
import com.aldalix.editor.bean.WordPlanPackage;
import com.aldalix.editor.bean.friend.FriendDetailsPackage;
import com.aldalix.editor.bean.friend.MyWorldMsgPackage;
import com.aldalix.editor.bean.friend.WorldMsgSumPackage;
import com.aldalix.editor.greendao.bean.BookChapterBean;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.Single;
import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Most methods return Single, which yields one converted body or one error. register returns
 * Observable. getNewToken returns a plain Call that can be run synchronously with execute(), while
 * getNewToken1 posts the same form as a Single. Single and Observable returns only work when an
 * RxJava 2 call adapter is registered on the Retrofit builder. Some endpoints are declared twice:
 * bookInfo and bookInfoList both read books/bookinfo into different beans, and the no-argument
 * bookList leaves out status while its overload sends it. score sends Integer map values, which
 * the default string conversion turns into form text.
 */
public interface EditorApiService {
    /**
     * 登录接口
     * @param pMap
     * @return
     */
    @POST("author/login")
    @FormUrlEncoded
    Single<LoginBean> login(
            @FieldMap Map<String, String> pMap);

    /**
     * 验证码登录
     * @param pMap
     * @return
     */
    @POST("author/appPhoneRegister")
    @FormUrlEncoded
    Observable<LoginBean> register(
            @FieldMap Map<String, String> pMap);

    /**
     * 获取验证码登录
     * @param pMap
     * @return
     */
    @POST("author/sendCode")
    @FormUrlEncoded
    Single<BaseBean> sendCode(
            @FieldMap Map<String, String> pMap);

    /**
     * 获取用户信息
     * @return
     */
    @GET("author/info")
    Single<UserInfoPackage> userInfo();


    /**
     * 修改用户信息
     * @param pMap
     * @return
     */
    @POST("author/updateAuthor")
    @FormUrlEncoded
    Single<BaseBean> updateAuthor(
            @FieldMap Map<String, String> pMap);

    /**
     * 修改用户头像
     * @param pMap
     * @return
     */
    @POST("author/uploadimg")
    @FormUrlEncoded
    Single<UpdateUserResultBean> uploadImg(
            @FieldMap Map<String, String> pMap);

    /**
     * 获取用户绑定信息
     * @return
     */
    @GET("author/isBindInfo")
    Single<UserBindInfoBean> isBindInfo();

    /**
     * 绑定手机号
     * @param pMap
     * @return
     */
    @POST("author/changePhone")
    @FormUrlEncoded
    Single<BaseBean> changePhone(
            @FieldMap Map<String, String> pMap);

    /**
     * 修改密码
     * @param pMap
     * @return
     */
    @POST("author/editPass")
    @FormUrlEncoded
    Single<BaseBean> editPassword(
            @FieldMap Map<String, String> pMap);

    /**
     * 提交邀请码
     * @param pMap
     * @return
     */
    @POST("author/inviteCode")
    @FormUrlEncoded
    Single<BaseBean> inviteCode(
            @FieldMap Map<String, String> pMap);

    /**
     * 获取图形验证码
     * @return
     */
    @GET("author/tnCode")
    Single<TnCodeImgBean> tnCode();

    /**
     * 检查用户输入的图形验证码是否正确
     * @param pMap
     * @return
     */
    @POST("author/checkTncode")
    @FormUrlEncoded
    Single<CheckTnCodeBean> checkTnCode(
            @FieldMap Map<String, String> pMap);

    /**
     * 更换微信号码
     * @param pMap
     * @return
     */
    @POST("author/changeWx")
    @FormUrlEncoded
    Single<BaseBean> changeWx(
            @FieldMap Map<String, String> pMap);


    /**
     * 注销用户
     * @return
     */
    @GET("author/cancelUser")
    Single<BaseBean> cancelAccount();

    /**
     * 微信验证登录
     * @param pMap
     * @return
     */
    @POST("author/appWxLogin")
    @FormUrlEncoded
    Single<LoginBean> appWxLogin(
            @FieldMap Map<String, String> pMap);

    /**
     * 微信登陆后绑定手机号码
     * @param pMap
     * @return
     */
    @POST("author/wxBindPhone")
    @FormUrlEncoded
    Single<LoginBean> wxBindPhone(
            @FieldMap Map<String, String> pMap);

    /**
     * 获取充值活动弹窗数据
     * @return
     */
    @GET("author/rechargeAct?source=4")
    Single<PayActivityBean> getPayActivityDialogData();

    /**
     * 创建手势锁
     * @param pMap
     * @return
     */
    @POST("applock/createAppLock")
    @FormUrlEncoded
    Single<BaseBean> createGesture(
            @FieldMap Map<String, String> pMap);

    /**
     * 删除手势锁
     * @param pMap
     * @return
     */
    @POST("applock/deleteAppLock")
    @FormUrlEncoded
    Single<BaseBean> delGesture(
            @FieldMap Map<String, String> pMap);

    /**
     * 校验手势锁的手机验证码
     * @param pMap
     * @return
     */
    @POST("applock/checkAppLockPhoneCode")
    @FormUrlEncoded
    Single<BaseBean> checkCode(
            @FieldMap Map<String, String> pMap);

    /**
     * 获取输入信息Json数据类
     * @return
     */
    @GET("sensitive/nameData")
    Single<NameDataPackage> getNameData();

    /**
     * 获取同步系统的数据
     * @param pMap
     * @return
     */
    @POST("synchronization/synBookData")
    @FormUrlEncoded
    Single<SynAllDataPackage> getAllSysData(@FieldMap Map<String, String> pMap);

    /**
     * 获取书本的下架信息
     * @param bookId
     * @return
     */
    @GET("books/bookinfo")
    Single<BookInfoPackage> bookInfo(@Query("book_id") String bookId);

    /**
     * 获取书籍的列表信息
     * @param bookId
     * @return
     */
    @GET("books/bookinfo")
    Single<BookInfoListBean> bookInfoList(@Query("book_id") String bookId);

    /**
     * 获取书籍的类型
     * @return
     */
    @GET("books/getCate")
    Single<BookCatePackage> booksCate();

    /**
     * 获取书的列表
     * @return
     */
    @GET("books/booksList")
    Single<BookListBean> bookList();

    /**
     * 获取未删除的书籍列表
     * @return
     */
    @GET("books/booksList")
    Single<BookListBean> bookList(@Query("status") int status);

    /**
     * 添加新的书籍
     * @param pMap
     * @return
     */
    @POST("newbooks/addBook")
    @FormUrlEncoded
    Single<BookEditResultBean> addBook(
            @FieldMap Map<String, String> pMap);

    /**
     * 获取书籍的章节列表
     * @param bookId
     * @return
     */
    @GET("chapter/getChapters")
    Single<BookChapterPackage> getBookChapterInfo(
            @Query("book_id") String bookId,
            @Query("c_ids") String chapterId);


    /**
     * 获取书籍的章节列表
     * @param bookId
     * @return
     */
    @GET("chapter/getChapters")
    Single<BookChapterPackage> getAllBookChapterInfo(
            @Query("book_id") String bookId,
            @Query("order_num") String order_num,
            @Query("limit") String limit);

    /**
     * 编辑书本信息
     * @param pMap
     * @return
     */
    @POST("books/editBook")
    @FormUrlEncoded
    Single<EditBookResultBean> editBook(
            @FieldMap Map<String, String> pMap);

    /**
     * 提交章节编辑的信息
     * @param pMap
     * @return
     */
    @POST("chapter/newEditChapter")
    @FormUrlEncoded
    Single<EditChapterNewPackage> uploadEditChapterData(
            @FieldMap Map<String, String> pMap);

    /**
     * 获取书籍最新一条信息
     * @param id
     * @return
     */
    @GET("information/info")
    Single<NewsPackage> getNewData(@Query("id") String id);

    /**
     * 添加点赞
     * @param pMap
     * @return
     */
    @POST("information/zan")
    @FormUrlEncoded
    Single<BaseBean> addZanToNet(
            @FieldMap Map<String, String> pMap);

    /**
     * 获取反馈列表
     * @return
     */
    @GET("feedback/feedList")
    Single<FeedbackListBean> feedbackList();

    /**
     * 获取个人反馈列表
     * @return
     */
    @GET("feedback/myFeed")
    Single<FeedbackListBean> myFeedback();


    /**
     * 获取Token
     * @param pMap
     * @return
     */
    @POST("author/getNewToken")
    @FormUrlEncoded
    Call<RefreshToken> getNewToken(
            @FieldMap Map<String, String> pMap);

    /**
     * 获取Token
     * @param pMap
     * @return
     */
    @POST("author/getNewToken")
    @FormUrlEncoded
    Single<RefreshToken> getNewToken1(
            @FieldMap Map<String, String> pMap);

    /**
     * 提交反馈
     * @return
     */
    @POST("feedback/store")
    @FormUrlEncoded
    Single<BaseBean> submitFeedBack(
            @FieldMap Map<String, String> pMap);

    /**
     * 获取用户激励信息
     * @return
     */
    @GET("forum/htmlRed")
    Single<UserRedPoint> userRedPoint();

    /**
     * 退出登录出
     * @param pMap
     * @return
     */
    @POST("author/logout")
    @FormUrlEncoded
    Single<BaseBean> logout(@FieldMap Map<String, String> pMap);

    /**
     * The leading slash makes this path resolve from the host root, so any path segment in the
     * base URL is dropped. Paths without the slash, such as chapter/getChapters, are appended to
     * the base URL's path. For example, with a base path ending in api/, chapter/getChapters
     * becomes api/chapter/getChapters, while this call stays chapter/batchCreateChapter. A null
     * key or value in the map makes Retrofit throw IllegalArgumentException while building the
     * request, before anything is sent.
     */
    @POST("/chapter/batchCreateChapter")
    @FormUrlEncoded
    Single<BatchCreateChapterBean> batchCreateChapter(@FieldMap Map<String, String> pMap);

    /**
     * Posts to the newchapter group rather than chapter, and reads the reply into
     * CreateChapterPackage rather than BaseBean. Each map entry becomes one form field, in the
     * map's iteration order. An empty map still sends a form-encoded POST, with an empty body.
     */
    @POST("newchapter/createChapter")
    @FormUrlEncoded
    Single<CreateChapterPackage> createNewChapter(@FieldMap Map<String, String> pMap);

    /**
     * Like batchCreateChapter, this path has a leading slash and resolves from the host root,
     * whereas newChapterMove posts to newchapter/move relative to the base URL. The parameter is
     * named params but is handled the same way as pMap elsewhere: every entry becomes a form
     * field, and a null value throws before sending.
     */
    @POST("/chapter/appMoveChapter")
    @FormUrlEncoded
    Single<BaseBean> moveChapter(@FieldMap Map<String, String> params);

    /**
     * The fixed order=asc stays in the query and Retrofit appends book_id after it, so book_id
     * "12" gives newchapter/chapterMenu?order=asc&book_id=12. A null book_id is omitted, leaving
     * only order=asc. The value is URL-encoded, so a space or ampersand inside it cannot split the
     * query.
     */
    @GET("newchapter/chapterMenu?order=asc")
    Single<BookMuLuPackage> getBookMulu(@Query("book_id") String book_id);

    /**
     * Sends the same menu request as getBookMulu with volume_id appended after book_id, for
     * example order=asc&book_id=12&volume_id=3. A null volume_id is dropped, which makes the
     * request identical to getBookMulu. Both methods read the reply into BookMuLuPackage.
     */
    @GET("newchapter/chapterMenu?order=asc")
    Single<BookMuLuPackage> getBookMuluForVolume(@Query("book_id") String book_id, @Query("volume_id") String volume_id);

    /**
     * 请求服务器添加ZAN
     */
    @POST("friend/zan")
    @FormUrlEncoded
    Single<BaseBean> addZan(@FieldMap Map<String, String> pMap);

    /**
     * 删除动态
     */
    @POST("friend/del")
    @FormUrlEncoded
    Single<BaseBean> delMomentNet(@FieldMap Map<String, String> pMap);

    /**
     * 添加好友
     */
    @POST("friend/add")
    @FormUrlEncoded
    Single<BaseBean> friendAdd(@FieldMap Map<String, String> pMap);

    /**
     * 添加好友
     */
    @POST("friend/addFriend")
    @FormUrlEncoded
    Single<BaseBean> addFriend(@FieldMap Map<String, String> pMap);

    /**
     * 删除好友
     */
    @POST("friend/delFriend")
    @FormUrlEncoded
    Single<BaseBean> delFriend(@FieldMap Map<String, String> pMap);

    /**
     * 搜索好友
     * @param num
     * @return
     */
    @GET("friend/search")
    Single<SearchFriendBean> friendSearch(@Query("num") String num);

    /**
     * 提交评论到服务器，可能有回复
     */
    @POST("friend/addComment")
    @FormUrlEncoded
    Single<MyWorldAddCommentPackage> commitCommentToNet(@FieldMap Map<String, String> pMap);

    /**
     * 删除评论
     */
    @POST("friend/delComment")
    @FormUrlEncoded
    Single<BaseBean> delCommentToNet(@FieldMap Map<String, String> pMap);

    /**
     * 删除章节
     * */
    @POST("chapter/recycle")
    @FormUrlEncoded
    Single<BaseBean> softDelChapter(@FieldMap Map<String, String> pMap);

    /**
     * 批量删除回收站中的章节
     */
    @POST("chapter/batchDelChapter")
    @FormUrlEncoded
    Single<BaseBean> delAllRecoveryChapter(@FieldMap Map<String, String> pMap);


    /**
     * 修改系统同步时间
     */
    @POST("synchronization/synAuthor")
    @FormUrlEncoded
    Single<BaseBean> recordSynToNet(@FieldMap Map<String, String> pMap);

    /**
     * 创建分卷
     */
    @POST("volume/addVolume")
    @FormUrlEncoded
    Single<CreateVolumePackage> createVolume(@FieldMap Map<String, String> pMap);

    /**
     * book_id is the only query value, so bookid "7" requests volume/volumeList?book_id=7, and
     * null sends the bare path with no query. The result is read into VolumePackage, a different
     * type from the CreateVolumePackage that createVolume returns.
     */
    @GET("volume/volumeList")
    Single<VolumePackage> getVolumeList(@Query("book_id") String bookid);


    /**
     * Posts to volume/editVolume and gets only a BaseBean back. Any refreshed volume data
     * therefore has to come from a separate call, such as getVolumeList.
     */
    @POST("volume/editVolume")
    @FormUrlEncoded
    Single<BaseBean> editVolumeName(@FieldMap Map<String, String> pMap);

    /**
     * Posts to volume/delVolume. The method name and the path use different wording, and the path
     * is what selects the server action. Like the other volume writes, it returns only a BaseBean.
     */
    @POST("volume/delVolume")
    @FormUrlEncoded
    Single<BaseBean> softDelVolume(@FieldMap Map<String, String> pMap);

    /**
     * Posts to volume/move. All position data travels as string form fields that the caller puts
     * into the map, and the reply is a BaseBean status.
     */
    @POST("volume/move")
    @FormUrlEncoded
    Single<BaseBean> volumeMove(@FieldMap Map<String, String> pMap);

    /**
     * There are two book deletions. This one posts to books/deleteBook, while haldDelBook posts to
     * books/recycleBook. The Java names do not mirror the paths, so choose between them by path.
     * Both carry their arguments only as form fields and return BaseBean.
     */
    @POST("books/deleteBook")
    @FormUrlEncoded
    Single<BaseBean> deleteBook(@FieldMap Map<String, String> pMap);

    /**
     * The path is books/recycleBook. Chapters have the same pair of actions: softDelChapter posts
     * to chapter/recycle and haldDelChapter posts to chapter/delChapter.
     */
    @POST("books/recycleBook")
    @FormUrlEncoded
    Single<BaseBean> haldDelBook(@FieldMap Map<String, String> pMap);

    /**
     * Posts to chapter/delChapter. This is separate from chapter/recycle, used by softDelChapter,
     * and from chapter/batchDelChapter, used by delAllRecoveryChapter. Each takes its identifiers
     * as form fields and returns BaseBean.
     */
    @POST("chapter/delChapter")
    @FormUrlEncoded
    Single<BaseBean> haldDelChapter(@FieldMap Map<String, String> pMap);

    /**
     * Uses the newchapter group, which also holds createChapter and chapterMenu. moveChapter
     * instead posts to the host-root path /chapter/appMoveChapter. When the base URL has a path
     * segment, the two moves therefore reach different base paths.
     */
    @POST("newchapter/move")
    @FormUrlEncoded
    Single<BaseBean> newChapterMove(@FieldMap Map<String, String> pMap);


    /**
     * 从网络获取同步版本信息
     * @return
     */
    @GET("synchronization/synData")
    Single<SynVersionPackage> getSynVersion();


    /**
     * Posts to bookoutline/editBookOutline, relative to the base URL, and returns BaseBean. New
     * outlines are created through newCreateOutline instead, which uses a host-root path and gets
     * a CreateOutLinePackage back.
     */
    @POST("bookoutline/editBookOutline")
    @FormUrlEncoded
    Single<BaseBean> editorOutLine(@FieldMap Map<String, String> pMap);

    /**
     * 删除提纲
     */
    @POST("bookoutline/delBookOutline")
    @FormUrlEncoded
    Single<BaseBean> delOutLine(@FieldMap Map<String, String> pMap);

    /**
     * 获取基本的版本信息
     * @param phone_type
     * @param channel
     * @param version_code
     * @return
     */
    @GET("synchronization/appVersion")
    Single<AppVersionBean> appVersion(@Query("phone_type") String phone_type,
                                      @Query("channel") String channel,
                                      @Query("version_code") String version_code);

    /**
     * 获取后台用户数据统计
     * @return
     */
    @GET("authorcount/userData")
    Single<UserDataPackage> userData(@Query("channel") String channel);

    /**
     * 获取关注列表
     * @param page_index
     * @return
     */
    @GET("friend/friList?page_size=10")
    Single<FriendCirclePackage> getFriendList(@Query("page_index") String page_index);

    /**
     * 获取我的列表
     * @param page_index
     * @return
     */
    @GET("friend/myList?page_size=10")
    Single<FriendCirclePackage> getMyStateList(@Query("page_index") String page_index);

    /**
     * 获取他人作品
     * @param page_index
     * @return
     */
    @GET("friend/othermanList?page_size=10")
    Single<FriendCirclePackage> getFriendListForUid(@Query("uid") String uid,
                                                    @Query("page_index") String page_index);


    /**
     * 获取社区评论数据
     * @return
     */
    @GET("comment/commentList")
    Single<CommentListPackage> getFuCommentData(@Query("book_id") String book_id,
                                                @Query("pageIndex") String pageIndex,
                                                @Query("pageSize") String pageSize,
                                                @Query("order") String order,
                                                @Query("source") String source);

    /**
     * 提交评论
     * @param pMap
     * @return
     */
    @POST("comment/addComment")
    @FormUrlEncoded
    Single<CommitCommentPackage> commitComment(@FieldMap Map<String, String> pMap);

    /**
     * 评论页面添加QQ群
     * @return
     */
    @GET("comment/cpList")
    Single<ShaiListPackage> getShaiList();

    /**
     * 获取子评论
     * @param book_id
     */
    @GET("comment/sonCommentList?pageSize=10")
    Single<CommentChildPackage> commentChildList(@Query("book_id") String book_id,
                                                 @Query("pageIndex") String pageIndex,
                                                 @Query("mainid") String mainid);


    /**
     * 请求服务器添加ZAN
     */
    @POST("masterhome/zan")
    @FormUrlEncoded
    Single<BaseBean> masterWorldZan(@FieldMap Map<String, String> pMap);

    /**
     * 关注
     */
    @POST("masterhome/attention")
    @FormUrlEncoded
    Single<BaseBean> masterWorldFollow(@FieldMap Map<String, String> pMap);

    /**
     * 获取轮播图数据
     *
     * @return
     */
    @GET("information/bannerList")
    Single<BannerListBean> bannerList();

    /**
     * 获取头条信息
     *
     * @return
     */
    @GET("information/informationList")
    Single<InformationListBean> informationList(@Query("type") String type);

    /**
     * 建书籍分组
     * @param params
     * @return
     */
    @POST("booksGroup/setBookshelfList")
    @FormUrlEncoded
    Single<BaseBean> setBookshelfList(@FieldMap Map<String, String> params);

    /**
     * 添加书籍到到分组中
     * @param params
     * @return
     */
    @POST("booksGroup/setBooksToGroup")
    @FormUrlEncoded
    Single<BooksToGroupBean> setBooksToGroup(@FieldMap Map<String, String> params);

    /**
     * 书籍封面
     * @return
     */
    @GET("books/bookCoverList")
    Single<BookCoverListBean> bookCoverList();

    /**
     * 将书籍拖拽到分组
     * @param params
     * @return
     */
    @POST("booksGroup/moveInBookshelf")
    @FormUrlEncoded
    Single<BaseBean> moveInBookshelf(@FieldMap Map<String, String> params);

    /**
     * 获取书架信息
     * @return
     */
    @GET("booksGroup/getBookshelfList")
    Single<NewBookListBean> getBookshelfList();

    /**
     * 获取余额充值的方式
     * @return
     */
    @GET("recharge/feeConfig")
    Single<VipPricePackage> getVipPrice();

    /**
     * 微信支付
     * @return
     */
    @POST("recharge/appWxPay")
    @FormUrlEncoded
    Single<WXPayParamBean> wxPayParam(@FieldMap Map<String, String> params);

    /**
     * 获取阿里支付
     * @return
     */
    @POST("alipay/createAppPay")
    @FormUrlEncoded
    Single<AliPayParamBean> aliPayParam(@FieldMap Map<String, String> params);

    /**
     * 请求充值结果
     * @return
     */
    @GET("recharge/isRechargeOk")
    Single<RechargeResultBean> rechargeResult(@Query("rid") String rid);


    /**
     * 获取时光机的章节快照列表
     */
    @GET("chapter/timeMachine")
    Single<ShiGuangJiListPackage> getShiGuangJiList(@Query("book_id") String book_id, @Query("chapter_id") String chapter_id);

    /**
     * The return type is generic. Retrofit passes the full parameterized type
     * BasePackageObj<BookChapterBean> to the converter, so the nested chapter is built as the
     * BookChapterBean class from the greendao bean package. Both book_id and chapter_id go into
     * the query, and a null for either is left out of the URL.
     */
    @GET("chapter/chapter")
    Single<BasePackageObj<BookChapterBean>> getChapterInfo(@Query("book_id") String book_id, @Query("chapter_id") String chapter_id);

    /**
     * 请求服务器，保存当前编辑的版本内容
     * @param params
     * @return
     */
    @POST("chapter/contentBlade")
    @FormUrlEncoded
    Single<BaseBean> saveContentShiGuangJi(@FieldMap Map<String, String> params);

    /**
     * 上传等级评分
     */
    @FormUrlEncoded
    @POST("im/score")
    Single<BaseBean> score(@FieldMap Map<String, Integer> params);

    /**
     * 获取书籍大纲
     */
    @GET("bookoutline/outlineList")
    Single<OutLineAllDataPackage> getOutlineAllData(@Query("book_id") String bookId);


    /**
     * 上传空白的提纲
     */
    @POST("/bookoutline/newCreateBookOutline")
    @FormUrlEncoded
    Single<CreateOutLinePackage> newCreateOutline(@FieldMap Map<String, String> pMap);


    /**
     * Posts to bookoutline/moveBookOutline, relative to the base URL, and returns BaseBean. It
     * shares the bookoutline group with the single delete delOutLine and the batch delete
     * delManyOutlineDataToNet.
     */
    @POST("bookoutline/moveBookOutline")
    @FormUrlEncoded
    Single<BaseBean> moveBookOutline(@FieldMap Map<String, String> pMap);

    /**
     * 批量删除提纲
     * @param pMap
     * @return
     */
    @POST("bookoutline/batchDelBookOutline")
    @FormUrlEncoded
    Single<BaseBean> delManyOutlineDataToNet(@FieldMap Map<String, String> pMap);

    /**
     * 编辑快捷语数据
     */
    @POST("quickinput/editInput")
    @FormUrlEncoded
    Single<BaseBean> editKuaiJieYu(@FieldMap Map<String, String> pMap);

    /**
     * 获取等级排名
     */
    @GET("im/levelRank")
    Single<RankListBean> levelRank();

    /**
     * 向服务器申请加入IM系统的统一账号
     * **/
    @GET("im/imUser")
    Single<BaseBean> addToIM();

    /**
     * 获取Im登录参数
     * @return
     */
    @GET("im/getSign")
    Single<LoginSignPackage> getSign();


    /**
     * 编辑Im信息
     * @return
     */
    @POST("im/editImInfo")
    @FormUrlEncoded
    Single<BaseBean> editImInfo(@FieldMap Map<String, String> pMap);

    /**
     * 登录出错的时候，将错误信息同步到后台
     * @param params
     * @return
     */
    @POST("author/imLoginError")
    @FormUrlEncoded
    Single<BaseBean> upImLoginErrorInfo(@FieldMap Map<String, String> params);


    /**
     * 获取快捷语的列表
     * @return
     */
    @GET("quickinput/inputList")
    Single<KuaiJieYuPackage> getKuaiJieYu(@Query("book_id") String bookId);


    /**
     * 获取提醒红点消息
     * ********/
    @POST("comment/redPoint")
    @FormUrlEncoded
    Single<RedPackage> redPoint(@FieldMap Map<String, String> pMap);

    /**
     * 清楚评论红点
     */
    @GET("forum/back")
    Single<BaseBean> dsBack();

    /**
     * 上传图片文件
     * @param file
     * @return
     */
    @POST("friend/uploadImg")
    @Multipart
    Single<UploadImgBean> uploadImgFile(@Part() List<MultipartBody.Part> file);

    /**
     * 上传背景图
     * @param file
     * @return
     */
    @POST("friend/background")
    @Multipart
    Single<FriendBackgroundPackage> uploadBackgroundImgFile(@Part() MultipartBody.Part file);
    /**
     * 添加评论
     * @return
     */
    @POST("masterhome/addComment")
    @FormUrlEncoded
    Single<BaseBean> mastWorldAddComment(@FieldMap Map<String, String> pMap);


    /**
     * 提交计划
     * @return
     */
    @POST("authorcount/writePlan")
    @FormUrlEncoded
    Single<BaseBean> commitPlan(@FieldMap Map<String, String> params);

    /**
     * 保存当前的统计
     * @return
     */
    @POST("/authorcount/saveData")
    @FormUrlEncoded
    Single<BaseBean> saveData(@FieldMap Map<String, String> params);

    /**
     * 获取写作计划
     * @return
     */
    @GET("authorcount/getWritePlanData")
    Single<WordPlanPackage> getNetWordPlanData();

    /**
     * 上传笔记
     * @param pMap
     * @return
     */
    @POST("memo/addMemo")
    @FormUrlEncoded
    Single<NoteResultBean> addMemo(@FieldMap Map<String, String> pMap);

    /**
     * 编辑笔记内容
     * @param pMap
     * @return
     */
    @POST("memo/editMemo")
    @FormUrlEncoded
    Single<BaseBean> editMemo(@FieldMap Map<String, String> pMap);

    /**
     *
     * 删除笔记
     */
    @POST("memo/delMemo")
    @FormUrlEncoded
    Single<BaseBean> delMemo(@FieldMap Map<String, String> pMap);

    /**
     * 获取笔记的内容
     * @param memo_id
     * @return
     */
    @GET("memo/memoDetail")
    Single<NoteDetailBean> noteDetail(@Query("memo_id") String memo_id);

    /**
     * 获取笔记列表
     * @param page
     * @param page_size
     * @param order
     * @return
     */
    @GET("memo/memoList")
    Single<NoteListBean> memoList(@Query("page") String page,
                                  @Query("page_size") String page_size,
                                  @Query("order") String order);


    /**
     * 上传笔记统计数据
     * @param pMap
     * @return
     */
    @POST("authorcount/memoCount")
    @FormUrlEncoded
    Single<BaseBean> memoCount(@FieldMap Map<String, String> pMap);


    /**
     * 获取敏感词数据
     * @return
     */
    @GET("sensitive/getSensitive")
    Single<SensitiveWordsPackage> getSensitive(@Query("sensitive_type") String sensitive_type);


    /**
     * 获取朋友圈详情
     * @param id
     * @return
     */
    @GET("friend/info")
    Single<FriendDetailsPackage> getWorldDetails(@Query("id") String id);


    /**
     * 获取其他用户信息
     * @return
     */
    @GET("friend/friMsg")
    Single<OtherUserInfoPackage> getOtherUserInfo(@Query("uid") String uid);

    /**
     * 获取消息列表
     * @return
     */
    @GET("friend/msgList?page_size=10")
    Single<MyWorldMsgPackage> getMsgList(@Query("page_index") String page_index);

    /**
     * 获取未读消息数量
     * @return
     */
    @POST("/friend/unRead")
    @FormUrlEncoded
    Single<WorldMsgSumPackage> getWorldMsgSum(@FieldMap Map<String, String> pMap);

    /**
     * The friend lists fix page_size=10 in their paths, but this call takes the page size from the
     * caller. The three values are appended in parameter order: type "1", page_size "20" and
     * page_index "2" give masterhome/lists?type=1&page_size=20&page_index=2. A null for any one of
     * them removes that key from the query.
     */
    @GET("masterhome/lists")
    Single<MasterWorldListBean> masterWroldList(@Query("type") String type,
                                                @Query("page_size") String page_size,
                                                @Query("page_index") String page_index);


    /**
     * Reads one masterhome entry by id into MasterWorldInfoBean. commentList takes a query key
     * with the same name, id, plus page_size and page_index. sonCommentList reads second-level
     * comments keyed by first_id.
     */
    @GET("masterhome/info")
    Single<MasterWorldInfoBean> masterInfo(@Query("id") String id);


    /**
     * 评论列表
     */
    @GET("masterhome/commentList")
    Single<MasterWorldDetailCommentBean> commentList(@Query("id") String id,
                                                     @Query("page_size") String page_size,
                                                     @Query("page_index") String page_index);


    /**
     * 获取二级评论
     */
    @GET("masterhome/sonComment")
    Single<MasterSonCommentBean> sonCommentList(@Query("first_id") String first_id);
}
