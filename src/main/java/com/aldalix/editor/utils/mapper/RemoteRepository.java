/*
 * Wraps the editor's HTTP API in one shared object. getInstance builds the RemoteRepository once.
 * Its constructor takes the Retrofit from ApiClient and creates an EditorApiService proxy from it.
 * Each request method passes its arguments to one service call and adds a single map step, using
 * either a shared INSTANCE mapper or a new mapper that receives this repository. Callers get back
 * the mapped Single, or an Observable for register. The static validate and process helpers at the
 * end each pass a bean and a fixed call label to checkEnvelope, and the api and retrofit fields
 * are set once and then only read.
 */
package com.aldalix.editor.utils.mapper;

import android.util.Log;

import com.aldalix.editor.base.bean.BaseBean;
import com.aldalix.editor.bean.AliPayParamBean;
import com.aldalix.editor.bean.AppVersionBean;
import com.aldalix.editor.bean.BannerListBean;
import com.aldalix.editor.bean.BatchCreateChapterBean;
import com.aldalix.editor.bean.BookCatePackage;
import com.aldalix.editor.bean.BookChapterPackage;
import com.aldalix.editor.bean.BookCoverListBean;
import com.aldalix.editor.bean.BookEditResultBean;
import com.aldalix.editor.bean.BookInfoListBean;
import com.aldalix.editor.bean.BookInfoPackage;
import com.aldalix.editor.bean.BookListBean;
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
import com.aldalix.editor.bean.InformationListBean;
import com.aldalix.editor.bean.KuaiJieYuPackage;
import com.aldalix.editor.bean.LoginBean;
import com.aldalix.editor.bean.LoginSignPackage;
import com.aldalix.editor.bean.MasterSonCommentBean;
import com.aldalix.editor.bean.MasterWorldDetailCommentBean;
import com.aldalix.editor.bean.MasterWorldInfoBean;
import com.aldalix.editor.bean.MasterWorldListBean;
import com.aldalix.editor.bean.MyWordMsgBean;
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
import com.aldalix.editor.bean.friend.FriendCircleBean;
import com.aldalix.editor.bean.friend.FriendDetailsPackage;
import com.aldalix.editor.bean.friend.WorldMsgSumPackage;
import com.aldalix.editor.greendao.bean.BookChapterBean;
import com.aldalix.editor.greendao.bean.BookMuLuBean;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.Single;
import okhttp3.MultipartBody;
import retrofit2.Retrofit;

/**
 * Instances come only from getInstance, because the constructor is private. No method here
 * subscribes to anything, so a request goes out only when the caller subscribes to the returned
 * stream and handles both success and error.
 */
public class RemoteRepository {
    /**
     * Log tag for every line checkEnvelope writes, so failed envelopes from all calls land under
     * one tag and differ only by the call label at the start of the message.
     */
    private static final String TAG = "RemoteRepository";
    /**
     * Set lazily by getInstance on first use and never reset here, so the same repository serves
     * the whole process once built.
     */
    private static RemoteRepository instance;
    /**
     * Service proxy built from retrofit. Every request method calls through it, so all requests
     * share the base URL, HTTP client, converters and call adapters that ApiClient put into that
     * Retrofit.
     */
    private EditorApiService api;
    /**
     * Kept only so getRetrofit can return it; it is the same object api was created from.
     */
    private Retrofit retrofit;

    /**
     * Private, so getInstance is the only way to construct one; it runs once, inside getInstance's
     * lock.
     */
    private RemoteRepository() {
        // Has to come before the create call below, because the service proxy is built from this
        // Retrofit and takes its configuration from it.
        retrofit = ApiClient.getInstance().getRetrofit();
        // Retrofit returns a dynamic proxy for the interface. Each of its methods turns a call
        // into an HTTP request described by that method's annotations and wraps the response in
        // the declared reactive type.
        api = retrofit.create(EditorApiService.class);
    }

    /**
     * Returns the Retrofit behind api, so other code can create further service interfaces on the
     * same configuration without building a second client.
     */
    public Retrofit getRetrofit() {
        return retrofit;
    }

    /**
     * Double-checked locking. The outer null test skips the lock once the instance exists. The
     * inner test stops a thread that waited on the lock from building a second repository after
     * another thread already did.
     */
    public static RemoteRepository getInstance() {
        if (instance == null) {
            // The monitor is ApiClient.class, not RemoteRepository.class, so this block contends
            // with any other code that synchronizes on ApiClient.class.
            synchronized (ApiClient.class) {
                if (instance == null)
                    instance = new RemoteRepository();
            }
        }
        // Every caller after the first successful construction receives this same object.
        return instance;
    }

    /**
     * 获取用户信息
     */
    public Single<UserInfoPackage> userInfo() {
        // A new mapper is created on each call and given this repository. RxJava's map runs it
        // once on the decoded answer, on whatever thread delivers the response, before any
        // observeOn the caller adds. If the mapper throws or returns null, the Single ends with an
        // error instead of a value.
        return api.userInfo()
                .map(new UserInfoGesturePassThrough(this));
    }

    /**
     * 获取用户数据
     */
    public Single<UserDataPackage> userData(String uid) {
        // UserDataValidator.INSTANCE is one mapper object shared by every call, unlike the
        // per-call mappers built with new. The uid string goes to the service unchanged.
        // validateUserData below logs failures of this bean type under the label userData.
        return api.userData(uid)
                .map(UserDataValidator.INSTANCE);
    }

    /**
     * 获取书籍分类
     */
    public Single<BookCatePackage> booksCate() {
        // No arguments, so every call sends the same request; only the answer varies.
        return api.booksCate()
                .map(new BookCatePackagePassThrough(this));
    }

