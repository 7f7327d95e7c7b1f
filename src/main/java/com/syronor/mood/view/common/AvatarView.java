/*
 * Builds an avatar widget from three stacked children: a round image loaded by Glide, an overlay
 * image loaded from app assets, and a badge at the avatar's lower right. init creates the children
 * with ids 1 to 3 and adds them in drawing order. onLayout then places the avatar and badge using
 * sizes derived from the view's measured size. The setters load images and switch the overlay and
 * badge between shown and hidden.
 */
package com.syronor.mood.view.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.syronor.mood.R;

import unnamed.StringUtils;
import unnamed.AssetPathUtils;

public class AvatarView extends RelativeLayout{
    private Paint paint;
    private QMUIRadiusImageView2 avatarImage;
    private ImageView widgetImage;
    private ImageView vipFlag;

    public AvatarView(Context context) {
        this(context, null);
    }

    public AvatarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AvatarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.AvatarView);
        LayoutParams avatarReparams = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        LayoutParams flagReparams = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        // getDimension returns the attribute in pixels, or 2 px when it is absent. The border
        // starts transparent, so it takes up space but stays invisible until a non-blank URL is
        // set.
        int borderWidth =(int)ta.getDimension(R.styleable.AvatarView_avatarBorderWidth,
                2);
        paint = new Paint();
        paint.setStyle(Paint. Style.FILL);
        paint.setAntiAlias(true);
        avatarReparams.addRule(CENTER_IN_PARENT, TRUE);
        // the flag is aligned to the avatar image (view id 1)
        flagReparams.addRule(ALIGN_RIGHT, 1);
        flagReparams.addRule(ALIGN_BOTTOM, 1);
        avatarImage = new QMUIRadiusImageView2(getContext());
        widgetImage = new ImageView(getContext());
        vipFlag = new ImageView(getContext());
        avatarImage.setId(1);
        avatarImage.setBorderWidth(borderWidth);
        avatarImage.setBorderColor(getResources().getColor(android.R.color.transparent));
        widgetImage.setId(2);
        widgetImage.setVisibility(View.GONE);
        vipFlag.setId(3);
        vipFlag.setImageResource(R.drawable.icon_vip_flag);
        vipFlag.setVisibility(View.GONE);
        addView(avatarImage, avatarReparams);
        // Added after avatarImage, the overlay draws on top of it. onLayout never moves it, so it
        // keeps the full-size centred place given by super.onLayout.
        addView(widgetImage, avatarReparams);
        // Added last, so the badge draws above both images.
        addView(vipFlag, flagReparams);
        ta.recycle();

    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // The avatar takes about 84.6% of each side and is centred. For a 130 px width:
        // round(110.0) = 110, and the left edge is (130 - 110) / 2 = 10.
        int avatarWidth = Math.round(width * 0.84615386f);
        int avatarHeight = Math.round(height * 0.84615386f);
        // The badge is about 27.8% of each side, with its bottom-right corner on the avatar's. For
        // 130 px: round(36.1) = 36, so it spans x 84 to 120.
        int flagWidth = Math.round(width * 0.2777778f);
        int flagHeight = Math.round(height * 0.2777778f);
        int avatarLeft = (width -avatarWidth)/2;
        int avatarTop = (height -avatarHeight)/2;
        int avatarRight = avatarLeft+avatarWidth;
        int avatarBottom = avatarTop +avatarHeight;
        int flagLeft = avatarRight -flagWidth;
        int flagTop = avatarBottom -flagHeight;
        int flagRight = avatarRight;
        int flagBottom = avatarBottom;
        avatarImage.layout(avatarLeft, avatarTop, avatarRight, avatarBottom);
        // A radius of half the width makes a circle when the view is square.
        avatarImage.setCornerRadius(Math.round(avatarWidth/2f));
        vipFlag.layout(flagLeft, flagTop, flagRight, flagBottom);

    }

    public void setAvatarUrl(String url){
        // The placeholder shows while the image loads. A blank URL leaves the border colour as it
        // was.
        Glide.with(getContext()).load(url).placeholder(R.drawable.icon_avatar).into(avatarImage);
        if (!StringUtils.isTrimEmpty(url)) {
            avatarImage.setBorderColor(getResources().getColor(R.color.colorBgGrey));
        }

    }

    public void setAvatarVipFlag(boolean vipFlag) {
        this.vipFlag.setVisibility((vipFlag?View.VISIBLE:View.GONE));
    }

    public void setAvatarWidgetId(String widgetId){
        // Ids 1017 and 1018 are decoded as animated GIFs. Every other id loads a static image,
        // with the asset path prefixed by Android's asset URI.
        if (StringUtils.equals("1017",widgetId) || StringUtils.equals("1018",widgetId)){
            Glide.with(getContext()).asGif().load(Uri.parse("file:///android_asset/" + AssetPathUtils.getAvatarWidgetFilePathByGif(widgetId))).into(widgetImage);
        }else{
            Glide.with(getContext()).load(Uri.parse("file:///android_asset/" + AssetPathUtils.getAvatarWidgetFilePath(widgetId))).into(widgetImage);
        }
        // The load above runs for any id. Only a non-blank id other than "0" shows the overlay and
        // drops the avatar border, so the overlay alone frames the picture.
        if (!StringUtils.isTrimEmpty(widgetId) && !StringUtils.equals(widgetId,"0")) {
            widgetImage.setVisibility(View.VISIBLE);
            avatarImage.setBorderWidth(0);
        }
    }
}
