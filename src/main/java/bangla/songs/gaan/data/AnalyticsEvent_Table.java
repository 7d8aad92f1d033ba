package bangla.songs.gaan.data;

import com.raizlabs.android.dbflow.sql.language.property.Property;

/**
 * The song table's columns, for queries on AnalyticsEvent, under the name that DBFlow gives a
 * model's column class.
 */
public class AnalyticsEvent_Table {
    /**
     * Matches AnalyticsEvent.id. The song dialog and the notification path both query by it.
     */
    public static final Property<Integer> id = new Property<Integer>("id");
    public static final Property<Integer> favorite = new Property<Integer>("favorite");
    public static final Property<Integer> albumId = new Property<Integer>("albumId");
    public static final Property<String> name = new Property<String>("name");
}