    /**
     * Takes a form map but answers with UpdateUserResultBean. processUpdateUserResult below logs
     * that bean type under the label uploadImg, which matches this method's name rather than the
     * bean's.
     */
    public Single<UpdateUserResultBean> uploadImg(Map<String, String> params) {
        return api.uploadImg(params)
                .map(UpdateUserResultHandler.INSTANCE);
    }

    /**
     * 提交书籍
     */
    public Single<EditBookResultBean> editBook(Map<String, String> params) {
        // The params map is sent as given. Nothing here adds, removes or checks keys, so building
        // a complete form is the caller's job, as it is for every map-taking method in this class.
        return api.editBook(params)
                .map(new EditBookResultPassThrough(this));
    }

    /**
     * 获取书籍信息
     */
    public Single<BookInfoPackage> bookInfo(String bookId) {
        // bookId is passed through untouched; no parsing or trimming happens in this layer.
        return api.bookInfo(bookId)
                .map(new BookInfoPackagePassThrough(this));
    }

    public Single<BookInfoListBean> bookInfoList(String id) {
        // Same pattern as bookInfo but with a different service call and mapper, so a change to
        // one mapper does not affect the other.
        return api.bookInfoList(id)
                .map(new BookInfoListPassThrough(this));
    }

    public Single<BookCoverListBean> bookCoverList() {
        // validateBookCoverList below logs failures for this bean type under the label
        // bookCoverList.
        return api.bookCoverList()
                .map(BookCoverListValidator.INSTANCE);
    }

    public Single<VolumePackage> getVolumeList(String bookId) {
        // The answer is run through VolumePackageIdentityMapper, a per-call mapper given this
        // repository, before it reaches the caller.
        return api.getVolumeList(bookId)
                .map(new VolumePackageIdentityMapper(this));
    }

    public Single<BaseBean> createGesture(Map<String, String> params) {
        // createGesture and delGesture both answer with a plain BaseBean, so callers see only the
        // envelope fields and no payload.
        return api.createGesture(params).map(new CreateGesturePassThrough(this));
    }

    public Single<BaseBean> delGesture(Map<String, String> params) {
        return api.delGesture(params).map(new DelGesturePassThrough(this));
    }

    /**
     * 上传编辑后的章节
     */
    public Single<EditChapterNewPackage> uploadEditChapterData(Map<String, String> map) {
        // Builds a new mapper per call, so nothing is carried over from one chapter upload to the
        // next through the mapper.
        return api.uploadEditChapterData(map)
                .map(new EditChapterNewPackagePassThrough(this));
    }

    /**
     * 创建章节
     */
    public Single<CreateChapterPackage> createNewChapter(Map<String, String> map) {
        // Single chapter creation; batchCreateChapter below is the batch call and uses a shared
        // handler instead of a per-call mapper.
        return api.createNewChapter(map)
                .map(new CreateChapterPassThrough(this));
    }

    public Single<BatchCreateChapterBean> batchCreateChapter(Map<String, String> map) {
        // processBatchCreateChapter below logs failures for this bean type under the label
        // batchCreateChapter.
        return api.batchCreateChapter(map)
                .map(BatchCreateChapterHandler.INSTANCE);
    }

    /**
     * 创建卷
     */
    public Single<CreateVolumePackage> createVolume(Map<String, String> map) {
        return api.createVolume(map)
                .map(new CreateVolumePassThrough(this));
    }

    public Single<BaseBean> checkCode(Map<String, String> map) {
        // The form map goes through as is; the answer is a plain BaseBean envelope.
        return api.checkCode(map)
                .map(new CheckCodePassThrough(this));
    }

    /***
     * 获取支付宝支付参数
     */
    public Single<AliPayParamBean> aliPayParam(Map<String, String> map) {
        // processAliPayParam below logs failures for this bean type under aliPayParam. The bean
        // still reaches the caller whatever its code.
        return api.aliPayParam(map)
                .map(AliPayParamHandler.INSTANCE);
    }

    /**
     * 获取微信支付参数
     */
    public Single<WXPayParamBean> wxPayParam(Map<String, String> map) {
        // validateWXPayParam below logs failures under the label wxPayParam.
        return api.wxPayParam(map)
                .map(WXPayParamValidator.INSTANCE);
    }

    /**
     * 提交评论
     */
    public Single<CommitCommentPackage> commitComment(Map<String, String> map) {
        return api.commitComment(map)
                .map(new CommitCommentPassThrough(this));
    }

    /**
     * 获取评论列表
     */
    public Single<CommentListPackage> getFuCommentData(String commentType, String detailId, String commentId
            , String page, String time) {
        // The five strings are passed by position in this order: commentType, detailId, commentId,
        // page, time. Swapping two of them still compiles but sends wrong values.
        return api.getFuCommentData(commentType, detailId, commentId, page, time)
                .map(new CommentListPassThrough(this));
    }

    public Single<CommentChildPackage> getChildCommentList(String commentId, String content, String page) {
        // Calls api.commentChildList, not a service method named getChildCommentList, so look
        // under that name in EditorApiService.
        return api.commentChildList(commentId, content, page)
                .map(new CommentChildPassThrough(this));
    }

    /**
     * 检测敏感词
     */
    public Single<SensitiveWordsPackage> getSensitive(String unCheckContent) {
        // The text to check is sent as a single string argument, unchanged.
        return api.getSensitive(unCheckContent)
                .map(new SensitiveWordsPackageIdentityMapper(this));
    }

    public Single<UserBindInfoBean> isBindInfo() {
        // processUserBindInfo below logs this bean type under the label isBindInfo.
        return api.isBindInfo()
                .map(UserBindInfoResultHandler.INSTANCE);
    }

    /**
     * 修改手机号码
     */
    public Single<BaseBean> changePhone(Map<String, String> map) {
        // processBaseBeanStatus below logs under the label changePhone, so a failure here shows as
        // changePhone in the log.
        return api.changePhone(map)
                .map(BaseBeanStatusHandler.INSTANCE);
    }


