// Stand-in for the stark framework's StkResApi: client of the maker's resource API (a tag's child tags, a tag's
// resources). Real HTTP GETs with OkHttp; the result reaches the callback on the main thread.
// Setting: Java system property "stk.res.api.base" (default http://127.0.0.1:8765). Each request goes to that
// scheme, host and port, keeping the path of the URL the caller names, so the hosts in the code are never called.
// Answer read: {"code":0,"msg":"ok","data":{"list":[...]}} (see server.ResApiServer); code != 0 fails with msg.
package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import listener.ResultListener;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import stark.common.bean.StkResBean;
import stark.common.bean.StkTagResBean;

public class StkResApi {
    public static final String BASE_PROP = "stk.res.api.base";
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static Map<String, String> createParamMap(int page, int pageSize) {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("pageSize", String.valueOf(pageSize));
        return map;
    }

    public static void getChildTagList(LifecycleOwner owner, String url, Map<String, String> params, ResultListener listener) {
        get(url, params, StkTagResBean.class, listener);
    }

    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, String> params, ResultListener listener) {
        get(url, params, StkResBean.class, listener);
    }

    private static void get(String url, Map<String, String> params, final Class<?> type, final ResultListener listener) {
        HttpUrl base = HttpUrl.get(System.getProperty(BASE_PROP, "http://127.0.0.1:8765"));
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder().scheme(base.scheme()).host(base.host()).port(base.port());
        for (Map.Entry<String, String> e : params.entrySet()) {
            builder.addQueryParameter(e.getKey(), e.getValue());
        }
        CLIENT.newCall(new Request.Builder().url(builder.build()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(listener, false, String.valueOf(e.getMessage()), null);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    JsonObject answer = JsonParser.parseString(body.string()).getAsJsonObject();
                    String msg = answer.get("msg").getAsString();
                    if (answer.get("code").getAsInt() != 0) {
                        deliver(listener, false, msg, null);
                        return;
                    }
                    List<?> list = new Gson().fromJson(answer.getAsJsonObject("data").get("list"),
                            TypeToken.getParameterized(List.class, type).getType());
                    deliver(listener, true, msg, list);
                } catch (Exception e) {
                    deliver(listener, false, e.toString(), null);
                }
            }
        });
    }

    private static void deliver(final ResultListener listener, final boolean success, final String msg, final Object result) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onResult(success, msg, result);
            }
        });
    }
}
