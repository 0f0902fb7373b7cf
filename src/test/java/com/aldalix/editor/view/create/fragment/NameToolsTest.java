/*
 * Checks the name-generator fragments against name lists that setUp writes into BookDbManager
 * under numeric keys, and checks the place and gong-fa tabs against the lists from the server's
 * name-data answer. Each fragment is either hosted alone in a bare activity by host or reached
 * through CreateRandomNameActivity's pager. Its grid adapter is then read item by item with
 * shownNames. Singletons are reset before data is saved, so each test writes into a fresh database
 * manager, and the wait in setUp must finish before any fragment loads its lists.
 */
package com.aldalix.editor.view.create.fragment;

import static com.aldalix.editor.view.mine.MineTestSupport.waitFor;
import static com.aldalix.editor.view.mine.MineTestSupport.resetSingleton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.aldalix.editor.R;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.database.DatabaseManager;
import com.aldalix.editor.greendao.bean.NameBean;
import com.aldalix.editor.utils.AppHelper;
import com.aldalix.editor.utils.mapper.RemoteRepository;
import com.aldalix.editor.view.create.activity.CreateRandomNameActivity;
import com.aldalix.editor.view.mine.MineTestSupport;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Naming tools: the tabs of CreateRandomNameActivity / RandomNameActivity generate names from the
 * name data the app stores (as NameDataConsumer saves it after the sync), and a tap copies one.
 */
@RunWith(RobolectricTestRunner.class)
public class NameToolsTest {

    @Before
    public void setUp() throws Exception {
        AppHelper.getInstance().setContext(RuntimeEnvironment.getApplication());
        // Nulling the cached instances makes the next getInstance calls build new managers for
        // this run's application, instead of reusing ones left by an earlier test in the same JVM.
        resetSingleton(DatabaseManager.class, "mInstance");
        resetSingleton(BookDbManager.class, "instance");
        List<NameBean> data = new ArrayList<>();
        // Each bean is a key plus a comma-separated list. The assertions below read keys 7 to 9 as
        // the Japanese surnames and the two given-name lists, keys 10 to 12 the same way for
        // Western names, and keys 18 to 20 as gong-fa lists.
        data.add(new NameBean("7", "佐藤,铃木"));
        data.add(new NameBean("8", "翔太,大辉"));
        data.add(new NameBean("9", "美咲,优奈"));
        data.add(new NameBean("10", "史密斯,琼斯"));
        data.add(new NameBean("11", "约翰"));
        data.add(new NameBean("12", "玛丽"));
        data.add(new NameBean("18", "太玄经"));
        data.add(new NameBean("19", "破风刀"));
        data.add(new NameBean("20", "遁影术"));
        BookDbManager.getInstance().saveNameData(data);
        // Key 20 is the last one saved, so once it reads back, the fragments built below can find
        // every list; waitFor polls instead of sleeping a fixed time.
        waitFor(() -> BookDbManager.getInstance().getNameData("20") != null);
    }

