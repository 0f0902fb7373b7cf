/*
 * Exercises RemoteRepository against the stub server started in setUp(). It blocks on each call
 * and asserts on the beans the calls map to. The tests cover a register-to-chapter-menu flow, a
 * request made with a token the server has expired, and calls the server refuses. keepSession()
 * stores the returned uid and token in both the stored user row and UserInfoManager.
 */
package com.aldalix.editor.utils.mapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.aldalix.editor.base.bean.BaseBean;
import com.aldalix.editor.bean.BookEditResultBean;
import com.aldalix.editor.bean.CreateChapterPackage;
import com.aldalix.editor.bean.LoginBean;
import com.aldalix.editor.bean.UserInfoPackage;
import com.aldalix.editor.database.AppSettings;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.database.UserInfoManager;
import com.aldalix.editor.greendao.bean.BookMuLuBean;
import com.aldalix.editor.greendao.bean.UserInfoBean;
import com.aldalix.editor.utils.AppHelper;
import com.aldalix.editor.view.mine.MineTestSupport;
import com.aldalix.server.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The network layer against the server stand-in: requests made as the screens make them, mapped
 * to the beans they read; the token refresh on code 300; error envelopes.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteRepositoryTest {

    private String baseUrl;

    @Before
    public void setUp() throws Exception {
        AppHelper.getInstance().setContext(RuntimeEnvironment.getApplication());
        baseUrl = MineTestSupport.startServer();
        // If the Retrofit base URL were not the stub server's, every request below would go
        // elsewhere.
        assertEquals("the app talks to the stand-in", baseUrl,
                RemoteRepository.getInstance().getRetrofit().baseUrl().toString());
    }

    /** Stores the session as the login screens do (RegisterActivity.doUserLoginSuccess). */
    private static void keepSession(LoginBean bean) {
        UserInfoBean user = BookDbManager.getInstance().getUserInfoFormDB();
        user.setUid(bean.getContent().getUid());
        user.setToken(bean.getContent().getToken());
        BookDbManager.getInstance().saveUserInfoToDB(user);
        UserInfoManager.getInstance().setUserInfo(user);
    }

    /**
     * Pairs consecutive arguments as key and value, e.g. form("a","1","b","2") gives {a=1, b=2}; a
     * repeated key keeps its last value, and an odd count throws on kv[i + 1].
     */
    private static Map<String, String> form(String... kv) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put(kv[i], kv[i + 1]);
        }
        return map;
    }

    @Test
    public void registerThenWriteABookAndReadItsMenu() {
        // register is read with blockingFirst, which waits for its first emitted item; the other
        // calls use blockingGet.
        LoginBean login = RemoteRepository.getInstance()
                .register(form("phone", "13800000001", "password", "pw-hash", "code", "123456", "source", "2"))
                .blockingFirst();
        assertTrue(login.noError());
        assertTrue(login.getContent().isIsBindPhone());
        keepSession(login);

        UserInfoPackage info = RemoteRepository.getInstance().userInfo().blockingGet();
        assertEquals(login.getContent().getUid(), info.getContent().getUid());
        assertEquals("13800000001", info.getContent().getPhone());

        BookEditResultBean book = RemoteRepository.getInstance()
                .addBook(form("book_name", "长夜", "import", "0", "unique_code", "dev1", "update_time", "1700000000"))
                .blockingGet();
        assertTrue(book.noError());
        // The ids become strings because the forms and the menu beans carry them as text.
        String bookId = book.getContent().getBook_id() + "";
        String volumeId = book.getContent().getVolume_id() + "";

        CreateChapterPackage chapter = RemoteRepository.getInstance()
                .createNewChapter(form("book_id", bookId, "volume_id", volumeId, "chapter_name", "第一章",
                        "order_num", "1", "unique_code", "dev1", "update_time", "1700000001"))
                .blockingGet();
        String chapterId = chapter.getContent().getChapter_id() + "";
        assertTrue(RemoteRepository.getInstance()
                .uploadEditChapterData(form("book_id", bookId, "chapter_id", chapterId, "chapter_name", "第一章 夜",
                        "content", "天黑了。", "unique_code", "dev1", "update_time", "1700000002"))
                .blockingGet().noError());

        // The menu must show the name sent with the edit rather than the one used at creation, and
        // a word count of 4 for the four-character content.
        List<BookMuLuBean> menu = RemoteRepository.getInstance().getBookMulu(bookId).blockingGet();
        assertEquals(1, menu.size());
        assertEquals(chapterId, menu.get(0).getChapter_id());
        assertEquals(volumeId, menu.get(0).getVolume_id());
        assertEquals("第一章 夜", menu.get(0).getChapter_name());
        assertEquals("长夜", menu.get(0).getBook_name());
        assertEquals(4, menu.get(0).getWord_count());
    }

    @Test
    public void expiredTokenIsRefreshedAndTheRequestReplayed() {
        LoginBean login = RemoteRepository.getInstance().login(form("phone", "13800000002", "code", "654321")).blockingGet();
        keepSession(login);
        String refresh = RemoteRepository.getInstance().userInfo().blockingGet().getContent().getRefreshtoken();
        // The refresh token is already in AppSettings when the expired token is refused below.
        AppSettings.getInstance().setSharedRefreshToken(refresh);
        String oldToken = login.getContent().getToken();

        // From here on the server refuses the old token, so the next call succeeds only if it
        // refreshes and replays.
        StubServer.get().expireToken(oldToken);
        BaseBean answer = RemoteRepository.getInstance().editKuaiJieYu(form("book_id", "1", "input", "他说、她说",
                "unique_code", "dev1", "update_time", "1700000003")).blockingGet();

        assertTrue("replayed with the new token: " + answer.getMsg(), answer.noError());
        String newToken = UserInfoManager.getInstance().getUserInfo().getToken();
        assertNotEquals(oldToken, newToken);
        // The new token must reach both the in-memory user and the stored row.
        assertEquals(newToken, BookDbManager.getInstance().getUserInfoFormDB().getToken());
        // Reading the value back shows the replayed edit was applied.
        assertEquals("他说、她说", RemoteRepository.getInstance().getKuaiJieYu("1").blockingGet().getContent().getInput_name());
    }

    @Test
    public void errorEnvelopesReachTheCallerWithTheServersMessage() {
        RemoteRepository.getInstance()
                .register(form("phone", "13800000003", "password", "right", "code", "1", "source", "2")).blockingFirst();

        // LoginActivity shows msg and stays when noError() is false.
        LoginBean wrong = RemoteRepository.getInstance().login(form("phone", "13800000003", "password", "wrong")).blockingGet();
        // A wrong password still comes back as a bean, with an error flag, the server's message
        // and no content.
        assertFalse(wrong.noError());
        assertEquals("账号或密码错误", wrong.getMsg());
        assertNull(wrong.getContent());

        // A server refusal on a validated call (ChapterMoveCallback queues the move again on it).
        BaseBean move = RemoteRepository.getInstance().newChapterMove(form("book_id", "1",
                "move_order", "{\"from_chapter_id\":\"1\",\"to_chapter_id\":\"2\"}")).blockingGet();
        // blockingGet returns normally; the refusal shows only through noError().
        assertFalse(move.noError());
    }
}
