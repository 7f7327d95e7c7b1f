/*
 * Data binding adapters that apply layout attributes to a TextView: bold, color, links,
 * strike-through, underline, resource text, size, typeface and HTML text. Most adapters act only
 * on a true flag or a non-empty value, so a false or empty binding leaves the view's earlier state
 * in place.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;

import com.syronor.mood.Application;
import com.syronor.mood.data.Typefaces;

public final class TextLineBindings {
    @BindingAdapter({"bold"})
    public static void setBold(@NonNull TextView view, Boolean bold) {
        // 1 is Typeface.BOLD and 0 is Typeface.NORMAL. A null Boolean throws NullPointerException
        // on unboxing.
        int style = bold.booleanValue() ? 1 : 0;
        // Deriving from the current typeface keeps its family and changes only the style.
        view.setTypeface(Typeface.create(view.getTypeface(), style));
    }

    @BindingAdapter({"color"})
    public static void setColor(@NonNull TextView view, int color) {
        view.setTextColor(color);
    }

    @BindingAdapter({"has_link"})
    public static void setHasLink(@NonNull TextView view, boolean hasLink) {
        if (hasLink) {
            view.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    @BindingAdapter({"strikeline"})
    public static void setStrikeline(@NonNull TextView view, boolean strikeline) {
        if (strikeline) {
            // setFlags replaces all paint flags, so
            // anti-aliasing is turned back on after.
            view.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            view.getPaint().setAntiAlias(true);
        }
    }

    @BindingAdapter({"text_res"})
    public static void setTextRes(@NonNull TextView view, int resId) {
        // Zero or negative IDs are skipped, so the text stays unchanged.
        if (resId > 0) {
            view.setText(resId);
        }
    }

    @BindingAdapter({"textSize"})
    public static void setTextSize(@NonNull TextView view, Integer textSize) {
        if (textSize != null) {
            // The size is in dp, not sp.
            view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize.intValue());
        }
    }

    @BindingAdapter({"typeface"})
    public static void setTypeface(@NonNull TextView view, String typefaceName) {
        // When StringUtils.isTrimEmpty reports true, a null typeface is set, and TextView treats
        // that as its default.
        if (StringUtils.isTrimEmpty(typefaceName)) {
            view.setTypeface(null);
            return;
        }
        // The name first goes through FontBlocklist.getSafeTypefaceName, and the result is then
        // looked up in the shared cache.
        Typeface typeface = (Typeface) Application.typefaceCache.get(FontBlocklist.getSafeTypefaceName(typefaceName));
        // On a miss, the cache entry for Typefaces.defaultTypefaces is used, and if that entry is
        // also missing, null is set.
        if (typeface == null) {
            typeface = (Typeface) Application.typefaceCache.get(Typefaces.defaultTypefaces);
        }
        view.setTypeface(typeface);
    }

    @BindingAdapter({"underline"})
    public static void setUnderline(@NonNull TextView view, boolean underline) {
        if (underline) {
            // As with strikeline, other flags are
            // overwritten.
            view.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            view.getPaint().setAntiAlias(true);
        }
    }

    @BindingAdapter({"web_link"})
    public static void setWebLink(@NonNull TextView view, String html) {
        if (!StringUtils.isTrimEmpty(html)) {
            view.setText(Html.fromHtml(html));
            // Without LinkMovementMethod, links in the spanned text still render but do not
            // respond to taps.
            view.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}
