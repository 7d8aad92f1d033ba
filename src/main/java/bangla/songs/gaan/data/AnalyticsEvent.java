package bangla.songs.gaan.data;

/**
 * A song row: its name, its YouTube video id Base64-encoded with '+' for '=', and its favourite
 * flag (0 or 1).
 */
public class AnalyticsEvent {
    int id;
    String name;
    /**
     * MainActivity.openSong turns each '+' back into '=' before decoding.
     */
    String encodedVideoId;
    /**
     * Only 1 marks a favourite.
     */
    int favorite;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEncodedVideoId() {
        return encodedVideoId;
    }

    public int getFavorite() {
        return favorite;
    }
}
