/*
 * Walks the social screens end to end under Robolectric. Each test signs in through
 * MineTestSupport and opens screens with open(), so their first loads run. It then taps views and
 * checks adapters, the in-memory IM cloud, the stub server, toasts or dialogs. Friend tests move
 * between two accounts by signing in as each in turn and logging the IM manager in as the other
 * side. Moment tests hand camera and album results back to the screen themselves. Master-world
 * tests add comments and check the badge, replies and a failed next page. That failure is made by
 * pointing the API base URL at port 1 on the loopback address and resetting the client singletons.
 */
package com.aldalix.editor.view.world.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import com.aldalix.editor.R;
import com.aldalix.editor.bean.MasterSonCommentBean;
import com.aldalix.editor.bean.MasterWorldDetailCommentBean;
import com.aldalix.editor.bean.UserAddressBean;
import com.aldalix.editor.bean.friend.FriendCircleBean;
import com.aldalix.editor.bean.friend.FriendCommentBean;
import com.aldalix.editor.database.AppManager;
import com.aldalix.editor.database.UserInfoManager;
import com.aldalix.editor.greendao.bean.UserInfoBean;
import com.aldalix.editor.utils.cn.CNPinyin;
import com.aldalix.editor.utils.mapper.ApiClient;
import com.aldalix.editor.utils.mapper.RemoteRepository;
import com.aldalix.editor.view.mine.MineTestSupport;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.imsdk.InMemoryImCloud;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.friendship.TIMFriendPendencyItem;
import com.tencent.imsdk.friendship.TIMFriendResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Friends, moments and the master world, each through its screens against the server and IM stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
public class WorldScreensTest {

    @Before
    public void setUp() throws Exception {
        // Every test signs in and calls the server, both of which need this start; tearDown stops
        // it again.
        MineTestSupport.start();
    }

    @After
    public void tearDown() {
        MineTestSupport.stop();
    }