    /**
     * 修改微信
     */
    public Single<BaseBean> changeWx(Map<String, String> map) {
        // validateChangeWx below logs failures under the label changeWx.
        return api.changeWx(map)
                .map(ChangeWxValidator.INSTANCE);
    }

    public Single<ShiGuangJiListPackage> getShiGuangJiList(String userId, String uid) {
        // Two ids are passed by position, userId first and uid second.
        return api.getShiGuangJiList(userId, uid)
                .map(new ShiGuangJiListPassThrough(this));
    }

    /**
     * 发送验证码
     */
    public Single<BaseBean> sendCode(Map<String, String> map) {
        // The form map is forwarded unchanged, and the answer is a plain BaseBean.
        return api.sendCode(map)
                .map(new SendCodePassThrough(this));
    }

    /**
     * Unlike the other methods, this returns Observable rather than Single, which is
     * the type the service's register call produces. Callers must subscribe to it accordingly.
     */
    public Observable<LoginBean> register(Map<String, String> map) {
        // Observable.map applies the mapper to each item the service emits, not just once. If the
        // mapper throws, the stream ends with onError.
        return api.register(map)
                .map(new RegisterPassThrough(this));
    }

    /**
     * 微信登录
     */
    public Single<LoginBean> appWxLogin(Map<String, String> map) {
        // This and wxBindPhone both answer with a LoginBean but use different mapper classes.
        return api.appWxLogin(map)
                .map(new AppWxLoginPassThrough(this));
    }

    public Single<LoginBean> wxBindPhone(Map<String, String> map) {
        return api.wxBindPhone(map)
                .map(new LoginBeanIdentityMapper(this));
    }

    /***
     * 获取签到数据
     */
    public Single<LoginSignPackage> getSign() {
        // No arguments; the answer goes through a per-call mapper given this repository.
        return api.getSign()
                .map(new LoginSignPackageIdentityMapper(this));
    }

    /**
     * 账号登录
     */
    public Single<LoginBean> login(Map<String, String> map) {
        // Account login with the caller's form map, mapped by a new LoginPassThrough per call.
        return api.login(map)
                .map(new LoginPassThrough(this));
    }

    public Single<RefreshToken> getNewToken(Map<String, String> map) {
        // Calls api.getNewToken1, whose name differs from this method's. processRefreshToken below
        // logs failures of this bean type under the label getNewToken.
        return api.getNewToken1(map)
                .map(RefreshTokenHandler.INSTANCE);
    }

    public Single<BookListBean> bookList() {
        // Overload without a page; it uses a different service method and mapper from
        // bookList(int), so the two can change independently.
        return api.bookList()
                .map(new BookListPassThrough(this));
    }

    public Single<BookListBean> bookList(int page) {
        // page is passed to the service as an int, with no range check here.
        return api.bookList(page)
                .map(new BookListPagePassThrough(this));
    }

    /**
     * 修改用户的密码
     */
    public Single<BaseBean> editPassword(Map<String, String> map) {
        // The form map goes through unchanged, and the answer is a plain BaseBean.
        return api.editPassword(map)
                .map(new EditPasswordPassThrough(this));
    }

    public Single<BaseBean> haldDelBook(Map<String, String> map) {
        // Deletion calls on this page, the hald ones and softDelChapter, each use their own
        // service method and mapper. They share no code here.
        return api.haldDelBook(map)
                .map(new HaldDelBookPassThrough(this));
    }

    public Single<BaseBean> haldDelChapter(Map<String, String> map) {
        return api.haldDelChapter(map)
                .map(new HaldDelChapterPassThrough(this));
    }

    public Single<BaseBean> softDelChapter(Map<String, String> map) {
        return api.softDelChapter(map)
                .map(new SoftDelChapterPassThrough(this));
    }

    /**
     * 保存时光机内容
     */
    public Single<BaseBean> saveContentShiGuangJi(Map<String, String> map) {
        // The saved content travels inside the caller's map; nothing here inspects it.
        return api.saveContentShiGuangJi(map)
                .map(new SaveContentShiGuangJiPassThrough(this));
    }

    public Single<BannerListBean> bannerList() {
        // validateBannerList below logs failures under the label bannerList.
        return api.bannerList()
                .map(BannerListValidator.INSTANCE);
    }

    public Single<FriendBackgroundPackage> uploadBackgroundImgFile(MultipartBody.Part file) {
        // Sends one multipart part as the file. validateFriendBackground below labels failures
        // uploadBackgroundImgFile.
        return api.uploadBackgroundImgFile(file)
                .map(FriendBackgroundValidator.INSTANCE);
    }

    public Single<PayActivityBean> getPayActivityDialogData() {
        // processPayActivity below logs this bean type under the label getPayActivityDialogData.
        return api.getPayActivityDialogData()
                .map(PayActivityResultHandler.INSTANCE);
    }

    /**
     * 删除评论
     */
    public Single<BaseBean> delCommentToNet(Map<String, String> map) {
        // validateDelCommentToNet below logs failures under delCommentToNet.
        return api.delCommentToNet(map)
                .map(DelCommentToNetValidator.INSTANCE);
    }

    /**
     * 点赞
     */
    public Single<BaseBean> addZanToNet(Map<String, String> map) {
        // addZanToNet and addZan below are separate service calls with separate mappers.
        return api.addZanToNet(map)
                .map(new AddZanToNetPassThrough(this));
    }

    /**
     * 提交评论
     */
    public Single<MyWorldAddCommentPackage> commitCommentToNet(Map<String, String> map) {
        // processMyWorldAddComment below logs this bean type under the label commitCommentToNet.
        return api.commitCommentToNet(map)
                .map(MyWorldAddCommentHandler.INSTANCE);
    }

    /**
     * 检测推广码有效性
     */
    public Single<BaseBean> inviteCode(Map<String, String> map) {
        // processInviteCode below logs failures under the label inviteCode.
        return api.inviteCode(map).map(InviteCodeHandler.INSTANCE);
    }

