package com.raizlabs.android.dbflow.sql.language;

/**
 * Stand-in for DBFlow's Operator (DBFlow is not served): a column, a comparison and the value
 * that is bound for it as a parameter.
 */
public class Operator<T> {
    final String column;

    final String operation;

    final Object value;

    public Operator(String column, String operation, Object value) {
        this.column = column;
        this.operation = operation;
        this.value = value;
    }
}
