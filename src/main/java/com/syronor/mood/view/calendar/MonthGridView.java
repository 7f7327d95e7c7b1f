/*
 * Draws one month as a grid of day cells, with the number of columns taken from an attribute
 * (default 5). The month comes from setYear plus setMonth, or from update with a CalendarDate;
 * both paths take rows and dayCount from CalendarDate. onDraw walks the cells. A day with entries
 * in techoMap gets the first entry's emoji, looked up in Realm, plus a lock icon when every entry
 * is locked; any other day gets the background and its number or "today". Each cell's bounds and
 * lock flag are stored in dayBounds and dayLocks, and onTouchEvent uses them to turn a tap into a
 * day, so taps only resolve after a draw.
 */
package com.syronor.mood.view.calendar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableMap;

import com.syronor.mood.Application;
import com.syronor.mood.R;
import com.syronor.mood.data.Typefaces;
import com.syronor.mood.realm.IEmoji;
import com.syronor.mood.realm.IFavoriteBridge;
import com.syronor.mood.realm.IFavoriteGroup;
import com.syronor.mood.realm.ITecho;
import com.syronor.mood.realm.RealmUtils;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.CalendarDate;
import unnamed.DensityUtils;
import unnamed.BitmapUtils;
import unnamed.SoundManager;
import unnamed.TechoFileUtil;

/**
 * 单月日历
 */

