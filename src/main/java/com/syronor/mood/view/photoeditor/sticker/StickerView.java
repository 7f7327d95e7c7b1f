/*
 * Hosts stickers drawn over the child views, handles every gesture on them, and pans or zooms the
 * whole canvas through stickerMatrix. onInterceptTouchEvent records the raw down point.
 * onTouchEvent then sends each event to the sound, box-select, combination or main handler
 * according to the mode. The main path picks touchMode on down, then on move it drags, zooms,
 * rotates or stretches, and on up it resolves taps. Touches are mapped to canvas space as (raw
 * minus translation) / scale and stored in downX/downY, which every hit test reads. Stickers load
 * from entity lists through update, downloads and refreshStickers, and export through
 * getTechoEditorList and getTechoCombinationList.
 */
package com.syronor.mood.view.photoeditor.sticker;

import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Size;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.airbnb.lottie.LottieDrawable;
import com.syronor.mood.R;
import com.syronor.mood.data.Typefaces;
import com.syronor.mood.entity.StickerInfoEntity;
import com.syronor.mood.entity.StickerStatus;
import com.syronor.mood.entity.TechoEditorEntity;
import com.syronor.mood.entity.TechoTextInfoEntity;
import com.syronor.mood.entity.TemplateEditorEntity;
import com.syronor.mood.entity.http.HttpResourceEntity;
import com.syronor.mood.entity.http.HttpStickerEntity;
import com.syronor.mood.view.common.AnimType;
import com.syronor.mood.view.photoeditor.PhotoEditorView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import me.goldze.mvvmhabit.http.DownLoadManager;

import okhttp3.ResponseBody;

import unnamed.AnimFrame;
import unnamed.BoxCopyEvent;
import unnamed.BoxDeleteEvent;
import unnamed.CombinationCopyEvent;
import unnamed.CombinationDeleteEvent;
import unnamed.CombinationFlipEvent;
import unnamed.CombinationUnlockEvent;
import unnamed.DeleteEvent;
import unnamed.DensityUtils;
import me.goldze.mvvmhabit.http.download.ProgressCallBack;
import unnamed.FlipSticker;
import unnamed.FlipStickerListener;
import unnamed.MatrixView;
import unnamed.MoreEvent;
import unnamed.ViewDrawableCallback;
import unnamed.SoundManager;
import unnamed.StickerIcon;
import unnamed.StickerListeners;
import unnamed.StickerTouchAdapter;
import unnamed.StretchEvent;
import unnamed.StringUtils;
import unnamed.TechoFileUtil;
import unnamed.TextAlignUtils;
import unnamed.TextHelper;
import unnamed.TextIcon;
import unnamed.ShortUuid;
import unnamed.ToggleEvent;
import unnamed.ToggleIcon;
import unnamed.UnlockEvent;

/**
 * State set by the touch handlers is read back by dispatchDraw. The chrome drawn in one frame
 * (icons, toggle, more button) is what the next touch hit-tests, so drawing and touch handling
 * have to stay in step.
 */
public class StickerView extends RelativeLayout implements MatrixView, Drawable.Callback {

    private static final String TAG = "StickerView";

    /**
     * Scaled touch slop in pixels and the tap-versus-drag threshold in every handler. Box and
     * combination modes compare it against raw offsets; the main and sound paths compare it
     * against canvas-mapped offsets.
     */
    private final int touchSlop;

    private OnStickerOperationListener onStickerOperationListener;
    /**
     * Notified once at the end of each refreshStickers run, after the stickers are added and the
     * saved combination groups are resolved.
     */
    OnStickersLoadedListener stickersLoadedListener;
    /**
     * When true, constrainSticker pulls a sticker's centre back inside the view after each drag
     * step and after each move of a box selection.
     */
    private boolean constrained;
    /**
     * While true, all touches go to handleSoundTouch and the box and combination frames are not
     * drawn. The selection chrome then appears only if saveLocked is also true.
     */
    private boolean locked;
    private boolean saveLocked;
    private boolean autoAlign;
    /**
     * Copied into every StickerInfoEntity built in refreshStickers.
     */
    private boolean lockJsoned;

    /**
     * The selected sticker. Change it through setCurrentSticker so that iconToggled resets and
     * onStickerHandling fires.
     */
    private Sticker currentSticker;
    // Sticker added without being selected
    private Sticker pendingSticker;
    /**
     * Sticker under the finger at the last down, set by findStickerAtTouch. The up handlers decide
     * selection from it, so it has to be refreshed on each down.
     */
    private Sticker touchedSticker;
    /**
     * Read once from XML. When true, a down while something is selected moves that sticker to the
     * end of stickers, so it is drawn last and hit first.
     */
    private final boolean bringToFrontCurrentSticker;
    // Whether the "more" popup of the current sticker is shown
    private boolean iconToggled = false;

    /**
     * Set on each down. A non-null value puts the main gesture into touchMode 3, 4 or 7 and
     * receives onActionUp when the finger lifts.
     */
    private StickerIcon touchedIcon;
    private ToggleIcon touchedToggle;
    private FlipSticker touchedMoreButton;
    /**
     * Rebuilt by configBoxSelectIcons on every frame of an active box selection, so hit tests use
     * the positions from the latest draw.
     */
    private List<StickerIcon> boxIcons = new ArrayList<>(2);
    private List<StickerIcon> combinationIcons = new ArrayList<>(2);
    /**
     * Draw order is list order, with index 0 at the bottom. Hit tests walk from the end so the
     * topmost sticker wins, and drawStickers writes each position back with setIndex.
     */
    private final List<Sticker> stickers = new ArrayList<>();
    private final List<Sticker> boxSelectedStickers = new ArrayList<>();
    /**
     * Each inner list is one saved group. Membership goes through containsSticker, which compares
     * combination ids, so a sticker carrying the same id counts as a member. Entries can be null
     * when a saved id did not resolve to a sticker.
     */
    private final List<List<Sticker>> combinationGroups = new ArrayList<>();
    /**
     * Members of the group touched last, filled by selectCombinationOf or combinationStickers().
     * It is the working set for combination move, flip, copy, delete, lock and alpha.
     */
    private final List<Sticker> combinationStickers = new ArrayList<>();
    /**
     * Icon lists per sticker, keyed by hashCode and filled lazily in drawStickers.
     * findCurrentIconTouched reads only this map, so a sticker's icons can be hit only after it
     * has been drawn selected at least once.
     */
    private final HashMap<Integer, List<StickerIcon>> iconCache = new HashMap<>();
    /**
     * Recreated every frame while the selected sticker is act-or-sound and set to null otherwise,
     * so findToggleTouched finds only what the last frame drew.
     */
    private ToggleIcon toggleButton;
    /**
     * Same life cycle as toggleButton. It is drawn only while iconToggled is set and the selection
     * allows more operations.
     */
    private FlipSticker moreButton;
    /**
     * Group id lists stored by update and turned into combinationGroups by
     * checkCombinationStickers after refreshStickers has built the stickers.
     */
    private List<List<String>> combinationIds;

    /**
     * boxSelectMode means the box tool is on. boxSelectActive means a drag has already selected
     * stickers and the frame with its icons is shown.
     */
    private boolean boxSelectMode;
    private boolean boxSelectActive;
    /**
     * combinationMode routes touches to handleCombinationTouch. combinationActive means
     * combinationRect holds a computed frame for combinationStickers.
     */
    private boolean combinationMode;
    private boolean combinationActive;
    /**
     * Raw view coordinates of the box being dragged. When start equals end the box is empty;
     * finishBoxSelect and setBoxSelect(false) collapse it that way.
     */
    private float boxStartX, boxStartY;
    private float boxEndX, boxEndY;
    /**
     * Last raw finger point while moving an active box selection. Each move applies only the delta
     * since this point and then stores the new point.
     */
    private float moveStartX, moveStartY;
    /**
     * combinationStart is the raw down point used for tap detection on up. combinationMove is the
     * last point, used for incremental deltas in the same way as moveStart.
     */
    private float combinationStartX, combinationStartY;
    private float combinationMoveX, combinationMoveY;