    /**
     * 上传图片文件
     */
    public Single<UploadImgBean> uploadImgFile(List<MultipartBody.Part> part) {
        // Sends a list of multipart parts in one request. processUploadImg below labels failures
        // uploadImgFile.
        return api.uploadImgFile(part)
                .map(UploadImgResultHandler.INSTANCE);
    }

    /**
     * 修改IM信息
     */
    public Single<BaseBean> editImInfo(Map<String, String> map) {
        // processBaseBean below logs under the fixed label editImInfo, whatever call's bean it is
        // given.
        return api.editImInfo(map)
                .map(BaseBeanHandler.INSTANCE);
    }

    /**
     * 获取字数计划
     */
    public Single<WordPlanPackage> getNetWordPlanData() {
        // No arguments; the answer goes through a per-call WordPlanPassThrough.
        return api.getNetWordPlanData()
                .map(new WordPlanPassThrough(this));
    }

    public Single<SynVersionPackage> getSynVersion() {
        // No arguments; a new mapper is made on each call.
        return api.getSynVersion()
                .map(new SynVersionPackagePassThrough(this));
    }

    /**
     * 提交计划
     */
    public Single<BaseBean> commitPlan(Map<String, String> map) {
        return api.commitPlan(map)
                .map(new CommitPlanPassThrough(this));
    }

    /**
     * 获取公告
     */
    public Single<NewsPackage> getNewData(String time) {
        // time is passed as a string exactly as the caller gives it.
        return api.getNewData(time)
                .map(new NewsPackagePassThrough(this));
    }


    /**
     * 获取全部同步数据
     */
    public Single<SynAllDataPackage> getAllSysData(Map<String, String> map) {
        // The caller's map selects what to fetch; it is forwarded unchanged.
        return api.getAllSysData(map)
                .map(new SynAllDataPackagePassThrough(this));
    }

    /**
     * 获取等级排行
     */
    public Single<RankListBean> levelRank() {
        // validateRankList below logs this bean type under the label levelRank.
        return api.levelRank()
                .map(RankListValidator.INSTANCE);
    }

    public Single<MasterWorldListBean> masterWroldList(String uid, String masterId) {
        // A literal "10" is always sent as the second argument, between uid and masterId, so
        // callers cannot change it. processMasterWorldList logs under the label masterWroldList,
        // spelled as the method is.
        return api.masterWroldList(uid, "10", masterId)
                .map(MasterWorldListHandler.INSTANCE);
    }

    public Single<BaseBean> masterWorldZan(Map<String, String> map) {
        // processMasterWorldZan below logs failures under masterWorldZan.
        return api.masterWorldZan(map)
                .map(MasterWorldZanHandler.INSTANCE);
    }


    public Single<BaseBean> masterWorldFollow(Map<String, String> map) {
        // processMasterWorldFollow below logs failures under masterWorldFollow.
        return api.masterWorldFollow(map)
                .map(MasterWorldFollowHandler.INSTANCE);
    }

    public Single<MasterWorldDetailCommentBean> commentList(String sourceId, String masterId) {
        // Like masterWroldList, it fixes the middle argument to "10".
        // processMasterWorldDetailComment logs this bean type under the label commentList.
        return api.commentList(sourceId, "10", masterId)
                .map(MasterWorldDetailCommentHandler.INSTANCE);
    }

    public Single<BaseBean> mastWorldAddComment(Map<String, String> map) {
        // processMastWorldAddComment below logs failures under mastWorldAddComment.
        return api.mastWorldAddComment(map)
                .map(MastWorldAddCommentHandler.INSTANCE);
    }

    public Single<MasterWorldInfoBean> masterInfo(String mysterId) {
        // validateMasterWorldInfo below logs this bean type under the label masterInfo.
        return api.masterInfo(mysterId)
                .map(MasterWorldInfoValidator.INSTANCE);
    }

    public Single<MasterSonCommentBean> sonCommentList(String commentId) {
        // processMasterSonComment below logs this bean type under the label sonCommentList.
        return api.sonCommentList(commentId)
                .map(MasterSonCommentHandler.INSTANCE);
    }

    /**
     * 获取动态消息数量
     */
    public Single<WorldMsgSumPackage> getWorldMsgSum(Map<String, String> map) {
        // The caller's map is forwarded unchanged, and the answer is mapped per call.
        return api.getWorldMsgSum(map)
                .map(new WorldMsgSumPassThrough(this));
    }

    /**
     * 获取他人信息
     */
    public Single<OtherUserInfoPackage> getOtherUserInfo(String friendId) {
        // friendId goes to the service unchanged.
        return api.getOtherUserInfo(friendId)
                .map(new OtherUserInfoPackageIdentityMapper(this));
    }

    public Single<ShaiListPackage> getShaiList() {
        return api.getShaiList()
                .map(new ShaiListPassThrough(this));
    }

    public Single<BaseBean> saveData(Map<String, String> map) {
        // validateSaveData below logs failures under the label saveData.
        return api.saveData(map)
                .map(SaveDataValidator.INSTANCE);
    }

    /**
     * 获取动态详情
     */
    public Single<FriendDetailsPackage> getWorldDetails(String storyId) {
        // The concatenation turns a null storyId into the four-character string "null" instead of
        // passing null on. Any other value is sent unchanged.
        return api.getWorldDetails(storyId + "")
                .map(new FriendDetailsPackageIdentityMapper(this));
    }

    /**
     * 获得朋友圈的数据
     */
    public Single<List<FriendCircleBean>> getFriendList(int page) {
        // page + "" turns the int into its decimal text, so page 2 is sent as "2" and -1 as "-1",
        // with no range check. The result is a bare list, so callers get no code or msg from this
        // answer.
        return api.getFriendList(page + "")
                .map(new FriendCircleListMapper(this));
    }