    /**
     * setup() runs create, start and resume. The extra idle then runs the work those steps posted,
     * such as first-load callbacks, before the caller looks at the screen.
     */
    private static <T extends android.app.Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static Intent intent(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /**
     * Measures and lays the list out at an exact 1080 by 1920 px, so its rows are bound and
     * findViewHolderForAdapterPosition can return them.
     */
    private static void layout(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
    }

    /**
     * Display names in the address book's own order, so tests can compare positions with indexOf.
     */
    private static List<String> names(AddressBookActivity book) {
        List<String> names = new ArrayList<>();
        for (CNPinyin<UserAddressBean> c : book.contacts) {
            names.add(c.data.getName());
        }
        return names;
    }

    /**
     * The qualifiers give a full-size screen. The header then takes room, so the height check and
     * the friends-only notice can pass.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void friendRequestIsSentAndAccepted() {
        UserInfoBean a = MineTestSupport.signIn("13900000021");
        String aUid = String.valueOf(a.getUid());
        // The second sign-in makes B the current user, so the upload, the page visit and the
        // request below are all B's.
        UserInfoBean b = MineTestSupport.signIn("13900000022");
        String bUid = String.valueOf(b.getUid());
        // B completes the profile (a head picture beside the nickname), then asks A from A's page.
        Map<String, String> head = new HashMap<>();
        head.put("img", "iVBORw0KGgo=");
        RemoteRepository.getInstance().uploadImg(head).blockingGet();
        // The profile is read back from the server and stored, so the local user info matches what
        // the server now holds.
        UserInfoManager.getInstance().setUserInfo(RemoteRepository.getInstance().userInfo().blockingGet().getContent());
        WorldUserInfoActivity page = open(WorldUserInfoActivity.class,
                intent(WorldUserInfoActivity.class).putExtra("userId", aUid));
        // A's header shows, and on a full-size screen the notice that moments are for friends.
        assertTrue(page.addFriendButton.getHeight() > 0);
        assertEquals("我的世界动态\n仅好友可见", page.rlNofriendTxt.getText().toString());
        page.addFriendButton.performClick();
        // The tap only records the start of the apply screen; open() then builds that screen from
        // the captured intent.
        Intent next = Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals(AddFriendsApplyActivity.class.getName(), next.getComponent().getClassName());
        AddFriendsApplyActivity apply = open(AddFriendsApplyActivity.class, next);
        apply.tvApplySend.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(apply.isFinishing());

        // A sees the request under new friends and accepts it.
        TIMManager.getInstance().login(aUid, "sig", null);
        NewFriendActivity newFriends = open(NewFriendActivity.class, intent(NewFriendActivity.class));
        assertEquals(1, newFriends.adapter.getData().size());
        assertEquals(bUid, ((TIMFriendPendencyItem) newFriends.adapter.getData().get(0)).getIdentifier());
        // Laid out first so that row 0 has a view holder to read and click.
        layout(newFriends.rv);
        View row = newFriends.rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(b.getAuthor_name(), ((TextView) row.findViewById(R.id.item_tv_userName)).getText().toString());
        row.findViewById(R.id.item_tv_agree).performClick();
        ShadowLooper.idleMainLooper();
        // Agreeing removes the one request from the list.
        assertEquals(0, newFriends.adapter.getData().size());

        // B is now in A's address book.
        AddressBookActivity book = open(AddressBookActivity.class, intent(AddressBookActivity.class));
        // At least one row is drawn; the loop then looks for B among the contacts by IM
        // identifier.
        assertTrue(book.rv.getChildCount() > 0);
        boolean found = false;
        for (CNPinyin<UserAddressBean> c : book.contacts) {
            found |= bUid.equals(c.data.getIdentifier());
        }
        assertTrue(found);
    }

    @Test
    public void addressBookIsSortedByPinyin() {
        UserInfoBean me = MineTestSupport.signIn("13900000031");
        String uid = String.valueOf(me.getUid());
        String[][] friends = {{"py-zhang", "张伟"}, {"py-li", "李娜"}, {"py-a", "阿明"}};
        for (String[] f : friends) {
            InMemoryImCloud.get().setProfile(f[0], f[1], "");
            InMemoryImCloud.get().addFriend(f[0], uid, "");
            InMemoryImCloud.get().respond(uid, f[0], TIMFriendResponse.TIM_FRIEND_RESPONSE_AGREE_AND_ADD);
        }
        AddressBookActivity book = open(AddressBookActivity.class, intent(AddressBookActivity.class));
        List<String> names = names(book);
        assertTrue(names.indexOf("阿明") < names.indexOf("李娜"));
        assertTrue(names.indexOf("李娜") < names.indexOf("张伟"));
        assertEquals('Z', book.contacts.get(names.indexOf("张伟")).getFirstChar());
    }

    /**
     * Posts a moment with text and two pictures, one from the camera and one from the album. The
     * test then finds it in the feed, opens its details and comments on it.
     */
    @Test
    public void momentIsPostedAndCommented() throws Exception {
        MineTestSupport.signIn("13900000041");
        PostMomentActivity post = open(PostMomentActivity.class, intent(PostMomentActivity.class));
        post.etMoment.setText("今天写了三千字");
        // A photo taken through the picker's camera: the add cell, then "shoot", and the camera answers.
        post.rvSelectImg.getChildAt(0).findViewById(R.id.iv_item_fb_img_default).performClick();
        // The dialog is drawn before it is tapped: ButterKnife lets clicks in again through the shown view.
        ShadowLooper.idleMainLooper();
        post.selectDialog.findViewById(R.id.dialog_tv_shoot).performClick();
        // The camera intent carries an output Uri. The decoded bytes are registered there as the
        // photo the camera wrote, and then the OK result is delivered back.
        Intent camera = Shadows.shadowOf(post).getNextStartedActivityForResult().intent;
        byte[] png = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");
        Shadows.shadowOf(post.getContentResolver()).registerInputStream((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT),
                new ByteArrayInputStream(png));
        Shadows.shadowOf(post).receiveResult(camera, Activity.RESULT_OK, new Intent());
        // Then one from the album: the picker answers with the whole selection.
        File album = new File(post.getCacheDir(), "album.png");
        Files.write(album.toPath(), png);
        ShadowLooper.idleMainLooper();
        // Child 1 is tapped because the camera picture now fills child 0.
        post.rvSelectImg.getChildAt(1).findViewById(R.id.iv_item_fb_img_default).performClick();
        ShadowLooper.idleMainLooper();
        post.selectDialog.findViewById(R.id.dialog_tv_album).performClick();
        Intent pick = Shadows.shadowOf(post).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(post).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(album)));
        // The head button must be shown with the publish label before it is tapped.
        assertTrue(post.pageHeadFunctionText.isShown() && "发布".contentEquals(post.pageHeadFunctionText.getText()));
        post.pageHeadFunctionText.performClick();
        // Posting ends off the main thread, so the test waits until the screen finishes.
        MineTestSupport.waitFor(post::isFinishing);

