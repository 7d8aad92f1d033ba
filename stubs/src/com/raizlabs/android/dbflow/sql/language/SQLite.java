package com.raizlabs.android.dbflow.sql.language;

/**
 * Stand-in for DBFlow's SQLite entry point (DBFlow is not served): SELECT and UPDATE on the table
 * named after a model class.
 */
public class SQLite {
    public static Select select() {
        return new Select();
    }

    public static <T> Where<T> update(Class<T> table) {
        return new Where<T>(table);
    }
}
