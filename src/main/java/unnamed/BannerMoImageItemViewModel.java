/*
 * Immutable holder for one banner page: both values are set in the constructor and only read
 * through getters, with no null checks.
 */
package unnamed;

/**
 * A page of the store banner: its image and the page a tap opens.
 */
public class BannerMoImageItemViewModel {
    private final String image;
    private final String url;

    public BannerMoImageItemViewModel(String image, String url) {
        this.image = image;
        this.url = url;
    }

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }
}
