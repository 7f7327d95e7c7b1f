/*
 * There are no setters or constructor arguments, so the fields can only be filled through
 * reflection; otherwise both stay null.
 */
package unnamed;

/**
 * The "pushData" extra of a push: the link it opens, given as "url=..." in mobpush_link_v or
 * plainly in url.
 */
public class PushPayload {
    private String mobpush_link_v;
    private String url;

    public String getMobpush_link_v() {
        return mobpush_link_v;
    }

    public String getUrl() {
        return url;
    }
}
