/*
 * Mutable share payload holding a title, description, image, topic image, link and SHARE_MEDIA
 * target. The text fields default to empty strings, but link and media default to null, so readers
 * must handle null for those two. The fields are package-private, so classes in this package can
 * set them without the setters.
 */
package unnamed;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareContent {

    String title = "";
    String description = "";
    String image = "";
    String topic_image = "";
    String link;
    SHARE_MEDIA media;

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }

    public SHARE_MEDIA getMedia() {
        return media;
    }

    public String getTitle() {
        return title;
    }

    public String getTopic_image() {
        return topic_image;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setMedia(SHARE_MEDIA media) {
        this.media = media;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopic_image(String topic_image) {
        this.topic_image = topic_image;
    }

}
