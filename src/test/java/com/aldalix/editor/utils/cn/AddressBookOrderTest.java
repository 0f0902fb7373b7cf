package com.aldalix.editor.utils.cn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.aldalix.editor.bean.UserAddressBean;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The address book's order and letter index (AddressBookActivity.showContacts): friends are
 * wrapped with their pinyin, sorted, and grouped by the first letter; names without a letter go
 * last under '#'.
 */
public class AddressBookOrderTest {

    private static List<String> names(List<CNPinyin<UserAddressBean>> list) {
        List<String> out = new ArrayList<>();
        for (CNPinyin<UserAddressBean> p : list) out.add(p.data.getName() + ":" + p.getFirstChar());
        return out;
    }

    @Test
    public void friendsAreSortedByPinyinAndGroupedByTheirFirstLetter() {
        List<UserAddressBean> friends = Arrays.asList(
                new UserAddressBean("张三", "", "1"),
                new UserAddressBean("123", "", "2"),
                new UserAddressBean("bob", "", "3"),
                new UserAddressBean("阿强", "", "4"),
                new UserAddressBean("王五", "", "5"),
                new UserAddressBean("赵六", "", "6"),
                new UserAddressBean("陈晨", "", "7"));
        ArrayList<CNPinyin<UserAddressBean>> list = PinyinUtils.createCNPinyinList(friends);
        Collections.sort(list);
        assertEquals(Arrays.asList("阿强:A", "bob:B", "陈晨:C", "王五:W", "张三:Z", "赵六:Z", "123:#"), names(list));
    }

    @Test
    public void noFriendListGivesNoList() {
        assertNull(PinyinUtils.createCNPinyinList(null));
    }
}
