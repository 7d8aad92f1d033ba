package com.raizlabs.android.dbflow.sql.language;

/**
 * Stand-in for DBFlow's Select (DBFlow is not served): picks the model class to read.
 */
public class Select {
    public <T> Where<T> from(Class<T> table) {
        return new Where<T>(table);
    }
}
