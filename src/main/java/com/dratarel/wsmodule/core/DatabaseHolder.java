package com.dratarel.wsmodule.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Abstract database holder class. Class holding singleton instances need to extends this one and be treated
 * as follows:
 * <p/>
 * <pre>
 *     SingletonDatabaseHolder instance;
 *
 * <p/>
 *     public SingletonDatabaseHolder(Context context)
 *     {
 *         initialize(context);
 *     }
 *
 * <p/>
 *     void onOpen()
 *     {
 *         Do stuff.
 *     }
 *
 * <p/>
 *     void onClose()
 *     {
 *         Do more stuff.
 *     }
 * </pre>
 */
abstract class DatabaseHolder
{
    /**
     * Assigned on the worker thread inside initialize(). It stays null if opening failed.
     */
    protected SQLiteDatabase database;

    /**
     * Initializes this singleton. An overriding class should call initialize(context).
     *
     * @param context (Application) context.
     */
    DatabaseHolder initialize(final Context context)
    {
        // Opening runs on a worker thread while the caller blocks on future.get(). So onOpen()
        // executes on that worker, not on the calling thread.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Future<DatabaseHolder> future = executor.submit(new Callable<DatabaseHolder>()
        {
            @Override
            public DatabaseHolder call() throws Exception
            {
                database = DatabaseHelper.getDatabase(context);
                onOpen();

                return DatabaseHolder.this;
            }
        });
        try
        {
            // Returns null if the wait is interrupted or if getDatabase or onOpen threw, so
            // callers must check for null.
            return future.get();
        }
        catch (InterruptedException | ExecutionException e)
        {
            if (e instanceof InterruptedException)
            {
                Thread.currentThread().interrupt();
            }
            Log.e("DatabaseHolder", "Opening the database failed", e);
            return null;
        }
        finally
        {
            executor.shutdown();
        }
    }

    /**
     * Callback function for when the database is opened.
     */
    public abstract void onOpen();

    /**
     * Callback function for when the database is to be closed.
     */
    public abstract void onClose();
}
