/*
 * JSON-mapped pair of URL lists for a link and its description. Each UrlList passes its input
 * through ListUtils.getSafeList, and the private no-argument constructor passes null there.
 */
package unnamed;

import java.util.List;

public class WebLinkDescriptor {
    @JsonField("description")
    public final UrlList description;
    @JsonField("url")
    public final UrlList url;

    public WebLinkDescriptor(UrlList url, UrlList description) {
        this.url = url;
        this.description = description;
    }

    public static class UrlList {
        @JsonField("urls")
        public final List<Object> urls;

        private UrlList() {
            this(null);
        }

        public UrlList(List<Object> urls) {
            this.urls = ListUtils.getSafeList(urls);
        }
    }
}
