/*
 * Checks each OkHttp response and, when its JSON code is 300, retries the request with a fresh
 * token. intercept buffers and reads the body without consuming it, parses it as BaseBean, and
 * returns the original response for any other code or unparsable body. On 300 it locks on the
 * application context so concurrent requests refresh one at a time: if the stored token already
 * differs from the one the request sent, it retries with that; otherwise fetchNewToken calls the
 * refresh endpoint synchronously, saves the token to the database and UserInfoManager, and the
 * request is retried with it.
 */
package com.aldalix.editor.utils.mapper;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.aldalix.editor.base.bean.BaseBean;
import com.aldalix.editor.bean.RefreshToken;
import com.aldalix.editor.database.AppSettings;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.database.UserInfoManager;
import com.aldalix.editor.greendao.bean.UserInfoBean;
import com.aldalix.editor.utils.AppHelper;
import com.google.gson.Gson;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import retrofit2.Call;
import retrofit2.Retrofit;

public class TokenInterceptor implements Interceptor {


    /**
     * 主动调用方法请求刷新token
     *
     * @throws IOException
     */
    private String fetchNewToken() throws IOException {
        // Stays empty unless the refresh call yields a token; any exception from the call or from
        // reading its body is caught below and this value is returned.
        String newToken = "";
        String refreshToken = AppSettings.getInstance().getSharedRefreshToken();
        Map<String, String> map = new HashMap<>();
        map.put("refreshtoken", refreshToken);
        //获取retrofit
        Retrofit retrofit = RemoteRepository.getInstance().getRetrofit();
        Call<RefreshToken> call = retrofit.create(EditorApiService.class)
                .getNewToken(map);
        try {
            retrofit2.Response<RefreshToken> response = call.execute();
            newToken = response.body().getContent().getToken();
            // 不把token内容写进日志
            LogUtils.e("NewToken: " + (TextUtils.isEmpty(newToken) ? "empty" : "received"));
            // Saved to the database first, then set on UserInfoManager, which intercept reads as
            // the current token; nothing is stored for an empty token.
            if (!TextUtils.isEmpty(newToken)){
                UserInfoBean userInfo  = BookDbManager.getInstance().getUserInfoFormDB();
                userInfo.setToken(newToken);
                //重新设置token
                BookDbManager.getInstance().saveUserInfoToDB(userInfo);
                UserInfoManager.getInstance().setUserInfo(userInfo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return newToken;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        //对原始请求进行分发
        Response orginalResponse = chain.proceed(chain.request());
        ResponseBody responseBody = orginalResponse.body();
        BufferedSource source = responseBody.source();
        // Buffer the entire body.
        source.request(Long.MAX_VALUE);
        Buffer buffer = source.buffer();

        // 获取返回值
        Charset charset = Charset.forName("utf-8");
        // Defaults to UTF-8; a charset in the Content-Type header overrides it.
        MediaType contentType = responseBody.contentType();
        if (contentType != null) {
            charset = contentType.charset(charset);
        }

        // Reading a clone leaves the buffered bytes in place, so the untouched response can still
        // be returned and read downstream.
        String bodyString = buffer.clone().readString(charset);

        // 将json转为基类对象
        String tags = "TokenInterceptor: ";
        // Every body is parsed as BaseBean; a body that does not parse, or parses to null, is
        // passed through untouched.
        BaseBean baseBean;
        try {
            baseBean = new Gson().fromJson(bodyString, BaseBean.class);
        } catch (RuntimeException e) {
            return orginalResponse;
        }
        if (baseBean == null) {
            return orginalResponse;
        }
        int code = baseBean.getCode();
        Log.e(tags, "code: " + code + " ; Msg: " + baseBean.getMsg());
        if (300 == code) {
            // 同步请求方式，为保证多次获取到的数据的状态 保持一致
            // 发现状态码为300 即authorization失效 刷新请求获取authorization
            synchronized (AppHelper.getInstance().getContext()) {
                    // 同步请求方式，获取最初级的请求
                    Request oldRequest = chain.request();
                    //获取本次请求所携带的token
                    String currentreqToken = orginalResponse.networkResponse().request().headers().get("token");
                    //获取当前最新的token
                    String currentToken = UserInfoManager.getInstance().getUserInfo().getToken();
                    // The first response is closed before proceeding again so its connection is
                    // released for the retry.
                    orginalResponse.close();
                    // 前后token为 如果不一致，表示已经获取了新的token，本次请求只需要更新下token即可
                    if(!currentToken.equals(currentreqToken)){
                        // The stored token changed after this request was sent: for example the
                        // request carried A and the store now holds B, so it retries once with B
                        // without refreshing again.
                        return chain.proceed(chain.request().newBuilder().header("token",currentToken).build());
                    }
                    //重新同步请求一个新的token
                    String result = fetchNewToken();
                    // 构建新的request
                    Request.Builder builder = oldRequest.newBuilder();
                    // header replaces any existing token value rather than adding a second one.
                    builder.header("token", result);
                    Request finalRequest = builder.build();
                    // 重新请求
                    return chain.proceed(finalRequest);
            }

        } else {
            // Any code other than 300 returns the first response with its body still intact.
            return orginalResponse;
        }
    }
}
