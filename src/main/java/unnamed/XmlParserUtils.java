/*
 * Small helpers for XmlPullParser that match on the current event and attribute names.
 */
package unnamed;

import androidx.annotation.Nullable;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class XmlParserUtils
{
    /**
     * Scans attributes in order and returns the first value whose name equals name exactly, or
     * null when none matches or there are no attributes.
     */
    @Nullable
    public static String findAttributeValue(XmlPullParser parser, String name)
    {
        int count = parser.getAttributeCount();
        for (int i = 0; i < count; i++) {
            if (parser.getAttributeName(i).equals(name)) {
                return parser.getAttributeValue(i);
            }
        }
        return null;
    }

    public static boolean isEndTagNamed(XmlPullParser parser, String name) throws XmlPullParserException
    {
        // 3 and 2 are XmlPullParser's END_TAG and START_TAG. Thanks to short-circuiting, getName
        // is read only when the event type matches.
        return parser.getEventType() == 3 && parser.getName().equals(name);
    }

    public static boolean isStartTagNamed(XmlPullParser parser, String name) throws XmlPullParserException
    {
        return parser.getEventType() == 2 && parser.getName().equals(name);
    }
}
