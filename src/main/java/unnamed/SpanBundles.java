/*
 * Turns custom spans in Spanned text into a list of Bundles, one per span. Each Bundle records the
 * span's start, end, flags, a numeric type code and optional extras. Spans are gathered in three
 * passes by class, so the list holds style spans first, then URL spans, then plain spans.
 */
package unnamed;

import android.os.Bundle;
import android.text.Spanned;

import androidx.annotation.Nullable;

import java.util.ArrayList;

abstract class SpanBundles {

  /**
   * Integer.toString with radix 36 gives the keys "0" through "4".
   */
  private static final String startKey = Integer.toString(0, 36);
  private static final String endKey = Integer.toString(1, 36);
  private static final String flagsKey = Integer.toString(2, 36);
  private static final String typeKey = Integer.toString(3, 36);
  private static final String extrasKey = Integer.toString(4, 36);

  public static ArrayList extractSpanBundles(Spanned spanned) {
    ArrayList result = new ArrayList();
    int textLength = spanned.length();
    ExtraStyleSpan[] spans =
            spanned.getSpans(/* start= */ 0, textLength, ExtraStyleSpan.class);
    for (ExtraStyleSpan extraStyleSpan : spans) {
      // Type code 1 marks style spans; URL spans get 2 and plain spans get 3.
      result.add(spanToBundle(spanned, extraStyleSpan, 1, extraStyleSpan.getExtras()));
    }
    for (ExtraUrlSpan span : spanned.getSpans(0, spanned.length(), ExtraUrlSpan.class)) {
      result.add(spanToBundle(spanned, span, 2, span.getExtras()));
    }
    for (PlainSpan span : spanned.getSpans(0, spanned.length(), PlainSpan.class)) {
      // Plain spans carry no extras, so their bundles have no extras key.
      result.add(spanToBundle(spanned, span, 3, null));
    }
    return result;
  }

  private static Bundle spanToBundle(
          Spanned spanned, Object span, int type, @Nullable Bundle bundleExtras) {
    Bundle bundle = new Bundle();
    bundle.putInt(startKey, spanned.getSpanStart(span));
    bundle.putInt(endKey, spanned.getSpanEnd(span));
    bundle.putInt(flagsKey, spanned.getSpanFlags(span));
    bundle.putInt(typeKey, type);
    if (bundleExtras != null) {
      bundle.putBundle(extrasKey, bundleExtras);
    }
    return bundle;
  }
}
