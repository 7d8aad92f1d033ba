/*
 * Holds one feed entry as plain strings that are filled through the setters; MoreAppsAdapter reads
 * name, url, image and promoDesc. Nothing is checked on set, so each field stays null until it is
 * given a value.
 */
package bangla.songs.gaan.model;

/**
 * One entry of the more-apps feed that MoreAppsParser reads.
 */
public class AppItem {
    private String name;
    private String url;
    /**
     * An image address that Glide loads as the row's picture.
     */
    private String image;
    private String promoDesc;
    private String promoImage;
    private String dynamicLink;
    /**
     * Kept as text; the test feed sends "0".
     */
    private String focus;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPromoDesc() {
        return promoDesc;
    }

    public void setPromoDesc(String promoDesc) {
        this.promoDesc = promoDesc;
    }

    public void setPromoImage(String promoImage) {
        this.promoImage = promoImage;
    }

    public void setDynamicLink(String dynamicLink) {
        this.dynamicLink = dynamicLink;
    }

    public void setFocus(String focus) {
        this.focus = focus;
    }
}
