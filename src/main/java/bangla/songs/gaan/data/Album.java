package bangla.songs.gaan.data;

/**
 * An album row: its cover is assets/images/image&lt;image&gt;.
 */
public class Album {
    int id;
    String title;
    /**
     * A suffix for the asset name: "3" gives assets/images/image3.
     */
    String image;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }
}
