package com.raizlabs.android.dbflow.config;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

/**
 * Stand-in for DBFlow's FlowManager (DBFlow is not served): opens the app's SQLite database,
 * named after its folder in assets/migrations/, and on first creation runs that folder's 1.sql
 * (schema and rows), one statement per ';' at a line's end.
 */
public class FlowManager {
    private static SQLiteDatabase database;

    public static void init(FlowConfig config) {
        final Context context = config.context;
        try {
            final String name = context.getAssets().list("migrations")[0].split("/")[0];
            database = new SQLiteOpenHelper(context, name + ".db", null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    try (InputStream in = context.getAssets().open("migrations/" + name + "/1.sql")) {
                        Scanner statements = new Scanner(in, "UTF-8").useDelimiter(";\\s*\\n");
                        while (statements.hasNext()) {
                            db.execSQL(statements.next());
                        }
                    } catch (IOException e) {
                        throw new IllegalStateException(e);
                    }
                }

                // Empty here; DBFlow would run higher-numbered migration files on upgrade, but
                // this version stays 1.
                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            }.getWritableDatabase();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static SQLiteDatabase getWritableDatabase() {
        return database;
    }
}
