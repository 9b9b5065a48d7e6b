/*
 * Upgrades the database from version 2 to 3 by creating the KeyValueEntry table.
 */
package com.lanlemex.model.local.db.room.migration;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class Migration2To3 extends Migration {
    public Migration2To3() {
        super(2, 3);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // The key column is the non-null primary key, while the value column may hold null.
        database.execSQL("CREATE TABLE 'KeyValueEntry' ("
                + "`mKeyString` TEXT NOT NULL, "
                + "`mValue` TEXT, "
                + "PRIMARY KEY(`mKeyString`))");
    }
}
