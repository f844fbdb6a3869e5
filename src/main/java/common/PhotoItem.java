package common;

/** One photo: its image url, the photographer's name, the photo's page and the placeholder colour. */
public final class PhotoItem {
    public final String url;
    public final String userName;
    public final String pixLink;
    public final int colorRes;

    /**
     * colorRes is a colour resource id. It is 0 for favourites and unnamed pages, which have no
     * placeholder colour.
     */
    public PhotoItem(String url, String userName, String pixLink, int colorRes) {
        this.url = url;
        this.userName = userName;
        this.pixLink = pixLink;
        this.colorRes = colorRes;
    }
}
