package com.syronor.mood.data;

import android.content.res.Resources;

import com.syronor.mood.R;
import com.syronor.mood.entity.http.HttpResourceEntity;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppContextHolder;

/**
 * The built-in layouts of a guka (set_type01 to set_type10), as one package of the layout picker.
 * The list is new on every call.
 */
public class TechoSetTypePackages {
    public static List<HttpResourceEntity.GeneralPkgEntity> getList() {
        Resources resources = AppContextHolder.get().getResources();
        List<HttpResourceEntity.GeneralItemEntity> items = new ArrayList<>();
        for (int i = 1; i <= 10; i++) {
            items.add(new HttpResourceEntity.GeneralItemEntity(String.format("set_type%02d", i)));
        }
        List<HttpResourceEntity.GeneralPkgEntity> packages = new ArrayList<>();
        packages.add(new HttpResourceEntity.GeneralPkgEntity(6000, resources.getString(R.string.set_type), items));
        return packages;
    }
}
