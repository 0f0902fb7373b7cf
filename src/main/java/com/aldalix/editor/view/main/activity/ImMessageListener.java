/*
 * Receives incoming IM messages and turns the first element of the first message in each batch
 * into app actions. Text elements carrying a level-upgrade JSON refresh user info, then either
 * show an upgrade dialog or post an EventBus event. Custom elements of type 1 may post a
 * FriendMsgEvent while AppConfig.enabledFlag is set. Friend-add system tips post the pending
 * request count. Malformed JSON is caught and printed, and every batch reports false to the SDK.
 */
package com.aldalix.editor.view.main.activity;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.aldalix.editor.app.AppConfig;
import com.aldalix.editor.bean.CustomTimBean;
import com.aldalix.editor.bean.FriendMsgEvent;
import com.aldalix.editor.bean.FriendTimBean;
import com.aldalix.editor.bean.UpgradeBean;
import com.aldalix.editor.model.AddFriendMsgInfo;
import com.aldalix.editor.utils.ForegroundUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMSNSSystemElem;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.friendship.TIMFriendPendencyInfo;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

class ImMessageListener implements TIMMessageListener {
  final MainActivity activity;

  ImMessageListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onNewMessages(List<TIMMessage> list) {
    LogUtils.e("im receive msg: " + list.size());
    // Only list.get(0).getElement(0) is examined; further messages in the batch and further
    // elements of that message are ignored.
    if (list.size() > 0) {
      //获取聊天内容
      TIMElem timElem = list.get(0).getElement(0);
      //获取消息的类型
      TIMElemType timElemType = timElem.getType();
      if (timElemType == TIMElemType.Text) {
        //处理文本消息
        TIMTextElem textElem = (TIMTextElem) timElem;
        String score = textElem.getText();
        LogUtils.e("score ： " + score);
        Gson gson = new Gson();
        if (!StringUtils.isEmpty(score)) {
          UpgradeBean upgradeBean = null;
          try {
            upgradeBean = gson.fromJson(score, UpgradeBean.class);
          } catch (JsonSyntaxException e) {
            e.printStackTrace();
          }
          // A body that parses but has no content is dropped, as is any funcType other than
          // "level".
          if (upgradeBean != null && upgradeBean.getContent() != null) {
            String funcType = upgradeBean.getFuncType();
            if (!StringUtils.isEmpty(funcType)) {
              if (funcType.equals("level")) {
                // Foreground is sampled before the refresh call; in the foreground the dialog
                // shows directly, otherwise the bean goes on the EventBus for a subscriber to
                // handle.
                boolean foreground = ForegroundUtils.isForeground(activity);
                activity.refreshUserInfoFromNet();
                if (foreground) {
                  activity.showUpgradeDialog(upgradeBean);
                } else {
                  EventBus.getDefault().post(upgradeBean);
                }
              }
            }
          }
        }
      } else if (timElemType == TIMElemType.Custom) {
        //处理自定义消息
        TIMCustomElem customElem = (TIMCustomElem) timElem;
        String message = null;
        try {
          byte[] data = customElem.getData();
          // Decodes the payload with the platform default charset; a failure leaves message null
          // and the branch stops here.
          message = new String(data);
        } catch (Exception e) {
          e.printStackTrace();
        }
        if (!TextUtils.isEmpty(message)) {
          CustomTimBean customTimBean = null;
          try {
            customTimBean = new Gson().fromJson(message, CustomTimBean.class);
          } catch (JsonSyntaxException e) {
            e.printStackTrace();
          }
          if (customTimBean != null) {
            if (customTimBean.getType() == 1) {
              //向书友
              if (!TextUtils.isEmpty(customTimBean.getJsonStr())) {
                FriendTimBean friendTimBean = null;
                // AppConfig.enabledFlag acts as a one-shot gate: the first type-1 message with a
                // non-zero friend type clears it and posts FriendMsgEvent(0), and later ones are
                // skipped until the flag is set true again.
                if (AppConfig.enabledFlag) {
                  try {
                    friendTimBean = new Gson()
                        .fromJson(customTimBean.getJsonStr(), FriendTimBean.class);
                  } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                  }
                  if (friendTimBean != null) {
                    int freType = friendTimBean.getFriendType();
                    if (freType != 0) {
                      AppConfig.enabledFlag = false;
                      EventBus.getDefault().post(new FriendMsgEvent(0));
                    }
                  }
                }
              }
            }
          }

        }

      } else if (timElemType == TIMElemType.SNSTips) {
        //关系链系统提示
        TIMSNSSystemElem snsSystemElem = (TIMSNSSystemElem) timElem;
        snsSystemElem.getSubType();
        //添加好友
        List<TIMFriendPendencyInfo> list1 = snsSystemElem.getFriendAddPendencyList();
        // A null or empty pending-add list posts nothing; otherwise the event carries the number
        // of pending requests, for example 3 for three entries.
        if (list1 != null && list1.size() > 0) {
          LogUtils.e("Event addFriendMsgEvent send");
          EventBus.getDefault().post(new AddFriendMsgInfo(list1.size()));
        }
      }

    }
    return false;
  }
}
