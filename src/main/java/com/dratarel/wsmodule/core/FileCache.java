/*
 * Stores each cache entry as one Java-serialized CacheEntry in a file named key plus ".sdk",
 * inside a single directory. open only binds the directory. put creates the directory on first
 * write and overwrites any file with the same key, and get reads an entry back. delete and
 * removeAll remove single files, while close deletes every file and then the directory. get does
 * not check age; callers decide with isExpired, which compares the entry's creation time and
 * maxAge with the clock.
 */
package com.dratarel.wsmodule.core;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class FileCache {
    static final String EXTENSION = ".sdk";
    private File directory;

    private FileCache(File directory) {
        this.directory = directory;

    }

    static FileCache open(File dir) {

        FileCache cache = new FileCache(dir);
        return cache;
    }

    /**
     * True only when the file existed and was deleted; a missing key gives false.
     */
    boolean delete(String key) {
        File file = new File(this.directory, key + EXTENSION);
        if (file.exists()) {
            return file.delete();
        }
        return false;
    }

    /**
     * A FileNotFoundException is printed and ignored, while other write IOExceptions reach the
     * caller.
     */
    void put(String key, CacheEntry entry) throws IOException {
        if (!this.directory.exists()) {
            this.directory.mkdirs();
        }

        FileOutputStream fos = null;
        ObjectOutputStream oos = null;

        try {
            // Names the same file as the File(directory, key + EXTENSION) used by get and delete.
            File file_ = new File(this.directory.getPath() + "/" + key + EXTENSION);
            fos = new FileOutputStream(file_);
            oos = new ObjectOutputStream(fos);
            oos.writeObject(entry);
            oos.flush();
            oos.close();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            StreamHelper.safeClose(fos);
            StreamHelper.safeClose(oos);
        }

    }


    /**
     * Returns raw file names, so they still carry the .sdk extension that get, put and delete add
     * themselves. A missing or unreadable directory gives an empty list.
     */
    List<String> listKeys() {

        String[] files;
        if (this.directory.exists()) {
            files = this.directory.list();
        } else {
            files = new String[]{};
        }

        return files == null ? new ArrayList<String>() : Arrays.asList(files);
    }

    /**
     * A missing file or unknown class gives null; other read failures, such as a truncated file,
     * throw IOException. Expiry is not checked here.
     */
    CacheEntry get(String key) throws IOException {
        FileInputStream fis = null;
        ObjectInputStream ois = null;

        try {
            File file = new File(this.directory, key + EXTENSION);
            fis = new FileInputStream(file);
            ois = new ObjectInputStream(fis);
            CacheEntry retVal = (CacheEntry) ois.readObject();
            return retVal;

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        } finally {
            StreamHelper.safeClose(fis);
            StreamHelper.safeClose(ois);
        }


    }

    void removeAll(List<String> keys) {
        if (keys != null) {
            for (String key : keys) {

                delete(key);
            }
        }

    }

    /**
     * Returns true only if the directory itself was removed after its files were deleted.
     */
    boolean close() {
        if (this.directory.exists()) {
            File[] contextFiles = this.directory.listFiles();
            for (File file : contextFiles) {
                file.delete();
            }
        }
        if (this.directory.exists()) {

            return this.directory.delete();
        }
        return false;
    }

    /**
     * Null counts as expired; otherwise an entry expires once its age reaches maxAge. For example,
     * timestamp 1000, maxAge 60000 and now 61000 give 60000 >= 60000, so the entry is expired, and
     * maxAge 0 expires at once.
     */
    boolean isExpired(CacheEntry entry) {
        if (entry == null) {
            return true;
        }
        long now = System.currentTimeMillis();
        long timestamp = entry.getTimestamp();
        long maxAge = entry.getMaxAge();


        boolean isExpired = (now - timestamp) >= maxAge;

        return isExpired;
    }

    /**
     * Serialized cache record holding its data, creation time and lifetime.
     */
    static class CacheEntry implements Serializable {
        private String key;
        private long timestamp;
        private long maxAge;
        private byte[] data;
        /**
         * Only stored and returned by isPersistent; nothing in FileCache reads it.
         */
        private boolean persistent;

        CacheEntry(String key, byte[] data, long maxAge, boolean persistent) {
            this.key = key;
            this.data = data;
            // Age counts from construction, not from when put writes the entry.
            this.timestamp = System.currentTimeMillis();
            this.maxAge = maxAge;
            this.persistent = persistent;
        }

        byte[] getValue() {
            return this.data;
        }

        String getKey() {
            return this.key;

        }

        long getTimestamp() {
            return this.timestamp;
        }

        long getMaxAge() {
            return this.maxAge;
        }

        boolean isPersistent() {
            return this.persistent;
        }

    }

}