public class MonthGridView extends View {
    CalendarDate calendarDate;
    int year;
    int month;
    int columns;//显示的列数
    int rows;//显示的行数
    float itemWidth;//每个item宽度
    float itemHeight;//每个item高度
    int dayCount;//当月天数
    Paint fillPaint;
    Drawable dayBackground;//每一天背景
    Paint textPaint;
    int dayTextColor;//日期文本颜色
    int lockedTextColor;//上锁日期文本颜色
    float dayTextSizeBase;//天文本字体基础大小
    float dayTextSize;//天文本字体大小
    int cellContentHeight;//绘制表情内容的高度
    //监听事件
    OnClickDayListener onClickDayListener;
    //每一天边界的记录
    HashMap<String, float[]> dayBounds = new HashMap<>(31);
    /**
     * Bounds of the last day found by getDayByPosition. onTouchEvent reads them to place the click
     * point.
     */
    float[] selectedBounds;
    float touchX;
    float touchY;
    /**
     * Keyed by day of the month as an Integer, with each value being the list of entries for that
     * day.
     */
    ObservableMap techoMap;
    boolean hasLockIcon = false;
    //每一天是否显示上锁图标
    HashMap<String, Boolean> dayLocks = new HashMap<>(31);
    /**
     * The lock bitmap is decoded once per view and reused for every locked cell.
     */
    private Bitmap lockBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_calendar_lock);
    private int lockIconSize = DensityUtils.dp2px(getContext(),16);
    private int lockIconInset = DensityUtils.dp2px(getContext(),1);

    public MonthGridView(Context context) {
        this(context, null);
    }

    public MonthGridView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MonthGridView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        //设置LayoutParams
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MonthView);
        columns = typedArray.getInteger(R.styleable.MonthView_columns, 5);
        // These are only starting sizes: onMeasure uses itemWidth when the width is flexible, and
        // onDraw replaces it with the measured width divided by columns.
        itemWidth = getResources().getDimension(R.dimen.calendar_grid_item_width);
        itemHeight = getResources().getDimension(R.dimen.calendar_grid_item_height);
        lockedTextColor = typedArray.getColor(R.styleable.MonthView_dayTextColor, Color.WHITE);
        dayTextColor = typedArray.getColor(R.styleable.MonthView_dayTextColor, Color.BLACK);
        dayTextSizeBase = typedArray.getDimension(R.styleable.MonthView_dayTextSize, getResources().getDimension(R.dimen.calendar_day_text_size));
        dayTextSize = typedArray.getDimension(R.styleable.MonthView_dayTextSize, getResources().getDimension(R.dimen.calendar_day_text_size));
        dayBackground = typedArray.getDrawable(R.styleable.MonthView_dayBackground);

        fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setColor(dayTextColor);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(dayTextSize);
        textPaint.setTypeface((Typeface) Application.typefaceCache.get(Typefaces.defaultTypefaces));

        // a cell's content fills its row but for a 1dp gap, so a month's rows don't overlap
        cellContentHeight = (int) itemHeight - DensityUtils.dp2px(getContext(), 1);

        // The TypedArray is released once every attribute has been copied into fields.
        typedArray.recycle();
    }

    /**
     * 初始化日期相关
     */
    private void initDate() {
        // The grid is rebuilt only once both year and month are non-zero, so setting just one of
        // them leaves it unchanged.
        if (year != 0 && month != 0) {
            calendarDate = new CalendarDate();
            calendarDate.setDate(year, month);
            //初始化当月行数
            rows = calendarDate.getGridRows(columns);
            //当月天数
            dayCount = calendarDate.getGridCounts();
            // The number of rows changes the view's height, so a new measure is needed.
            requestLayout();
        }
    }

    public void setMonth(int month) {
        this.month = month;
        initDate();
    }

    /**
     * 设置年份
     */
    public void setYear(int year) {
        this.year = year;
        initDate();
    }

    public void update(CalendarDate calendarDate) {
        this.calendarDate = calendarDate;
        //初始化当月行数
        rows = calendarDate.getGridRows(columns);
        //当月天数
        dayCount = calendarDate.getGridCounts();
        // A new month can need a different number of rows, which changes the measured height.
        requestLayout();
        //清空上一个月的绘制缓存
        dayBounds.clear();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // With the bounds cleared, getDayByPosition returns 0 for any tap until the view is drawn
        // again.
        dayBounds.clear();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Stays empty when techoMap is null, so every cell then takes the background branch.
        List<ITecho> techos = new ArrayList<>();
        //保存画布的状态
        int checkPoint = canvas.getSaveCount();
        canvas.save();

        //移动画布
        canvas.translate(getPaddingLeft(), getPaddingTop());
        for (int row = 0; row < rows; row++) {
            int cellCount = columns;
            // For example, with 31 days, 5 columns and 7 rows, the last row (row 6) draws 31 − 30
            // = 1 cell.
            if (row == rows - 1) {//最后一行只画剩余的日期
                cellCount = dayCount - row * columns;
            }
            for (int cell = 0; cell < cellCount; cell++) {
                // Days are numbered one-based in row-major order: row 1, cell 2 with 5 columns is
                // day 8.
                int curDay = row * columns + cell + 1;
                boolean locked = false;
                if(techoMap != null){
                    // Cast to List<ITecho>; a day missing from the map yields null and is drawn as
                    // an empty day.
                    techos = (List<ITecho>) techoMap.get(curDay);
                }
                String text = "";

                if (calendarDate.isCurMonth() && calendarDate.getCurDay() == curDay) {//判断是否是当月，是否是当天，根据情况决定显示的文字内容
                    text = getContext().getString(R.string.today);
                } else {
                    text = String.valueOf(curDay);
                }

                // Every cell gets the same width, the content width divided by columns. This field
                // value is also what onTouchEvent uses. For example, 500px over 5 columns gives
                // 100.
                int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
                itemWidth = (float) width / columns;

                // The horizontal inset makes the content rectangle about as wide as
                // cellContentHeight. For example, itemWidth 100 and cellContentHeight 79 give an
                // inset of 10 and a width of 80.
                int padding = (int) Math.max((itemWidth - cellContentHeight) / 2, 0);

                int left = (int) (cell * itemWidth);
                int top = (int) (row * itemHeight);
                int right = (int) (left + itemWidth);
                int bottom = (int) (top + itemHeight);

                Rect rect = new Rect(left + padding, top, right - padding, top + cellContentHeight);

                float textWidth = textPaint.measureText(text);

                float x = left + (right - left) / 2 - (textWidth / 2);

                // The baseline sits at the content's vertical centre, plus half the font height,
                // minus the descent. For example, a centre of 39.5 with ascent −20 and descent 5
                // gives a baseline of 47, so the glyphs span 27 to 52.
                float y = (top + cellContentHeight / 2.0F) + (textPaint.getFontMetrics().descent - textPaint.getFontMetrics().ascent) / 2 - textPaint.getFontMetrics().descent;

                // Only the first entry's emoji is shown, however many entries the day has.
                if(techos != null && techos.size() > 0){
                    Realm realm = null;
                    try {
                        // The Realm instance opened here is closed once the cell is drawn.
                        realm = Realm.getInstance(RealmUtils.getConfiguration());
                        IEmoji emoji = realm.where(IEmoji.class)
                                .equalTo("id", techos.get(0).getEmoji()).findFirst();
                        if (emoji != null) {
                            canvas.drawBitmap(TechoFileUtil.getEmojiBitmap(getContext(), emoji.getImage()), null, rect, fillPaint );
                        }

                        // The lock icon appears when isAllLock reports every entry of the day as
                        // locked; for a single entry, that means that entry is locked.
                        if(techos.size() == 1 && isAllLock(techos, realm) || isAllLock(techos, realm)){
                            // The icon is a lockIconSize square in the content rectangle's
                            // bottom-right corner, inset by lockIconInset.
                            RectF lockBitmapRect = new RectF(rect.right - lockIconSize - lockIconInset, rect.bottom - lockIconSize - lockIconInset,
                                    rect.right - lockIconInset, rect.bottom - lockIconInset);
                            canvas.drawBitmap(lockBitmap, null, lockBitmapRect, fillPaint);
                            // Records that this day draws a lock, for click callbacks.
                            locked = true;
                        }
                    }
                    catch (Exception e){
                        // An exception during the lookup or drawing only prints a stack trace. The
                        // day is still recorded below, with locked left false if the failure came
                        // before the lock check.
                        e.printStackTrace();
                    }
                    finally {
                        if (realm != null) {
                            realm.close();
                        }
                    }
                }
                else {
                    // dayBackground comes from app:dayBackground, which the calendar layouts set.
                    canvas.drawBitmap(BitmapUtils.drawableToBitmap(dayBackground), null, rect, fillPaint);
                    canvas.drawText(text, x, y, textPaint);
                }

                // The array order is left, right, top, bottom, which getDayByPosition and
                // onTouchEvent index by position.
                dayBounds.put(String.valueOf(curDay), new float[]{left, right, top, bottom});
                dayLocks.put(String.valueOf(curDay), locked);
            }
        }
        //重置画布到之前的状态
        canvas.restoreToCount(checkPoint);
    }

    /**
     * 判断一个techo list里是否全是上锁的techo
     */
    private boolean isAllLock(List<ITecho> techos, Realm realm) {
        // Each entry costs a Realm query through singleLock. The result turns true only when the
        // count reaches the list size, so an empty list gives false and 2 locked out of 3 gives
        // false.
        int lockedCount = 0;
        boolean result = false;
        for(ITecho techo : techos){
            boolean lockres = singleLock(techo.getId(), realm);
            if(lockres){
                lockedCount++;
            }
            //所有都是上锁的
            if(lockedCount == techos.size()){
                result = true;
            }
        }
        return result;
    }

    /**
     * 判断techo是否属于上锁的收藏分组
     */
    private boolean singleLock(int techoId, Realm realm){
        boolean result = false;
        // Matches bridge ids ending in "#" followed by the entry id. The part before "#" is parsed
        // as the group id, so for entry 34 a bridge "12#34" points at group 12. A non-numeric
        // prefix throws from parseInt, and onDraw's catch handles it.
        RealmResults<IFavoriteBridge> results = realm.where(IFavoriteBridge.class)
                .like("id", "*#" + techoId, Case.INSENSITIVE).findAll();
        for(IFavoriteBridge bridge : results){
            String idson = bridge.getId();
            String idinttoSon = idson.substring(0,idson.indexOf("#"));

            RealmResults<IFavoriteGroup> groups = realm.where(IFavoriteGroup.class)
                    .equalTo("id", Integer.parseInt(idinttoSon)).findAll();
            for(IFavoriteGroup group : groups){
                boolean lock = group.isLock();
                if(lock){
                    result = lock;
                    // The break leaves only the group loop; later bridges are still checked, but
                    // the result stays true.
                    break;
                }
            }
        }

        return result;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int width = widthSize;
        int height = heightSize;
        // A flexible width asks for itemWidth × columns, capped by the offered size when it is
        // non-zero. For example, 60 × 5 = 300 against an offer of 280 gives 280.
        if (widthSpecMode != MeasureSpec.EXACTLY) {
            int desiredWidth = Math.round(itemWidth * columns);
            if (widthSize != 0) {
                width = Math.min(desiredWidth, widthSize);
            } else {
                width = desiredWidth;
            }
        }

        if (heightSpecMode != MeasureSpec.EXACTLY) {
            // The height follows the row count, so before any month is set (rows 0) the view
            // measures 0 high.
            int desiredHeight = Math.round(itemHeight * rows);
            if (heightSize != 0) {
                height = Math.min(desiredHeight, heightSize);
            } else {
                height = desiredHeight;
            }
        }
        setMeasuredDimension(width, height);
    }

    public void setOnClickDayListener(OnClickDayListener onClickDayListener) {
        this.onClickDayListener = onClickDayListener;
    }

    public void setTechoMap(ObservableMap<Integer, List> techoMap) {
        this.techoMap = techoMap;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchX = event.getX();
                touchY = event.getY();
                // Returning true on the down event is what makes the view receive the matching up
                // event.
                return true;
            case MotionEvent.ACTION_UP:
                // 点击使用 ACTION_UP
                int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                // Only a release within the touch slop of the press, on both axes, counts as a tap
                // on a day.
                if (Math.abs(touchX - event.getX()) <= touchSlop && Math.abs(touchY - event.getY()) <= touchSlop) {
                    int day = getDayByPosition(touchX, touchY);
                    if (day != 0) {
                        if (onClickDayListener != null) {
                            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getLayoutParams();
                            // The click point passed on is the centre of the tapped cell, shifted
                            // by the padding and, vertically, by the top margin.
                            int x = (int) (selectedBounds[0] + itemWidth /2 + getPaddingLeft());
                            int y = (int) (selectedBounds[2] + itemHeight/2 + getPaddingTop() + params.topMargin);
                            // The lock flag is the one recorded for that day in the last draw.
                            hasLockIcon = Boolean.TRUE.equals(dayLocks.get(String.valueOf(day)));
                            onClickDayListener.clickDay(calendarDate.getYear(), calendarDate.getMonth(), day, x, y, cellContentHeight, hasLockIcon);
                            SoundManager.getInstance().playSoundClick("sound");
                        } else {
                            // Without a listener, the tapped date is shown in a short toast
                            // instead.
                            Toast.makeText(getContext(), calendarDate.getYear() + "年" + calendarDate.getMonth() + "月" + day + "日", Toast.LENGTH_SHORT).show();
                        }
                        return true;
                    }
                }
                break;
                default:break;
        }
        return super.onTouchEvent(event);
    }

    private int getDayByPosition(float x, float y) {
        // With no recorded bounds, as before the first draw or after detaching, nothing can be
        // hit.
        if (dayBounds.size() == 0) {
            return 0;
        }
        // Days 1 through 5 are checked to find the tapped column; that is the whole first row at
        // the default five columns.
        for (int i = 1; i < 6; i++) {
            float[] bounds = dayBounds.get(String.valueOf(i));
            if (bounds == null) {
                continue;
            }
            if (x >= bounds[0] && x <= bounds[1]) {
                // Walks down the column one row at a time until the tap's y falls inside. For
                // example, with 5 columns, a tap in day 3's column and the third row goes 3, 8,
                // 13. The walk also stops at the first day with no recorded bounds.
                while (bounds != null && (y < bounds[2] || y > bounds[3])) {
                    //协调 y 点；
                    i += columns;
                    bounds = dayBounds.get(String.valueOf(i));
                }
                selectedBounds = bounds;
                // A step past the month's last day reports no day.
                if (i <= dayCount) {
                    return i;
                }
                return 0;
            }
        }
        return 0;
    }

    public interface OnClickDayListener{
        /**
         * x and y are the tapped cell's centre in view coordinates, cellHeight is
         * cellContentHeight, and hasLock tells whether the lock icon was drawn on that day.
         */
        void clickDay(int year, int month, int day, float x, float y, float cellHeight, boolean hasLock);
    }
}
