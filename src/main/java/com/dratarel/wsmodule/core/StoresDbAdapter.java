package com.dratarel.wsmodule.core;

import android.database.Cursor;

/**
 * StoresDbAdapter extends {@link DatabaseHolder}.
 * <p/>
 * Class for queries concerning stores.
 *
 */
class StoresDbAdapter extends DatabaseHolder
{
	/** The Constant KEY_FAV_ID. */
    public static final String KEY_FAV_ID = "_id";

	/** The Constant KEY_FAV_PORTAL_ID. */
    public static final String KEY_FAV_PORTAL_ID = "portal_id";

	/** The Constant KEY_FAV_STORE. */
    public static final String KEY_FAV_STORE = "store";

	/** The Constant LOG_TAG. */
    private static final String LOG_TAG = "StoresDbAdapter";

	/** The Constant TABLE_ARTICLE_GROUPS. */
    private static final String TABLE_ARTICLE_GROUPS = "article_groups";

	/** The Constant TABLE_FAV_CREATE. */
	private static final String TABLE_FAV_CREATE = "create table if not exists fav_stores (" + "_id integer primary key autoincrement, " + "portal_id text, " + "store blob);";

	/** The Constant TABLE_FAV_DROP. */
    private static final String TABLE_FAV_DROP = "drop table if exists fav_stores;";

	/** The Constant TABLE_FAV_STORES. */
    private static final String TABLE_FAV_STORES = "fav_stores";

	/** The Constant TABLE_RETAILERS. */
    private static final String TABLE_RETAILERS = "retailers";

	/** The Constant TABLE_STORE_QUERIES. */
    private static final String TABLE_STORE_QUERIES = "store_queries";

	/** The TABLE_NAMES. */
	private String[] TABLE_NAMES =
	{ TABLE_FAV_STORES, TABLE_RETAILERS, TABLE_ARTICLE_GROUPS, TABLE_STORE_QUERIES };


	/**
	 * "if not exists" lets this run on every open without failing once the table exists.
	 */
	@Override
    public void onOpen()
	{
		if (database != null)
		{
			database.execSQL(TABLE_FAV_CREATE);
		}
	}


	@Override
    public void onClose()
	{
		if (database != null)
        {
            // Each table is cleared in its own try, so a failure on one table does not stop the
            // others; rows are not kept past close.
            for (final String table : TABLE_NAMES)
			{
				try
				{
					database.execSQL("delete from " + table);
				}
				catch (final Exception e)
				{
					Log.e(LOG_TAG, "resetData: " + e);
				}
			}
		}
	}


	/**
     * Drop table.
	 */
    public void dropTable()
	{
		if (database != null)
		{
			database.execSQL(TABLE_FAV_DROP);
		}
	}


	/**
     * Gets the favorite ids.
     *
     * @return the favorite ids
	 */
	int[] getFavoriteIds()
	{
        // Returns null when no database is open, and an empty array when the table has no rows.
        if (database != null)
		{
			// current cursor
            final Cursor curFavStores = database.query(TABLE_FAV_STORES, new String[]
            { KEY_FAV_ID, KEY_FAV_PORTAL_ID, KEY_FAV_STORE }, null, null, null, null, null);

			try
			{

			final int nFavs = curFavStores.getCount();
			final int[] pids = new int[nFavs];
			int idc = 0;

			// put every portal_id into array
            while (curFavStores.moveToNext())
			{
				// portal id; database stores it as a string
				final String pid = curFavStores.getString(curFavStores.getColumnIndex(KEY_FAV_PORTAL_ID));

				// portal_id is stored as text; a non-numeric value throws NumberFormatException
				// here.
				pids[idc++] = Integer.parseInt(pid);
			}

				return pids;
			}
			finally
			{
				// Closed on every path, including when reading a row throws.
				curFavStores.close();
			}
		}
		return null;
	}
}
