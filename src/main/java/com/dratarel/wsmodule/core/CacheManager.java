/*
 * Caches SOAP results and service-updater data on disk in a FileCache under the app's files
 * directory, following per-service rules loaded from a raw resource. All state is static. init
 * builds the single instance, whose constructor opens the disk cache and starts a thread that
 * loads the rules into cacheServices. Each put, get, reinitialize and remove method throws when
 * init has not run or the cache failed to open. Entries are keyed through CacheHelper.buildKey and
 * carry the rule's lifetime. Reads delete expired entries, and getCached also drops the entries
 * its rule's tags name.
 */
package com.dratarel.wsmodule.core;

import android.content.Context;

import com.dratarel.wsmodule.R;
import com.dratarel.wsmodule.models.simpletags.TagCacheService;
import com.dratarel.wsmodule.models.simpletags.TagCacheServices;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Cache manager used to hold the logic for the caching.
 *
 */
class CacheManager
{
    /**
     * 15 MiB: 1024 * 1024 * 15 = 15,728,640 bytes.
     */
    private static final int DISK_CACHE_SIZE = 1024 * 1024 * 15;
    private static final int VALUE_COUNT_PER_CACHE_ENTRY = 1;
    private static final String LOG_TAG = "h";
    private static final String SERVICE_UPDATER = "ServiceUpdater";
    private static final String SDK_CACHE_FOLDER_NAME = "sdk";

    private static CacheManager instance;

    /**
     * Set by the constructor. Together with mDiskCache it forms the initialization check used by
     * every accessor.
     */
    private static Context context;

    private static FileCache mDiskCache;

    /**
     * Per-service cache rules, filled on a background thread, so calls made before that thread
     * finishes run with this still null.
     */
    private static TagCacheServices cacheServices;

    /**
     * Default constructor. Should only ever be called via init().
     */
    CacheManager(final Context context)
    {
        CacheManager.context = context;
        final Context appContext = context;

        try
        {
            initDiskCache(context);

            // The rules are parsed off the calling thread; the constructor returns once the disk
            // cache is open, without waiting for them.
            Thread cacheServicesInitThread = new Thread()
            {
                @Override
                public void run()
                {
                    cacheServices = CacheHelper.loadCacheServices(appContext, R.raw.client_side_cache_config);
                }
            };

            cacheServicesInitThread.start();
        }
        catch (IOException e)
        {
            // If FileCache.open throws, mDiskCache stays null on first init, so later calls throw
            // as though init never ran.
            e.printStackTrace();
        }
    }

    /**
     * Initializes the manager.
     */
    static void init(final Context context)
    {
        // Only the first call creates the instance; later calls, even with another context, change
        // nothing.
        if (instance == null)
        {
            instance = new CacheManager(context);
        }
    }

    private static void initDiskCache(final Context context) throws IOException
    {
        // The cache directory is "<files dir>/sdk".
        String cacheDir = context.getFilesDir().getAbsolutePath() + File.separator + SDK_CACHE_FOLDER_NAME;
        mDiskCache = FileCache.open(new File(cacheDir));
    }

