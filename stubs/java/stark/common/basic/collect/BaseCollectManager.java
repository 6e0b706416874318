// Stand-in for the stark framework's BaseCollectManager: a persistent list kept in SharedPreferences as Gson JSON.
package stark.common.basic.collect;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclass: {@code super("yourKey", YourBean.class)} in a private constructor, plus a static getInstance().
 * Elements are compared with equals; the list is read from and written to preferences on every call.
 */
public abstract class BaseCollectManager<T> {
    private final String key;
    private final Class<T> clazz;
    private final Gson gson = new Gson();

    protected BaseCollectManager(String key, Class<T> clazz) {
        this.key = key;
        this.clazz = clazz;
    }

    private SharedPreferences sp() {
        return Utils.getApp().getSharedPreferences("stk_collect", Context.MODE_PRIVATE);
    }

    public List<T> getCollectList() {
        List<T> list = gson.fromJson(sp().getString(key, "[]"), TypeToken.getParameterized(List.class, clazz).getType());
        return list == null ? new ArrayList<>() : list;
    }

    private void save(List<T> list) {
        sp().edit().putString(key, gson.toJson(list)).apply();
    }

    public void add(T t) {
        List<T> list = getCollectList();
        list.add(t);
        save(list);
    }

    public void del(T t) {
        List<T> list = getCollectList();
        list.remove(t);
        save(list);
    }

    public boolean isCollect(T t) {
        return getCollectList().contains(t);
    }

    public void delAll() {
        save(new ArrayList<>());
    }
}