    /**
     * 获得指定用户朋友圈的数据
     */
    public Single<List<FriendCircleBean>> getFriendListForUid(String uId, int page) {
        // uId is sent first and the page text second, for example "abc" and 3 become "abc" and
        // "3". As with getFriendList, the caller receives only the list.
        return api.getFriendListForUid(uId, page + "")
                .map(new FriendCircleListFallbackMapper(this));
    }

    /**
     * 点赞
     */
    public Single<BaseBean> addZan(Map<String, String> map) {
        // validateAddZan below logs failures under the label addZan.
        return api.addZan(map)
                .map(AddZanValidator.INSTANCE);
    }

    /**
     * 删除动态
     */
    public Single<BaseBean> delMomentNet(Map<String, String> map) {
        // processDelMomentNet below logs failures under delMomentNet.
        return api.delMomentNet(map)
                .map(DelMomentNetHandler.INSTANCE);
    }

    /**
     * 获取我的消息
     */
    public Single<List<MyWordMsgBean>> getMsgList(int page) {
        // The page int is sent as text, and the caller receives a plain list of message beans
        // rather than an envelope.
        return api.getMsgList(page + "")
                .map(new MyWorldMsgListMapper(this));
    }

    /**
     * app升级信息
     */
    public Single<AppVersionBean> appVersion(String channelId, String appName, String platform) {
        // The three strings are passed by position: channelId, appName, platform.
        // processAppVersion labels failures appVersion.
        return api.appVersion(channelId, appName, platform)
                .map(AppVersionHandler.INSTANCE);
    }

    /**
     * 记录同步
     */
    public Single<BaseBean> recordSynToNet(Map<String, String> map) {
        // A plain BaseBean comes back after the per-call mapper.
        return api.recordSynToNet(map)
                .map(new RecordSynToNetPassThrough(this));
    }


    /***
     * 获取反馈列表
     */
    public Single<FeedbackListBean> feedbackList() {
        // feedbackList and myFeedback return the same bean type but use different service calls
        // and mappers.
        return api.feedbackList()
                .map(new FeedbackListPassThrough(this));
    }

    public Single<FeedbackListBean> myFeedback() {
        return api.myFeedback()
                .map(new MyFeedbackPassThrough(this));
    }

    /**
     * 提交反馈
     */
    public Single<BaseBean> submitFeedBack(Map<String, String> map) {
        // The feedback text and fields travel in the caller's map.
        return api.submitFeedBack(map)
                .map(new SubmitFeedBackPassThrough(this));
    }

    public Single<BaseBean> delManyOutlineDataToNet(Map<String, String> map) {
        // Several outline items are deleted in one request; which ones is decided by the map's
        // contents.
        return api.delManyOutlineDataToNet(map)
                .map(new DelManyOutlineDataToNetPassThrough(this));
    }

    /**
     * 修改卷名
     */
    public Single<BaseBean> editVolumeName(Map<String, String> map) {
        return api.editVolumeName(map)
                .map(new EditVolumeNamePassThrough(this));
    }

    /**
     * 添加好友
     */
    public Single<BaseBean> addFriend(Map<String, String> map) {
        // validateAddFriend below logs failures under addFriend; friendAdd further down is a
        // separate service call.
        return api.addFriend(map)
                .map(AddFriendValidator.INSTANCE);
    }

    /**
     * 软删除卷
     */
    public Single<BaseBean> softDelVolume(Map<String, String> map) {
        return api.softDelVolume(map)
                .map(new SoftDelVolumePassThrough(this));
    }

    public Single<BaseBean> volumeMove(Map<String, String> map) {
        // processVolumeMove below logs failures under the label volumeMove.
        return api.volumeMove(map)
                .map(VolumeMoveHandler.INSTANCE);
    }

    /**
     * 删除回收站中的全部章节
     */
    public Single<BaseBean> delAllRecoveryChapter(Map<String, String> map) {
        return api.delAllRecoveryChapter(map)
                .map(new DelAllRecoveryChapterPassThrough(this));
    }

    public Single<BaseBean> delOutLine(Map<String, String> map) {
        // The answer goes through a per-call BaseBeanEchoMapper given this repository.
        return api.delOutLine(map)
                .map(new BaseBeanEchoMapper(this));
    }

    /**
     * 新建大纲
     */
    public Single<CreateOutLinePackage> newCreateOutline(Map<String, String> map) {
        return api.newCreateOutline(map)
                .map(new CreateOutLinePackageIdentityMapper(this));
    }

    public Single<OutLineAllDataPackage> getOutlineAllData(String bookId) {
        return api.getOutlineAllData(bookId)
                .map(new OutLineAllDataPackageIdentityMapper(this));
    }

    /**
     * 分页获取章节信息
     */
    public Single<BookChapterPackage> getAllBookChapterInfo(String bookId, int page, int volumeId) {
        // Both ints are sent as decimal text, so page 3 and volumeId 12 are sent as "3" and "12".
        return api.getAllBookChapterInfo(bookId, page + "", volumeId + "")
                .map(new BookChapterPackageCheckMapperAlt(this));
    }

    public Single<BookChapterPackage> getBookChapterInfo(String bookId, String volumeId) {
        // Unlike getAllBookChapterInfo, volumeId is already a string here, and a different mapper
        // class is used.
        return api.getBookChapterInfo(bookId, volumeId)
                .map(new BookChapterPackageCheckMapper(this));
    }

    public Single<BookChapterBean> getChapterInfo(String bookId, String chapterId) {
        // Returns a BookChapterBean from the greendao.bean package instead of a response envelope,
        // so the mapper must extract it from the answer.
        return api.getChapterInfo(bookId, chapterId)
                .map(new BookChapterContentMapper(this));
    }

