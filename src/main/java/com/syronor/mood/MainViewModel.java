/*
 * Turns one background image into a cropped picture for each stored widget of a techo, saves each
 * to a file, and refreshes all widgets once every picture is saved. handleWidgets reads the widget
 * list and schedules one step per widget on the main thread, two seconds apart. Each step sizes
 * the crop view and applies that widget's saved matrix. A second later it reads the cropped bitmap
 * and passes it to generalBitmap. generalBitmap saves the bitmap in the background and records it
 * in the shared bitmaps map, whose size decides when the refresh runs.
 */
package com.syronor.mood;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.syronor.mood.entity.AppWidget;
import com.syronor.mood.utils.StorageUtils;
import com.syronor.mood.view.crop.CropImageView;
import com.syronor.mood.widget.WidgetReflushWork;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.AppContextHolder;
import unnamed.AsyncExecutor;
import unnamed.BitmapUtils;
import unnamed.TechoFileUtil;

public class MainViewModel extends BaseViewModel {
    public ObservableField bitmap = new ObservableField();
    /**
     * Keyed by widget id and cleared on each handleWidgets call, so its size counts widgets saved
     * in the current run.
     */
    public HashMap bitmaps = new HashMap();
    public int statusBarHeight = QMUIStatusBarHelper.getStatusbarHeight(getApplication());

    public MainViewModel(@NonNull android.app.Application application) {
        super(application);
    }

    public void generalBitmap(Bitmap bg,int id,List<AppWidget> data){
        // A null or recycled bitmap is skipped, so that widget never enters bitmaps and the size
        // check below cannot reach the list size.
        if (bg!=null &&!bg.isRecycled()){
            AsyncExecutor.instance.executor(new AsyncExecutor.AsyncTaskCallback<Boolean>() {
                @Override
                public Boolean onBackground() {
                    try {
                        // The file name depends only on the widget id, so each run overwrites that
                        // widget's previous image.
                        String path= TechoFileUtil.getWidgetImageFilePath(AppContextHolder.get(), "decorate_"+id);
                        BitmapUtils.saveBackgroundImage(AppContextHolder.get(),path,bg, 1);
                    } catch (IOException e) {
                        e.printStackTrace();
                        return false;
                    }
                    // Only a successful save is counted. A failed save returns false before
                    // reaching this.
                    bitmaps.put(id,bg);
                    return true;
                }
                // With three widgets the refresh runs on the completion that brings the count to
                // three. Repeated ids count once.
                @Override
                public void onCompleted(Boolean result) {
                    // 所有小组件的图片都生成后统一刷新
                    if (bitmaps.size()==data.size()){
                        WidgetReflushWork.reflushAll(AppContextHolder.get(), bitmaps);
                    }
                }
            });
        }
    }

    public void handleWidgets(Bitmap bg, Integer techoId, CropImageView giv, int isInit){
        List<AppWidget> data= StorageUtils.getWidgetDatas("techo_user_"+techoId);
        // An empty list returns before the state is reset, so bitmap and bitmaps keep their
        // previous values.
        if (data.size()==0){
            return;
        }
        bitmap.set(bg);
        bitmaps.clear();
        try {
            int index=0;
            for (AppWidget widget :data) {
                String cropImageMatrix=widget.getCropImageMatrix();
                int[] wh=widget.getWh();
                // The matrix is stored as comma-separated floats. Matrix.setValues reads nine of
                // them, so a shorter or unparsable string throws into the catch below and stops
                // the loop.
                String[] values=cropImageMatrix.split(",");
                float[] mValues=new float[values.length];
                for (int i=0; i<values.length;i++){
                    mValues[i]=Float.parseFloat(values[i]);
                }
                Matrix matrix=new Matrix();
                matrix.setValues(mValues);;
                // Each widget's step starts after the previous widget's crop has been read.
                final long delay=2000L*index++;
                // For indexes 0, 1 and 2 the steps start at 0, 2000 and 4000 ms, and each crop is
                // read 1000 ms after its step starts.
                new Handler().postDelayed(() -> {
                    giv.setHW(wh[0],wh[1]);;
                    giv.reflushLayout();
                    if (isInit!=0){
                        giv.setmMatrix(matrix);
                        giv.requestLayout();
                    }else {
                        giv.setmMatrix(matrix);
                    }
                    new Handler().postDelayed(() -> {
                        // With a nonzero isInit the view's image matrix is reset and the saved one
                        // applied again before cropping.
                        if (isInit!=0){
                            Matrix imageMatrix= giv.getImageMatrix();
                            imageMatrix.reset();
                            giv.setImageMatrix(imageMatrix);
                            giv.setmMatrix(matrix);
                        }
                        Bitmap cropBitmap = giv.getCropBitmap();
                        if (cropBitmap!=null){
                            generalBitmap(cropBitmap, widget.getAppWidgetId(),data);
                        }
                    }, 1000);

                }, delay);
            }
        }catch (Exception e){
            Log.e("TAG", "run: "+e);
        }
    }
}
