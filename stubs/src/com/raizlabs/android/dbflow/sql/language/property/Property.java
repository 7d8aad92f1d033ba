package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.language.Operator;

/**
 * Stand-in for DBFlow's Property (DBFlow is not served): one column of a table, making the
 * conditions and assignments of a query.
 */
public class Property<T> {
    private final String column;

    public Property(String column) {
        this.column = column;
    }

    public Operator<T> eq(T value) {
        return new Operator<T>(column, " = ", value);
    }

    public Operator<T> like(String value) {
        return new Operator<T>(column, " LIKE ", value);
    }
}