    public Single<List<BookMuLuBean>> getBookMulu(String bookId) {
        // The caller receives a plain list of BookMuLuBean with no code or msg.
        return api.getBookMulu(bookId)
                .map(new BookMuLuListExtractor(this));
    }

    public Single<List<BookMuLuBean>> getBookMuluForVolume(String bookId, String volumeId) {
        // Same return type as getBookMulu, but filtered by volumeId on the service side and mapped
        // by a different class.
        return api.getBookMuluForVolume(bookId, volumeId)
                .map(new BookMuLuMenuExtractor(this));
    }

    /**
     * 新增书籍
     */
    public Single<BookEditResultBean> addBook(Map<String, String> map) {
        // processBookEditResult below logs this bean type under the label addBook.
        return api.addBook(map)
                .map(BookEditResultHandler.INSTANCE);
    }

    /**
     * 移动书籍在书架上
     */
    public Single<BaseBean> moveInBookshelf(Map<String, String> params) {
        return api.moveInBookshelf(params)
                .map(MoveInBookshelfHandler.INSTANCE);
    }

    /**
     * 软删除书籍
     */
    public Single<BaseBean> softDeleteBook(Map<String, String> params) {
        // Calls api.deleteBook, whose name differs from this method's. processSoftDeleteBook logs
        // failures under softDeleteBook.
        return api.deleteBook(params)
                .map(SoftDeleteBookHandler.INSTANCE);
    }

    public Single<BooksToGroupBean> setBooksToGroup(Map<String, String> params) {
        // processBooksToGroup below logs this bean type under the label setBooksToGroup.
        return api.setBooksToGroup(params)
                .map(BooksToGroupHandler.INSTANCE);
    }

    public Single<BaseBean> setBookshelfList(Map<String, String> params) {
        return api.setBookshelfList(params)
                .map(SetBookshelfListHandler.INSTANCE);
    }

    /**
     * 获取书架的列表
     */
    public Single<NewBookListBean> getBookShelf() {
        // Calls api.getBookshelfList. validateNewBookList below logs this bean type under the
        // label getBookShelf.
        return api.getBookshelfList()
                .map(NewBookListValidator.INSTANCE);
    }

    /**
     * 更新作者信息
     */
    public Single<BaseBean> updateAuthor(Map<String, String> map) {
        // processUpdateAuthor below logs failures under updateAuthor.
        return api.updateAuthor(map)
                .map(UpdateAuthorHandler.INSTANCE);
    }


    /**
     * 移动大纲
     */
    public Single<BaseBean> moveBookOutline(Map<String, String> map) {
        // validateMoveBookOutline below logs failures under moveBookOutline.
        return api.moveBookOutline(map)
                .map(MoveBookOutlineValidator.INSTANCE);
    }

    public Single<BaseBean> newChapterMove(Map<String, String> map) {
        // validateNewChapterMove below logs failures under newChapterMove; moveChapter below is a
        // separate service call.
        return api.newChapterMove(map)
                .map(NewChapterMoveValidator.INSTANCE);
    }

    /**
     * 移动章节
     */
    public Single<BaseBean> moveChapter(Map<String, String> map) {
        // processBaseBeanResult below logs under the fixed label moveChapter.
        return api.moveChapter(map)
                .map(BaseBeanResultHandler.INSTANCE);
    }

    /**
     * 编辑大纲
     */
    public Single<BaseBean> editorOutLine(Map<String, String> map) {
        return api.editorOutLine(map)
                .map(new BaseBeanPassThroughMapper(this));
    }

    /**
     * 获取备忘录列表
     */
    public Single<NoteListBean> memoList() {
        // All three arguments are fixed literals, two empty strings and then "1", so this method
        // always sends the same request.
        return api.memoList("", "", "1")
                .map(new NoteListPassThrough(this));
    }

    /**
     * 获取红点数据
     */
    public Single<RedPackage> redPoint(Map<String, String> map) {
        // The caller's map is forwarded unchanged, and the answer is mapped per call.
        return api.redPoint(map)
                .map(new RedPackagePassThrough(this));
    }

    public Single<UserRedPoint> userRedPoint() {
        // processUserRedPoint below logs this bean type under the label userRedPoint.
        return api.userRedPoint()
                .map(UserRedPointHandler.INSTANCE);
    }

    /**
     * 新增memo
     */
    public Single<NoteResultBean> addMemo(Map<String, String> map) {
        // The answer is a NoteResultBean, unlike editMemo and delMemo, which return a plain
        // BaseBean.
        return api.addMemo(map)
                .map(new NoteResultPassThrough(this));
    }

    /**
     * 编辑memo
     */
    public Single<BaseBean> editMemo(Map<String, String> map) {
        return api.editMemo(map)
                .map(new EditMemoPassThrough(this));
    }

    /**
     * 删除memo
     */
    public Single<BaseBean> delMemo(Map<String, String> map) {
        return api.delMemo(map)
                .map(new DelMemoPassThrough(this));
    }

    public Single<BaseBean> memoCount(Map<String, String> map) {
        // Takes a form map and returns a plain BaseBean after a per-call mapper.
        return api.memoCount(map)
                .map(new MemoCountPassThrough(this));
    }

    public Single<TnCodeImgBean> tncode() {
        // Calls api.tnCode. processTnCodeImg below logs failures under the label tncode.
        return api.tnCode()
                .map(TnCodeImgResultHandler.INSTANCE);
    }

    /**
     * 校验验证码
     */
    public Single<CheckTnCodeBean> checkTnCode(Map<String, String> map) {
        // validateCheckTnCode below logs failures under checkTnCode.
        return api.checkTnCode(map)
                .map(CheckTnCodeValidator.INSTANCE);
    }

    /**
     * 获取memo
     */
    public Single<NoteDetailBean> noteDetail(String id) {
        // validateNoteDetail below logs this bean type under the label noteDetail.
        return api.noteDetail(id)
                .map(NoteDetailValidator.INSTANCE);
    }