    /**
     * Shared scratch paint. setMainPaint resets it and copies a configured paint into it before
     * each draw call, so icons and frames are all drawn with this one object.
     */
    private final Paint mainPaint = new Paint();
    private final Paint borderPaint = new Paint();
    private final Paint iconBackgroundPaint = new Paint();
    private final Paint alignLinePaint = new Paint();
    private final Paint boxFillPaint = new Paint();
    private final Paint boxStrokePaint = new Paint();
    private final Paint combinationPaint = new Paint();
    private final Paint checkPaint = new Paint();
    private final TextPaint iconTextPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    /**
     * Shared scratch text paint filled by setMainTextPaint. Text and word-art stickers draw with
     * it and then receive it through setTextPaint.
     */
    private final TextPaint mainTextPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);

    /**
     * Set from the layout bounds only when onLayout reports a change.
     */
    private final RectF viewRect = new RectF();
    private final Matrix tempMatrix = new Matrix();
    /**
     * Copy of the selected sticker's matrix, taken on down. Drag, zoom-rotate and stretch rebuild
     * from it on every move, so each step is absolute from the down state rather than added to the
     * previous step.
     */
    private final Matrix startMatrix = new Matrix();
    /**
     * Scratch matrix that receives startMatrix plus the move's transform before being passed to
     * setMatrix.
     */
    private final Matrix workMatrix = new Matrix();

    /**
     * Four padded corners of the selected sticker as x,y pairs, refreshed each frame: [0,1]
     * top-left, [2,3] top-right, [4,5] bottom-left, [6,7] bottom-right in the sticker's own frame.
     * The more button is positioned from these points.
     */
    private final float[] stickerPoints = new float[8];
    private final float[] musicIconPoints = new float[8];
    /**
     * Same corner layout, captured on down. stretchDrawableSticker measures from these frozen
     * corners, so its reference edges do not move while the sticker resizes.
     */
    private final float[] touchStickerPoints = new float[8];
    private final float[] textIconPoints = new float[8];
    private final float[] togglePoints = new float[8];
    /**
     * Reused buffers. touchPointBuffer is shared by isPointInSticker, isPointInStickerUp,
     * constrainSticker and getCurrentCenterPoint, so those calls must not overlap.
     */
    private final float[] mappedPointBuffer = new float[2];
    private final PointF centerPointBuffer = new PointF();
    private final float[] touchPointBuffer = new float[2];

    /**
     * 50dp base for getStickerPadding. Stickers narrower than this get a larger frame padding.
     */
    private float paddingBaseSize;
    private float minStickerSize;
    private float maxStickerSize;
    private float minBorderPadding;
    /**
     * 8dp margin added on every side of the box-selection frame.
     */
    private float boundaryPadding;
    /**
     * Outward distance used to place the hint texts and the toggle; both values are 26dp.
     */
    private float iconOffset;
    private float iconOffsetBottom;
    private final int borderAlpha;
    private final int borderColor;
    private final int alignLineColor;
    private final boolean showIcons;
    private final boolean showBorder;
    private final boolean showAlignLine;

    /**
     * Shared pivot. onMainTouchDown sets it to the selection's mapped centre and
     * onSecondPointerDown to the finger midpoint, and zoomAndRotateSticker scales and rotates
     * around whatever it holds. flip, refreshStickers and getCurrentCenterPoint also overwrite it.
     */
    private PointF centerPoint = new PointF();
    private RectF boxRect = new RectF();
    private RectF combinationRect = new RectF();
    /**
     * Down point in canvas space once onMainTouchDown or the sound path has run.
     * onInterceptTouchEvent first stores raw values, and box and combination modes keep using
     * those raw values.
     */
    private float downX, downY;
    /**
     * Finger position where snapping last took hold. translateCurrentSticker keeps the snap while
     * the finger stays within 4px of it.
     */
    private float alignStartX, alignStartY;
    /**
     * Finger-to-finger distance at the second down. Canvas zoom divides the current distance by
     * it.
     */
    private float initialFingersDistance;
    protected float initialViewScale;
    /**
     * Baseline span for zoomAndRotateSticker. It is the finger-to-pivot distance on a one-finger
     * down, or the finger-to-finger distance after a second finger lands. The scale factor is the
     * current span divided by it.
     */
    private float initialPointerSpan = 0F;
    /**
     * Distances from the down point to the midpoints of the left, top, right and bottom edges.
     * Stretch divides by one of them, so the new size is proportional to the finger's current
     * distance from the opposite edge.
     */
    private float cornerDistW1 = 0F;
    private float cornerDistH1 = 0F;
    private float cornerDistW2 = 0F;
    private float cornerDistH2 = 0F;
    private float initialPointerAngle = 0F;
    /**
     * Raw view positions of the first finger at down and of the second finger at pointer down. Pan
     * and zoom measure finger displacement from them.
     */
    private PointF downPoint;
    private PointF secondPoint;
    private PointF firstFingerPoint;
    private PointF secondFingerPoint;
    /**
     * Sticker size at down, which the stretch ratio multiplies.
     */
    private int startStickerWidth = 0;
    private int startStickerHeight = 0;
    // 0 none, 1 drag, 2 zoom/rotate sticker, 3 icon, 4 toggle, 5 click, 6 two-finger canvas zoom, 7 more button
    private int touchMode = 0;
    private boolean switchAnimEnabled = true;
    /**
     * Time of the last main up, whatever gesture it ended. The next up counts as a double tap if
     * it comes within minClickDelay of this.
     */
    private long lastTapTime = 0L;
    private int minClickDelay = 200;
    /**
     * Canvas pan and zoom. Touches are mapped into canvas space using only its translation and
     * scale, so that mapping treats the matrix as having no rotation.
     */
    private Matrix stickerMatrix;
    /**
     * Logical canvas size computed in onLayout: the width times maxScaleRatio, with the height
     * capped at the screen width. The spring back measures the canvas against it.
     */
    private int viewWidth;
    private int viewHeight;
    /**
     * Height-to-width ratio passed to update.
     */
    private float maxScaleRatio = 1F;
    /**
     * Clamp range for the two-finger canvas zoom.
     */
    private float minScale = 1F;
    private float maxScale = 2F;
    private ValueAnimator springAnimator;
    /**
     * True from the first move until the gesture ends. It hides hints and most icons, pauses
     * animation of the selected or grouped stickers, and lets guide lines show.
     */
    private boolean moving = false;
    /**
     * Cleared when a second finger lands, so mode 1 can no longer drag the sticker until up resets
     * it. A mode-1 move then only pans a zoomed canvas.
     */
    private boolean dragEnabled = true;
    /**
     * Cleared once a canvas pan passes the slop, so the following up is not taken as a tap.
     */
    private boolean tapCandidate = true;
    /**
     * Set when this view stops the parent scroll view from intercepting. boundarySpringBack acts
     * only while it is set, and the main up or cancel clears it afterwards.
     */
    private boolean springBackPending = false;
    private ScrollView parentScrollView;

    /**
     * Canvas matrix at down. Pan and zoom rebuild from it on each move, which keeps every step
     * absolute.
     */
    private final Matrix startMatrixBackup = new Matrix();
    private final Matrix zoomWorkMatrix = new Matrix();

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The slop is read once here and is the only scaled system value the touch code uses.
        ViewConfiguration vc = ViewConfiguration.get(context);
        touchSlop = vc.getScaledTouchSlop();
        // Starts the canvas matrix as a copy of the view's own matrix, before any attribute is
        // read.
        resetMatrix();

        TypedArray typedArray = null;
        try {
            // All sizes are converted from dp once, at construction.
            paddingBaseSize = DensityUtils.dp2px(getContext(), 50);
            minStickerSize = DensityUtils.dp2px(getContext(), 75);
            maxStickerSize = DensityUtils.dp2px(getContext(), 113);
            minBorderPadding = DensityUtils.dp2px(getContext(), 5);
            boundaryPadding = DensityUtils.dp2px(getContext(), 8);
            iconOffset = DensityUtils.dp2px(getContext(), 26);
            iconOffsetBottom = DensityUtils.dp2px(getContext(), 26);

            typedArray = context.obtainStyledAttributes(attrs, R.styleable.StickerView);
            // Alpha defaults to 255 and the border colour to colorPrimary. The same alpha goes on
            // the border, box stroke, combination and check paints.
            borderAlpha = typedArray.getInteger(R.styleable.StickerView_borderAlpha, 255);
            borderColor = typedArray.getColor(R.styleable.StickerView_borderColor, getResources().getColor(R.color.colorPrimary));
            alignLineColor = typedArray.getColor(R.styleable.StickerView_borderColor, getResources().getColor(R.color.colorAlignLine));
            showIcons = typedArray.getBoolean(R.styleable.StickerView_showIcons, true);
            showBorder = typedArray.getBoolean(R.styleable.StickerView_showBorder, true);
            showAlignLine = typedArray.getBoolean(R.styleable.StickerView_showAlignLine, true);
            bringToFrontCurrentSticker =
                    typedArray.getBoolean(R.styleable.StickerView_bringToFrontCurrentSticker, false);

            borderPaint.setAntiAlias(true);
            borderPaint.setStrokeWidth(DensityUtils.dp2px(getContext(), 2));
            borderPaint.setColor(borderColor);
            borderPaint.setAlpha(borderAlpha);
            final int dashWidth = DensityUtils.dp2px(getContext(), 6);
            // Dash and gap are both 6dp, starting at phase 0. The combination frame reuses this
            // effect.
            DashPathEffect dashPath = new DashPathEffect(new float[]{dashWidth, dashWidth}, 0);
            borderPaint.setPathEffect(dashPath);

            alignLinePaint.setAntiAlias(true);
            alignLinePaint.setStrokeWidth(1.0f);
            alignLinePaint.setColor(alignLineColor);

            boxFillPaint.setAntiAlias(true);
            boxFillPaint.setStyle(Paint.Style.FILL);
            boxFillPaint.setColor(getResources().getColor(R.color.colorBlack));
            // Alpha 127 makes the dragged box roughly half-transparent black.
            boxFillPaint.setAlpha(127);

            iconBackgroundPaint.setAntiAlias(true);
            iconBackgroundPaint.setStyle(Paint.Style.FILL);
            iconBackgroundPaint.setColor(getResources().getColor(R.color.colorBlack));

            boxStrokePaint.setAntiAlias(true);
            boxStrokePaint.setStyle(Paint.Style.STROKE);
            boxStrokePaint.setStrokeWidth(DensityUtils.dp2px(getContext(), 2));
            boxStrokePaint.setColor(borderColor);
            boxStrokePaint.setAlpha(borderAlpha);

            combinationPaint.setAntiAlias(true);
            combinationPaint.setStyle(Paint.Style.STROKE);
            combinationPaint.setStrokeWidth(DensityUtils.dp2px(getContext(), 2));
            combinationPaint.setColor(borderColor);
            combinationPaint.setPathEffect(dashPath);
            combinationPaint.setAlpha(borderAlpha);

            checkPaint.setAntiAlias(true);
            checkPaint.setStyle(Paint.Style.STROKE);
            checkPaint.setStrokeWidth(DensityUtils.dp2px(getContext(), 2));
            checkPaint.setColor(typedArray.getColor(R.styleable.StickerView_borderColor,
                    getResources().getColor(R.color.colorPrimaryLight)));
            checkPaint.setAlpha(borderAlpha);
            iconTextPaint.setColor(getResources().getColor(R.color.colorPrimary));
            iconTextPaint.setTextSize(DensityUtils.dp2px(getContext(), 10));

            configDefaultIcons();
        } finally {
            // The typed array is recycled even if reading an attribute throws.
            if (typedArray != null) typedArray.recycle();
        }
    }

    /**
     * Children are drawn first, then the stickers and their chrome, then the box overlay, then the
     * combination frame. The sticker layer therefore always sits above the child views, and the
     * frames sit above the stickers.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        drawStickers(canvas);
        drawBoxSelect(canvas);
        drawCombinationSelect(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = getMeasuredWidth();
        // Example: width 1080 and ratio 1.5 give 1620, which is then capped at a screen width of
        // 1080.
        viewHeight = (int) (viewWidth * maxScaleRatio);
        if (viewHeight > DensityUtils.getScreenWidth(getContext())) {
            viewHeight = DensityUtils.getScreenWidth(getContext());
        }

        // Both parent lookups run on every layout pass. getParentView is called for its side
        // effect of re-installing the parent click listener.
        parentScrollView = getParentScrollView();
        getParentView();

        // viewRect keeps the parent-relative bounds and changes only when the layout changes.
        if (changed) {
            viewRect.left = left;
            viewRect.top = top;
            viewRect.right = right;
            viewRect.bottom = bottom;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Exceptions from the superclass are printed and swallowed, so a size change never throws
        // out of this view.
        try {
            super.onSizeChanged(w, h, oldw, oldh);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the parent when it is a PhotoEditorView and gives it a click listener. Any exception
     * is printed and null is returned.
     */
    private PhotoEditorView getParentView() {
        PhotoEditorView photoEditorView = null;
        try {
            if (getParent() instanceof PhotoEditorView) {
                photoEditorView = (PhotoEditorView) getParent();
                if (photoEditorView != null) {
                    // A click on the parent clears the selection unless the selection is
                    // pendingSticker, which survives this one click. pendingSticker is cleared in
                    // both cases, so a second click deselects it too.
                    photoEditorView.setOnClickListener(v -> {
                        Sticker selectSticker = currentSticker;
                        if (selectSticker != null) {
                            if (selectSticker != pendingSticker) {
                                setCurrentSticker(null);
                                invalidate();
                            }
                            pendingSticker = null;
                        }
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return photoEditorView;
    }

    /**
     * Walks exactly four parents up and returns that ancestor only if it is a ScrollView. A scroll
     * view at any other depth is not found.
     */
    private ScrollView getParentScrollView() {
        ScrollView scrollView = null;
        try {
            if (getParent() != null
                    && getParent().getParent() != null
                    && getParent().getParent().getParent() != null
                    && getParent().getParent().getParent().getParent() != null
                    && getParent().getParent().getParent().getParent() instanceof ScrollView) {
                scrollView = (ScrollView) getParent().getParent().getParent().getParent();
            }
        } catch (Exception e) {
            scrollView = null;
            e.printStackTrace();
        }
        return scrollView;
    }

    // Handle touch event
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Records the raw down point and never intercepts a down, so children still get the first
        // touch. Other actions use the default. getAction is compared unmasked, so pointer events
        // go to the default branch.
        try {
            if (locked) return super.onInterceptTouchEvent(ev);
            int action = ev.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    downX = ev.getX();
                    downY = ev.getY();
                    return false;

                default:
                    return super.onInterceptTouchEvent(ev);
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            if (parentScrollView != null) {
                // Up always hands scrolling back to the parent.
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    parentScrollView.requestDisallowInterceptTouchEvent(false);
                } else if (combinationMode
                        || boxSelectMode
                        || touchedIcon != null
                        || touchedToggle != null
                        || touchedMoreButton != null
                        || currentSticker != null
                        || event.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN
                        || getMScale() > minScale) {
                    // While a mode, an icon, a selection, a second finger or a canvas zoom above
                    // minScale is in play, the parent may not scroll, and the up path is told to
                    // run the spring back.
                    springBackPending = true;
                    parentScrollView.requestDisallowInterceptTouchEvent(true);
                }
            }
            // Precedence is locked, then box select, then combination, then the main gestures.
            // Each event reaches exactly one handler.
            if (locked) return handleSoundTouch(event);
            if (boxSelectMode) return handleBoxSelectTouch(event);
            if (combinationMode) return handleCombinationTouch(event);
            return handleMainTouch(event);
        } catch (IllegalArgumentException e) {
            // An IllegalArgumentException from any handler ends handling of this event with false.
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void invalidate() {
        super.invalidate();
    }

    // 找到点击的贴纸
    protected Sticker findStickerAtTouch() {
        // Walks from the top sticker down, but the selected sticker is tested first on every pass,
        // so it wins even when another sticker lies above it. With an empty list it returns null
        // without testing anything. It reads downX/downY, so the caller must set them first.
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (currentSticker != null && isPointInSticker(currentSticker, downX, downY)) {
                return currentSticker;
            }
            if (isPointInSticker(stickers.get(i), downX, downY)) return stickers.get(i);
        }
        return null;
    }

    /**
     * Runs when the second finger lands. Finger 0 is mapped into canvas space to see whether it
     * lies on the selected sticker. Then span, angle and midpoint of the two fingers become the
     * new baselines, so a later zoom-rotate measures finger to finger instead of finger to centre.
     * Icon hit tests still use the first down point.
     */
    protected void onSecondPointerDown(MotionEvent event) {
        float scale = getMScale();
        float tx = getMTranslationX();
        float ty = getMTranslationY();
        float imgX = (event.getX(0) - tx) / scale;
        float imgY = (event.getY(0) - ty) / scale;
        boolean inSticker = isPointInSticker(currentSticker, imgX, imgY);

        initialPointerSpan = getPointerSpan(event);
        initialPointerAngle = getPointerAngle(event);
        // The finger midpoint replaces the sticker centre as the zoom-rotate pivot. It is in raw
        // view coordinates.
        centerPoint = getFingersMidPoint(event);
        initialViewScale = getMScale();
        downPoint = new PointF(event.getX(0), event.getY(0));
        secondPoint = new PointF(event.getX(1), event.getY(1));
        initialFingersDistance = getFingersCenterDistance(downPoint, secondPoint);

        // From here until up, a remaining single finger cannot drag the sticker.
        dragEnabled = false;

        // Two fingers that start with finger 0 on the selected sticker, away from its icon, toggle
        // and more button, zoom and rotate that sticker.
        if (currentSticker != null
                && inSticker
                && findCurrentIconTouched() == null
                && findToggleTouched() == null
                && findMoreButtonTouched() == null) {
            touchMode = 2;
        }

        // Mode 6 (canvas zoom) is chosen when nothing is selected, or when finger 0 is off the
        // sticker and off all its controls; && binds tighter than ||. If finger 0 is on a control,
        // the mode set on down stays.
        Sticker current = currentSticker;
        if (current == null || current != null
                && !inSticker
                && findCurrentIconTouched() == null
                && findToggleTouched() == null
                && findMoreButtonTouched() == null) {
            touchMode = 6;
        }
    }

    /**
     * Maps the first pointer, and the second when there are exactly two, into canvas space, then
     * applies the step chosen by touchMode. Modes 0, 4, 5 and 7 change nothing here. Every move
     * ends with a redraw.
     */
    protected void handleMove(MotionEvent event) {
        float scale = getMScale();
        float tx = getMTranslationX();
        float ty = getMTranslationY();

        float x = (event.getX() - tx) / scale;
        float y = (event.getY() - ty) / scale;

        float x1 = 0, y1 = 0;
        if (event.getPointerCount() == 2) {
            x1 = (event.getX(1) - tx) / scale;
            y1 = (event.getY(1) - ty) / scale;
        }

        switch (touchMode) {
            case 1: {
                // 拖拽单个贴纸
                Sticker current = currentSticker;
                // A locked or combination-locked sticker is not dragged. The gesture falls through
                // to canvas panning only when the canvas is zoomed in.
                if (dragEnabled && current != null && !current.isLocked() && !current.isCombinationLocked()) {
                    // translateCurrentSticker starts from startMatrix and the offset to
                    // downX/downY, so the result is absolute.
                    translateCurrentSticker(x, y);
                    SoundManager.getInstance().playSoundTecho("move");

                    // Both axes must pass the slop before onStickerDrag fires, so a purely
                    // horizontal or vertical drag never reports it. Once past the slop it fires on
                    // every move.
                    if (Math.abs(x - downX) >= touchSlop && Math.abs(y - downY) >= touchSlop) {
                        if (onStickerOperationListener != null) {
                            onStickerOperationListener.onStickerDrag(currentSticker);
                        }
                    }
                } else if (getMScale() > minScale) {
                    // 拖拽画布
                    firstFingerPoint = new PointF(event.getX(0), event.getY(0));

                    // Raw finger displacement from the down point. For example, 30px right and
                    // 10px up posts (30, -10) onto the down-time matrix.
                    float xDiff = firstFingerPoint.x - downPoint.x;
                    float yDiff = firstFingerPoint.y - downPoint.y;

                    // 基于按下时的矩阵重新计算平移
                    zoomWorkMatrix.set(startMatrixBackup);
                    zoomWorkMatrix.postTranslate(xDiff, yDiff);
                    stickerMatrix.set(zoomWorkMatrix);

                    // Panning cancels tap detection only once it goes beyond the slop.
                    if (Math.abs(xDiff) > touchSlop || Math.abs(yDiff) > touchSlop) {
                        tapCandidate = false;
                    }

                    if (onStickerOperationListener != null) {
                        onStickerOperationListener.onSelfMatrixChange(stickerMatrix, getMScale());
                    }
                }
                break;
            }

            case 2: {
                // 单指旋转缩放
                Sticker current = currentSticker;
                // Only the sticker that was under the first finger at down is zoomed or rotated.
                if (current != null && !current.isLocked() && !current.isCombinationLocked() && current == touchedSticker) {
                    // Span and angle here are measured finger to finger, matching the baselines
                    // from onSecondPointerDown.
                    float span = getPointerSpan(event);
                    zoomAndRotateSticker(currentSticker, span, getPointerAngle(event));
                }
                break;
            }

            case 3: {
                Sticker current = currentSticker;
                if (current != null && !current.isLocked() && !current.isCombinationLocked()) {
                    StickerIcon icon = touchedIcon;
                    if (icon != null) {
                        // The icon receives the raw event and decides the change itself.
                        icon.onActionMove(this, event);
                    }
                }
                break;
            }

            case 6: {
                // 双指缩放画布
                firstFingerPoint = new PointF(event.getX(0), event.getY(0));
                secondFingerPoint = new PointF(event.getX(1), event.getY(1));
                // The pivot is the midpoint of both fingers in canvas space.
                PointF currentFingersPoint = getFingersCenterPoint(new PointF(x, y), new PointF(x1, y1));
                float currentFingersCenterDistance = getFingersCenterDistance(firstFingerPoint, secondFingerPoint);

                // Adds both fingers' raw displacements. If each finger moves 10px right, the
                // translation is 20px.
                float offsetX = getFingersCenterOffsetX(downPoint, secondPoint, firstFingerPoint, secondFingerPoint);
                float offsetY = getFingersCenterOffsetY(downPoint, secondPoint, firstFingerPoint, secondFingerPoint);

                zoomWorkMatrix.set(startMatrixBackup);

                // Example: fingers 200px apart at down and 500px now, with initialViewScale 1,
                // give 2.5; with maxScale 2 the factor becomes 2. Within 0.005 of minScale the
                // factor is set so the scale lands exactly on minScale.
                float fingerSpan = currentFingersCenterDistance / initialFingersDistance;
                float targetScale = fingerSpan * initialViewScale;

                // 限制在 [minScale, maxScale]
                if (targetScale > maxScale) {
                    fingerSpan = maxScale / initialViewScale;
                } else if (targetScale < minScale || Math.abs(targetScale - minScale) < 0.005F) {
                    fingerSpan = minScale / initialViewScale;
                }

                // Scale and pan offset are applied to the down-time matrix, so no error builds up
                // across move events.
                zoomWorkMatrix.postScale(fingerSpan, fingerSpan, currentFingersPoint.x, currentFingersPoint.y);
                zoomWorkMatrix.postTranslate(offsetX, offsetY);
                stickerMatrix.set(zoomWorkMatrix);
                if (onStickerOperationListener != null) {
                    onStickerOperationListener.onSelfMatrixChange(stickerMatrix, getMScale());
                }
                break;
            }
        }

        invalidate();
    }

    /**
     * Turns saved id lists into sticker groups through an id-to-sticker table. When two stickers
     * share an id the later one wins, and an id with no sticker adds a null entry. Only an empty
     * id list is dropped. With null or empty input the existing groups are left unchanged.
     */
    private void checkCombinationStickers(List<Sticker> stickers, List<List<String>> combinationIds) {
        if (combinationIds != null && combinationIds.size() > 0) {
            combinationGroups.clear();
            Map<String, Sticker> stickerMap = new HashMap<>();
            for (Sticker sticker : stickers) {
                if (sticker != null) stickerMap.put(sticker.getCombinationId(), sticker);
            }
            for (List<String> strings : combinationIds) {
                List<Sticker> tempCombination = new ArrayList<>();
                for (String id : strings) {
                    tempCombination.add(stickerMap.get(id));
                }
                if (tempCombination.size() != 0) combinationGroups.add(tempCombination);
            }
        }
    }

    /**
     * Sum of the two fingers' horizontal displacements since their downs; for example +10 and +20
     * give +30.
     */
    private float getFingersCenterOffsetX(PointF firstDownPoint, PointF secondDownPoint, PointF firstFingerPoint, PointF secondFingerPoint) {
        float firstOffset = firstFingerPoint.x - firstDownPoint.x;
        float secondOffset = secondFingerPoint.x - secondDownPoint.x;
        return firstOffset + secondOffset;
    }

    /**
     * Same sum for the vertical displacements.
     */
    private float getFingersCenterOffsetY(PointF firstDownPoint, PointF secondDownPoint, PointF firstFingerPoint, PointF secondFingerPoint) {
        float firstOffset = firstFingerPoint.y - firstDownPoint.y;
        float secondOffset = secondFingerPoint.y - secondDownPoint.y;
        return firstOffset + secondOffset;
    }

    private PointF getFingersCenterPoint(PointF firstPoint, PointF secondPoint) {
        float x = (firstPoint.x + secondPoint.x) / 2;
        float y = (firstPoint.y + secondPoint.y) / 2;
        return new PointF(x, y);
    }

    private float getFingersCenterDistance(PointF firstPoint, PointF secondPoint) {
        double x = Math.pow(firstPoint.x - secondPoint.x, 2);
        double y = Math.pow(firstPoint.y - secondPoint.y, 2);
        return (float) Math.sqrt(x + y);
    }

    /**
     * Decides what the finished gesture meant, in this order: an icon, toggle or more-button
     * release; then a tap; then the end of a sticker drag. A tap needs tapCandidate and an up
     * within the slop of the canvas-space down point. touchMode is reset and lastTapTime updated
     * whatever happened.
     */
    protected void onMainTouchUp(MotionEvent event) {
        long currentTime = SystemClock.uptimeMillis();
        float x = (event.getX() - getMTranslationX()) / getMScale();
        float y = (event.getY() - getMTranslationY()) / getMScale();
        if (touchMode == 3 && touchedIcon != null && currentSticker != null) {
            touchedIcon.onActionUp(this, event);
        } else if (touchMode == 4 && touchedToggle != null && currentSticker != null) {
            touchedToggle.onActionUp(this, event);
        } else if (touchMode == 7 && touchedMoreButton != null && currentSticker != null) {
            touchedMoreButton.onActionUp(this, event);
        } else if (tapCandidate && Math.abs(x - downX) < touchSlop && Math.abs(y - downY) < touchSlop) {
            touchMode = 5;
            // The click sound plays only when the touched sticker differs from the selection. This
            // includes a tap on empty space while something is selected.
            if (touchedSticker != currentSticker) {
                SoundManager.getInstance().playSoundClick("sound");
            }
            // double tap
            if (currentTime - lastTapTime < minClickDelay) {
                setCurrentSticker(touchedSticker);
                if (currentSticker != null && onStickerOperationListener != null) {
                    onStickerOperationListener.onStickerDoubleTapped(currentSticker);
                }
            } else {
                // single tap
                if (combinationActive) {
                    combinationMode = true;
                    setCurrentSticker(null);
                    if (onStickerOperationListener != null) {
                        onStickerOperationListener.onCombinationStickerClicked(combinationStickers);
                    }
                    invalidate();
                } else {
                    if (touchedSticker instanceof TextSticker) {
                        boolean isTodoClick = onTodoClick((TextSticker) touchedSticker);
                        if (!isTodoClick && touchedSticker != null) {
                            // Tapping the selected sticker deselects it, tapping another sticker
                            // selects it, and tapping empty space gives null and deselects.
                            setCurrentSticker(touchedSticker == currentSticker ? null : touchedSticker);
                            invalidate();
                        }
                    } else {
                        setCurrentSticker(touchedSticker == currentSticker ? null : touchedSticker);
                        invalidate();
                    }
                    if (currentSticker != null && onStickerOperationListener != null) {
                        onStickerOperationListener.onStickerClicked(currentSticker);
                    }
                    // Outside taps are reported in canvas-space coordinates.
                    if (touchedSticker == null) {
                        if (onStickerOperationListener != null) {
                            onStickerOperationListener.onOutsideTouch(x, y);
                        }
                    }
                }
                touchedSticker = null;
            }
        } else if (touchMode == 1) {
            if (currentSticker != null && onStickerOperationListener != null) {
                onStickerOperationListener.onStickerDragFinished(currentSticker);
            }
        }

        // touchMode returns to 0 here so the next gesture starts from a clean state.
        touchMode = 0;
        lastTapTime = currentTime;
    }

    /**
     * Rotate and zoom the current sticker following the touch point
     *
     * @param event MotionEvent
     */
    public void zoomAndRotateCurrentSticker(@NonNull MotionEvent event) {
        zoomAndRotateSticker(currentSticker, event);
    }

    /**
     * Rotate and zoom the sticker following the touch point
     *
     * @param sticker target sticker
     * @param event   MotionEvent
     */
    public void zoomAndRotateSticker(@Nullable Sticker sticker, @NonNull MotionEvent event) {
        if (sticker != null) {
            float scale = getMScale();
            float tx = getMTranslationX();
            float ty = getMTranslationY();
            float x = (event.getX() - tx) / scale;
            float y = (event.getY() - ty) / scale;
            // One-finger form: the distance and angle from the pivot to the canvas-space finger
            // are compared with the baselines taken on down. Example: a finger 100px from the
            // centre at down and 150px now gives scale 1.5.
            float distance = getDistance(centerPoint.x, centerPoint.y, x, y);
            float angle = getAngle(centerPoint.x, centerPoint.y, x, y);
            zoomAndRotateSticker(sticker, distance, angle);
        }
    }

    /**
     * Foreground drawable stickers are never hit. The point goes through the shared
     * touchPointBuffer into the sticker's own containment test.
     */
    protected boolean isPointInSticker(Sticker sticker, float x, float y) {
        if (sticker == null) return false;
        if (sticker instanceof DrawableSticker && ((DrawableSticker) sticker).getType() == ModeType.fg)
            return false;
        float[] points = touchPointBuffer;
        points[0] = x;
        points[1] = y;
        return sticker.contains(points);
    }

    /**
     * Same test without the foreground exclusion, using the sticker's containsUp. The more button
     * uses it to tell its two halves apart.
     */
    protected boolean isPointInStickerUp(Sticker sticker, float x, float y) {
        if (sticker == null) return false;
        float[] points = touchPointBuffer;
        points[0] = x;
        points[1] = y;
        return sticker.containsUp(points);
    }

    /**
     * 找到点击的icon
     */
    protected StickerIcon findCurrentIconTouched() {
        // Looks only at the cached icons of the selection, as placed by the last draw; until that
        // sticker has been drawn selected, nothing is found. The list is logged on each call.
        if (getCurrentSticker() != null) {
            List<StickerIcon> stickerIcons = iconCache.get(getCurrentSticker().hashCode());
            Log.e(TAG, "findCurrentIconTouched: " + stickerIcons);
            if (stickerIcons != null) {
                for (StickerIcon icon : stickerIcons) {
                    if (isPointInSticker(icon, downX, downY)) return icon;
                }
            }
        }

        return null;
    }

    /**
     * In box mode downX/downY still hold the raw values from onInterceptTouchEvent, which match
     * the raw boxRect the icons are placed on.
     */
    protected StickerIcon findBoxIconTouched() {
        for (StickerIcon icon : boxIcons) {
            if (isPointInSticker(icon, downX, downY)) return icon;
        }
        return null;
    }

    /**
     * Combination icons are likewise placed in raw coordinates and tested against the raw down
     * point.
     */
    protected StickerIcon findCombinationIconTouched() {
        for (StickerIcon icon : combinationIcons) {
            if (isPointInSticker(icon, downX, downY)) return icon;
        }
        return null;
    }

    /**
     * Finds only the toggle drawn in the last frame, because the field is null whenever that frame
     * did not draw one.
     */
    protected ToggleIcon findToggleTouched() {
        if (toggleButton != null && isPointInSticker(toggleButton, downX, downY)) return toggleButton;
        return null;
    }

    protected FlipSticker findMoreButtonTouched() {
        if (moreButton != null) {
            // The button receives the latest selection corners before the hit test.
            moreButton.setPoint(stickerPoints);
        }
        if (moreButton != null && isPointInSticker(moreButton, downX, downY)) {
            int up = isPointInStickerUp(moreButton, downX, downY) ? 1 : 0;
            // setTouchedIndex gets 1 when the touch is outside the "up" area and 0 when inside (up XOR 1).
            moreButton.setTouchedIndex(up ^ 1);
            return moreButton;
        }
        return null;
    }

    /**
     * Rounds the angle to whole degrees and checks it against 0, ±90 and ±180, so 89.6 rounds to
     * 90 and counts but 89.4 does not. 270 is not in the list.
     */
    protected boolean isAxisAligned() {
        if (currentSticker == null) return false;
        float angle = Math.round(currentSticker.getCurrentAngle());
        List<Float> kAngles = Arrays.asList(0f, 90f, 180f, -90f, -180f);
        return kAngles.contains(angle);
    }

    /**
     * Replaces the canvas matrix with a fresh copy of this view's own matrix, dropping any pan or
     * zoom.
     */
    public void resetMatrix() {
        stickerMatrix = new Matrix();
        stickerMatrix.set(getMatrix());
    }

    protected float getDistance(float x1, float y1, float x2, float y2) {
        double x = x1 - x2;
        double y = y1 - y2;
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * Degrees of the vector from the second point to the first, in (-180, 180]. Callers subtract
     * two results taken in the same point order, so the direction convention cancels out.
     */
    protected float getAngle(float xFrom, float yFrom, float xTo, float yTo) {
        double angle = Math.atan2(yFrom - yTo, xFrom - xTo);
        return (float) Math.toDegrees(angle);
    }

    /**
     * Raw finger-to-finger distance, or 0 with fewer than two pointers; the angle below uses the
     * same rule.
     */
    protected float getPointerSpan(MotionEvent event) {
        if (event == null || event.getPointerCount() < 2) {
            return 0f;
        }
        return getDistance(
                event.getX(0), event.getY(0),
                event.getX(1), event.getY(1)
        );
    }

    protected float getPointerAngle(MotionEvent event) {
        if (event == null || event.getPointerCount() < 2) {
            return 0f;
        }
        return getAngle(
                event.getX(0), event.getY(0),
                event.getX(1), event.getY(1)
        );
    }

    /**
     * Flips the more popup when the selection allows more operations and an icon is being touched.
     * The next frame draws or removes the popup according to iconToggled.
     */
    public void changeCurrentIcon() {
        if (currentSticker != null && isMoreOperate() && touchedIcon != null) {
            iconToggled = !iconToggled;
            invalidate();
        }
    }

    /**
     * For the selected or grouped sticker. While moving, its animation is cancelled. At rest it
     * runs when animation is enabled globally or forced on that sticker, and is cancelled
     * otherwise.
     */
    private void reflushAnim(Sticker sticker) {
        if (!moving) {
            if (switchAnimEnabled || sticker.isForce()) {
                sticker.startAnimation();
            } else {
                sticker.cancleAnimation();
            }
        } else {
            sticker.cancleAnimation();
        }
    }

    /**
     * Resets first so that no field from the previously copied paint survives.
     */
    private void setMainPaint(Paint paint) {
        mainPaint.reset();
        mainPaint.set(paint);
    }

    private void setMainTextPaint(TextPaint paint) {
        mainTextPaint.reset();
        mainTextPaint.set(paint);
    }

    /**
     * Draw stickers
     *
     * @param canvas canvas
     */
    protected void drawStickers(Canvas canvas) {
        // Paints stickers in list order, then the selection chrome. Each sticker's drawable is
        // re-bound to this view, its animation is started or paused, it is drawn, its index is
        // synced, and locked or box-selected extras are added.
        for (int i = 0; i < stickers.size(); i++) {
            Sticker sticker = stickers.get(i);
            if (sticker != null) {
                if (sticker instanceof DrawableSticker) {
                    Drawable drawable = sticker.getDrawable();
                    // A GIF drawable gets a new callback bound to this view on every frame before
                    // being invalidated. Other drawables are invalidated through the sticker.
                    if (drawable != null && drawable instanceof pl.droidsonroids.gif.GifDrawable) {
                        ViewDrawableCallback drawableCallback = new ViewDrawableCallback(true);
                        drawableCallback.addView(this);
                        drawable.setCallback(drawableCallback);
                        drawable.invalidateSelf();
                    } else if (drawable != null && drawable instanceof LottieDrawable) {
                        ((DrawableSticker) sticker).invalidate(this);
                    } else {
                        ((DrawableSticker) sticker).invalidate(this);
                    }
                }
                // 当前贴纸或选中组内的贴纸：拖动中暂停动画
                if (sticker == currentSticker
                        || containsGroupSticker(sticker)) {
                    reflushAnim(sticker);
                } else {
                    // Unselected stickers keep animating, even during a drag.
                    if (sticker != currentSticker && (switchAnimEnabled || sticker.isForce())) {
                        sticker.startAnimation();
                    }
                }
                if (sticker instanceof TextSticker) {
                    TextSticker textSticker = (TextSticker) sticker;
                    // The sticker's text paint is copied into mainTextPaint, used to draw, and
                    // then passed back through setTextPaint. The update listener is replaced on
                    // every frame and invalidates the rectangle the sticker reports.
                    setMainTextPaint(textSticker.getTextPaint());
                    textSticker.draw(canvas, mainTextPaint);
                    textSticker.setTextPaint(mainTextPaint);
                    textSticker.setListener(new StickerListeners.StickerUpdateListener() {
                        @Override
                        public void onUpdate(Rect rect) {
                            StickerView.this.invalidate(rect);
                        }
                    });
                } else if (sticker instanceof WordArtSticker) {
                    WordArtSticker wordArtSticker = (WordArtSticker) sticker;
                    setMainTextPaint(wordArtSticker.getTextPaint());
                    wordArtSticker.draw(canvas, mainTextPaint);
                    wordArtSticker.setTextPaint(mainTextPaint);
                    wordArtSticker.setListener(new StickerListeners.StickerUpdateListener() {
                        @Override
                        public void onUpdate(Rect rect) {
                            StickerView.this.invalidate(rect);
                        }
                    });
                } else {
                    sticker.draw(canvas);
                }
                // Keeps each sticker's index equal to its list position. replace() relies on it
                // when no old sticker is given.
                sticker.setIndex(i);
                drawMusicIcon(sticker, canvas);
                // Box-selected stickers get a check-coloured rectangle over their mapped bounds
                // and a check icon centred on the bottom-right corner. Both are built again on
                // every frame.
                if (boxSelectActive && boxSelectedStickers.contains(sticker)) {
                    RectF stickerRect = sticker.getMappedBound();
                    StickerIcon checkIcon = new StickerIcon(getContext(), ContextCompat.getDrawable(getContext(), R.drawable.icon_check_sm), 3);
                    placeIcon(checkIcon, stickerRect.right, stickerRect.bottom, 0);
                    setMainPaint(checkPaint);
                    canvas.drawRect(stickerRect, mainPaint);
                    checkIcon.draw(canvas, mainPaint);
                }
            }
        }

        Sticker current = currentSticker;
        // Chrome is drawn for a selection only when not locked (or locked with saveLocked),
        // outside box mode, and when at least one of border, guide lines or icons is enabled.
        if (current != null && (!locked || saveLocked) && !boxSelectMode && (showBorder || showAlignLine || showIcons)) {
            float scale = current.getCurrentScale();
            float rotation = currentSticker.getCurrentAngle();
            // The padding is divided by the sticker's scale before the corners are mapped through
            // its matrix, so the mapped gap comes out near offset at any sticker scale.
            float offset = getStickerPadding(currentSticker.getCurrentWidth());
            boolean isMaterial = currentSticker.getType() == ModeType.image;
            boolean isMoreOperate = isMoreOperate();
            boolean isStretch = currentSticker instanceof DrawableSticker && ((DrawableSticker) currentSticker).isStretch();
            boolean isActOrSound = currentSticker instanceof DrawableSticker && ((DrawableSticker) currentSticker).isActOrSound();
            getStickerPoints(currentSticker, stickerPoints, offset / scale, offset / scale);
            // Corner naming: x1 is top-left, x2 top-right, x4 bottom-left and x3 bottom-right.
            // That is why the border joins 1-2, 1-4, 2-3 and 3-4.
            float x1 = stickerPoints[0];
            float y1 = stickerPoints[1];
            float x2 = stickerPoints[2];
            float y2 = stickerPoints[3];
            float x4 = stickerPoints[4];
            float y4 = stickerPoints[5];
            float x3 = stickerPoints[6];
            float y3 = stickerPoints[7];
            if (showBorder) {
                if (isAxisAligned()) {
                    borderPaint.setStrokeWidth(DensityUtils.dp2px(getContext(), 1));
                } else {
                    borderPaint.setStrokeWidth(DensityUtils.dp2px(getContext(), 1));
                }
                // A locked sticker gets a grey border.
                if (currentSticker.isLocked()) {
                    borderPaint.setColor(getResources().getColor(R.color.colorBorderGrey));
                } else {
                    borderPaint.setColor(borderColor);
                }
                // The border is opaque only at 0, ±90 or ±180 degrees and faint (alpha 90) at
                // other angles.
                if (isAxisAligned()) {
                    borderPaint.setAlpha(255);
                } else {
                    borderPaint.setAlpha(90);
                }
                setMainPaint(borderPaint);
                canvas.drawLine(x1, y1, x2, y2, mainPaint);
                canvas.drawLine(x1, y1, x4, y4, mainPaint);
                canvas.drawLine(x2, y2, x3, y3, mainPaint);
                canvas.drawLine(x3, y3, x4, y4, mainPaint);
            }
            // Guide lines show only while dragging with auto-align on.
            if (showAlignLine && autoAlign && moving) {
                List<float[]> lineList = getCurrentStickerAlignLineList();
                for (float[] pair : lineList) {
                    if (pair == null && pair.length != 4) {
                        continue;
                    }
                    setMainPaint(alignLinePaint);
                    canvas.drawLine(
                            pair[0],
                            pair[1],
                            pair[2],
                            pair[3],
                            mainPaint
                    );
                }
            }
            if (showIcons) {
                // The cache key is the sticker's hashCode, so a list is built once per sticker and
                // reused across frames.
                List<StickerIcon> icons = iconCache.get(currentSticker.hashCode());
                // Locked stickers always rebuild their icons and overwrite the cache. After
                // unlocking, a cached lock icon is rebuilt into the sticker's own icons.
                if (icons == null || icons.size() == 0 || currentSticker.isLocked()
                        || icons.get(0).getIconEvent() instanceof UnlockEvent) {
                    // The list type follows the sticker: lock icons, text icons, word-art icons,
                    // or the default set for everything else.
                    if (currentSticker.isLocked()) {
                        icons = configLockIcons();
                    } else if (currentSticker instanceof TextSticker) {
                        icons = configTextIcons();
                    } else if (currentSticker instanceof WordArtSticker) {
                        icons = configWordArtIcons();
                    } else {
                        icons = configDefaultIcons();
                    }
                    iconCache.put(currentSticker.hashCode(), icons);
                }
                StickerIcon c;
                for (int i = 0; i < icons.size(); i++) {
                    c = icons.get(i);
                    // Positions 0-3 are the top-left, top-right, bottom-left and bottom-right
                    // corners. Positions 4-7 are the midpoints of the left, top, right and bottom
                    // edges, drawn only for stretchable stickers and rotated by the angle minus
                    // 90, plus 0, plus 90 and plus 180.
                    switch (c.getPosition()) {
                        case 0:
                            placeIcon(c, x1, y1, 0);
                            break;

                        case 1:
                            placeIcon(c, x2, y2, 0);
                            break;

                        case 2:
                            placeIcon(c, x4, y4, 0);
                            break;

                        case 3:
                            placeIcon(c, x3, y3, 0);
                            break;

                        case 4:
                            if (isStretch) {
                                PointF p2 = getRectCenter(x1, y1, x4, y4);
                                placeIcon(c, p2.x, p2.y, rotation - 90);
                            } else continue;
                            break;

                        case 5:
                            if (isStretch) {
                                PointF p2 = getRectCenter(x1, y1, x2, y2);
                                placeIcon(c, p2.x, p2.y, rotation);
                            } else continue;
                            break;

                        case 6:
                            if (isStretch) {
                                PointF p2 = getRectCenter(x2, y2, x3, y3);
                                placeIcon(c, p2.x, p2.y, rotation + 90);
                            } else continue;
                            break;

                        case 7:
                            if (isStretch) {
                                PointF p2 = getRectCenter(x4, y4, x3, y3);
                                placeIcon(c, p2.x, p2.y, rotation + 180);
                            } else continue;
                            break;
                    }
                    // While moving, only the stretch handles stay visible; at rest every icon is
                    // drawn.
                    if (c.getIconEvent() instanceof CutStickerTouchListener || !moving) {
                        setMainPaint(borderPaint);
                        c.draw(canvas, mainPaint);
                    }
                }
            }

            // Image stickers show a replace hint centred 26dp below the bottom edge. A new text
            // icon is built on every frame.
            if (isMaterial && !moving) {
                getStickerPoints(currentSticker, textIconPoints, iconOffset / scale, iconOffset / scale);
                String doubleClickReplaceText = getResources().getString(R.string.double_click_replace_photo);
                TextIcon textIcon = new TextIcon(getContext(), doubleClickReplaceText, iconTextPaint);
                textIcon.setTypeface(Typefaces.defaultTypefaces);
                PointF p2 = getRectCenter(textIconPoints[4], textIconPoints[5], textIconPoints[6], textIconPoints[7]);
                placeIcon(textIcon, p2.x, p2.y, rotation);
                textIcon.draw(canvas);
            }
            // Stickers with more operations show a save hint centred 26dp above the top edge.
            if (isMoreOperate && !moving) {
                getStickerPoints(currentSticker, textIconPoints, iconOffset / scale, iconOffset / scale);
                String clickRightTopReplaceText = getResources().getString(R.string.click_right_top_save_ticker);
                TextIcon textIcon = new TextIcon(getContext(), clickRightTopReplaceText, iconTextPaint);
                textIcon.setTypeface(Typefaces.defaultTypefaces);
                PointF p3 = getRectCenter(textIconPoints[0], textIconPoints[1], textIconPoints[2], textIconPoints[3]);
                placeIcon(textIcon, p3.x, p3.y, rotation);
                textIcon.draw(canvas);
            }
            // The toggle sits below the bottom edge, with extra room for the padding. It is
            // rebuilt on every frame and its paints pass through the shared paints before being
            // set back on it.
            if (isActOrSound && !moving) {
                getStickerPoints(currentSticker, togglePoints, iconOffsetBottom / scale, (iconOffsetBottom + offset) / scale);
                String doubleClickShow = getResources().getString(R.string.toggle);
                toggleButton = new ToggleIcon(getContext(), doubleClickShow);
                setMainPaint(toggleButton.getBackgroundPaint());
                setMainTextPaint(toggleButton.getTextPaint());
                toggleButton.setIconEvent(new ToggleEvent());
                PointF p2 = getRectCenter(togglePoints[4], togglePoints[5], togglePoints[6], togglePoints[7]);
                placeIcon(toggleButton, p2.x, p2.y, rotation);
                toggleButton.draw(canvas);
                toggleButton.setBackgroundPaint(mainPaint);
                toggleButton.setTextPaint(mainTextPaint);
            } else {
                toggleButton = null;
            }
            // Example at 3x density: a top-right toggle corner 80px from the top is under 96px
            // (32dp), so dir is 1. Otherwise, if less than 444px (148dp) remains to its right, dir
            // is 0.
            if (iconToggled && isMoreOperate() && !moving) {
                getStickerPoints(currentSticker, togglePoints, iconOffsetBottom / scale, (iconOffsetBottom + offset) / scale);
                int screenWidth = getWidth();
                Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.icon_more_selected);
                int moreWidth = DensityUtils.dp2px(getContext(), 148);
                int iconHeight = DensityUtils.dp2px(getContext(), 32);
                // 1: no room above, 0: no room on the right, -1: default
                int dir;
                if (togglePoints[3] < iconHeight) {
                    dir = 1;
                } else if (screenWidth - togglePoints[2] < moreWidth) {
                    dir = 0;
                } else {
                    dir = -1;
                }
                moreButton = new FlipSticker(getContext(), dir);
                setMainPaint(moreButton.getBgPaint());
                setMainTextPaint(moreButton.getTextPaint());
                moreButton.setTypeface(Typefaces.defaultTypefaces);

                Point point = moreButton.getPoint();
                // By default the popup starts right of the top-right corner, by the button's own
                // offset plus half the selected-icon width, and rises by its y offset. With dir 1
                // it is anchored at the corner itself. The drawable is loaded only for its width.
                float x = stickerPoints[2] + point.x + drawable.getIntrinsicWidth() / 2;
                float y = stickerPoints[3] - point.y;
                if (dir == 1) {
                    y = stickerPoints[3];
                    x = stickerPoints[2];
                }

                // Translation only; the popup does not rotate with the sticker.
                resetStickerTranslation(moreButton, x, y, rotation);
                moreButton.draw(canvas);
                moreButton.setBgPaint(mainPaint);
                moreButton.setTextPaint(mainTextPaint);
            } else {
                moreButton = null;
            }
        }
    }

    /**
     * Only while locked, stickers with sound get a sound icon at their top-right corner, pulled
     * inward by the padding. While playing, a runnable stored on the sticker adds 6 degrees every
     * 300ms, one full turn every 18 seconds. When playback stops the runnable is removed and the
     * angle reset; the stored runnable prevents a second chain from starting.
     */
    private void drawMusicIcon(Sticker sticker, Canvas canvas) {
        if (locked && sticker instanceof DrawableSticker && ((DrawableSticker) sticker).isHaveSound()) {
            final DrawableSticker drawableSticker = (DrawableSticker) sticker;
            StickerIcon icon = new StickerIcon(getContext(), drawableSticker.isPlaying()
                    ? ContextCompat.getDrawable(getContext(), R.drawable.icon_activation_sound)
                    : ContextCompat.getDrawable(getContext(), R.drawable.icon_normal_sound), 1);
            float scale = sticker.getCurrentScale();
            float rotation = sticker.getCurrentAngle();
            float offset = getStickerPadding(sticker.getCurrentWidth());
            getStickerPoints(sticker, musicIconPoints, -offset / scale, -offset / scale);
            if (drawableSticker.isPlaying()) {
                if (drawableSticker.getRoateAnimator() == null) {
                    Runnable roate = new Runnable() {
                        @Override
                        public void run() {
                            drawableSticker.setSoundRotation(drawableSticker.getSoundRotation() + 6);
                            postDelayed(this, 300);
                        }
                    };
                    postDelayed(roate, 300);
                    drawableSticker.setRoateAnimator(roate);
                }
                placeIcon(icon, musicIconPoints[2], musicIconPoints[3], rotation + drawableSticker.getSoundRotation());
                setMainPaint(iconBackgroundPaint);
                icon.draw(canvas, mainPaint);
            } else {
                if (drawableSticker.getRoateAnimator() != null) {
                    removeCallbacks(drawableSticker.getRoateAnimator());
                    drawableSticker.setRoateAnimator(null);
                    drawableSticker.setSoundRotation(0);
                }
                placeIcon(icon, musicIconPoints[2], musicIconPoints[3], rotation);
                setMainPaint(iconBackgroundPaint);
                icon.draw(canvas, mainPaint);
            }
        }
    }

    /**
     * When active: a stroke frame around boxRect and, at rest, delete at top-left and copy at
     * top-right. When inactive: the box being dragged, filled at half alpha. Everything is in raw
     * view coordinates.
     */
    protected void drawBoxSelect(Canvas canvas) {
        if (locked || !boxSelectMode) return;
        if (boxSelectActive) {
            setMainPaint(boxStrokePaint);
            canvas.drawRect(boxRect, mainPaint);
            if (!moving) {
                // Icons are rebuilt each frame so their positions follow the moving frame.
                configBoxSelectIcons();
                StickerIcon c;
                for (int i = 0; i < boxIcons.size(); i++) {
                    c = boxIcons.get(i);
                    switch (c.getPosition()) {
                        case 0:
                            placeIcon(c, boxRect.left, boxRect.top, 0);
                            break;
                        case 1:
                            placeIcon(c, boxRect.right, boxRect.top, 0);
                            break;
                    }
                    setMainPaint(boxStrokePaint);
                    c.draw(canvas, mainPaint);
                }
            }
        } else {
            setMainPaint(boxFillPaint);
            canvas.drawRect(getBoxSelectRectF(), mainPaint);
        }
    }

    /**
     * If any member is combination-locked, the frame turns grey and offers only unlock at
     * top-left. Otherwise delete, flip and copy sit at top-left, top-right and bottom-left, and
     * are hidden while moving.
     */
    protected void drawCombinationSelect(Canvas canvas) {
        if (locked || !combinationMode || !combinationActive) return;
        boolean islock = false;
        for (Sticker s : combinationStickers) {
            if (s.isCombinationLocked()) {
                islock = true;
                break;
            }
        }
        if (islock) {
            combinationPaint.setColor(getResources().getColor(R.color.colorBorderGrey));
        } else {
            combinationPaint.setColor(borderColor);
        }
        setMainPaint(combinationPaint);
        canvas.drawRect(combinationRect, mainPaint);
        if (islock) {
            configCombinationLockIcons();
            for (StickerIcon c : combinationIcons) {
                if (c.getPosition() == 0) {
                    placeIcon(c, combinationRect.left, combinationRect.top, 0);
                }
                setMainPaint(combinationPaint);
                c.draw(canvas, mainPaint);
            }
        } else {
            // Rebuilt every frame, even while moving, so the hit test always reads a current list.
            configCombinationSelectIcons();
            if (!moving) {
                StickerIcon c;
                for (int i = 0; i < combinationIcons.size(); i++) {
                    c = combinationIcons.get(i);
                    switch (c.getPosition()) {
                        case 0:
                            placeIcon(c, combinationRect.left, combinationRect.top, 0);
                            break;
                        case 1:
                            placeIcon(c, combinationRect.right, combinationRect.top, 0);
                            break;
                        case 2:
                            placeIcon(c, combinationRect.left, combinationRect.bottom, 0);
                            break;
                    }
                    setMainPaint(combinationPaint);
                    c.draw(canvas, mainPaint);
                }
            }
        }
    }

    public void configBoxSelectIcons() {
        StickerIcon deleteIcon = new StickerIcon(getContext(), ContextCompat.getDrawable(getContext(), R.drawable.icon_photo_editor_delete), 0);
        deleteIcon.setIconEvent(new BoxDeleteEvent());
        StickerIcon copyIcon = new StickerIcon(getContext(), ContextCompat.getDrawable(getContext(), R.drawable.icon_photo_editor_copy), 1);
        copyIcon.setIconEvent(new BoxCopyEvent());
        boxIcons.clear();
        boxIcons.add(deleteIcon);
        boxIcons.add(copyIcon);
    }

    /**
     * List order is delete, copy, flip, but placement goes by position: delete 0 top-left, flip 1
     * top-right, copy 2 bottom-left.
     */
    public void configCombinationSelectIcons() {
        StickerIcon deleteIcon = new StickerIcon(getContext(), ContextCompat.getDrawable(getContext(), R.drawable.icon_photo_editor_delete), 0);
        deleteIcon.setIconEvent(new CombinationDeleteEvent());
        StickerIcon rotateIcon = new StickerIcon(getContext(), ContextCompat.getDrawable(getContext(), R.drawable.icon_photo_editor_flip), 1);
        rotateIcon.setIconEvent(new CombinationFlipEvent());
        StickerIcon copyIcon = new StickerIcon(getContext(), ContextCompat.getDrawable(getContext(), R.drawable.icon_photo_editor_copy), 2);
        copyIcon.setIconEvent(new CombinationCopyEvent());
        combinationIcons.clear();
        combinationIcons.add(deleteIcon);
        combinationIcons.add(copyIcon);
        combinationIcons.add(rotateIcon);
    }

    private void combinationTransformBoxSeclect() {
    }

    public void configCombinationLockIcons() {
        StickerIcon unlockicon = new StickerIcon(getContext(), ContextCompat.getDrawable(getContext(), R.drawable.icon_photo_editor_unlock), 0);
        unlockicon.setIconEvent(new CombinationUnlockEvent());
        combinationIcons.clear();
        combinationIcons.add(unlockicon);
    }

    /**
     * Position 0 delete, 3 zoom-rotate, 1 flip or more, 2 copy, 4-7 stretch handles. More replaces
     * flip when the selection allows more operations, and shows as selected while the popup is
     * open. The top and bottom handles (5, 7) are left out when isAddUpDown is false. The
     * selection is read at call time, and drawStickers caches the result per sticker.
     */
    public List<StickerIcon> configDefaultIcons() {
        List<StickerIcon> icons = new ArrayList<>();
        StickerIcon deleteIcon = new StickerIcon(getContext(), ContextCompat.getDrawable(getContext(), R.drawable.icon_photo_editor_delete), 0);
        deleteIcon.setIconEvent(new DeleteEvent());

        StickerIcon zoomIcon = new StickerIcon(getContext(), ContextCompat.getDrawable(getContext(), R.drawable.icon_photo_editor_rotate), 3);
        zoomIcon.setIconEvent(new ZoomStickerTouchListener());

        StickerIcon flipIcon = new StickerIcon(getContext(), ContextCompat.getDrawable(getContext(), R.drawable.icon_photo_editor_flip), 1);
        flipIcon.setIconEvent(new FlipStickerListener());

        StickerIcon moreIcon = new StickerIcon(getContext(), iconToggled
                ? ContextCompat.getDrawable(getContext(), R.drawable.icon_more_selected)
                : ContextCompat.getDrawable(getContext(), R.drawable.icon_more_unselect), 1);
        moreIcon.setIconEvent(new MoreEvent());

        StickerIcon copyIcon = new StickerIcon(getContext(), ContextCompat.getDrawable(getContext(), R.drawable.icon_photo_editor_copy), 2);
        copyIcon.setIconEvent(new CopyStickerTouchListener());

        StickerIcon cutIcon4 = new StickerIcon(getContext(), ContextCompat.getDrawable(getContext(), R.drawable.icon_photo_editor_border_stretch), 4);
        cutIcon4.setIconEvent(new CutStickerTouchListener(4));
        StickerIcon cutIcon5 = new StickerIcon(getContext(), ContextCompat.getDrawable(getContext(), R.drawable.icon_photo_editor_border_stretch), 5);
        cutIcon5.setIconEvent(new CutStickerTouchListener(5));
        StickerIcon cutIcon6 = new StickerIcon(getContext(), ContextCompat.getDrawable(getContext(), R.drawable.icon_photo_editor_border_stretch), 6);
        cutIcon6.setIconEvent(new CutStickerTouchListener(6));
        StickerIcon cutIcon7 = new StickerIcon(getContext(), ContextCompat.getDrawable(getContext(), R.drawable.icon_photo_editor_border_stretch), 7);
        cutIcon7.setIconEvent(new CutStickerTouchListener(7));

        icons.clear();
        icons.add(deleteIcon);
        icons.add(zoomIcon);
        if (isMoreOperate()) {
            icons.add(moreIcon);
        } else {
            icons.add(flipIcon);
        }
        icons.add(copyIcon);
        icons.add(cutIcon4);
        if (isAddUpDown()) {
            icons.add(cutIcon5);
        }
        icons.add(cutIcon6);
        if (isAddUpDown()) {
            icons.add(cutIcon7);
        }
        return icons;
    }

    /**
     * Four icons: delete, zoom-rotate, a stretch handle at top-right and copy at bottom-left.
     */
    public List<StickerIcon> configTextIcons() {
        List<StickerIcon> icons = new ArrayList<>();
        StickerIcon deleteIcon = new StickerIcon(getContext(), ContextCompat.getDrawable(getContext(), R.drawable.icon_photo_editor_delete), 0);
        deleteIcon.setIconEvent(new DeleteEvent());
        StickerIcon zoomIcon = new StickerIcon(getContext(), ContextCompat.getDrawable(getContext(), R.drawable.icon_photo_editor_rotate), 3);
        zoomIcon.setIconEvent(new ZoomStickerTouchListener());
        StickerIcon cutIcon = new StickerIcon(getContext(), ContextCompat.getDrawable(getContext(), R.drawable.icon_photo_editor_stretch), 1);
        cutIcon.setIconEvent(new StretchEvent());
        StickerIcon copyIcon = new StickerIcon(getContext(), ContextCompat.getDrawable(getContext(), R.drawable.icon_photo_editor_copy), 2);
        copyIcon.setIconEvent(new CopyStickerTouchListener());
        icons.clear();
        icons.add(deleteIcon);
        icons.add(zoomIcon);
        icons.add(cutIcon);
        icons.add(copyIcon);
        return icons;
    }

    /**
     * Like the text set, but position 1 holds an edit icon whose handler is a plain
     * StickerTouchAdapter.
     */
    public List<StickerIcon> configWordArtIcons() {
        List<StickerIcon> icons = new ArrayList<>();
        StickerIcon deleteIcon = new StickerIcon(getContext(), ContextCompat.getDrawable(getContext(), R.drawable.icon_photo_editor_delete), 0);
        deleteIcon.setIconEvent(new DeleteEvent());
        StickerIcon zoomIcon = new StickerIcon(getContext(), ContextCompat.getDrawable(getContext(), R.drawable.icon_photo_editor_rotate), 3);
        zoomIcon.setIconEvent(new ZoomStickerTouchListener());
        StickerIcon cutIcon = new StickerIcon(getContext(), ContextCompat.getDrawable(getContext(), R.drawable.icon_photo_editor_edit), 1);
        cutIcon.setIconEvent(new StickerTouchAdapter());
        StickerIcon copyIcon = new StickerIcon(getContext(), ContextCompat.getDrawable(getContext(), R.drawable.icon_photo_editor_copy), 2);
        copyIcon.setIconEvent(new CopyStickerTouchListener());
        icons.clear();
        icons.add(deleteIcon);
        icons.add(zoomIcon);
        icons.add(cutIcon);
        icons.add(copyIcon);
        return icons;
    }

    private boolean isMoreOperate() {
        return currentSticker instanceof DrawableSticker && ((DrawableSticker) currentSticker).canMoreOperate();
    }

    /**
     * Restriction 2 turns off the top and bottom handles. Restriction 0, any other value, and
     * non-drawable stickers keep them.
     */
    private boolean isAddUpDown() {
        if (currentSticker instanceof DrawableSticker) {
            int restriction = ((DrawableSticker) currentSticker).getRestrictions();
            if (restriction == 0) {
                return true;
            } else if (restriction == 2) {
                return false;
            }
        }
        return true;
    }

    /**
     * A locked sticker shows a single unlock icon at top-left and nothing else.
     */
    public List<StickerIcon> configLockIcons() {
        List<StickerIcon> icons = new ArrayList<>();
        StickerIcon unlocksticker = new StickerIcon(getContext(), ContextCompat.getDrawable(getContext(), R.drawable.icon_photo_editor_unlock), 0);
        unlocksticker.setIconEvent(new UnlockEvent());
        icons.add(unlocksticker);
        return icons;
    }

    /**
     * Rotates the icon about its own centre, then moves that centre to (x, y). A 40x40 icon placed
     * at (100, 200) gets a translation of (80, 180).
     */
    protected void placeIcon(Sticker icon, float x, float y, float rotateAngle) {
        icon.getMatrix().reset();
        icon.getMatrix().postRotate(rotateAngle, icon.getWidth() / 2, icon.getHeight() / 2);
        icon.getMatrix().postTranslate(x - icon.getWidth() / 2, y - icon.getHeight() / 2);
    }

    /**
     * Puts the top-left at (x, y); the angle argument is not applied.
     */
    protected void resetStickerTranslation(Sticker sticker, float x, float y, float rotateAngle) {
        sticker.getMatrix().reset();
        sticker.getMatrix().postTranslate(x, y);
    }

    /**
     * A negative dx or dy switches to automatic placement. The sticker is centred horizontally;
     * vertically it goes 110dp below the scroll offset inside a scroll view, or is centred when
     * there is none or dy is -2. Example: a view 1080 wide and a sticker 300 wide at scale 1 give
     * dx 390. Scale is applied about the origin before the translation, on top of the sticker's
     * existing matrix.
     */
    protected void placeSticker(Sticker sticker, float dx, float dy, float scaleFactor) {
        float imgWidth = getWidth();
        float imgHeight = getHeight();

        if (dx < 0 || dy < 0) {
            dx = (imgWidth - sticker.getWidth() * scaleFactor) / 2;
            if (parentScrollView != null && dy != -2) {
                dy = parentScrollView.getScrollY() + DensityUtils.dp2px(getContext(), 110);
            } else {
                dy = (imgHeight - sticker.getHeight() * scaleFactor) / 2;
            }
        }
        sticker.getMatrix().postScale(scaleFactor, scaleFactor);
        sticker.getMatrix().postTranslate(dx, dy);
    }

    /**
     * Midpoint of the two points, taken as the centre of their bounding rectangle.
     */
    protected PointF getRectCenter(float x1, float y1, float x2, float y2) {
        RectF r = rectFromPoints(x1, y1, x2, y2);
        float centerX = r.left + (r.right - r.left) / 2F;
        float centerY = r.top + (r.bottom - r.top) / 2F;
        return new PointF(centerX, centerY);
    }

    protected RectF rectFromPoints(float x1, float y1, float x2, float y2) {
        float left = Math.min(x1, x2);
        float top = Math.min(y1, y2);
        float right = Math.max(x1, x2);
        float bottom = Math.max(y1, y2);
        return new RectF(left, top, right, bottom);
    }

    /**
     * The view's full rectangle mapped through the canvas matrix. Alignment treats it as one more
     * target.
     */
    public RectF getCanvasMappedBound() {
        RectF rect = new RectF();
        RectF tempRect = new RectF();
        tempRect.set(0, 0, getWidth(), getHeight());
        stickerMatrix.mapRect(rect, tempRect);
        return rect;
    }

    /**
     * The logical canvas (viewWidth by viewHeight) mapped through the canvas matrix; the spring
     * back measures gaps with it.
     */
    @Override
    public RectF getMappedBound() {
        RectF rect = new RectF();
        RectF tempRect = new RectF();
        tempRect.set(0, 0, viewWidth, viewHeight);
        stickerMatrix.mapRect(rect, tempRect);
        return rect;
    }

    /**
     * Length of the first matrix column, which gives the scale even under rotation. Scale 2 with
     * no rotation yields sqrt(4 + 0) = 2.
     */
    @Override
    public float getMScale() {
        return (float) Math.sqrt(Math.pow(getMatrixValue(Matrix.MSCALE_X), 2.0) + Math.pow(getMatrixValue(Matrix.MSKEW_Y), 2.0));
    }

    @Override
    public float getMAngle() {
        return (float) Math.toDegrees(-Math.atan2(getMatrixValue(Matrix.MSKEW_X), getMatrixValue(Matrix.MSCALE_X)));
    }

    /**
     * Truncated to whole pixels. Every touch mapping uses these ints, so fractional translation is
     * dropped.
     */
    @Override
    public int getMTranslationX() {
        return (int) getMatrixValue(Matrix.MTRANS_X);
    }

    @Override
    public int getMTranslationY() {
        return (int) getMatrixValue(Matrix.MTRANS_Y);
    }

    /**
     * Copies all nine values into a new array on each call.
     */
    public float getMatrixValue(@IntRange(from = 0, to = 9) int valueIndex) {
        float[] matrixValues = new float[9];
        stickerMatrix.getValues(matrixValues);
        return matrixValues[valueIndex];
    }

    /**
     * Fills dst with the four corners, expanded by x and y in the sticker's own space and mapped
     * through its matrix. A null sticker gives eight zeros.
     */
    public void getStickerPoints(@Nullable Sticker sticker, @NonNull float[] dst, float x, float y) {
        if (sticker == null) {
            Arrays.fill(dst, 0);
            return;
        }
        float[] bounds = new float[8];
        sticker.getBoundPoints(bounds, x, y);
        sticker.getMappedPoints(dst, bounds);
    }

    /**
     * Raw start of a new box. End equals start, so the box stays empty until the first move.
     */
    protected void recordDownPoint(MotionEvent event) {
        boxStartX = event.getX();
        boxStartY = event.getY();
        boxEndX = boxStartX;
        boxEndY = boxStartY;
    }

    /**
     * Frames the working group as the union of the mapped bounds of members that are neither
     * locked nor foreground, padded by 5dp. Each edge starts at 0, which the ternaries read as
     * unset, so the first member seeds it. An empty union leaves everything unchanged; otherwise
     * box mode ends and combination mode starts, which also clears the selection.
     */
    protected void updateCombinationRect() {
        if (combinationStickers.size() == 0) return;
        RectF rect = new RectF();
        for (Sticker s : combinationStickers) {
            if (s.isLocked()) continue;
            if (s.type == ModeType.fg) continue;
            RectF tempRect = s.getMappedBound();
            if (tempRect == null) continue;
            rect.left = rect.left == 0 ? tempRect.left : Math.min(tempRect.left, rect.left);
            rect.top = rect.top == 0 ? tempRect.top : Math.min(tempRect.top, rect.top);
            rect.right = rect.right == 0 ? tempRect.right : Math.max(tempRect.right, rect.right);
            rect.bottom = rect.bottom == 0 ? tempRect.bottom : Math.max(tempRect.bottom, rect.bottom);
        }
        if (rect.isEmpty()) return;
        rect.left -= minBorderPadding;
        rect.top -= minBorderPadding;
        rect.right += minBorderPadding;
        rect.bottom += minBorderPadding;
        combinationRect = rect;
        combinationActive = true;
        setBoxSelect(false);
        setCombinationSelect(true);
    }

    /**
     * Runs on every main down. It clears the working group, then takes the first saved group whose
     * ids include the target, frames it the same way as updateCombinationRect and marks it active.
     * A null or ungrouped target leaves the working group empty.
     */
    protected void selectCombinationOf(Sticker target) {
        combinationStickers.clear();
        for (List<Sticker> com : combinationGroups) {
            if (containsSticker(target, com)) {
                RectF rect = new RectF();
                for (Sticker s : com) {
                    if (s == null || s.isLocked()) {
                        continue;
                    }
                    if (s.type == ModeType.fg) continue;
                    RectF tempRect = s.getMappedBound();
                    if (tempRect == null) continue;
                    rect.left = rect.left == 0 ? tempRect.left : Math.min(tempRect.left, rect.left);
                    rect.top = rect.top == 0 ? tempRect.top : Math.min(tempRect.top, rect.top);
                    rect.right = rect.right == 0 ? tempRect.right : Math.max(tempRect.right, rect.right);
                    rect.bottom = rect.bottom == 0 ? tempRect.bottom : Math.max(tempRect.bottom, rect.bottom);
                }
                rect.left -= minBorderPadding;
                rect.top -= minBorderPadding;
                rect.right += minBorderPadding;
                rect.bottom += minBorderPadding;
                combinationRect = rect;
                combinationActive = true;
                // All non-null members are added, including locked and foreground ones that the
                // frame above skipped.
                for (Sticker s : com) {
                    if (s != null) combinationStickers.add(s);
                }
                break;
            }
        }
    }

    /**
     * Records only the icon hit and the move origin. Tap detection on up uses downX/downY from
     * onInterceptTouchEvent.
     */
    protected void onBoxSelectDown(MotionEvent event) {
        touchedIcon = findBoxIconTouched();
        moveStartX = event.getX();
        moveStartY = event.getY();
    }

    protected void onCombinationDown(MotionEvent event) {
        touchedIcon = findCombinationIconTouched();
        combinationMoveX = event.getX();
        combinationMoveY = event.getY();
        combinationStartX = event.getX();
        combinationStartY = event.getY();
    }

    /**
     * Moves the frame and every selected sticker by the delta since the last event. Moves of 12px
     * and then 5px right post 12 and then 5, not 17.
     */
    protected void onBoxSelectMove(MotionEvent event) {
        float dx = event.getX() - moveStartX;
        float dy = event.getY() - moveStartY;
        moveStartX = event.getX();
        moveStartY = event.getY();
        boxRect.left += dx;
        boxRect.top += dy;
        boxRect.right += dx;
        boxRect.bottom += dy;
        for (int i = 0; i < boxSelectedStickers.size(); i++) {
            Sticker sticker = boxSelectedStickers.get(i);
            if (sticker != null) {
                Matrix matrix = sticker.getMatrix();
                matrix.postTranslate(dx, dy);
                sticker.setMatrix(matrix);
                if (constrained) constrainSticker(sticker);
            }
        }
        invalidate();
    }

    /**
     * A group with any combination-locked member does not move. Otherwise the frame and the
     * members shift by the incremental delta, with no constraint applied.
     */
    protected void onCombinationMove(MotionEvent event) {
        boolean islock = false;
        for (Sticker s : combinationStickers) {
            if (s.isCombinationLocked()) {
                islock = true;
            }
        }
        if (islock) return;
        float dx = event.getX() - combinationMoveX;
        float dy = event.getY() - combinationMoveY;
        combinationMoveX = event.getX();
        combinationMoveY = event.getY();
        combinationRect.left += dx;
        combinationRect.top += dy;
        combinationRect.right += dx;
        combinationRect.bottom += dy;
        for (int i = 0; i < combinationStickers.size(); i++) {
            Sticker sticker = combinationStickers.get(i);
            if (sticker != null) {
                Matrix matrix = sticker.getMatrix();
                matrix.postTranslate(dx, dy);
                sticker.setMatrix(matrix);
            }
        }
        invalidate();
    }

    /**
     * A touched icon receives the up. Otherwise, a tap inside the frame unselects the first
     * selected sticker under the finger; box mode ends if none remain, or the frame is refitted. A
     * tap outside ends box mode, and a drag reports drag end.
     */
    protected void onBoxSelectUp(MotionEvent event) {
        StickerIcon c = touchedIcon;
        if (c != null) {
            c.onActionUp(this, event);
        } else {
            final float x = event.getX();
            final float y = event.getY();
            // Both axes are compared with downX and downY, the raw down values from the intercept
            // path.
            if (Math.abs(x - downX) < touchSlop && Math.abs(y - downY) < touchSlop) {
                if (boxRect.contains(event.getX(), event.getY()) || touchedIcon != null) {
                    // 点击框内已选中的贴纸时取消其选中
                    for (Sticker sticker : boxSelectedStickers) {
                        if (sticker.contains(event.getX(), event.getY())) {
                            // Breaking out right after the removal keeps the for-each loop from
                            // stepping over the changed list.
                            boxSelectedStickers.remove(sticker);
                            if (boxSelectedStickers.size() == 0) {
                                setBoxSelect(false);
                            } else {
                                resetRect();
                            }
                            invalidate();
                            break;
                        }
                    }
                } else {
                    setBoxSelect(false);
                }
            } else {
                if (onStickerOperationListener != null) {
                    onStickerOperationListener.onStickerDragFinished(currentSticker);
                }
            }
        }
    }

    /**
     * A tap inside or outside the frame ends combination select either way, and a drag reports
     * group drag end. Tap detection uses the raw down point saved in onCombinationDown.
     */
    protected void onCombinationUp(MotionEvent event) {
        StickerIcon c = touchedIcon;
        if (c != null) {
            c.onActionUp(this, event);
        } else {
            final float x = event.getX();
            final float y = event.getY();
            if (Math.abs(x - combinationStartX) < touchSlop && Math.abs(y - combinationStartY) < touchSlop) {
                if (combinationRect.contains(event.getX(), event.getY()) || touchedIcon != null) {
                    setCombinationSelect(false);
                    invalidate();
                } else {
                    setCombinationSelect(false);
                }
            } else {
                if (onStickerOperationListener != null) {
                    onStickerOperationListener.onCombinationStickerDragFinished();
                }
            }
        }
    }

    /**
     * Consumes every event; without an active frame the events change nothing. Up runs
     * onCombinationUp and then falls through into the cancel cleanup, which clears moving, redraws
     * and stops the move sound.
     */
    protected boolean handleCombinationTouch(MotionEvent event) {
        if (combinationActive) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    onCombinationDown(event);
                    break;

                case MotionEvent.ACTION_MOVE:
                    // The move sound is requested on every move event.
                    SoundManager.getInstance().playSoundTecho("move");
                    moving = true;
                    onCombinationMove(event);
                    return true;

                case MotionEvent.ACTION_UP:
                    onCombinationUp(event);
                case MotionEvent.ACTION_CANCEL:
                    moving = false;
                    invalidate();
                    SoundManager.getInstance().stopSoundTecho();
                    break;
                default:
                    break;
            }
        }
        return true;
    }

    /**
     * Locked mode. The down returns true only for an act-or-sound drawable under the finger. A
     * false down means Android delivers no further events of that gesture to this view, so only
     * such stickers reach the up handler.
     */
    protected boolean handleSoundTouch(MotionEvent event) {
        int action = event.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                return findStickerAtTouchForSound(event);

            case MotionEvent.ACTION_UP:
                onSoundTouchUp(event);
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Stores the canvas-space down point, which onSoundTouchUp compares against.
     */
    protected boolean findStickerAtTouchForSound(MotionEvent event) {
        float scale = getMScale();
        float tx = getMTranslationX();
        float ty = getMTranslationY();
        float x = (event.getX() - tx) / scale;
        float y = (event.getY() - ty) / scale;
        downX = x;
        downY = y;
        touchedSticker = findStickerAtTouch();
        return touchedSticker != null
                && touchedSticker instanceof DrawableSticker
                && ((DrawableSticker) touchedSticker).isActOrSound();
    }

    /**
     * A tap within the slop on an act-or-sound sticker plays the click, switches the sticker and
     * asks the listener to save.
     */
    protected void onSoundTouchUp(MotionEvent event) {
        float scale = getMScale();
        float tx = getMTranslationX();
        float ty = getMTranslationY();
        float x = (event.getX() - tx) / scale;
        float y = (event.getY() - ty) / scale;
        if (Math.abs(x - downX) < touchSlop && Math.abs(y - downY) < touchSlop) {
            if (touchedSticker != null
                    && touchedSticker instanceof DrawableSticker
                    && ((DrawableSticker) touchedSticker).isActOrSound()) {
                SoundManager.getInstance().playSoundClick("sound");
                switchSticker((DrawableSticker) touchedSticker);

                // 关键：通知保存
                if (onStickerOperationListener != null) {
                    onStickerOperationListener.onSave();
                }
            }
        }
    }

    /**
     * Two phases. Before anything is selected, down starts a box, move stretches it and
     * auto-scrolls, and up computes the selection. Afterwards, gestures move the selection or hit
     * its icons, and up falls through into the cancel cleanup. Every event is consumed.
     */
    protected boolean handleBoxSelectTouch(MotionEvent event) {
        int action = event.getActionMasked();
        if (boxSelectActive) {
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    onBoxSelectDown(event);
                    break;

                case MotionEvent.ACTION_MOVE:
                    SoundManager.getInstance().playSoundTecho("move");
                    onBoxSelectMove(event);
                    moving = true;
                    return true;

                case MotionEvent.ACTION_UP:
                    onBoxSelectUp(event);
                case MotionEvent.ACTION_CANCEL:
                    moving = false;
                    invalidate();
                    SoundManager.getInstance().stopSoundTecho();
                    break;
            }
        } else {
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    recordDownPoint(event);
                    break;

                case MotionEvent.ACTION_MOVE:
                    autoScrollOnMove(event);
                    break;

                case MotionEvent.ACTION_UP:
                    finishBoxSelect(event);
                    break;
            }
        }
        return true;
    }

    /**
     * Keeps the finger inside the parent's visible window. With a window height of 1000 at scroll
     * 0, a finger at y 1200 scrolls to 200; a finger above the window scrolls to its own y. This
     * view's coordinates are compared directly with the scroll offset.
     */
    protected void autoScrollOnMove(MotionEvent event) {
        boxEndX = event.getX();
        boxEndY = event.getY();

        if (parentScrollView != null) {
            int h = parentScrollView.getHeight();
            int sy = parentScrollView.getScrollY();

            if (boxEndY > sy + h) {
                parentScrollView.smoothScrollTo(0, (int) (boxEndY - h));
            } else if (boxEndY < sy) {
                parentScrollView.smoothScrollTo(0, (int) (boxEndY));
            }
        }

        invalidate();
    }

    /**
     * Selecting at least one sticker activates the frame and notifies the listener. Selecting none
     * collapses the box to its start point.
     */
    protected void finishBoxSelect(MotionEvent event) {
        computeBoxSelect();
        if (boxSelectedStickers.size() > 0) {
            boxSelectActive = true;
            if (onStickerOperationListener != null) {
                onStickerOperationListener.onStickerBoxSelected();
            }
        } else {
            boxEndX = boxStartX;
            boxEndY = boxStartY;
        }
        invalidate();
    }

    /**
     * Single- and two-finger gestures outside every special mode. Every event is consumed.
     */
    protected boolean handleMainTouch(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return onMainTouchDown(event);

            case MotionEvent.ACTION_POINTER_DOWN:
                onSecondPointerDown(event);
                return true;

            case MotionEvent.ACTION_POINTER_UP:
                // Lifting one of two fingers ends a sticker zoom and drops to mode 0, which
                // handleMove ignores, so the remaining finger does nothing until a new down.
                if (touchMode == 2 && currentSticker != null && onStickerOperationListener != null) {
                    onStickerOperationListener.onStickerZoomFinished(currentSticker);
                }
                touchMode = 0;
                return true;

            case MotionEvent.ACTION_MOVE:
                moving = true;
                handleMove(event);
                return true;

            case MotionEvent.ACTION_UP:
                // Up resolves the gesture and then falls through into the cleanup shared with
                // cancel.
                initialFingersDistance = 0;
                onMainTouchUp(event);
            case MotionEvent.ACTION_CANCEL:
                // Runs before springBackPending is cleared below, the only point in the gesture
                // where it can act.
                boundarySpringBack();
                dragEnabled = true;
                tapCandidate = true;
                moving = false;
                if (currentSticker != null) {
                    AnimFrame animFrame = currentSticker.getAnimParams();
                    // For a fluctuation animation, the sticker's new matrix becomes the
                    // animation's base.
                    if (animFrame != null && animFrame.getType() == AnimType.fluctuation) {
                        currentSticker.setAnimMatrix(currentSticker.getMatrix());
                    }
                    invalidate();
                }
                SoundManager.getInstance().stopSoundTecho();
                springBackPending = false;
                break;
        }
        return true;
    }

    /**
     * Maps the down into canvas space, defaults to drag mode and captures every baseline that the
     * move and up steps need. Hit tests run in the order icon, toggle, more button, so when
     * several match, the later one sets touchMode. Stretch and zoom baselines are taken only when
     * something is selected.
     */
    protected boolean onMainTouchDown(MotionEvent event) {
        float scale = getMScale();
        float tx = getMTranslationX();
        float ty = getMTranslationY();
        float x = (event.getX() - tx) / scale;
        float y = (event.getY() - ty) / scale;
        touchMode = 1;
        downX = x;
        downY = y;
        alignStartX = x;
        alignStartY = y;

        // The pivot is the selection's mapped centre, or (0, 0) when nothing is selected.
        centerPoint = getCurrentCenterPoint();

        initialPointerSpan = getDistance(centerPoint.x, centerPoint.y, downX, downY);  // 记录手指与中心点距离
        initialPointerAngle = getAngle(centerPoint.x, centerPoint.y, downX, downY);  // 记录手指与中心点线角度

        touchedIcon = findCurrentIconTouched();
        touchedToggle = findToggleTouched();
        touchedMoreButton = findMoreButtonTouched();
        touchedSticker = findStickerAtTouch();
        // A down on a grouped sticker preselects its whole group every time.
        selectCombinationOf(touchedSticker);

        // Canvas matrix and raw down point, kept for panning and zooming.
        startMatrixBackup.set(stickerMatrix);
        downPoint = new PointF(event.getX(), event.getY());

        if (touchedIcon != null) {
            touchMode = 3;
            touchedIcon.onActionDown(this, event);
        }
        if (touchedToggle != null) {
            touchMode = 4;
            touchedToggle.onActionDown(this, event);
        }

        if (touchedMoreButton != null) {
            touchMode = 7;
            touchedMoreButton.onActionDown(this, event);
        }

        Sticker current = currentSticker;
        if (current != null) {
            float scaleSticker = current.getCurrentScale();
            float offset = getStickerPadding(current.getCurrentWidth());
            // Padded corners saved for stretching, in the same layout as stickerPoints.
            getStickerPoints(current, touchStickerPoints, offset / scaleSticker, offset / scaleSticker);

            float px0 = touchStickerPoints[0];
            float py0 = touchStickerPoints[1];
            float px1 = touchStickerPoints[2];
            float py1 = touchStickerPoints[3];
            float px2 = touchStickerPoints[4];
            float py2 = touchStickerPoints[5];
            float px3 = touchStickerPoints[6];
            float py3 = touchStickerPoints[7];

            PointF pc1 = getRectCenter(px0, py0, px2, py2);     // 左侧中心
            PointF pc0 = getRectCenter(px0, py0, px1, py1);     // 上部中心
            PointF pc2 = getRectCenter(px1, py1, px3, py3);     // 右侧中心
            PointF pc3 = getRectCenter(px2, py2, px3, py3);     // 下部中心

            cornerDistW1 = getDistance(pc1.x, pc1.y, downX, downY);
            cornerDistH1 = getDistance(pc0.x, pc0.y, downX, downY);
            cornerDistW2 = getDistance(pc2.x, pc2.y, downX, downY);
            cornerDistH2 = getDistance(pc3.x, pc3.y, downX, downY);

            startStickerWidth = current.getWidth();
            startStickerHeight = current.getHeight();
            // Matrix snapshot that drag, zoom-rotate and stretch rebuild from.
            startMatrix.set(current.getMatrix());

            // 将被选中的贴纸移到列表最顶层
            if (bringToFrontCurrentSticker) {
                stickers.remove(current);
                stickers.add(current);
            }
            if (onStickerOperationListener != null) {
                onStickerOperationListener.onStickerTouchedDown(current);
            }
        }

        invalidate();
        return true;
    }

    /**
     * Returns guide lines for edges within 2px. Top-to-top or bottom-to-top gives a line at
     * targetRect.top; bottoms, lefts and rights work the same way, plus centre lines. Each line
     * spans the union of both rectangles. Example: targetRect.top 100 and stickerRect.bottom 101
     * give a horizontal line at y 100. The caller passes the other sticker first, so lines lie on
     * the selection's edges.
     */
    public List<float[]> getAlignLines(@NonNull RectF stickerRect, @NonNull RectF targetRect) {
        float thresh = 2F;
        List<float[]> list = new ArrayList<>();
        float distT1 = stickerRect.top - targetRect.top;
        float distB1 = stickerRect.bottom - targetRect.bottom;
        float distT2 = stickerRect.bottom - targetRect.top;
        float distB2 = stickerRect.top - targetRect.bottom;
        float distY = stickerRect.centerY() - targetRect.centerY();

        float distL1 = stickerRect.left - targetRect.left;
        float distR1 = stickerRect.right - targetRect.right;
        float distL2 = stickerRect.right - targetRect.left;
        float distR2 = stickerRect.left - targetRect.right;
        float distX = stickerRect.centerX() - targetRect.centerX();

        float top = Math.min(targetRect.top, stickerRect.top);
        float left = Math.min(targetRect.left, stickerRect.left);
        float right = Math.max(targetRect.right, stickerRect.right);
        float bottom = Math.max(targetRect.bottom, stickerRect.bottom);

        if (Math.abs(distT1) < thresh || Math.abs(distT2) < thresh) {
            list.add(new float[]{left, targetRect.top, right, targetRect.top});
        }
        if (Math.abs(distB1) < thresh || Math.abs(distB2) < thresh) {
            list.add(new float[]{left, targetRect.bottom, right, targetRect.bottom});
        }

        if (Math.abs(distL1) < thresh || Math.abs(distL2) < thresh) {
            list.add(new float[]{targetRect.left, top, targetRect.left, bottom});
        }
        if (Math.abs(distR1) < thresh || Math.abs(distR2) < thresh) {
            list.add(new float[]{targetRect.right, top, targetRect.right, bottom});
        }

        if (Math.abs(distY) < thresh) {
            list.add(new float[]{left, targetRect.centerY(), right, targetRect.centerY()});
        }
        if (Math.abs(distX) < thresh) {
            list.add(new float[]{targetRect.centerX(), top, targetRect.centerX(), bottom});
        }
        return list;
    }

    protected List<float[]> getCurrentStickerAlignLineList() {
        List<float[]> lineList = new ArrayList<>();
        List<float[]> tempList;
        if (currentSticker != null) {
            RectF stickerRect = currentSticker.getMappedBound();
            // The pass one past the end compares with the canvas bounds instead of a sticker.
            for (int i = 0; i <= stickers.size(); i++) {
                if (i < stickers.size()) {
                    Sticker sticker = stickers.get(i);
                    if (currentSticker == sticker) {
                        continue;
                    }
                    tempList = getAlignLines(sticker.getMappedBound(), stickerRect);
                } else {
                    tempList = getAlignLines(getCanvasMappedBound(), stickerRect);
                }
                if (tempList.size() > 0) lineList.addAll(tempList);
            }
        }
        return lineList;
    }

    /**
     * Snap offsets within 4px. The first match wins per axis, in the order matching edges,
     * opposite edges, centre. The result is the first rectangle minus the second, so adding it
     * moves the selection onto the other edge: other top 200 and selection top 197 give y 3. Zero
     * means no snap, so exact alignment also reads as none.
     */
    public PointF getAlignOffset(@NonNull RectF stickerRect, @NonNull RectF targetRect) {
        float thresh = 4F;
        PointF pointF = new PointF();
        float distT1 = stickerRect.top - targetRect.top;
        float distB1 = stickerRect.bottom - targetRect.bottom;
        float distT2 = stickerRect.bottom - targetRect.top;
        float distB2 = stickerRect.top - targetRect.bottom;
        float distY = stickerRect.centerY() - targetRect.centerY();

        float distL1 = stickerRect.left - targetRect.left;
        float distR1 = stickerRect.right - targetRect.right;
        float distL2 = stickerRect.right - targetRect.left;
        float distR2 = stickerRect.left - targetRect.right;
        float distX = stickerRect.centerX() - targetRect.centerX();

        if (Math.abs(distT1) < thresh) {
            pointF.y = distT1;
        } else if (Math.abs(distB1) < thresh) {
            pointF.y = distB1;
        } else if (Math.abs(distT2) < thresh) {
            pointF.y = distT2;
        } else if (Math.abs(distB2) < thresh) {
            pointF.y = distB2;
        } else if (Math.abs(distY) < thresh) {
            pointF.y = distY;
        }

        if (Math.abs(distL1) < thresh) {
            pointF.x = distL1;
        } else if (Math.abs(distR1) < thresh) {
            pointF.x = distR1;
        } else if (Math.abs(distL2) < thresh) {
            pointF.x = distL2;
        } else if (Math.abs(distR2) < thresh) {
            pointF.x = distR2;
        } else if (Math.abs(distX) < thresh) {
            pointF.x = distX;
        }
        return pointF;
    }

    /**
     * Moves the sticker so its mapped centre lies inside the view. Only the centre is kept in, so
     * the rest of the sticker can hang outside. A centre at x -30 moves 30px right.
     */
    protected void constrainSticker(Sticker sticker) {
        float moveX = 0;
        float moveY = 0;
        int canvasWidth = getWidth();
        int canvasHeight = getHeight();
        sticker.getMappedCenterPoint(centerPointBuffer, mappedPointBuffer, touchPointBuffer);
        float centerPointX = centerPointBuffer.x;
        float centerPointY = centerPointBuffer.y;
        if (centerPointX > canvasWidth) {
            moveX = canvasWidth - centerPointX;
        } else if (centerPointX < 0) {
            moveX = -centerPointX;
        }

        if (centerPointY > canvasHeight) {
            moveY = canvasHeight - centerPointY;
        } else if (centerPointY < 0) {
            moveY = -centerPointY;
        }
        sticker.getMatrix().postTranslate(moveX, moveY);
    }

    protected RectF getBoxSelectRectF() {
        return rectFromPoints(boxStartX, boxStartY, boxEndX, boxEndY);
    }

    /**
     * Writes into and returns the shared centerPoint, so a caller's reference changes when another
     * method writes it later.
     */
    protected PointF getCurrentCenterPoint() {
        if (currentSticker == null) {
            centerPoint.set(0, 0);
            return centerPoint;
        } else {
            currentSticker.getMappedCenterPoint(centerPoint, mappedPointBuffer, touchPointBuffer);
            return centerPoint;
        }
    }

    /**
     * Also writes the shared centerPoint, replacing the sticker pivot with the raw finger
     * midpoint.
     */
    protected PointF getFingersMidPoint(MotionEvent event) {
        if (event == null || event.getPointerCount() < 2) {
            centerPoint.set(0, 0);
            return centerPoint;
        }
        float x = (event.getX(0) + event.getX(1)) / 2;
        float y = (event.getY(0) + event.getY(1)) / 2;
        centerPoint.set(x, y);
        return centerPoint;
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<Sticker> getCurrentBoxSelectStickers() {
        return boxSelectedStickers;
    }

    public List<Sticker> getCurrentCombinationStickers() {
        return combinationStickers;
    }

    /**
     * Selects every sticker that is not locked, combination-locked or foreground and intersects
     * the box, and frames the union of the intersections. Groups with a selected member are
     * removed from combinationGroups, and their other eligible members, matched by id, are added
     * with their full bounds. The frame is padded by 8dp. With nothing selected it stays a small
     * rectangle around 0, which finishBoxSelect ignores.
     */
    protected void computeBoxSelect() {
        RectF selectRectF = getBoxSelectRectF();
        RectF tempRect = new RectF();
        boxSelectedStickers.clear();
        for (Sticker sticker : stickers) {
            if (sticker.isLocked() || sticker.isCombinationLocked() || sticker.type == ModeType.fg) continue;
            RectF selectedRectf = sticker.intersect(selectRectF);
            if (selectedRectf != null) {
                tempRect.left = tempRect.left == 0 ? selectedRectf.left : Math.min(selectedRectf.left, tempRect.left);
                tempRect.top = tempRect.top == 0 ? selectedRectf.top : Math.min(selectedRectf.top, tempRect.top);
                tempRect.right = tempRect.right == 0 ? selectedRectf.right : Math.max(selectedRectf.right, tempRect.right);
                tempRect.bottom = tempRect.bottom == 0 ? selectedRectf.bottom : Math.max(selectedRectf.bottom, tempRect.bottom);
                boxSelectedStickers.add(sticker);
            }
        }
        // 框选到组合内的贴纸时，整组加入并拆除该组合
        Iterator<List<Sticker>> iterator = combinationGroups.iterator();
        HashSet<Sticker> combinationSet = new HashSet<>();
        while (iterator.hasNext()) {
            List<Sticker> list = iterator.next();
            for (Sticker sticker : boxSelectedStickers) {
                if (containsSticker(sticker, list)) {
                    if (!combinationSet.contains(list)) {
                        combinationSet.addAll(list);
                    }
                    iterator.remove();
                    break;
                }
            }
        }

        for (Sticker temp : combinationSet) {
            if (containsSticker(temp, boxSelectedStickers)) continue;
            if (temp.isLocked() || temp.isCombinationLocked() || temp.type == ModeType.fg) continue;
            RectF mappedBound = temp.getMappedBound();
            if (mappedBound == null) continue;
            tempRect.left = tempRect.left == 0 ? mappedBound.left : Math.min(mappedBound.left, tempRect.left);
            tempRect.top = tempRect.top == 0 ? mappedBound.top : Math.min(mappedBound.top, tempRect.top);
            tempRect.right = tempRect.right == 0 ? mappedBound.right : Math.max(mappedBound.right, tempRect.right);
            tempRect.bottom = tempRect.bottom == 0 ? mappedBound.bottom : Math.max(mappedBound.bottom, tempRect.bottom);
            boxSelectedStickers.add(temp);
        }
        /* 扩展框最外层 */
        tempRect.left -= boundaryPadding;
        tempRect.top -= boundaryPadding;
        tempRect.right += boundaryPadding;
        tempRect.bottom += boundaryPadding;
        boxRect = tempRect;
    }

    /**
     * Refits the frame to the remaining selection using full mapped bounds and the same 8dp
     * padding.
     */
    private void resetRect() {
        RectF tempRect = new RectF();
        for (Sticker sticker : boxSelectedStickers) {
            if (sticker.isLocked()) continue;
            if (sticker.type == ModeType.fg) continue;
            RectF selectedRectf = sticker.getMappedBound();
            if (selectedRectf != null) {
                tempRect.left = tempRect.left == 0 ? selectedRectf.left : Math.min(selectedRectf.left, tempRect.left);
                tempRect.top = tempRect.top == 0 ? selectedRectf.top : Math.min(selectedRectf.top, tempRect.top);
                tempRect.right = tempRect.right == 0 ? selectedRectf.right : Math.max(selectedRectf.right, tempRect.right);
                tempRect.bottom = tempRect.bottom == 0 ? selectedRectf.bottom : Math.max(selectedRectf.bottom, tempRect.bottom);
            }
        }
        tempRect.left -= boundaryPadding;
        tempRect.top -= boundaryPadding;
        tempRect.right += boundaryPadding;
        tempRect.bottom += boundaryPadding;
        boxRect = tempRect;
    }

    /**
     * Membership by combination id through StringUtils.equals, not by identity. Null entries are
     * skipped and a null target is never a member.
     */
    private boolean containsSticker(Sticker target, List<Sticker> list) {
        if (target == null) return false;
        for (Sticker s : list) {
            if (s == null) continue;
            if (StringUtils.equals(target.getCombinationId(), s.getCombinationId())) return true;
        }
        return false;
    }

    /**
     * Identity check against both working lists.
     */
    private boolean containsGroupSticker(Sticker target) {
        return boxSelectedStickers.contains(target)
                || combinationStickers.contains(target);
    }

    /**
     * Zoom and rotate the sticker, snapping to multiples of 90 degrees
     *
     * @param sticker target sticker
     * @param scale   distance from the center point
     * @param angle   degrees
     */
    public void zoomAndRotateSticker(@Nullable Sticker sticker, float scale, float angle) {
        if (sticker == null) return;

        // The scale is the current span over the baseline, and the rotation is the current angle
        // minus the baseline.
        float scaleFactor = scale / initialPointerSpan;
        float imgAngle = angle - initialPointerAngle;

        workMatrix.set(startMatrix);
        float stickerAngle = sticker.getMatrixAngle(workMatrix) + imgAngle;

        // If the predicted angle falls within 1 degree of a multiple of 90, up to ±360, the delta
        // is adjusted to land exactly on it. Example: a sticker at 10 degrees turned by 79.5 would
        // reach 89.5, so the delta becomes 79.5 + 90 - 89.5 = 80 and the sticker ends at 90.
        if (stickerAngle > -1 && stickerAngle < 1) {
            imgAngle -= stickerAngle;
        } else if (stickerAngle > 89 && stickerAngle < 91) {
            imgAngle += 90;
            imgAngle -= stickerAngle;
        } else if (stickerAngle > -91 && stickerAngle < -89) {
            imgAngle -= 90;
            imgAngle -= stickerAngle;
        } else if (stickerAngle > 179 && stickerAngle < 181) {
            imgAngle += 180;
            imgAngle -= stickerAngle;
        } else if (stickerAngle > -181 && stickerAngle < -179) {
            imgAngle -= 180;
            imgAngle -= stickerAngle;
        } else if (stickerAngle > 269 && stickerAngle < 271) {
            imgAngle += 270;
            imgAngle -= stickerAngle;
        } else if (stickerAngle > -271 && stickerAngle < -269) {
            imgAngle -= 270;
            imgAngle -= stickerAngle;
        } else if (stickerAngle > 359 && stickerAngle < 361) {
            imgAngle += 360;
            imgAngle -= stickerAngle;
        } else if (stickerAngle > -361 && stickerAngle < -359) {
            imgAngle -= 360;
            imgAngle -= stickerAngle;
        }

        // Both steps pivot on the shared centerPoint and start from startMatrix.
        workMatrix.postScale(scaleFactor, scaleFactor, centerPoint.x, centerPoint.y);
        workMatrix.postRotate(imgAngle, centerPoint.x, centerPoint.y);
        sticker.setMatrix(workMatrix);
    }

    /**
     * Writes a bitmap without chrome and asks the gallery to scan the file.
     * IllegalArgumentException and IllegalStateException are dropped without notice.
     */
    public void save(@NonNull File file) {
        try {
            TextAlignUtils.saveImageToGallery(file, createBitmap());
            TextAlignUtils.notifySystemGallery(getContext(), file);
        } catch (IllegalArgumentException | IllegalStateException e) {
        }
    }

    @NonNull
    public Bitmap createBitmap() throws OutOfMemoryError {
        // Clears the selection first so no frame or icons are captured, then draws the whole view,
        // children included, into a full-size ARGB_8888 bitmap. A large view can run out of memory
        // here.
        setCurrentSticker(null);
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        return bitmap;
    }

    public int getStickerCount() {
        return stickers.size();
    }

    public int getStickerPosition(Sticker sticker) {
        return stickers.indexOf(sticker);
    }

    public int getCurrentStickerPosition() {
        return getStickerPosition(currentSticker);
    }

    public boolean isNoneSticker() {
        int stickerCount = getStickerCount();
        return stickerCount == 0;
    }

    @Nullable
    public int getFgStickerPosition() {
        // Index of the first foreground sticker, or -1 if there is none.
        for (int i = 0; i < stickers.size(); i++) {
            Sticker sticker = stickers.get(i);
            if (sticker.type == ModeType.fg) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Collects remote URLs that are still missing on disk: action URLs for any type, and the main
     * image for sticker, image, draw, background and word-art types. The set removes duplicates.
     * With nothing missing it builds at once; otherwise each download counts toward a shared
     * counter, and the last one to finish, whether it succeeded or failed, triggers
     * refreshStickers.
     */
    public void checkAndDownloadStickers(List<TechoEditorEntity> list) {
        // One-element array, so the anonymous callbacks can increment it.
        final int[] count = {0};
        Set<String> set = new HashSet<>();
        for (int i = 0; i < list.size(); i++) {
            TechoEditorEntity techoEditor = list.get(i);
            if (techoEditor == null) continue;

            ModeType type = techoEditor.getType();
            List<HttpStickerEntity.StickerActEntity> actEntities = techoEditor.getActUrls();
            if (actEntities != null) {
                for (HttpStickerEntity.StickerActEntity actEntity : actEntities) {
                    String url = actEntity.getUrl();
                    if (StringUtils.isTrimEmpty(url)) continue;
                    if (!TextHelper.isWebLinks(url)) continue;
                    String path = TechoFileUtil.getDownLoadStickerFilePath(getContext(), url);
                    if (!TechoFileUtil.existsFile(path)) set.add(url);
                }
            }
            if (type == ModeType.sticker || type == ModeType.image || type == ModeType.draw || type == ModeType.bg || type == ModeType.wordArt) {
                String image = techoEditor.getImage();
                if (StringUtils.isTrimEmpty(image)) continue;
                if (!TextHelper.isWebLinks(image)) continue;
                String path = TechoFileUtil.getDownLoadStickerFilePath(getContext(), image);
                if (!TechoFileUtil.existsFile(path)) set.add(image);
            }
        }
        if (set.size() == 0) {
            refreshStickers(list);
        } else {
            // 所有下载结束（成功或失败）后再刷新
            for (String url : set) {
                String dir = TechoFileUtil.getDownLoadStickerFileDir(getContext());
                String fileName = TechoFileUtil.getDownLoadMd5FileName(url);
                DownLoadManager.getInstance().load(url, new ProgressCallBack<ResponseBody>(dir, fileName) {
                    @Override
                    public void onError(Throwable e) {
                        count[0]++;
                        if (count[0] == set.size()) refreshStickers(list);
                    }

                    @Override
                    public void onSuccess(ResponseBody responseBody) {
                        count[0]++;
                        if (count[0] == set.size()) refreshStickers(list);
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void progress(long progress, long total) {
                    }
                });
            }
        }
    }

    /**
     * Appends one sticker per entity without clearing the list, then redraws, resolves the saved
     * groups and notifies the loaded listener. update() clears the list before calling this.
     */
    public void refreshStickers(List<TechoEditorEntity> list) {
        for (int i = 0; i < list.size(); i++) {
            TechoEditorEntity techoEditor = list.get(i);
            if (techoEditor == null) continue;
            Matrix matrix = new Matrix();
            // Each float is cut to an int before the dp conversion, so 12.7 becomes 12dp.
            int offsetX = DensityUtils.dp2px(getContext(), (int) techoEditor.getStartX());
            int offsetY = DensityUtils.dp2px(getContext(), (int) techoEditor.getStartY());
            int stickerWidth = DensityUtils.dp2px(getContext(), (int) techoEditor.getWidth());
            int stickerHeight = DensityUtils.dp2px(getContext(), (int) techoEditor.getHeight());
            // An alpha of 0.8 becomes 80.
            int alpha = (int) (techoEditor.getAlpha() * 100);
            String tint = techoEditor.getTint();
            ModeType type = techoEditor.getType();
            int brushType = techoEditor.getBrushType();
            int actType = techoEditor.getActType();
            float scale = techoEditor.getScale();
            String combinationId = techoEditor.getCombinationId();
            int animateID = techoEditor.getAnimateID();
            float aniamteDuration = techoEditor.getAnimateDuration();
            float animateValue = techoEditor.getAnimateValue();

            if (type == ModeType.sticker || type == ModeType.image || type == ModeType.draw || type == ModeType.bg || type == ModeType.fg) {
                // GIF entities always use act type 1.
                int stickerActType = techoEditor.isGif() ? 1 : actType;
                StickerInfoEntity stickerInfo = new StickerInfoEntity(techoEditor.getImage(), techoEditor.getShape(), techoEditor.getActIndex(), techoEditor.getActUrls(), type, brushType, stickerActType, techoEditor.getDiscolor(), techoEditor.getRestrictions(), techoEditor.getPlaycount());
                stickerInfo.setLockJson(isLockJsoned());
                DrawableSticker d = new DrawableSticker(getContext(), stickerInfo, stickerWidth, stickerHeight);
                // Build order: horizontal flip about the sticker centre, rotation (stored in
                // radians) about the local centre, scale about the origin, then translation to the
                // start point.
                if (techoEditor.isFlip()) {
                    d.getCenterPoint(centerPoint);
                    matrix.preScale(-1, 1, centerPoint.x, centerPoint.y);
                    d.setFlippedHorizontally(true);
                }
                matrix.postRotate((float) Math.toDegrees(techoEditor.getRotate()), d.getWidth() / 2, d.getHeight() / 2);
                matrix.postScale(scale, scale);
                matrix.postTranslate(offsetX, offsetY);
                d.setMatrix(matrix);
                d.setAlpha(alpha);
                d.setType(type);
                d.setColor(tint);
                d.setCombinationId(combinationId);
                // The duration is stored in seconds and converted to milliseconds.
                AnimFrame animParams = new AnimFrame(AnimType.get(animateID), (long) (aniamteDuration * 1000)).setValue(animateValue);
                d.setAnimation(animParams);

                stickers.add(d);
            } else if (type == ModeType.text) {
                TechoTextInfoEntity techoText = techoEditor.getTextInfo();
                if (techoText != null) {
                    SpannableString s = new SpannableString("");
                    // The cast applies to the sum before the integer division: font size 16 and
                    // spacing 2 give 18 / 4 = 4, converted from dp, plus 1.
                    int letterWidth = DensityUtils.dp2px(getContext(), (int) (techoText.getFontSize() + techoText.getWordSpacing()) / 4) + 1;
                    int width = stickerWidth + letterWidth;
                    String format = techoText.getFormat();
                    if (!StringUtils.isTrimEmpty(techoText.getText())) {
                        s = TextHelper.convertTodo(getContext(), techoText.getText(), (int) techoText.getFontSize(), techoText.getTodo());
                    } else {
                        if (!StringUtils.isTrimEmpty(format)) {
                            // 以 @ 开头的格式使用英文
                            Locale locale = Locale.CHINA;
                            if (techoText.getFormat().indexOf("@") == 0) {
                                locale = Locale.ENGLISH;
                            }
                            SimpleDateFormat ft = new SimpleDateFormat(techoText.getFormat().replace("@", ""), locale);
                            String dateString = ft.format(Calendar.getInstance().getTimeInMillis());
                            s = new SpannableString(dateString);
                            width = 0;
                        }
                    }

                    // A missing font colour falls back to colorTechoText; a malformed one makes
                    // Color.parseColor throw.
                    TextSticker textSticker = new TextSticker(getContext()).setText(s)
                            .setTechoTodoList(techoText.getTodo())
                            .setTypeface(techoText.getFontName())
                            .setShadowColor(techoText.getShadowColor())
                            .setShadowWidth(DensityUtils.dp2px(getContext(), (int) techoText.getShadowWidth()))
                            .setStrokeColor(techoText.getStrokeColor())
                            .setStrokeWidth(TextHelper.getTextStrokeWidth(getContext(), techoText.getFontSize()))
                            .setTextColor(techoText.getFontColor() != null ? Color.parseColor(techoText.getFontColor()) : getResources().getColor(R.color.colorTechoText))
                            .setTextSize(techoText.getFontSize())
                            .setLineSpacing(techoText.getLineSpacing())
                            .setLetterSpacing(techoText.getWordSpacing())
                            .setTextAlign(TextAlignUtils.convertIntegerToAlignment(techoText.getTextAlign()))
                            .setTextBold(techoText.isBold())
                            .setTextWidth(width)
                            .setTextExtraWidth(letterWidth)
                            .setTextInitialHeight(stickerHeight);
                    matrix.postRotate((float) Math.toDegrees(techoEditor.getRotate()), textSticker.getWidth() / 2, textSticker.getHeight() / 2);
                    matrix.postScale(scale, scale);
                    matrix.postTranslate(offsetX, offsetY);
                    textSticker.setMatrix(matrix);
                    textSticker.setAlpha(alpha);
                    textSticker.setType(type);
                    textSticker.setFormat(format);
                    textSticker.setCombinationId(combinationId);
                    AnimFrame animParams = new AnimFrame(AnimType.get(animateID), (long) (aniamteDuration * 1000)).setValue(animateValue);
                    textSticker.setAnimation(animParams);
                    stickers.add(textSticker);
                }
            } else if (type == ModeType.wordArt) {
                HttpResourceEntity.GeneralItemEntity wordArt = new HttpResourceEntity.GeneralItemEntity(techoEditor.getImage(), techoEditor.getWordArt());

                WordArtSticker ws = new WordArtSticker(getContext(), wordArt, new Size(stickerWidth, stickerHeight));
                if (techoEditor.isFlip()) {
                    ws.getCenterPoint(centerPoint);
                    matrix.preScale(-1, 1, centerPoint.x, centerPoint.y);
                    ws.setFlippedHorizontally(true);
                }
                matrix.postRotate((float) Math.toDegrees(techoEditor.getRotate()), ws.getWidth() / 2, ws.getHeight() / 2);
                matrix.postScale(scale, scale);
                matrix.postTranslate(offsetX, offsetY);
                ws.setMatrix(matrix);
                ws.setAlpha(alpha);
                ws.setType(type);
                ws.setCombinationId(combinationId);
                AnimFrame animParams = new AnimFrame(AnimType.get(animateID), (long) (aniamteDuration * 1000)).setValue(animateValue);
                ws.setAnimation(animParams);
                stickers.add(ws);
            }
        }
        invalidate();
        checkCombinationStickers(stickers, combinationIds);
        if (stickersLoadedListener != null) stickersLoadedListener.complete();
    }

    /**
     * Re-applies each text sticker's own typeface, so a reloaded typeface set takes effect.
     */
    public void refreshTextStickersTypeface() {
        for (Sticker sticker : stickers) {
            if (sticker instanceof TextSticker) {
                TextSticker textSticker = (TextSticker) sticker;
                textSticker.setTypeface(textSticker.getTypeface());
            }
        }
        invalidate();
    }

    /**
     * Inverse of checkCombinationStickers: each group becomes a list of ids. Null stickers and
     * blank ids are skipped, and groups left empty are dropped.
     */
    public List<List<String>> getTechoCombinationList() {
        List<List<String>> result = new ArrayList<>();
        for (List<Sticker> group : combinationGroups) {
            List<String> ids = new ArrayList<>();
            for (Sticker sticker : group) {
                if (sticker == null) continue;
                String combinationId = sticker.getCombinationId();
                if (!StringUtils.isTrimEmpty(combinationId)) {
                    ids.add(combinationId);
                }
            }
            if (ids.size() > 0) {
                result.add(ids);
            }
        }
        return result;
    }

    /**
     * One record per drawable, text or word-art sticker, in layer order.
     */
    public List<TemplateEditorEntity> getTechoEditorList() {
        List<TemplateEditorEntity> result = new ArrayList<>();
        for (int i = 0; i < stickers.size(); i++) {
            Sticker sticker = stickers.get(i);
            if (sticker != null) {
                if (sticker instanceof DrawableSticker) {
                    result.add(((DrawableSticker) sticker).getTechoEditorData());
                }
                if (sticker instanceof TextSticker) {
                    result.add(((TextSticker) sticker).getTechoEditorData());
                }
                if (sticker instanceof WordArtSticker) {
                    result.add(((WordArtSticker) sticker).getTechoEditorData());
                }
            }
        }
        return result;
    }

    /**
     * Joins the text of every text sticker in layer order, with no separator.
     */
    public String getTechoEditorText() {
        String text = "";
        for (int i = 0; i < stickers.size(); i++) {
            Sticker sticker = stickers.get(i);
            if (sticker != null && sticker instanceof TextSticker) {
                text = text + ((TextSticker) sticker).getText();
            }
        }
        return text;
    }

    public boolean onTodoClick(TextSticker sticker) {
        PointF relativePoint = sticker.getRelativeOffsetPoint(downX, downY);
        int x = (int) relativePoint.x;
        int y = (int) relativePoint.y;
        StaticLayout staticLayout = sticker.getStaticLayout();
        if (staticLayout == null) {
            return false;
        }
        int textSize = (int) sticker.getTextSize();
        int textSizePx = DensityUtils.dp2px(getContext(), textSize);
        int line = staticLayout.getLineForVertical(y);
        int lineLeft = (int) staticLayout.getLineLeft(line);
        int lineRight = (int) staticLayout.getLineRight(line);
        int lineTop = staticLayout.getLineTop(line);
        int lineBottom = staticLayout.getLineBottom(line);
        int offset = staticLayout.getOffsetForHorizontal(line, textSizePx / 2 + x);
        SpannableString text = (SpannableString) sticker.getText();
        ImageSpan[] spans = text.getSpans(offset, offset, ImageSpan.class);
        text.getSpans(offset, offset, ImageSpan.class);
        // 点中待办勾选框时切换其状态
        if (spans.length != 0 && x >= lineLeft && x <= lineRight && y >= lineTop && y <= lineBottom) {
            int spanStart = text.getSpanStart(spans[0]);
            sticker.setText(TextHelper.switchTodo(getContext(), text, spanStart, textSize, sticker.getTechoTodoList()));
            if (onStickerOperationListener != null) {
                onStickerOperationListener.onStickerTextChanged(sticker);
            }
            invalidate();
            return true;
        }
        return false;
    }

    public interface OnStickersLoadedListener {
        void complete();
    }

    /**
     * Callback listener
     */
    public interface OnStickerOperationListener {
        /**
         * Fired by addStickerInternal unless its callback flag is false, and by replace.
         */
        void onStickerAdded(@NonNull Sticker sticker);

        void onStickerClicked(@NonNull Sticker sticker);

        void onStickerDeleted(@NonNull Sticker sticker);

        void onStickerReplaced(@NonNull Sticker sticker);

        /**
         * Receives the canvas matrix itself, with its current scale, on every pan, zoom and
         * spring-back step.
         */
        void onSelfMatrixChange(Matrix matrix, float scale);

        void onStickerDragFinished(@NonNull Sticker sticker);

        void onStickerTouchedDown(@NonNull Sticker sticker);

        void onStickerZoomFinished(@NonNull Sticker sticker);

        void onStickerFlipped(@NonNull Sticker sticker);

        void onStickerDoubleTapped(@NonNull Sticker sticker);

        void onSave();

        void onStickerHandling(@NonNull Sticker sticker);

        void onStickerLayerChanged(@NonNull Sticker sticker);

        void onStickerSaved(@NonNull Sticker sticker);

        void onStickerDrag(@NonNull Sticker sticker);

        void onStickerBoxSelected();

        void onStickerCopied(@NonNull Sticker sticker);

        void onStickerTextChanged(@NonNull Sticker sticker);

        void onStickerGifLimit();

        void onStickerMJGifLimit();

        /**
         * Given in canvas-space coordinates.
         */
        void onOutsideTouch(float x, float y);

        void onStickerBoxSelectFinished(@NonNull Sticker sticker);

        void onStickerCombinationSelectFinished(@NonNull Sticker sticker);

        /**
         * Receives the live working list.
         */
        void onCombinationStickerClicked(@NonNull List<Sticker> stickers);

        void onCombinationStickerDragFinished();
    }

    public boolean isBoxSelect() {
        return boxSelectMode;
    }

    public boolean isCombinationOrBox() {
        return boxSelectMode || combinationMode;
    }

    public boolean isCombination() {
        return combinationMode;
    }

    /**
     * Full reload. It stores the ratio and group ids, clears the stickers, then loads the entities
     * once their files exist. onLayout reads the new ratio when it next runs.
     */
    public void update(List<TechoEditorEntity> list, float ratio, List<List<String>> combinationIds) {
        this.maxScaleRatio = ratio;
        this.combinationIds = combinationIds;
        removeAllStickers();
        checkAndDownloadStickers(list);
    }

    @NonNull
    public StickerView setLocked(boolean isLocked) {
        // Redraws so the chrome and sound icons switch at once.
        this.locked = isLocked;
        invalidate();
        return this;
    }

    @NonNull
    public StickerView setSaveLocked(boolean isSaveLocked) {
        // No redraw here; the change shows on the next draw.
        this.saveLocked = isSaveLocked;
        return this;
    }

    public boolean isLocked() {
        return locked;
    }

    public boolean isSaveLocked() {
        return saveLocked;
    }

    /**
     * At density 3 the base is 150px: a 90px sticker gets (150 - 90) / 2 = 30px, and a 200px
     * sticker falls back to 15px (5dp).
     */
    public float getStickerPadding(float stickerWidth) {
        float padding = (paddingBaseSize - stickerWidth) / 2;
        if (padding >= 0) return padding;
        return minBorderPadding;
    }

    @NonNull
    public StickerView addSticker(@NonNull Sticker sticker) {
        return addSticker(sticker, true);
    }

    @NonNull
    public StickerView addSticker(@NonNull Sticker sticker, boolean addToCenter) {
        return addSticker(sticker, -1.0f, -1.0f, 1.0f, addToCenter);
    }

    public StickerView addSticker(@NonNull Sticker sticker, float mappedX, float mappedY, float scale, boolean addToCenter) {
        return addSticker(sticker, mappedX, mappedY, scale, addToCenter, true);
    }

    public StickerView addSticker(@NonNull Sticker sticker, float mappedX, float mappedY, float scale, boolean addToCenter, boolean callback) {
        // Placement needs the view's size, so before the first layout the add is posted to run
        // later.
        if (ViewCompat.isLaidOut(this)) {
            addStickerInternal(sticker, mappedX, mappedY, scale, addToCenter, callback);
        } else {
            post(() -> addStickerInternal(sticker, mappedX, mappedY, scale, addToCenter, callback));
        }
        return this;
    }

    /**
     * Adds on top. With addToCenter the sticker is selected; otherwise it is stored as
     * pendingSticker without being selected. A false callback suppresses onStickerAdded.
     */
    protected void addStickerInternal(Sticker sticker, float mappedX, float mappedY, float scale, boolean addToCenter, boolean callback) {
        placeSticker(sticker, mappedX, mappedY, scale);
        stickers.add(sticker);
        if (addToCenter) {
            setCurrentSticker(sticker);
        } else {
            pendingSticker = sticker;
        }

        if (callback && onStickerOperationListener != null) {
            onStickerOperationListener.onStickerAdded(sticker);
        }
        invalidate();
    }

    /**
     * Pairs each path with the image sticker at the same position among the image stickers, in
     * layer order, keeping matrix, flips, file name and size. An index past the last image sticker
     * throws inside the try and is printed, so extra paths are skipped.
     */
    public void bathReplaceImage(List<String> paths) {
        if (paths == null) {
            return;
        }
        List<DrawableSticker> imageStickers = new ArrayList<>();
        for (Sticker sticker : stickers) {
            if (sticker instanceof DrawableSticker && sticker.getType() == ModeType.image) {
                imageStickers.add((DrawableSticker) sticker);
            }
        }
        if (imageStickers.size() == 0) {
            return;
        }
        for (int i = 0; i < paths.size(); i++) {
            try {
                String path = paths.get(i);
                DrawableSticker oldSticker = imageStickers.get(i);
                String fileName = oldSticker.getFileName();
                int width = oldSticker.getWidth();
                int height = oldSticker.getHeight();
                replace(new DrawableSticker(getContext(), path, ModeType.image, fileName, width, height), oldSticker, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reports the same event as a double tap.
     */
    public void editCurrentSticker() {
        if (currentSticker != null && onStickerOperationListener != null) {
            onStickerOperationListener.onStickerDoubleTapped(currentSticker);
        }
    }

    /**
     * Grows the selection by 1% per call about its mapped centre; narrowCurrentSticker shrinks it
     * by 1% the same way.
     */
    public void enlargeCurrentSticker() {
        if (currentSticker != null) {
            Matrix m = new Matrix();
            PointF point = getCurrentCenterPoint();
            m.set(currentSticker.getMatrix());
            m.postScale(1.01f, 1.01f, point.x, point.y);
            currentSticker.setMatrix(m);
            invalidate();
        }
    }

    public void narrowCurrentSticker() {
        if (currentSticker != null) {
            Matrix m = new Matrix();
            PointF point = getCurrentCenterPoint();
            m.set(currentSticker.getMatrix());
            m.postScale(0.99f, 0.99f, point.x, point.y);
            currentSticker.setMatrix(m);
            invalidate();
        }
    }

    /**
     * Turns the selection 1 degree clockwise on screen per call about its centre;
     * ccwCurrentSticker turns it the other way.
     */
    public void cwCurrentSticker() {
        if (currentSticker != null) {
            Matrix m = new Matrix();
            PointF point = getCurrentCenterPoint();
            m.set(currentSticker.getMatrix());
            m.postRotate(1, point.x, point.y);
            currentSticker.setMatrix(m);
            invalidate();
        }
    }

    public void ccwCurrentSticker() {
        if (currentSticker != null) {
            Matrix m = new Matrix();
            PointF point = getCurrentCenterPoint();
            m.set(currentSticker.getMatrix());
            m.postRotate(-1, point.x, point.y);
            currentSticker.setMatrix(m);
            invalidate();
        }
    }

    /**
     * Nudges by 1 canvas pixel. The down, left and right nudges below work the same way.
     */
    public void upCurrentSticker() {
        if (currentSticker != null) {
            Matrix m = new Matrix();
            m.set(currentSticker.getMatrix());
            m.postTranslate(0, -1);
            currentSticker.setMatrix(m);
            invalidate();
        }
    }

    public void downCurrentSticker() {
        if (currentSticker != null) {
            Matrix m = new Matrix();
            m.set(currentSticker.getMatrix());
            m.postTranslate(0, 1);
            currentSticker.setMatrix(m);
            invalidate();
        }
    }

    public void leftCurrentSticker() {
        if (currentSticker != null) {
            Matrix m = new Matrix();
            m.set(currentSticker.getMatrix());
            m.postTranslate(-1, 0);
            currentSticker.setMatrix(m);
            invalidate();
        }
    }

    public void rightCurrentSticker() {
        if (currentSticker != null) {
            Matrix m = new Matrix();
            m.set(currentSticker.getMatrix());
            m.postTranslate(1, 0);
            currentSticker.setMatrix(m);
            invalidate();
        }
    }

    /**
     * direction is a bit mask: 1 flips horizontally, 2 vertically, 3 both. preScale about the
     * unmapped centre flips the sticker in its own space before its transform, so it stays where
     * it is. This also overwrites the shared centerPoint.
     */
    public void flip(@Nullable Sticker sticker, int direction) {
        if (sticker != null) {
            sticker.getCenterPoint(centerPoint);
            if ((direction & 1) > 0) {
                sticker.getMatrix().preScale(-1, 1, centerPoint.x, centerPoint.y);
                sticker.setFlippedHorizontally(!sticker.isFlippedHorizontally());
            }
            if ((direction & 2) > 0) {
                sticker.getMatrix().preScale(1, -1, centerPoint.x, centerPoint.y);
                sticker.setFlippedVertically(!sticker.isFlippedVertically());
            }
            if (onStickerOperationListener != null) {
                onStickerOperationListener.onStickerFlipped(sticker);
            }
            invalidate();
        }
    }

    public void flipCurrentSticker(int direction) {
        flip(currentSticker, direction);
    }

    /**
     * Same flip with no callback and no redraw, for use on group members.
     */
    public void flipStickers(@Nullable Sticker sticker, int direction) {
        if (sticker != null) {
            sticker.getCenterPoint(centerPoint);
            if ((direction & 1) > 0) {
                sticker.getMatrix().preScale(-1, 1, centerPoint.x, centerPoint.y);
                sticker.setFlippedHorizontally(!sticker.isFlippedHorizontally());
            }
            if ((direction & 2) > 0) {
                sticker.getMatrix().preScale(1, -1, centerPoint.x, centerPoint.y);
                sticker.setFlippedVertically(!sticker.isFlippedVertically());
            }
        }
    }

    /**
     * Text and word art are skipped. Every other member flips in place, then its position is
     * mirrored across the frame's vertical centre line by twice its offset: with the frame centre
     * at 500, a sticker centred at 420 moves 160 right to 580.
     */
    public void flipCombinationSticker(int direction) {
        if (combinationActive) {
            for (Sticker sticker : combinationStickers) {
                if (sticker == null || sticker instanceof TextSticker || sticker instanceof WordArtSticker) {
                    continue;
                }
                flipStickers(sticker, direction);
                // 以组合框中心为轴镜像位置
                Matrix matrix = sticker.getMatrix();
                float centerX = sticker.getMappedBound().centerX();
                matrix.postTranslate((combinationRect.centerX() - centerX) * 2F, 0F);
                sticker.setMatrix(matrix);
            }
            if (onStickerOperationListener != null) {
                onStickerOperationListener.onStickerFlipped(null);
            }
            invalidate();
        }
    }

    /**
     * Drops every saved group and leaves combination mode without touching the stickers.
     */
    public void removeCombinationStickers() {
        combinationGroups.clear();
        combinationStickers.clear();
        combinationMode = false;
        combinationActive = false;
    }

    /**
     * Makes a group from the box selection. Stickers without an id get a fresh short id, existing
     * ids are kept, the group is saved, and updateCombinationRect switches to combination mode.
     */
    public void combinationStickers() {
        combinationStickers.clear();
        if (boxSelectMode && boxSelectedStickers.size() > 0) {
            List<Sticker> group = new ArrayList<>();
            for (Sticker sticker : boxSelectedStickers) {
                if (sticker != null && StringUtils.isTrimEmpty(sticker.getCombinationId())) {
                    sticker.setCombinationId(ShortUuid.generateShortUuid());
                }
                group.add(sticker);
            }
            combinationStickers.addAll(group);
            combinationGroups.add(group);
        }
        updateCombinationRect();
    }

    /**
     * Finds the saved group containing the first working member by id, clears combination lock on
     * the working members, removes that group and leaves combination mode.
     */
    public void unCombinationStickers() {
        List<Sticker> group = new ArrayList<>();
        for (List<Sticker> list : combinationGroups) {
            if (containsSticker(combinationStickers.get(0), list)) {
                group = list;
                break;
            }
        }
        for (Sticker sticker : combinationStickers) {
            sticker.setCombinationLocked(false);
        }
        if (group != null) {
            combinationGroups.remove(group);
        }
        combinationStickers.clear();
        setCombinationSelect(false);
        combinationTransformBoxSeclect();
    }

    /**
     * Combination lock keeps members out of box selection, drag, zoom and group moves, and turns
     * the frame grey.
     */
    public void lockCombinationSticker() {
        if (combinationActive && combinationStickers.size() > 0) {
            for (Sticker sticker : combinationStickers) {
                sticker.setCombinationLocked(true);
            }
            invalidate();
        }
    }

    public void unlockCombinationSticker() {
        if (combinationActive && combinationStickers.size() > 0) {
            for (Sticker sticker : combinationStickers) {
                sticker.setCombinationLocked(false);
            }
            invalidate();
        }
    }

    /**
     * Returns a copy without adding it to the view.
     */
    public Sticker copyCurrentSticker() {
        return TextAlignUtils.copy(getContext(), currentSticker);
    }

    public List<Sticker> copyCurrentStickers() {
        return copyStickers(stickers);
    }

    public StickerStatus copyCurrentStickersStatus() {
        return copyStickersStatus(new StickerStatus(stickers, combinationGroups));
    }

    /**
     * Deep copy that keeps combination ids, so each saved group is rebuilt by looking its members'
     * ids up among the copies. The lookup is keyed by id, so stickers sharing an id map to the
     * last copy, and a member missing from the list becomes a null entry.
     */
    public StickerStatus copyStickersStatus(StickerStatus status) {
        List<Sticker> currentStickers_ = new ArrayList<>();
        List<List<Sticker>> combinationStickers_ = new ArrayList<>();
        List<List<Sticker>> combinationGroups = status.combinationStickers;
        Map<String, Sticker> hasCopy = new HashMap<>();
        for (Sticker sticker : status.currentStickers) {
            if (sticker != null) {
                Sticker sticker_ = TextAlignUtils.copySameCombinationId(getContext(), sticker);
                hasCopy.put(sticker.getCombinationId(), sticker_);
                currentStickers_.add(sticker_);
            }
        }
        for (List<Sticker> list : combinationGroups) {
            List<Sticker> targetList = new ArrayList<>();
            for (Sticker sticker : list) {
                if (sticker == null) continue;
                targetList.add(hasCopy.get(sticker.getCombinationId()));
            }
            if (targetList.size() != 0) combinationStickers_.add(targetList);
        }
        return new StickerStatus(currentStickers_, combinationStickers_);
    }

    /**
     * Copies the group, adding 24dp to each copy's translation, without selecting it and without
     * the add callback. Copies that would take the canvas past 1 MJ GIF or 5 GIFs are skipped:
     * with 4 GIFs present and 3 in the group, one is copied. If every member is of the limited
     * kind and the limit is hit, the listener is told and the frame stays put; otherwise the frame
     * moves and the copies become the working group and a new saved group.
     */
    public void copyCombinationSelectStickers() {
        List<Sticker> newCombinationStickers = new ArrayList<>();
        float copyOffset = DensityUtils.dp2px(getContext(), 24);
        int gifStickerNum = getGifStickerNum();
        int mjGifStickerNum = getMjGifStickerNum();
        int mjGifCount = 0;
        int gifCount = 0;
        for (Sticker s : combinationStickers) {
            boolean isDrawable = s instanceof DrawableSticker;
            if (isDrawable && ((DrawableSticker) s).isMJGif()) {
                mjGifCount++;
                if (mjGifStickerNum + mjGifCount > 1) {
                    continue;
                }
            }
            if (isDrawable && ((DrawableSticker) s).isGif()) {
                gifCount++;
                if (gifStickerNum + gifCount > 5) {
                    continue;
                }
            }
            Sticker sticker = TextAlignUtils.copy(getContext(), s);
            addSticker(sticker, copyOffset, copyOffset, 1.0f, false, false);
            newCombinationStickers.add(sticker);
        }
        if (mjGifCount == combinationStickers.size() && mjGifStickerNum + mjGifCount > 1) {
            if (onStickerOperationListener != null) {
                onStickerOperationListener.onStickerMJGifLimit();
            }
            return;
        }
        if (gifCount == combinationStickers.size() && gifStickerNum + gifCount > 5) {
            if (onStickerOperationListener != null) {
                onStickerOperationListener.onStickerGifLimit();
            }
            return;
        }

        combinationRect.left += copyOffset;
        combinationRect.top += copyOffset;
        combinationRect.right += copyOffset;
        combinationRect.bottom += copyOffset;
        combinationStickers.clear();
        combinationStickers.addAll(newCombinationStickers);
        combinationGroups.add(newCombinationStickers);
        if (onStickerOperationListener != null) {
            onStickerOperationListener.onStickerCopied(currentSticker);
        }
        invalidate();
    }

    /**
     * Same limits and offset for a box selection. The copies replace the selection, and no group
     * is saved.
     */
    public void copyBoxSelectStickers() {
        List<Sticker> newBoxSelectedStickers = new ArrayList<>();
        float copyOffset = DensityUtils.dp2px(getContext(), 24);
        int gifStickerNum = getGifStickerNum();
        int mjGifStickerNum = getMjGifStickerNum();
        int mjGifCount = 0;
        int gifCount = 0;
        for (Sticker s : boxSelectedStickers) {
            boolean isDrawable = s instanceof DrawableSticker;
            if (isDrawable && ((DrawableSticker) s).isMJGif()) {
                mjGifCount++;
                if (mjGifStickerNum + mjGifCount > 1) {
                    continue;
                }
            }
            if (isDrawable && ((DrawableSticker) s).isGif()) {
                gifCount++;
                if (gifStickerNum + gifCount > 5) {
                    continue;
                }
            }
            Sticker sticker = TextAlignUtils.copy(getContext(), s);
            addSticker(sticker, copyOffset, copyOffset, 1.0f, false, false);
            newBoxSelectedStickers.add(sticker);
        }
        if (mjGifCount == boxSelectedStickers.size() && mjGifStickerNum + mjGifCount > 1) {
            if (onStickerOperationListener != null) {
                onStickerOperationListener.onStickerMJGifLimit();
            }
            return;
        }
        if (gifCount == boxSelectedStickers.size() && gifStickerNum + gifCount > 5) {
            if (onStickerOperationListener != null) {
                onStickerOperationListener.onStickerGifLimit();
            }
            return;
        }
        /* 拖动框 */
        boxRect.left += copyOffset;
        boxRect.top += copyOffset;
        boxRect.right += copyOffset;
        boxRect.bottom += copyOffset;
        boxSelectedStickers.clear();
        boxSelectedStickers.addAll(newBoxSelectedStickers);
        if (onStickerOperationListener != null) {
            onStickerOperationListener.onStickerCopied(currentSticker);
        }
        invalidate();
    }

    public int getGifStickerNum() {
        int count = 0;
        for (Sticker sticker : stickers) {
            if (sticker instanceof DrawableSticker) {
                if (((DrawableSticker) sticker).isGif()) {
                    count++;
                }
            }
        }
        return count;
    }

    public int getMjGifStickerNum() {
        int count = 0;
        for (Sticker sticker : stickers) {
            if (sticker instanceof DrawableSticker) {
                if (((DrawableSticker) sticker).isMJGif()) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * Removes the selected stickers from the list directly, with no release and no delete
     * callback, then leaves box mode.
     */
    public void deleteBoxSelectStickers() {
        Sticker sticker;
        for (int i = 0; i < boxSelectedStickers.size(); i++) {
            sticker = boxSelectedStickers.get(i);
            stickers.remove(sticker);
        }
        setBoxSelect(false);
    }

    /**
     * Removes the members, then the saved group equal element by element to the working list, then
     * leaves combination mode.
     */
    public void deleteCombinationSelectStickers() {
        if (combinationActive) {
            Sticker sticker;
            for (int i = 0; i < combinationStickers.size(); i++) {
                sticker = combinationStickers.get(i);
                stickers.remove(sticker);
            }
            combinationGroups.remove(combinationStickers);
            setCombinationSelect(false);
        }
    }

    public boolean haveMjSticker() {
        for (Sticker temp : stickers) {
            if (temp instanceof DrawableSticker) {
                return ((DrawableSticker) temp).isMJGif();
            }
        }
        return false;
    }

    public void unlockCurrentSticker() {
        Sticker sticker = currentSticker;
        if (sticker != null) {
            sticker.setLocked(false);
            invalidate();
        }
    }

    public void lockCurrentSticker() {
        Sticker sticker = currentSticker;
        if (sticker != null) {
            sticker.setLocked(true);
            invalidate();
        }
    }

    public int getMinClickDelayTime() {
        return minClickDelay;
    }

    @NonNull
    public StickerView setBoxSelect(boolean isBoxSelect) {
        // Turning box mode on clears the selection. Turning it off empties the box and its
        // selection and reports the end.
        boxSelectMode = isBoxSelect;
        if (!isBoxSelect) {
            boxStartX = 0;
            boxStartY = 0;
            boxEndX = 0;
            boxEndY = 0;
            boxSelectActive = false;
            boxSelectedStickers.clear();
            if (onStickerOperationListener != null) {
                onStickerOperationListener.onStickerBoxSelectFinished(currentSticker);
            }
        } else {
            setCurrentSticker(null);
        }
        invalidate();
        return this;
    }

    /**
     * Both directions clear the selection. Off also empties the working group; on reports the
     * group as clicked.
     */
    public void setCombinationSelect(boolean isCombinationSelect) {
        combinationMode = isCombinationSelect;
        if (!isCombinationSelect) {
            combinationActive = false;
            combinationStickers.clear();
            if (onStickerOperationListener != null) {
                onStickerOperationListener.onStickerCombinationSelectFinished(currentSticker);
            }
            setCurrentSticker(null);
        } else {
            setCurrentSticker(null);
            if (onStickerOperationListener != null) {
                onStickerOperationListener.onCombinationStickerClicked(combinationStickers);
            }
        }
        invalidate();
    }

    @NonNull
    public StickerView setOnStickerOperationListener(@Nullable OnStickerOperationListener onStickerOperationListener) {
        this.onStickerOperationListener = onStickerOperationListener;
        return this;
    }

    @Nullable
    public OnStickerOperationListener getOnStickerOperationListener() {
        return onStickerOperationListener;
    }

    /**
     * Slides the canvas back when its mapped area leaves a gap. A left edge past 0 moves left and
     * a right edge short of viewWidth moves right, with the right check winning if both hold. The
     * top is checked against the scroll offset, and the bottom against 2 * viewHeight -
     * getHeight(). Example: a mapped left edge at 30 gives targetDx -30.
     */
    private void boundarySpringBack() {
        if (!springBackPending) return;

        RectF mappedRect = getMappedBound();
        int height = getHeight();

        final int offsetY = parentScrollView != null ? parentScrollView.getScrollY() : 0;
        final int heightPlus = viewHeight - height;

        // 当前的平移量
        final int initialDx = getMTranslationX();
        final int initialDy = getMTranslationY();

        int targetDx = 0;
        int targetDy = 0;

        // 画布露出边界时计算回弹距离
        if (Math.floor(mappedRect.left) > 0) targetDx = (int) (0 - mappedRect.left);
        if (Math.ceil(mappedRect.right) < viewWidth) targetDx = (int) (viewWidth - mappedRect.right);

        if (Math.floor(mappedRect.top) > offsetY) targetDy = (int) (offsetY - mappedRect.top);
        if (Math.ceil(mappedRect.bottom) < viewHeight + heightPlus) {
            targetDy = (int) (viewHeight + heightPlus - mappedRect.bottom);
        }

        if (targetDx != 0 || targetDy != 0) {
            // 平滑地移动到目标位置
            springAnimator = ValueAnimator.ofObject(
                    (TypeEvaluator<PointF>) (fraction, startValue, endValue) -> {
                        // The evaluator scales the target linearly by fraction, so the animation
                        // runs from (0, 0) to the full offset.
                        float x = endValue.x * fraction;
                        float y = fraction * endValue.y;
                        return new PointF(x, y);
                    },
                    new PointF(0, 0),
                    new PointF(targetDx, targetDy)
            );
            // Each frame writes the initial translation plus the animated offset into the matrix,
            // over 400ms with deceleration, and reports the change.
            springAnimator.addUpdateListener(animation -> {
                PointF animatedValue = (PointF) animation.getAnimatedValue();
                float[] matrixValues = new float[9];
                stickerMatrix.getValues(matrixValues);
                matrixValues[Matrix.MTRANS_X] = initialDx + animatedValue.x;
                matrixValues[Matrix.MTRANS_Y] = initialDy + animatedValue.y;
                stickerMatrix.setValues(matrixValues);
                if (onStickerOperationListener != null) {
                    onStickerOperationListener.onSelfMatrixChange(stickerMatrix, getMScale());
                }
                invalidate();
            });
            springAnimator.setDuration(400);
            springAnimator.setInterpolator(new DecelerateInterpolator());
            springAnimator.start();
        }
    }

    @NonNull
    public StickerView setMinClickDelayTime(int time) {
        minClickDelay = time;
        return this;
    }

    @Nullable
    public Sticker getCurrentSticker() {
        return currentSticker;
    }

    @Nullable
    public Sticker setCurrentSticker(int position) {
        // Out-of-range positions return null and leave the selection unchanged.
        if (position >= 0 && position < stickers.size()) {
            setCurrentSticker(stickers.get(position));
        } else {
            return null;
        }
        return currentSticker;
    }

    @Nullable
    public void setCurrentSticker(Sticker sticker) {
        // The popup closes on deselect or on a change of sticker. The listener hears every call,
        // including re-selecting the same sticker.
        if (sticker == null || sticker != currentSticker) iconToggled = false;
        currentSticker = sticker;
        if (onStickerOperationListener != null)
            onStickerOperationListener.onStickerHandling(sticker);
    }

    /**
     * Takes the sticker out of oldPos and inserts it at newPos, shifting the stickers in between.
     * It becomes selected unless it is foreground, and the layer change is reported.
     */
    public void sendToLayer(int oldPos, int newPos) {
        if (oldPos >= 0 && newPos >= 0 && stickers.size() >= oldPos && stickers.size() >= newPos) {
            Sticker sticker = stickers.get(oldPos);
            stickers.remove(oldPos);
            stickers.add(newPos, sticker);
            if (sticker.type != ModeType.fg) {
                setCurrentSticker(sticker);
            }
            if (onStickerOperationListener != null) {
                onStickerOperationListener.onStickerLayerChanged(currentSticker);
            }
            invalidate();
        }
    }

    /**
     * Swaps two positions and selects whatever lands at newPos.
     */
    public void swapLayers(int oldPos, int newPos) {
        if (oldPos >= 0 && newPos >= 0 && stickers.size() >= oldPos && stickers.size() >= newPos) {
            Collections.swap(stickers, oldPos, newPos);
            setCurrentSticker(stickers.get(newPos));
            if (onStickerOperationListener != null) {
                onStickerOperationListener.onStickerLayerChanged(currentSticker);
            }
            invalidate();
        }
    }

    public void stretchCurrentDrawableSticker(@NonNull MotionEvent motionEvent, int touchedIconPosition) {
        if (currentSticker instanceof DrawableSticker) {
            stretchDrawableSticker((DrawableSticker) currentSticker, motionEvent, touchedIconPosition);
        }
    }

    public void switchCurrentSticker() {
        if (currentSticker instanceof DrawableSticker) {
            switchSticker((DrawableSticker) currentSticker);
        }
    }

    /**
     * Advances the act sticker with argument 1 and redraws; setSelectStickerDynamic passes 0
     * instead.
     */
    public void switchSticker(@Nullable DrawableSticker drawableSticker) {
        if (drawableSticker != null) {
            drawableSticker.switchActSticker(1);
            invalidate();
        }
    }

    public void stretchCurrentTextSticker(float dx, float dy) {
        if (currentSticker instanceof TextSticker) {
            stretchTextSticker((TextSticker) currentSticker, dx, dy);
        }
    }

    public void stretchCurrentTextStickerEnd() {
        if (currentSticker instanceof TextSticker) {
            stretchTextStickerEnd((TextSticker) currentSticker);
        }
    }

    /**
     * Resizes from one edge handle. The finger's distance to the opposite edge midpoint, taken
     * from the down-time corners, is divided by the same distance at down to give the ratio.
     * Example: width 200, down 200px from the right edge and now 150px from it, gives width 150.
     */
    public void stretchDrawableSticker(@Nullable DrawableSticker drawableSticker, @NonNull MotionEvent motionEvent, int touchedIconPosition) {
        if (drawableSticker != null) {
            // 触点在图片坐标系中的位置
            float currentScale = getMScale();
            float currentBorderRectX = getMTranslationX();
            float currentBorderRectY = getMTranslationY();
            float cursorAtImgX = (motionEvent.getX() - currentBorderRectX) / currentScale;
            float cursorAtImgY = (motionEvent.getY() - currentBorderRectY) / currentScale;

            float currentRotateAngle = drawableSticker.getCurrentAngle();
            float currentScaleA = drawableSticker.getCurrentScale();
            // 按下时记录的贴纸顶点
            float[] points = touchStickerPoints;
            float mu0X = points[0];
            float mu0Y = points[1];
            float mu1X = points[2];
            float mu1Y = points[3];
            float mu2X = points[4];
            float mu2Y = points[5];
            float mu3X = points[6];
            float mu3Y = points[7];

            switch (touchedIconPosition) {
                case 4: {
                    PointF mid = getRectCenter(mu1X, mu1Y, mu3X, mu3Y);
                    float dist = getDistance(mid.x, mid.y, cursorAtImgX, cursorAtImgY);
                    // Left handle: the matrix shifts by the lost width along the rotated x axis,
                    // scaled by the sticker scale. At 0 degrees and scale 1, going from 200 to 150
                    // shifts the sticker 50px right.
                    int tempWidth = (int) (startStickerWidth * dist / cornerDistW2);
                    double radians = Math.toRadians(currentRotateAngle);
                    double cosBuff = Math.cos(radians) * (startStickerWidth - tempWidth);
                    float deltaY = (float) (Math.sin(radians) * (startStickerWidth - tempWidth) * currentScaleA);
                    drawableSticker.setRealBounds(tempWidth, startStickerHeight);
                    workMatrix.set(startMatrix);
                    workMatrix.postTranslate((float) (cosBuff * currentScaleA), deltaY);
                    drawableSticker.setMatrix(workMatrix);
                    break;
                }
                case 5: {
                    PointF mid = getRectCenter(mu2X, mu2Y, mu3X, mu3Y);
                    float dist = getDistance(mid.x, mid.y, cursorAtImgX, cursorAtImgY);
                    // Top handle: the matrix shifts by the lost height along the rotated y axis,
                    // scaled by the sticker scale.
                    int tempHeight = (int) (startStickerHeight * dist / cornerDistH2);
                    double radians = Math.toRadians(currentRotateAngle);
                    double sinBuff = Math.sin(radians) * (startStickerHeight - tempHeight);
                    float deltaY = (float) (Math.cos(radians) * (startStickerHeight - tempHeight) * currentScaleA);
                    drawableSticker.setRealBounds(startStickerWidth, tempHeight);
                    workMatrix.set(startMatrix);
                    workMatrix.postTranslate(-(float) (sinBuff * currentScaleA), deltaY);
                    drawableSticker.setMatrix(workMatrix);
                    break;
                }
                case 6: {
                    PointF mid = getRectCenter(mu0X, mu0Y, mu2X, mu2Y);
                    float dist = getDistance(mid.x, mid.y, cursorAtImgX, cursorAtImgY);
                    // Right handle: only the width changes, and no translation is applied.
                    drawableSticker.setRealBounds((int) (startStickerWidth * dist / cornerDistW1), startStickerHeight);
                    break;
                }
                case 7: {
                    PointF mid = getRectCenter(mu0X, mu0Y, mu1X, mu1Y);
                    float dist = getDistance(mid.x, mid.y, cursorAtImgX, cursorAtImgY);
                    // Bottom handle: only the height changes, and no translation is applied.
                    int tempHeight = (int) (startStickerHeight * dist / cornerDistH1);
                    drawableSticker.setRealBounds(startStickerWidth, tempHeight);
                    break;
                }
            }
        }
    }

    public void stretchTextSticker(@Nullable TextSticker textSticker, float dx, float dy) {
        if (textSticker != null) {
            textSticker.stretchText(dx, dy);
        }
    }

    /**
     * Finishes the stretch and reports the text as changed.
     */
    public void stretchTextStickerEnd(@Nullable TextSticker textSticker) {
        if (textSticker != null) {
            textSticker.stretchTextEnd();
            if (onStickerOperationListener != null) {
                onStickerOperationListener.onStickerTextChanged(textSticker);
            }
        }
    }

    /**
     * Uses postInvalidate, which also works off the UI thread.
     */
    @NonNull
    public StickerView setConstrained(boolean constrained) {
        this.constrained = constrained;
        postInvalidate();
        return this;
    }

    public boolean isConstrained() {
        return constrained;
    }

    @NonNull
    public StickerView setAutoAlign(boolean autoAlign) {
        this.autoAlign = autoAlign;
        invalidate();
        return this;
    }

    public boolean isLockJsoned() {
        return lockJsoned;
    }

    @NonNull
    public StickerView setLockJsoned(boolean isLockJsoned) {
        this.lockJsoned = isLockJsoned;
        invalidate();
        return this;
    }

    /**
     * Clears the list but releases only the selected sticker; saved groups remain.
     */
    public void removeAllStickers() {
        stickers.clear();
        if (currentSticker != null) {
            currentSticker.release();
            setCurrentSticker(null);
        }
    }

    /**
     * Stops the sound and releases resources before removal, reports the deletion, and clears the
     * selection and touch target when the sticker was selected.
     */
    public boolean remove(@Nullable Sticker sticker) {
        if (stickers.contains(sticker)) {
            sticker.stopSound();
            sticker.releaseResoure();
            stickers.remove(sticker);
            if (onStickerOperationListener != null) {
                onStickerOperationListener.onStickerDeleted(sticker);
            }

            if (currentSticker == sticker) {
                setCurrentSticker(null);
                touchedSticker = null;
            }

            invalidate();
            return true;
        } else {
            Log.d(TAG, "remove: the sticker is not in this StickerView");
            return false;
        }
    }

    public boolean removeCurrentSticker() {
        return remove(currentSticker);
    }

    /**
     * With no old sticker given, the one at the new sticker's stored index is replaced. Keeping
     * state copies the matrix and flips. Otherwise the new sticker is centred on the old one and
     * scaled so its on-screen width matches when the old one is taller than wide, or its height
     * otherwise: old 200x300 at scale 1.5 with a new width of 600 gives 0.5. It takes the old list
     * slot, becomes selected and is reported as added.
     */
    public boolean replace(@Nullable Sticker sticker, @Nullable Sticker oldSticker, boolean needStayState) {
        if (sticker != null) {
            if (oldSticker == null) {
                int index = sticker.getIndex();
                if (index < 0 || index >= stickers.size()) {
                    return false;
                }
                oldSticker = stickers.get(index);
            }
            if (oldSticker == null) {
                return false;
            }
            if (needStayState) {
                sticker.setMatrix(oldSticker.getMatrix());
                sticker.setFlippedVertically(oldSticker.isFlippedVertically());
                sticker.setFlippedHorizontally(oldSticker.isFlippedHorizontally());
            } else {
                // 新贴纸放在旧贴纸中心，并按旧贴纸较短边缩放
                PointF mappedCenterPoint = oldSticker.getMappedCenterPoint();
                float newWidth = sticker.getWidth();
                float newHeight = sticker.getHeight();
                float oldWidth = oldSticker.getWidth();
                float oldHeight = oldSticker.getHeight();
                float oldScale = oldSticker.getCurrentScale();
                float dx = mappedCenterPoint.x - newWidth / 2F;
                float dy = mappedCenterPoint.y - newHeight / 2F;
                float scaleFactor;
                if (oldWidth < oldHeight) {
                    scaleFactor = oldWidth * oldScale / newWidth;
                } else {
                    scaleFactor = oldHeight * oldScale / newHeight;
                }
                sticker.getMatrix().postTranslate(dx, dy);
                sticker.getMatrix().postScale(scaleFactor, scaleFactor, mappedCenterPoint.x, mappedCenterPoint.y);
            }
            int index = stickers.indexOf(oldSticker);
            // When the old sticker is not in the list, the new one goes to its own stored index.
            int position = index == -1 ? sticker.getIndex() : index;
            stickers.set(position, sticker);
            setCurrentSticker(sticker);
            if (onStickerOperationListener != null) {
                onStickerOperationListener.onStickerAdded(sticker);
            }
            invalidate();
            return true;
        }
        return false;
    }

    public boolean replaceCurrentSticker(@Nullable Sticker sticker, boolean keepTransform) {
        return replace(sticker, currentSticker, keepTransform);
    }

    /**
     * With an active group, every member gets the same alpha as well.
     */
    public void setCurrentStickerAlpha(int alpha) {
        setStickerAlpha(currentSticker, alpha);
        if (combinationActive) {
            for (Sticker s : combinationStickers) {
                setStickerAlpha(s, alpha);
            }
        }
    }

    public void setStickerAlpha(@Nullable Sticker sticker, int alpha) {
        if (sticker != null) {
            sticker.setAlpha(alpha);
            invalidate();
        }
    }

    public void setCurrentStickerTint(String color) {
        if (currentSticker instanceof DrawableSticker) setStickerTint((DrawableSticker) currentSticker, color);
    }

    public void setStickerTint(@Nullable DrawableSticker drawableSticker, String color) {
        if (drawableSticker != null) {
            drawableSticker.setColor(color);
            invalidate();
        }
    }

    /**
     * Gathers the sound of every drawable sticker. With play false, a listener answers true only
     * for those sounds and they are passed to clearSpecificStickerSound. With play true the
     * listener is removed.
     */
    public void setStickerCanPlay(boolean play) {
        final List<String> list = new ArrayList<>();
        for (Sticker sticker : stickers) {
            if (sticker instanceof DrawableSticker) {
                DrawableSticker drawableSticker = (DrawableSticker) sticker;
                String sound = drawableSticker.getThisSound();
                if (!StringUtils.isTrimEmpty(sound)) list.add(sound);
            }
        }
        if (!play) {
            SoundManager.getInstance().setListener(new SoundManager.CanPlayListener() {
                @Override
                public boolean onCanPlay(String uri) {
                    return list.contains(uri) ? true : false;
                }
            });
            SoundManager.getInstance().clearSpecificStickerSound(list);
        } else {
            SoundManager.getInstance().setListener(null);
            invalidate();
        }
    }

    /**
     * Moves the selection by the finger's offset from the down point, with optional snapping. An
     * engaged snap pins that axis to where it engaged. For a free axis, each other sticker and
     * then the canvas is tried, and the first non-zero offset snaps it. The loop stops once both
     * axes are snapped, and offsets are measured against the bounds from before this step.
     */
    public void translateCurrentSticker(float x, float y) {
        Sticker sticker = currentSticker;
        if (sticker == null) return;

        float tx = x - downX;
        float ty = y - downY;

        // 已对齐时，手指偏离对齐起点不超过阈值则保持吸附
        final float SNAP_RELEASE = 4f;
        boolean alignV = currentSticker.isAlignVertically() && Math.abs(y - alignStartY) < SNAP_RELEASE;
        boolean alignH = currentSticker.isAlignHorizontally() && Math.abs(x - alignStartX) < SNAP_RELEASE;

        RectF stickerRect = currentSticker.getMappedBound();

        if (autoAlign) {
            if (alignH) tx = alignStartX - downX;
            if (alignV) ty = alignStartY - downY;

            PointF offset;
            for (int i = 0; i <= stickers.size(); i++) {
                if (i < stickers.size()) {
                    Sticker other = stickers.get(i);
                    if (currentSticker == other) continue;
                    offset = getAlignOffset(other.getMappedBound(), stickerRect);
                } else {
                    offset = getAlignOffset(getCanvasMappedBound(), stickerRect);
                }

                if (!alignV) {
                    if (offset.y != 0) {
                        ty += offset.y;
                        // alignStartY records the finger position at which the snap took hold.
                        alignStartY = offset.y + y;
                        currentSticker.setAlignVertically(true);
                        alignV = true;
                    } else {
                        currentSticker.setAlignVertically(false);
                        alignV = false;
                    }
                }

                if (!alignH) {
                    if (offset.x != 0) {
                        tx += offset.x;
                        alignStartX = offset.x + x;
                        currentSticker.setAlignHorizontally(true);
                        alignH = true;
                    } else {
                        currentSticker.setAlignHorizontally(false);
                        alignH = false;
                    }
                }

                if (currentSticker.isAlignVertically() && currentSticker.isAlignHorizontally()) {
                    break;
                }
            }
        }

        // The result is absolute: startMatrix plus the total offset.
        workMatrix.set(startMatrix);
        workMatrix.postTranslate(tx, ty);
        currentSticker.setMatrix(workMatrix);

        if (constrained) constrainSticker(currentSticker);
    }

    /**
     * Off clears each sticker's force flag and cancels running animations. On restarts the stopped
     * ones.
     */
    @NonNull
    public StickerView setSwitchAnim(boolean isSwitchAnim) {
        this.switchAnimEnabled = isSwitchAnim;
        if (!isSwitchAnim) {
            for (Sticker sticker : stickers) {
                if (sticker == null) continue;
                sticker.setForce(false);
                if (sticker.isRunning()) {
                    sticker.cancleAnimation();
                }
            }
        } else {
            for (Sticker sticker : stickers) {
                if (sticker == null) continue;
                if (!sticker.isRunning()) {
                    sticker.restartAnimation();
                }
            }
        }
        invalidate();
        return this;
    }

    /**
     * Replaces the stickers with copies, so the caller's objects are not drawn here.
     */
    public void setStickers(List<Sticker> stickers) {
        removeAllStickers();
        this.stickers.addAll(copyStickers(stickers));
        invalidate();
    }

    /**
     * Replaces stickers and saved groups with copies that keep combination ids, so the groups
     * resolve to the new copies.
     */
    public void setStickerStatus(StickerStatus status) {
        removeAllStickers();
        removeCombinationStickers();
        StickerStatus status_ = copyStickersStatus(status);
        this.stickers.addAll(status_.currentStickers);
        this.combinationGroups.addAll(status_.combinationStickers);
        invalidate();
    }

    public List<Sticker> copyStickers(List<Sticker> list) {
        List<Sticker> list_ = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            Sticker target = list.get(i);
            if (target != null) {
                Sticker copy = TextAlignUtils.copy(getContext(), target);
                list_.add(copy);
            }
        }
        return list_;
    }

    /**
     * On: act stickers without GIF autoplay, and other act stickers switch with 0. Off: only the
     * autoplay callbacks of the former are removed, and the others are left as they are.
     */
    public void setSelectStickerDynamic(boolean dynamic) {
        if (dynamic) {
            for (Sticker sticker : stickers) {
                if (sticker instanceof DrawableSticker) {
                    DrawableSticker drawableSticker = (DrawableSticker) sticker;

                    if (drawableSticker.isActWithOutGif()) {
                        drawableSticker.autoPlay();
                    } else if (drawableSticker.isAct()) {
                        drawableSticker.switchActSticker(0);
                    }
                }
            }
            invalidate();
        } else {
            for (Sticker sticker : stickers) {
                if (sticker instanceof DrawableSticker) {
                    DrawableSticker drawableSticker = (DrawableSticker) sticker;

                    if (drawableSticker.isActWithOutGif()) {
                        drawableSticker.removeCallbacks();
                    }
                }
            }
        }
    }

    /**
     * True if any sticker animation is running.
     */
    public boolean isAnimSwitched() {
        for (Sticker sticker : stickers) {
            if (sticker == null) {
                continue;
            }
            if (sticker.isRunning()) {
                return true;
            }
        }
        return false;
    }

    public void setOnStickersLoadedListener(OnStickersLoadedListener stickersLoadedListener) {
        this.stickersLoadedListener = stickersLoadedListener;
    }
}