    @Test
    public void japaneseNamesFollowTheChosenSexAndTypedSurnameAndCopyOnTap() throws Exception {
        JapaneseNamesFragment f = host(new JapaneseNamesFragment());
        List<String> shown = shownNames(f.gridView);
        // A fresh grid holds 30 generated names. With two surnames and two given names, each one
        // must be one of the four pairs, for example 佐藤翔太.
        assertEquals(30, shown.size());
        for (String n : shown) {
            assertTrue(n, n.matches("(佐藤|铃木)(翔太|大辉)"));
        }

        // Choosing sexF and typing a surname take effect only when btRandomname regenerates. After
        // that, every name is the typed surname followed by one of the key 9 given names.
        f.sexF.performClick();
        f.etSurname.setText("高桥");
        f.btRandomname.performClick();
        for (String n : shownNames(f.gridView)) {
            assertTrue(n, n.matches("高桥(美咲|优奈)"));
        }

        String first = shownNames(f.gridView).get(0);
        // Clicking position 0 must put that same generated name on the system clipboard as the
        // first item of the primary clip.
        f.gridView.performItemClick(null, 0, 0);
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(first, cm.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void westernAndGongFaTabsUseTheirOwnLists() throws Exception {
        WesternNamesFragment west = host(new WesternNamesFragment());
        for (String n : shownNames(west.gridView)) {
            // The Western tab also puts the surname first, here paired with the single key 11
            // given name; after sexF and a regenerate it switches to the key 12 name.
            assertTrue(n, n.matches("(史密斯|琼斯)约翰"));
        }
        west.sexF.performClick();
        west.btRandomname.performClick();
        for (String n : shownNames(west.gridView)) {
            assertTrue(n, n.matches("(史密斯|琼斯)玛丽"));
        }

        GongFaFragment gongFa = host(new GongFaFragment());
        // Every cell of the gong-fa grid repeats the single entry of its list, so distinct
        // collapses the 30 copies to one. tvType2 both selects itself and swaps the grid to the
        // key 20 list.
        assertEquals(Arrays.asList("太玄经"), distinct(shownNames(gongFa.gvRandomname)));
        gongFa.tvType2.performClick();
        assertTrue(gongFa.tvType2.isSelected());
        assertEquals(Arrays.asList("遁影术"), distinct(shownNames(gongFa.gvRandomname)));
    }

    @Test
    public void placeAndGongFaTabsFillFromTheServersNameData() throws Exception {
        // The server is started so that RemoteRepository's name-data call gets an answer, and that
        // answer's data is saved the way the app keeps it after syncing.
        MineTestSupport.startServer();
        // As NameDataConsumer keeps the stand-in's sensitive/nameData answer after the sync.
        BookDbManager.getInstance().saveNameData(RemoteRepository.getInstance().getNameData().blockingGet().getContent().getData());
        // Key 17 comes only from the server's answer, so once it is present that answer has been
        // stored.
        waitFor(() -> BookDbManager.getInstance().getNameData("17") != null);
        CreateRandomNameActivity a = Robolectric.buildActivity(CreateRandomNameActivity.class).setup().get();
        ViewPager pager = a.findViewById(R.id.vp_contentView);
        SmartTabLayout tabs = a.findViewById(R.id.tab_layout);
        // The pager creates its pages lazily, so after tab 1 is selected the main looper must idle
        // before getPage(1) has a view.
        tabs.getTabAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View place = ((FragmentPagerItemAdapter) pager.getAdapter()).getPage(1).getView();
        ((EditText) place.findViewById(R.id.et_surname)).setText("阳");
        // With 阳 typed, each of the 30 names is two characters long and ends in the typed text, so
        // this tab puts one generated character in front of it.
        place.findViewById(R.id.bt_randomname).performClick();
        List<String> shown = shownNames(place.findViewById(R.id.gv_randomname));
        assertEquals(30, shown.size());
        for (String n : shown) {
            assertTrue(n, n.length() == 2 && n.endsWith("阳"));
        }

        tabs.getTabAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View gongFa = ((FragmentPagerItemAdapter) pager.getAdapter()).getPage(2).getView();
        // The gong-fa grid fills itself without any button tap, and each of its 30 entries must
        // come from the stored key 18 list.
        List<String> kinds = Arrays.asList(BookDbManager.getInstance().getNameData("18"));
        shown = shownNames(gongFa.findViewById(R.id.gv_randomname));
        assertEquals(30, shown.size());
        assertTrue(kinds.containsAll(shown));
    }

    /**
     * Hosts the fragment in an otherwise empty activity. commitNow followed by idling the main
     * looper leaves its view created and its grid filled before the test reads the fields.
     */
    private static <T extends Fragment> T host(T fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    /**
     * Reads the adapter, not the child views, so every item counts, including ones the grid has
     * not laid out.
     */
    private static List<String> shownNames(GridView grid) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            names.add(String.valueOf(grid.getAdapter().getItem(i)));
        }
        return names;
    }

    /**
     * Keeps each name once, in first-seen order; a linear contains check is enough for 30 items.
     */
    private static List<String> distinct(List<String> list) {
        List<String> out = new ArrayList<>();
        for (String s : list) {
            if (!out.contains(s)) {
                out.add(s);
            }
        }
        return out;
    }


}