        MyWorldActivity feed = open(MyWorldActivity.class, intent(MyWorldActivity.class));
        assertTrue(feed.recyclerView.getChildCount() > 1);
        FriendCircleBean moment = null;
        for (Object o : feed.friendCircleAdapter.getData()) {
            if (o instanceof FriendCircleBean && "今天写了三千字".equals(((FriendCircleBean) o).getContent())) {
                moment = (FriendCircleBean) o;
            }
        }
        // Both pictures went out with the moment. The loop keeps the last match, and if no moment
        // matched, this line throws a NullPointerException.
        assertEquals(2, moment.getPic().size());

        MyWorldDetailsActivity details = open(MyWorldDetailsActivity.class,
                intent(MyWorldDetailsActivity.class).putExtra("mainId", moment.getId()));
        details.imgClickComment.performClick();
        // The text goes in with an empty first argument, so the comment is sent on the moment
        // itself and must come last in its comment list.
        details.emoticonBar.setCommentAboutData("", "写得好");
        details.emoticonBar.findViewById(R.id.tv_send).performClick();
        ShadowLooper.idleMainLooper();
        List<FriendCommentBean> comments = details.friendCircle.getCommentList();
        assertEquals("写得好", comments.get(comments.size() - 1).getContent());
    }

    @Test
    public void momentWhoseImageIsGoneEndsTheProgress() throws Exception {
        // The one-byte file is picked from the album and then deleted before sending. The post
        // must fail with a toast and close its progress dialog, while the screen stays open.
        MineTestSupport.signIn("13900000044");
        PostMomentActivity post = open(PostMomentActivity.class, intent(PostMomentActivity.class));
        File album = new File(post.getCacheDir(), "gone.png");
        Files.write(album.toPath(), new byte[]{1});
        post.rvSelectImg.getChildAt(0).findViewById(R.id.iv_item_fb_img_default).performClick();
        ShadowLooper.idleMainLooper();
        post.selectDialog.findViewById(R.id.dialog_tv_album).performClick();
        Intent pick = Shadows.shadowOf(post).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(post).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(album)));
        // The picture is gone from the album before the moment is sent, so it cannot be compressed.
        assertTrue(album.delete());
        post.pageHeadFunctionText.performClick();
        MineTestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("发布失败", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The screen stays open for another try; closed here, it is not left on the app's stack.
        AppManager.getAppManager().finishActivity(post);
    }

    @Test
    public void unknownUserSearchShowsTheAppsDialog() {
        // Searching a number that no account uses must show the app's own dialog, whose title says
        // the user does not exist; the test reads it from the latest dialog Robolectric recorded.
        MineTestSupport.signIn("13900000023");
        AddFriendActivity add = open(AddFriendActivity.class, intent(AddFriendActivity.class));
        add.etFriendId.setText("13900009999");
        add.llSearch.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("该用户不存在", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_title)).getText().toString());
    }

    @Test
    public void masterWorldArticleIsCommented() {
        // A comment sent through the emoticon bar must show up in the comment adapter. The two
        // children are the article row and that comment's row.
        MineTestSupport.signIn("13900000051");
        MasterWorldDetailActivity detail = open(MasterWorldDetailActivity.class,
                intent(MasterWorldDetailActivity.class).putExtra("urlId", "801"));
        assertFalse(detail.isFinishing());
        detail.tvCommentContent.performClick();
        detail.ekBar.setCommentAboutData("", "受益匪浅");
        detail.ekBar.findViewById(R.id.tv_send).performClick();
        ShadowLooper.idleMainLooper();
        boolean found = false;
        for (MasterWorldDetailCommentBean.ContentBean.DataBean c : detail.commentAdapter.getData()) {
            found |= "受益匪浅".equals(c.getContent());
        }
        assertTrue(found);
        // The comment row shows below the article; pinned by the editors (placement 1), it carries the badge.
        assertEquals(2, detail.recyclerView.getChildCount());
        // Setting placement 1 on the comment and rebinding must add an image span to its text,
        // drawn with a GradientDrawable.
        detail.commentAdapter.getData().get(0).setPlacement(1);
        detail.commentAdapter.notifyDataSetChanged();
        ShadowLooper.idleMainLooper();
        TextView text = detail.recyclerView.getChildAt(1).findViewById(R.id.item_tv_superComment);
        ImageSpan[] badge = ((Spanned) text.getText()).getSpans(0, text.length(), ImageSpan.class);
        assertTrue(badge[0].getDrawable() instanceof GradientDrawable);
    }

    @Test
    public void commentRepliesOpenBelowTheComment() {
        // On article 802 a top-level comment is added with 0 for both ids, then a reply that
        // passes the first comment's id for both. Tapping the comment row opens the replies
        // screen, whose adapter must hold the reply first.
        MineTestSupport.signIn("13900000052");
        MasterWorldDetailActivity detail = open(MasterWorldDetailActivity.class,
                intent(MasterWorldDetailActivity.class).putExtra("urlId", "802"));
        detail.addComment("开头很重要", "802", "0", "0");
        String first = String.valueOf(detail.commentAdapter.getData().get(0).getId());
        detail.addComment("同意", "802", first, first);
        ShadowLooper.idleMainLooper();
        detail.recyclerView.getChildAt(1).findViewById(R.id.item_ll_commentView).performClick();
        MasterWorldCommentActivity replies = open(MasterWorldCommentActivity.class, Shadows.shadowOf(detail).getNextStartedActivity());
        RecyclerView list = replies.recyclerViewBottomComment;
        assertEquals(2, list.getChildCount());
        assertEquals("同意", ((MasterSonCommentBean.ContentBean) ((BaseQuickAdapter) list.getAdapter()).getData().get(0)).getContent());
    }

    @Test
    public void commentPageLostToTheNetworkCanBeAskedAgain() throws Exception {
        MineTestSupport.signIn("13900000053");
        MasterWorldDetailActivity detail = open(MasterWorldDetailActivity.class,
                intent(MasterWorldDetailActivity.class).putExtra("urlId", "803"));
        // Ten comments fill the first page, so the list offers the next one.
        for (int i = 1; i <= 10; i++) {
            detail.addComment("第" + i + "条", "803", "0", "0");
        }
        // Then the connection is lost: the next page's request fails.
        System.setProperty("editor.api.base_url", "http://127.0.0.1:1/");
        // Both singletons are reset so that the next request builds its client on the port-1
        // address.
        MineTestSupport.resetSingleton(ApiClient.class, "instance");
        MineTestSupport.resetSingleton(RemoteRepository.class, "instance");
        // The last adapter item is the load-more footer. Scrolling to it and laying out twice,
        // with the looper idled between, binds the footer and lets the failed request come back.
        int footer = detail.commentAdapter.getItemCount() - 1;
        detail.recyclerView.scrollToPosition(footer);
        layout(detail.recyclerView);
        ShadowLooper.idleMainLooper();
        layout(detail.recyclerView);
        MineTestSupport.startServer();
        // The footer must show the retry text once the request has failed.
        TextView more = (TextView) detail.recyclerView.findViewHolderForAdapterPosition(footer).itemView;
        assertEquals("加载失败，请点我重试", more.getText().toString());
        // The page counter stays at 1 after the failed request.
        assertEquals(1, detail.page);
    }
}