    /**
     * Stores the value only when a rule exists for "service.method". For example, service
     * "Catalog" and method "getItems" look up rule "Catalog.getItems". The entry records that
     * title, the serialized value, the rule's cache time passed through CacheHelper.toMillis, and
     * its clean-on-start flag.
     */
    @SuppressWarnings("unused")
    static void putCached(String soapServiceName, String soapServiceMethod, String scope, String key, Object value)
    {
        if (context != null && mDiskCache != null)
        {
            try
            {
                String cacheTitle = soapServiceName + "." + soapServiceMethod;
                TagCacheService service = CacheHelper.findService(cacheServices, cacheTitle);

                if (service != null)
                {
                    FileCache.CacheEntry diskEntry =
                            new FileCache.CacheEntry(cacheTitle, CacheHelper.serializeValue(value),
                                    CacheHelper.toMillis(service.getCacheTimeMinutes()),
                                    service.isCleanCacheOnAppStart());

                    // The disk key combines key, scope and method but not the service name.
                    mDiskCache.put(CacheHelper.buildKey(key, scope, soapServiceMethod), diskEntry);
                }
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }
        else
        {
            throw new NullPointerException("CacheManager not initialized !!");
        }
    }

    @SuppressWarnings("unused")
    static Object getCached(String soapServiceName, String soapServiceMethod, String scope, String key)
    {
        if (context != null && mDiskCache != null)
        {
            try
            {
                String cacheTitle = soapServiceName + "." + soapServiceMethod;

                TagCacheService service = CacheHelper.findService(cacheServices, cacheTitle);

                // Entries whose stored title appears in this list are removed before the lookup,
                // whichever service wrote them.
                List<String> invalidateCacheTags = CacheHelper.getCacheTags(cacheServices, cacheTitle);

                //invalidate cache
                if (invalidateCacheTags.size() > 0)
                {
                    List<String> cacheKeysToRemove = new ArrayList<>();
                    // Each listed key has ".sdk" removed before get and before it is queued for
                    // removal.
                    for (String key_ : mDiskCache.listKeys())
                    {
                        FileCache.CacheEntry cachedEntry = mDiskCache.get(key_.replace(".sdk", ""));
                        if (cachedEntry != null)
                        {
                            if (invalidateCacheTags.contains(cachedEntry.getKey()))
                            {
                                cacheKeysToRemove.add(key_.replace(".sdk", ""));
                            }
                        }
                    }

                    // Removal runs after the loop, so the listing is not changed while it is being
                    // iterated.
                    mDiskCache.removeAll(cacheKeysToRemove);
                }

                //get cache
                if (service != null)
                {
                    // Built the same way as in putCached, so key, scope and method must match
                    // those of the write.
                    String realDiskKey = CacheHelper.buildKey(key, scope, soapServiceMethod);

                    FileCache.CacheEntry entry = mDiskCache.get(realDiskKey);

                    if (entry == null)
                    {
                        return null;
                    }

                    // An expired entry is deleted, and the method then falls through to return
                    // null.
                    if (!mDiskCache.isExpired(entry))
                    {
                        return CacheHelper.parseSoap(entry.getValue());
                    }
                    else
                    {
                        mDiskCache.delete(realDiskKey);
                    }
                }
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }
        else
        {
            throw new NullPointerException("CacheManager not initialized !!");
        }

        return null;
    }

    /**
     * Uses the "ServiceUpdater" rule, CacheHelper.serialize instead of serializeValue, and
     * keySuffix in the scope position of the key. getServiceUpdate must use the same suffix and
     * deserialize.
     */
    @SuppressWarnings("unused")
    static void putServiceUpdate(Object update, String keySuffix)
    {
        if (context != null && mDiskCache != null)
        {
            try
            {
                TagCacheService service = CacheHelper.findService(cacheServices, SERVICE_UPDATER);

                if (service != null)
                {
                    FileCache.CacheEntry diskEntry =
                            new FileCache.CacheEntry(SERVICE_UPDATER, CacheHelper.serialize(update),
                                    CacheHelper.toMillis(service.getCacheTimeMinutes()),
                                    service.isCleanCacheOnAppStart());

                    mDiskCache.put(CacheHelper.buildKey(SERVICE_UPDATER, keySuffix, SERVICE_UPDATER), diskEntry);
                }
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }
        else
        {
            throw new NullPointerException("CacheManager not initialized !!");
        }

    }

    @SuppressWarnings("unused")
    static Object getServiceUpdate(String keySuffix)
    {
        if (context != null && mDiskCache != null)
        {
            FileCache.CacheEntry diskEntry;

            // Unlike getCached, this does no rule lookup and no tag invalidation; only the entry's
            // own expiry decides.
            String key = CacheHelper.buildKey(SERVICE_UPDATER, keySuffix, SERVICE_UPDATER);
            try
            {
                diskEntry = mDiskCache.get(key);
                if (!mDiskCache.isExpired(diskEntry))
                {
                    return CacheHelper.deserialize(diskEntry.getValue());
                }
                else
                {
                    mDiskCache.delete(key);
                }
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }
        else
        {
            throw new NullPointerException("CacheManager not initialized !!");
        }

        return null;
    }

    /**
     * Creates a new FileCache instance in order to rebuild the removed cache.
     *
     */
    static void reinitialize(Context context)
    {
        if (CacheManager.context != null && mDiskCache != null)
        {
            try
            {
                mDiskCache.close();
                initDiskCache(context);
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }
        else
        {
            throw new NullPointerException("CacheManager not initialized !!");
        }
    }

    /**
     * Removes each entry whose isPersistent() returns true, regardless of expiry, and keeps the
     * rest. When uninitialized it throws IllegalStateException rather than NullPointerException.
     */
    static void removeExpired()
    {
        if (context != null && mDiskCache != null)
        {
            try
            {
                List<String> cacheKeysToRemove = new ArrayList<>();
                for (String key : mDiskCache.listKeys())
                {
                    FileCache.CacheEntry cachedEntry = mDiskCache.get(key.replace(".sdk", ""));

                    if (cachedEntry != null)
                    {
                        if (cachedEntry.isPersistent())
                        {
                            cacheKeysToRemove.add(key.replace(".sdk", ""));
                        }
                    }
                }

                mDiskCache.removeAll(cacheKeysToRemove);
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }

        }
        else
        {
            throw new IllegalStateException("Cache not initialized. You need to init the sdk first.");
        }
    }
}