    /**
     * 积分上传
     */
    public Single<BaseBean> score(Map<String, Integer> map) {
        // The only method whose map carries Integer values, so callers pass numbers rather than
        // text. validateScore labels failures score.
        return api.score(map)
                .map(ScoreValidator.INSTANCE);
    }

    /**
     * 上传IM登录错误信息
     */
    public Single<BaseBean> upImLoginErrorInfo(Map<String, String> map) {
        // The error details travel in the caller's map unchanged.
        return api.upImLoginErrorInfo(map)
                .map(new UpImLoginErrorInfoPassThrough(this));
    }

    /**
     * 取消账号
     */
    public Single<BaseBean> cancelAccount() {
        // No arguments; the request carries nothing from the caller.
        return api.cancelAccount()
                .map(new CancelAccountPassThrough(this));
    }

    /**
     * 获取快捷语
     */
    public Single<KuaiJieYuPackage> getKuaiJieYu(String uId) {
        // uId goes to the service unchanged.
        return api.getKuaiJieYu(uId)
                .map(new KuaiJieYuPackageIdentityMapper(this));
    }

    /**
     * 编辑快捷语
     */
    public Single<BaseBean> editKuaiJieYu(Map<String, String> map) {
        // The answer goes through a new BaseBeanIdentityMapper made on each call.
        return api.editKuaiJieYu(map)
                .map(new BaseBeanIdentityMapper(this));
    }

    /**
     * 获取名字数据
     */
    public Single<NameDataPackage> getNameData() {
        return api.getNameData()
                .map(new NameDataPackagePassThrough(this));
    }

    /**
     * 获取VIP价格
     */
    public Single<VipPricePackage> getVipPrice() {
        return api.getVipPrice()
                .map(new VipPricePackagePassThrough(this));
    }

    public Single<BaseBean> dsBack() {
        // validateDsBack below logs failures under the label dsBack.
        return api.dsBack().map(DsBackValidator.INSTANCE);
    }

    /**
     * 充值结果
     */
    public Single<RechargeResultBean> rechargeResult(String outTradeNo) {
        // outTradeNo is passed through unchanged. processRechargeResult labels failures
        // rechargeResult.
        return api.rechargeResult(outTradeNo)
                .map(RechargeResultHandler.INSTANCE);
    }

    /**
     * 删除好友
     */
    public Single<BaseBean> delFriend(Map<String, String> map) {
        // processDelFriend below logs failures under delFriend.
        return api.delFriend(map)
                .map(DelFriendHandler.INSTANCE);
    }

    public Single<BaseBean> addToIM() {
        // No arguments; the answer goes through a per-call BaseBeanNoopMapper.
        return api.addToIM()
                .map(new BaseBeanNoopMapper(this));
    }

    public Single<InformationListBean> informationList(String type) {
        // type goes to the service as given. processInformationList logs under informationList.
        return api.informationList(type)
                .map(InformationListHandler.INSTANCE);
    }

    /***
     * 新增添加朋友
     */
    public Single<BaseBean> friendAdd(Map<String, String> map) {
        // validateFriendAdd below logs failures under friendAdd.
        return api.friendAdd(map)
                .map(FriendAddValidator.INSTANCE);
    }

    /****
     * 搜索好友
     */
    public Single<SearchFriendBean> friendSearch(String str) {
        // The search text is sent unchanged. processSearchFriend below logs this bean type under
        // the label friendSearch.
        return api.friendSearch(str)
                .map(SearchFriendHandler.INSTANCE);
    }

    /**
     * The envelope check that the mappers run on every answer before it goes on: code 200 passes
     * as it is. Any other code is logged under TAG with the server's msg and the same bean still
     * reaches the caller, whose own noError() branch handles it (the screens show msg, keep their
     * data, or queue the change again, as ChapterMoveCallback does on a server error). A code
     * 300 has already been through TokenInterceptor's refresh and replay. A failed request or an
     * answer that is no envelope never gets here: it goes to the caller's error consumer.
     */
    static void checkEnvelope(String call, BaseBean bean) {
        // noError() is called with no null check, so a null bean throws NullPointerException here.
        // The method only logs: it neither throws for a bad code nor changes the bean.
        if (!bean.noError()) {
            // The message is the label, the code and msg joined by string concatenation. For
            // example, label score, code 500 and msg "busy" give "score: code 500, busy", and a
            // null msg prints as "null".
            Log.e(TAG, call + ": code " + bean.getCode() + ", " + bean.getMsg());
        }
    }

    /**
     * The helpers from here to the end each pass one bean and a fixed label to checkEnvelope. The
     * label names a repository method, not the helper, so the log shows which request failed.
     */
    static void validateBannerList(BannerListBean bean) {
        checkEnvelope("bannerList", bean);
    }

    static void validateDelCommentToNet(BaseBean bean) {
        checkEnvelope("delCommentToNet", bean);
    }

    static void validateAddFriend(BaseBean bean) {
        checkEnvelope("addFriend", bean);
    }

    static void validateChangeWx(BaseBean bean) {
        checkEnvelope("changeWx", bean);
    }

    static void validateAddZan(BaseBean bean) {
        checkEnvelope("addZan", bean);
    }

    static void validateFriendAdd(BaseBean bean) {
        checkEnvelope("friendAdd", bean);
    }

    static void validateDsBack(BaseBean bean) {
        checkEnvelope("dsBack", bean);
    }

    static void validateSaveData(BaseBean bean) {
        checkEnvelope("saveData", bean);
    }

    static void validateScore(BaseBean bean) {
        checkEnvelope("score", bean);
    }

    static void validateNewChapterMove(BaseBean bean) {
        checkEnvelope("newChapterMove", bean);
    }

    static void validateMoveBookOutline(BaseBean bean) {
        checkEnvelope("moveBookOutline", bean);
    }

