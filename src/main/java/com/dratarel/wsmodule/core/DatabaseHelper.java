package com.dratarel.wsmodule.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dratarel.wsmodule.R;
import com.dratarel.wsmodule.models.ApplicationType;

/**
 * Class for handling the database.
 * Update the local database in onUpgrade ()
 *
 */
class DatabaseHelper extends SQLiteOpenHelper
{
	/** The Constant LOG_TAG. */
    private static final String LOG_TAG = "SQLiteDatabaseHelper";

	/** The db name. */
    private static String dbName;

	/** The db version. */
    private static int dbVersion;

	/** The singleton instance. */
    private static DatabaseHelper instance;
    private static SQLiteDatabase dataBase;


    /**
     * constructor.
     *
     * @param context
     *            the context
     * @param name
     *            the name
     * @param version
     *            the version
     */
    private DatabaseHelper(final Context context, final String name, final int version)
	{
		super(context, name, null, version);
	}


	/**
     * retrieves a reference to the database.
     *
     * @param context
     *            the context
     * @return Database OR NULL if there is no database for this portal in the Resource file.
     */
    static SQLiteDatabase getDatabase(final Context context)
	{
		String dbName = null;
		int dbVersion = -1;
		final Retailer brand = Retailer.fromName(PreferenceStore.getBrandType(context));
		// Brand, and for some brands the application type, select the database name and version
		// from resources. Any other combination yields null.
		switch (brand)
		{
		case VALUEPHONE:
			final ApplicationType appType = ApplicationType.fromString(PreferenceStore.getMobileApplicationType(context));
			switch (appType)
			{
			case SHOPPING_LIST:
				dbName = context.getString(R.string.dbname_slm);
				// The version resource must hold a decimal integer, or parseInt throws
				// NumberFormatException.
				dbVersion = Integer.parseInt(context.getString(R.string.dbversion_slm));
				break;
			default:
				break;
			}
			break;
		case EDEKA:
			final ApplicationType appTypeEdk = ApplicationType.fromString(PreferenceStore.getMobileApplicationType(context));
			switch (appTypeEdk)
			{
			case OVERALL:
				dbName = context.getString(R.string.dbname_edk);
				dbVersion = Integer.parseInt(context.getString(R.string.dbversion_edk));
				break;
			case OVERALLMK:
				dbName = context.getString(R.string.dbname_marktkauf);
				dbVersion = Integer.parseInt(context.getString(R.string.dbversion_marktkauf));
				break;
			default:
				break;
			}
			break;
		case LIDL:
			dbName = context.getString(R.string.dbname_lidl);
			dbVersion = Integer.parseInt(context.getString(R.string.dbversion_lidl));
			break;
		case NETTO:
			dbName = context.getString(R.string.dbname_nto);
			dbVersion = Integer.parseInt(context.getString(R.string.dbversion_nto));
			break;
		case GAME:
			dbName = context.getString(R.string.dbname_game);
			dbVersion = Integer.parseInt(context.getString(R.string.dbversion_game));
            break;
		case MARKTKAUF:
			dbName = context.getString(R.string.dbname_marktkauf);
			dbVersion = Integer.parseInt(context.getString(R.string.dbversion_marktkauf));
			break;
		case TSG:
			dbName = context.getString(R.string.dbname_tsg);
			dbVersion = Integer.parseInt(context.getString(R.string.dbversion_tsg));
			break;
		case DIONWIRED:
			dbName = context.getString(R.string.dbname_dionwired);
			dbVersion = Integer.parseInt(context.getString(R.string.dbversion_dionwired));
			break;
		default:
			break;
		}

		if (dbName != null && dbVersion != -1)
		{
			// The helper and the database are created once; later calls reuse them even if the
			// brand or type has changed since.
			if (instance == null)
			{
				DatabaseHelper.dbName = dbName;
				instance = new DatabaseHelper(context, dbName, dbVersion);
			}
			if (dataBase == null)
			{
                dataBase = instance.getWritableDatabase();
			}
			return dataBase;
		}
		return null;
	}


	/**
     * Gets the db name.
     *
     * @return Database name
	 */
    static String getDbName()
	{
		return DatabaseHelper.dbName;
	}


    /**
     * No tables are created here; fav_stores, for example, is created by StoresDbAdapter when it
     * opens.
     */
    @Override
	public void onCreate(final SQLiteDatabase db)
	{
	}


	@Override
	public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion)
	{
        Log.d(LOG_TAG, "onUpgrade: " + oldVersion + " " + newVersion + "db name = " + db.getPath() );
        // The column is added only when it is missing, so repeating the upgrade does not fail on a
        // duplicate column.
        if ((oldVersion < 2 ||  "sl_man".equals(DatabaseHelper.getDbName())) && !columnExists(db, "sls", "team_list"))
        {
            try
            {
                db.execSQL("ALTER TABLE sls ADD COLUMN team_list bool DEFAULT 0;");
            }
            catch(Exception e){
                // Failures are logged and not rethrown, so the upgrade completes and the new
                // version is recorded.
                Log.e(LOG_TAG, "Exception while updating database", e);
            }
        }
	}


	/**
	 * Method to check if a Table exists in the DB.
     *
     * @param db
     * @param tableName
     *            is the name of the table which is checked
     * @return true ==> table exist, false ==> table does not exist
	 */
    private static boolean tableExists(SQLiteDatabase db, final String tableName)
	{
		Log.d(LOG_TAG, "checking if Table " + tableName + " exists");

		try
		{
			db.execSQL("SELECT name FROM sqlite_master WHERE type='table' AND name='" + tableName + "'");
		}
		catch (final Exception e)
		{
			Log.d(LOG_TAG, "Table " + tableName + " does not exist");
			return false;
		}
		Log.d(LOG_TAG, "Table " + tableName + " does exist");

		return true;
	}


	/**
     * Method to tell if a column exists in the database.
     *
     * @param db
     * @param tableName
     *            the name of the table
     * @param columnName
     *            the name of the column
     * @return true ==> column exist, false ==> column doesn't exist
	 */
    private static boolean columnExists(final SQLiteDatabase db, final String tableName, final String columnName)
	{
		Log.d(LOG_TAG, "checking if Column " + columnName + " in Table " + tableName + " exists");
		// Any exception from the query is treated as "column does not exist".
		try
		{
			db.rawQuery("select " + columnName + " from " + tableName, null).close();
		}
		catch (final Exception e)
		{
			Log.d(LOG_TAG, "Column " + columnName + " does not exist");
			return false;
		}
		Log.d(LOG_TAG, "Column " + columnName + " does exist");

		return true;
	}

}
