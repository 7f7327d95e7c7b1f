/*
 * Builds a fresh three-package list on each call: two empty placeholder packages, then one package
 * of twelve tape items generated by name.
 */
package com.syronor.mood.data;

import android.content.res.Resources;

import com.syronor.mood.R;
import com.syronor.mood.entity.http.HttpResourceEntity;
import com.syronor.mood.view.photoeditor.shape.StyleType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.AppContextHolder;

/**
 * The built-in tape packages, built like BrushPackages: history and favorites first (filled
 * elsewhere), then the basic tapes (tape01 to tape12, each drawn with its own picture). The list is new
 * on every call.
 */
public class TapePackages {
    public static List<HttpResourceEntity.GeneralPkgEntity> getList() {
        Resources resources = AppContextHolder.get().getResources();
        List<HttpResourceEntity.GeneralPkgEntity> tapePackages = new ArrayList<>();
        // The ids -111 and -666 are the same ones TechoBgPackages and TechoSetTypePackages give
        // their history and favorite packages.
        tapePackages.add(new HttpResourceEntity.GeneralPkgEntity(-111, resources.getString(R.string.brush_history), new ArrayList<>()));
        tapePackages.add(new HttpResourceEntity.GeneralPkgEntity(-666, resources.getString(R.string.favorite), new ArrayList<>()));
        List<HttpResourceEntity.GeneralItemEntity> tapes = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            // %02d pads to two digits: i = 1 gives "tape01", and i = 12 gives "tape12".
            String name = String.format("tape%02d", i);
            tapes.add(new HttpResourceEntity.GeneralItemEntity(name, StyleType.TAPE, new ArrayList<>(Arrays.asList(name)))); // its strip is its picture
        }
        // Id 3001 marks the tape package; every list here is new, so callers may change them
        // freely.
        tapePackages.add(new HttpResourceEntity.GeneralPkgEntity(3001, resources.getString(R.string.tape), tapes));
        return tapePackages;
    }
}