    static void validateBookCoverList(BookCoverListBean bean) {
        checkEnvelope("bookCoverList", bean);
    }

    static void validateCheckTnCode(CheckTnCodeBean bean) {
        checkEnvelope("checkTnCode", bean);
    }

    /**
     * The label uploadBackgroundImgFile matches the repository method, not the bean type.
     */
    static void validateFriendBackground(FriendBackgroundPackage bean) {
        checkEnvelope("uploadBackgroundImgFile", bean);
    }

    static void validateMasterWorldInfo(MasterWorldInfoBean bean) {
        checkEnvelope("masterInfo", bean);
    }

    /**
     * Logs under getBookShelf, the repository method's name, not the service's getBookshelfList.
     */
    static void validateNewBookList(NewBookListBean bean) {
        checkEnvelope("getBookShelf", bean);
    }

    static void validateNoteDetail(NoteDetailBean bean) {
        checkEnvelope("noteDetail", bean);
    }

    /**
     * Logs under levelRank, the repository method that returns RankListBean.
     */
    static void validateRankList(RankListBean bean) {
        checkEnvelope("levelRank", bean);
    }

    static void validateUserData(UserDataPackage bean) {
        checkEnvelope("userData", bean);
    }

    static void validateWXPayParam(WXPayParamBean bean) {
        checkEnvelope("wxPayParam", bean);
    }

    static void processAliPayParam(AliPayParamBean bean) {
        checkEnvelope("aliPayParam", bean);
    }

    static void processAppVersion(AppVersionBean bean) {
        checkEnvelope("appVersion", bean);
    }

    static void processUpdateAuthor(BaseBean bean) {
        checkEnvelope("updateAuthor", bean);
    }

    static void processInviteCode(BaseBean bean) {
        checkEnvelope("inviteCode", bean);
    }

    static void processMastWorldAddComment(BaseBean bean) {
        checkEnvelope("mastWorldAddComment", bean);
    }

    static void processSetBookshelfList(BaseBean bean) {
        checkEnvelope("setBookshelfList", bean);
    }

    static void processDelFriend(BaseBean bean) {
        checkEnvelope("delFriend", bean);
    }

    static void processMasterWorldFollow(BaseBean bean) {
        checkEnvelope("masterWorldFollow", bean);
    }

    static void processDelMomentNet(BaseBean bean) {
        checkEnvelope("delMomentNet", bean);
    }

    static void processSoftDeleteBook(BaseBean bean) {
        checkEnvelope("softDeleteBook", bean);
    }

    static void processMasterWorldZan(BaseBean bean) {
        checkEnvelope("masterWorldZan", bean);
    }

    static void processMoveInBookshelf(BaseBean bean) {
        checkEnvelope("moveInBookshelf", bean);
    }

    static void processVolumeMove(BaseBean bean) {
        checkEnvelope("volumeMove", bean);
    }

    static void processBatchCreateChapter(BatchCreateChapterBean bean) {
        checkEnvelope("batchCreateChapter", bean);
    }

    /**
     * The label is addBook, not a name taken from the bean type.
     */
    static void processBookEditResult(BookEditResultBean bean) {
        checkEnvelope("addBook", bean);
    }

    static void processBooksToGroup(BooksToGroupBean bean) {
        checkEnvelope("setBooksToGroup", bean);
    }

    static void processInformationList(InformationListBean bean) {
        checkEnvelope("informationList", bean);
    }

    static void processMasterSonComment(MasterSonCommentBean bean) {
        checkEnvelope("sonCommentList", bean);
    }

    static void processMasterWorldList(MasterWorldListBean bean) {
        checkEnvelope("masterWroldList", bean);
    }

    static void processMyWorldAddComment(MyWorldAddCommentPackage bean) {
        checkEnvelope("commitCommentToNet", bean);
    }

    static void processRechargeResult(RechargeResultBean bean) {
        checkEnvelope("rechargeResult", bean);
    }

    /**
     * The label getNewToken is the repository method's name, not the service's getNewToken1.
     */
    static void processRefreshToken(RefreshToken bean) {
        checkEnvelope("getNewToken", bean);
    }

    static void processSearchFriend(SearchFriendBean bean) {
        checkEnvelope("friendSearch", bean);
    }

    static void processUserRedPoint(UserRedPoint bean) {
        checkEnvelope("userRedPoint", bean);
    }

    /**
     * Takes any BaseBean but always logs as editImInfo, so passing another call's bean would be
     * logged under the wrong name.
     */
    static void processBaseBean(BaseBean bean) {
        checkEnvelope("editImInfo", bean);
    }

    /**
     * Fixed label moveChapter for any BaseBean passed in.
     */
    static void processBaseBeanResult(BaseBean bean) {
        checkEnvelope("moveChapter", bean);
    }

    /**
     * Fixed label changePhone for any BaseBean passed in.
     */
    static void processBaseBeanStatus(BaseBean bean) {
        checkEnvelope("changePhone", bean);
    }

    static void processMasterWorldDetailComment(MasterWorldDetailCommentBean bean) {
        checkEnvelope("commentList", bean);
    }

    static void processPayActivity(PayActivityBean bean) {
        checkEnvelope("getPayActivityDialogData", bean);
    }

    /**
     * The label is tncode, spelled as the repository method, not the service's tnCode.
     */
    static void processTnCodeImg(TnCodeImgBean bean) {
        checkEnvelope("tncode", bean);
    }

    static void processUpdateUserResult(UpdateUserResultBean bean) {
        checkEnvelope("uploadImg", bean);
    }

    static void processUploadImg(UploadImgBean bean) {
        checkEnvelope("uploadImgFile", bean);
    }

    /**
     * Logs UserBindInfoBean failures under the label isBindInfo.
     */
    static void processUserBindInfo(UserBindInfoBean bean) {
        checkEnvelope("isBindInfo", bean);
    }
}
