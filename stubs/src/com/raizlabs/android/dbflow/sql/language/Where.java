package com.raizlabs.android.dbflow.sql.language;

import android.database.Cursor;

import com.raizlabs.android.dbflow.config.FlowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for DBFlow's query builder (DBFlow is not served): a SELECT or an UPDATE on the table
 * named after the model class, every value bound as a parameter. Rows are mapped onto the model
 * class by field name.
 */
public class Where<T> {
    private final Class<T> table;

    private final List<Operator<?>> sets = new ArrayList<Operator<?>>();

    private final List<Operator<?>> conditions = new ArrayList<Operator<?>>();

    Where(Class<T> table) {
        this.table = table;
    }

    public Where<T> set(Operator<?> operator) {
        sets.add(operator);
        return this;
    }

    public Where<T> where(Operator<?> operator) {
        conditions.add(operator);
        return this;
    }

    public List<T> queryList() {
        List<Object> args = new ArrayList<Object>();
        String sql = "SELECT * FROM " + table.getSimpleName() + clause(" WHERE ", conditions, " AND ", args);
        String[] values = new String[args.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = String.valueOf(args.get(i));
        }
        List<T> rows = new ArrayList<T>();
        try (Cursor cursor = FlowManager.getWritableDatabase().rawQuery(sql, values)) {
            while (cursor.moveToNext()) {
                rows.add(load(cursor));
            }
        }
        return rows;
    }

    public void execute() {
        List<Object> args = new ArrayList<Object>();
        String sql = "UPDATE " + table.getSimpleName() + clause(" SET ", sets, ", ", args) + clause(" WHERE ", conditions, " AND ", args);
        FlowManager.getWritableDatabase().execSQL(sql, args.toArray());
    }

    private static String clause(String keyword, List<Operator<?>> operators, String separator, List<Object> args) {
        StringBuilder sql = new StringBuilder();
        for (Operator<?> operator : operators) {
            sql.append(sql.length() == 0 ? keyword : separator).append(operator.column).append(operator.operation).append('?');
            args.add(operator.value);
        }
        return sql.toString();
    }

    private T load(Cursor cursor) {
        try {
            T row = table.newInstance();
            for (Field field : table.getDeclaredFields()) {
                int index = cursor.getColumnIndex(field.getName());
                if (index < 0 || Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                field.setAccessible(true);
                // Only int fields are read as numbers here; every other field is filled with the
                // column's text, whereas DBFlow's generated adapters read each column by its
                // field's declared type.
                if (field.getType() == int.class) {
                    field.setInt(row, cursor.getInt(index));
                } else {
                    field.set(row, cursor.getString(index));
                }
            }
            return row;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
