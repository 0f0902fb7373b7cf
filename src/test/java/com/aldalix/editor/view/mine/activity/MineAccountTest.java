/*
 * Drives the Mine tab's account screens end to end under Robolectric against StubServer. It
 * asserts on toasts, started intents, UserInfoManager's login state and rows read back from the
 * server. Each test begins signed out with a fresh database through MineTestSupport.start.
 * Accounts are made either by MineTestSupport.register, which only creates them on the server, or
 * by signIn, which also stores the session locally and logs into the IM kit. Each test uses a
 * different phone number.
 */
package com.aldalix.editor.view.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.aldalix.editor.R;
import com.aldalix.editor.adapter.FeedbackAdapter;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.database.UserInfoManager;
import com.aldalix.editor.greendao.bean.UserInfoBean;
import com.aldalix.editor.utils.DialogHelper;
import com.aldalix.editor.utils.PasswordUtils;
import com.aldalix.editor.view.main.activity.MainActivity;
import com.aldalix.editor.view.mine.MineTestSupport;
import com.aldalix.server.StubServer;
import com.tencent.qcloud.tim.uikit.TUIKit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/**
 * The account jobs of the Mine tab through their screens, against the server stand-in: password
 * login, registration, password reset, logout from the settings, the signature of the profile, the writing plan target and a
 * feedback.
 */
@RunWith(RobolectricTestRunner.class)
public class MineAccountTest {

    @Before
    public void setUp() throws Exception {
        MineTestSupport.start();
    }

    @After
    public void tearDown() {
        MineTestSupport.stop();
    }

    @Test
    public void loginRefusesAnEmptyPhoneAndAShortPasswordThenSignsIn() {
        MineTestSupport.register("13800000031", "password123");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        // With both fields empty, the login button refuses the phone first, so the toast is the
        // phone check's text.
        login.tvLogin.performClick();
        assertEquals("手机号不正确", ShadowToast.getTextOfLatestToast());
        // tvLoginCode moves to the code login screen. Only the started intent is checked; that
        // screen is never built.
        login.tvLoginCode.performClick();
        assertEquals(LoginByPhoneActivity.class.getName(),
                Shadows.shadowOf(login).getNextStartedActivity().getComponent().getClassName());

        // A new screen for each try: the button ignores a second tap within a second.
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.etPhone.setText("13800000031");
        // A five-character password is refused with the toast shown, and the login state stays
        // false.
        login.etPwd.setText("short");
        login.tvLogin.performClick();
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(UserInfoManager.getInstance().isLogin());

        // MineTestSupport.start swaps the io and main-thread schedulers for trampoline, so the
        // login request and its follow-ups finish inside performClick and the toast and state can
        // be read at once.
        login("13800000031", "password123");
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(UserInfoManager.getInstance().isLogin());
        UserInfoBean user = UserInfoManager.getInstance().getUserInfo();
        assertEquals("13800000031", user.getPhone());
        // A non-empty stored token shows the login answer's token reached the saved user.
        assertFalse(user.getToken().isEmpty());
    }

    /**
     * Logs in through a new LoginActivity on each call. It does not idle the looper and relies on
     * the in-place schedulers.
     */
    private static void login(String phone, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.etPhone.setText(phone);
        login.etPwd.setText(password);
        login.tvLogin.performClick();
    }

    @Test
    public void settingsLogoutClearsTheSessionThenTheSameRunSignsInAgain() {
        MineTestSupport.register("13800000032", "password123");
        // A main screen is built before logging in; the returned controller is not used further.
        Robolectric.buildActivity(MainActivity.class).setup();
        login("13800000032", "password123");
        assertTrue(UserInfoManager.getInstance().isLogin());
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Labels and rows are paired by index, and each row's first child must be a TextView
        // holding its label. Reordering one array without the other fails the loop.
        String[] words = {"退出登录", "注销账号", "悬浮窗权限", "新功能教学", "数据统计", "修改手势密码"};
        android.view.ViewGroup[] rows = {setting.llSetLogout, setting.rlCancelAccount, setting.rlFloatpermiss,
                setting.rlNoviceTeaching, setting.rlStatisticsSet, setting.rlUpdategesture};
        for (int i = 0; i < rows.length; i++) {
            assertEquals(words[i], ((android.widget.TextView) rows[i].getChildAt(0)).getText().toString());
        }

        // Logout asks for confirmation. btn_pos on the latest dialog confirms it, and idling the
        // main looper lets posted work finish before the state is checked.
        setting.llSetLogout.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull(confirm);
        confirm.findViewById(R.id.btn_pos).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(UserInfoManager.getInstance().isLogin());

        // A wrong password after logout must not restore the session. The right one must then sign
        // in again in the same run.
        login("13800000032", "password999");
        assertFalse(UserInfoManager.getInstance().isLogin());
        login("13800000032", "password123");
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(UserInfoManager.getInstance().isLogin());
    }

    @Test
    public void logoutFromMineWorksAfterARestartAndAfterASecondLoginInTheSameRun() {
        MineTestSupport.register("13800000040", "password123");
        login("13800000040", "password123");
        // A restart: the new process starts the IM kit as AppApplication does, with no IM user logged in.
        TUIKit.unInit();
        TUIKit.init(RuntimeEnvironment.getApplication(), 1400265327, TUIKit.getConfigs());
        assertEquals("点击登录", logoutFromMine());
        // A second login and logout in the same run checks that the flow can repeat.
        login("13800000040", "password123");
        assertEquals("点击登录", logoutFromMine());
    }

    /** 我的 → 设置 → 退出登录 → 确定 on a new main screen; returns the name 我的 shows then. */
    private static String logoutFromMine() {
        // Each call builds a new MainActivity, opens the Mine tab and taps settings. It then
        // builds SettingActivity from the exact intent the main screen started, so the path
        // follows the taps.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_tab_mine).performClick();
        main.findViewById(R.id.rl_set).performClick();
        Intent set = Shadows.shadowOf(main).getNextStartedActivity();
        Robolectric.buildActivity(SettingActivity.class, set).setup().get().llSetLogout.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        ShadowLooper.idleMainLooper();
        // The name is read after idling, from the main screen built at the start of this call, so
        // it shows whether that screen updated on logout.
        return ((TextView) main.findViewById(R.id.tv_userName)).getText().toString();
    }

    @Test
    public void writingPlanTargetIsSavedOnTheServer() {
        UserInfoBean user = MineTestSupport.signIn("13800000033");
        WordPlanActivity plan = Robolectric.buildActivity(WordPlanActivity.class).setup().get();
        // planWordNum is set directly rather than through the screen. A value of 0 must be refused
        // with the toast.
        plan.planWordNum = 0;
        plan.tvOk.performClick();
        assertEquals("每日字数不能为0", ShadowToast.getTextOfLatestToast());

        plan = Robolectric.buildActivity(WordPlanActivity.class).setup().get();
        // The saved target is looked up in the plan row by the user's uid. It is compared through
        // String.valueOf, so a number or a string both match "4000".
        plan.planWordNum = 4000;
        plan.tvOk.performClick();
        Map<String, Object> saved = StubServer.get().row("plan", "uid", user.getUid());
        assertNotNull(saved);
        assertEquals("4000", String.valueOf(saved.get("plan_word_num")));
    }

    @Test
    public void writingPlanRowOpensTheSetupWithoutAPlanAndTheDetailsOnceOneIsSaved() throws Exception {
        MineTestSupport.signIn("13800000183");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_tab_mine).performClick();
        main.findViewById(R.id.rl_wordplan).performClick();
        assertEquals(WordPlanActivity.class.getName(), Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        WordPlanActivity plan = Robolectric.buildActivity(WordPlanActivity.class).setup().get();
        // Taps ok with the target the screen starts with, which saves a plan for this account.
        plan.tvOk.performClick();
        // The same account on a new install: the plan is only on the server.
        BookDbManager.getInstance().clearWordPlanData();
        Thread.sleep(1100); // the row takes a second tap only a second after the first
        // With no local plan data left, the row must open the details screen, and
        // getIsHavePlanWordData must turn true afterwards.
        main.findViewById(R.id.rl_wordplan).performClick();
        assertEquals(WordPlanDetailsActivity.class.getName(), Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(BookDbManager.getInstance().getIsHavePlanWordData());
    }

    @Test
    public void feedbackNeedsATypeAndTextThenIsListedAsMine() {
        MineTestSupport.signIn("13800000034");
        SubmitFeedbackActivity submit = Robolectric.buildActivity(SubmitFeedbackActivity.class).setup().get();

        // Submitting with no type chosen is refused with the platform toast.
        submit.tvFeedback.performClick();
        assertEquals("请选择要反馈平台", ShadowToast.getTextOfLatestToast());

        // selectedType and selectedIndex are set directly. The index 3 is what the server row's
        // scene must hold.
        submit.selectedType = "Android";
        submit.selectedIndex = 3;
        submit.etFeedbackContent.setText("导出时卡住");
        submit.tvFeedback.performClick();
        assertEquals("反馈提交成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> row = StubServer.get().row("feedback", "content", "导出时卡住");
        assertNotNull(row);
        assertEquals("3", String.valueOf(row.get("scene")));

        // The account was just made, so its feedback list holds exactly the one entry sent above.
        MyFeedbackActivity mine = Robolectric.buildActivity(MyFeedbackActivity.class).setup().get();
        assertEquals(1, ((FeedbackAdapter) mine.rvFeedback.getAdapter()).getData().size());
    }

    @Test
    public void signatureEditedThenSavedWithTheProfile() {
        UserInfoBean user = MineTestSupport.signIn("13800000035");
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        // Tapping the signature starts EditUserSignActivity. That started intent is used to build
        // the edit screen, so the edit screen gets the same extras.
        info.tvUsersign.performClick();
        Intent next = Shadows.shadowOf(info).getNextStartedActivity();
        assertEquals(EditUserSignActivity.class.getName(), next.getComponent().getClassName());

        EditUserSignActivity edit = Robolectric.buildActivity(EditUserSignActivity.class, next).setup().get();
        edit.etSign.setText("日更三千");
        // The head's function text saves the edit. The new signature must already show on the
        // still-open UserInfoActivity before the profile itself is saved.
        edit.findViewById(R.id.page_head_function_text).performClick();
        assertEquals("日更三千", info.tvUsersign.getText().toString());

        // The sign column is read from the user row found by uid, after the profile screen's own
        // save.
        info.findViewById(R.id.page_head_function_text).performClick();
        assertEquals("日更三千", StubServer.get().row("user", "uid", user.getUid()).get("sign"));
    }

    @Test
    public void anAvatarFromTheAlbumGoesToTheCropScreenTheManifestDeclares() {
        MineTestSupport.signIn("13800000039");
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        // Tapping the avatar row opens a dialog. The album entry starts a picker, whose result is
        // fed back with a content Uri through receiveResult.
        info.rlUserImg.performClick();
        android.widget.TextView album = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_tv_album);
        assertEquals("从手机相册选择", album.getText().toString());
        album.performClick();
        ShadowLooper.idleMainLooper();
        Intent pick = Shadows.shadowOf(info).getNextStartedActivity();
        Shadows.shadowOf(info).receiveResult(pick, android.app.Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.parse("content://media/external/images/media/8")));

        // The intent started after the result must target UCropActivity, and resolveActivity must
        // find that activity in the app's manifest.
        Intent crop = Shadows.shadowOf(info).getNextStartedActivity();
        assertEquals("com.yalantis.ucrop.UCropActivity", crop.getComponent().getClassName());
        assertNotNull(info.getPackageManager().resolveActivity(crop, 0));
    }

    @Test
    public void sixTapsOnTheSettingsTitleOpenTheDeveloperScreen() {
        MineTestSupport.signIn("13800000036");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        View title = setting.findViewById(R.id.page_head_title);
        // Five taps start nothing. The sixth opens DevelopActivity, which is then built to check
        // that it sets up.
        for (int i = 0; i < 5; i++) {
            title.performClick();
        }
        assertNull(Shadows.shadowOf(setting).getNextStartedActivity());
        title.performClick();
        Intent develop = Shadows.shadowOf(setting).getNextStartedActivity();
        assertEquals(DevelopActivity.class.getName(), develop.getComponent().getClassName());
        Robolectric.buildActivity(DevelopActivity.class, develop).setup();
    }

    @Test
    public void registerRefusesDifferentPasswordsThenSignsInAndGoesToTheShelf() {
        // With mismatched passwords the button is enabled, yet the tap is refused with the
        // mismatch toast.
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        register.etPhone.setText("13800000037");
        register.etCode.setText("123456");
        register.etPwdFirst.setText("password123");
        register.etPwdSecond.setText("password124");
        assertTrue(register.tvReg.isEnabled());
        register.tvReg.performClick();
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());

        register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        register.etPhone.setText("13800000037");
        register.etCode.setText("123456");
        register.etPwdFirst.setText("password123");
        register.etPwdSecond.setText("password123");
        // Matching passwords with code 123456 register and sign in. The screen then starts
        // MainActivity, and the server holds a user row for the phone.
        register.tvReg.performClick();
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(UserInfoManager.getInstance().isLogin());
        assertEquals(MainActivity.class.getName(),
                Shadows.shadowOf(register).getNextStartedActivity().getComponent().getClassName());
        assertNotNull(StubServer.get().row("user", "phone", "13800000037"));
    }

    @Test
    public void retrieveAsksTheSlideCaptchaForTheCodeThenResetsThePassword() {
        MineTestSupport.register("13800000038", "password123");
        RetrieveActivity retrieve = Robolectric.buildActivity(RetrieveActivity.class).setup().get();
        retrieve.etPhone.setText("13800000038");
        // Asking for the code shows the slide captcha held by DialogHelper. It is dismissed
        // unsolved, and the reset below still succeeds with code 123456.
        retrieve.tvCode.performClick();
        Dialog captcha = DialogHelper.getInstance().getCDDialog();
        assertNotNull(captcha);
        assertNotNull(captcha.findViewById(R.id.dragView));
        DialogHelper.getInstance().dismissCDialog();

        retrieve.etCode.setText("123456");
        retrieve.etPwdFirst.setText("newpassword1");
        retrieve.etPwdSecond.setText("newpassword1");
        assertTrue(retrieve.tvLogin.isEnabled());
        retrieve.tvLogin.performClick();
        assertEquals("找回成功，请登录", ShadowToast.getTextOfLatestToast());
        // The server row holds the password in the form PasswordUtils.passwordEncrypt gives it, so
        // the new password is compared in that form.
        assertEquals(PasswordUtils.passwordEncrypt("newpassword1"),
                StubServer.get().row("user", "phone", "13800000038").get("password"));
    }
}
