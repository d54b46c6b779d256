/*
 * Reads and writes two JSON configuration records through ConfigDb: the app record under cache key
 * 1 and the profile record under cache key 2. The first read of a key runs the cache loader, which
 * queries the database and, when no row exists, creates a default record and persists it.
 * saveConfig drops the cached entry before writing, so the next read reloads from the database.
 * fetchConfigOld and count work directly on the cursor and bypass the cache.
 */
package com.selmebex.workhours.core.config;

import android.database.Cursor;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.selmebex.workhours.android.db.ConfigDb;

import java.util.UUID;

import javax.inject.Inject;

import lombok.Value;

public class ConfigRepository {
    private final ConfigDb configDb;
    private final Gson gson;
    /**
     * Guava's LoadingCache rejects a null result from its loader, so every value is wrapped in a
     * CacheWrapper, which may hold null.
     */
    private final LoadingCache<Integer, CacheWrapper> cache;

    @Inject
    public ConfigRepository(final ConfigDb configDb) {
        this.configDb = configDb;
        gson = new GsonBuilder().create();
        cache = CacheBuilder.newBuilder().build(new CacheLoader<Integer, CacheWrapper>() {
            @Override
            public CacheWrapper load(Integer key) throws Exception {
                if (key == 1) {
                    return new CacheWrapper(fetchAppConfiguration());
                }
                if (key == 2) {
                    return new CacheWrapper(fetchProfileConfiguration());
                }
                // Any key other than 1 or 2 loads a wrapper around null.
                return new CacheWrapper(null);
            }
        });
    }

    public AppConfiguration appConfiguration() {
        // getUnchecked rethrows a failure from the loader as an unchecked exception.
        return (AppConfiguration) cache.getUnchecked(1).getConfig();
    }

    public ProfileConfiguration profileConfiguration() {
        return (ProfileConfiguration) cache.getUnchecked(2).getConfig();
    }

    public void saveConfig(final AppConfiguration config) {
        // The entry is invalidated first so that later reads fetch the newly stored JSON instead
        // of the cached object.
        cache.invalidate(1);
        final String paramsAsJson = gson.toJson(config);
        configDb.saveApp(paramsAsJson);
    }

    public void saveConfig(final ProfileConfiguration config) {
        cache.invalidate(2);
        final String paramsAsJson = gson.toJson(config);
        configDb.saveProfile(paramsAsJson);
    }

    public Config fetchConfigOld() {
        final Cursor cursor = configDb.fetchOld();
        Config config = null;
        // Every row is parsed but only the last one is kept. With no rows, the method returns
        // null.
        if (cursor.moveToFirst()) {
            do {
                final String paramsAsJson = cursor.getString(ConfigDb.CONFIG_JSON_COLUMN);
                config = gson.fromJson(paramsAsJson, Config.class);
            } while (cursor.moveToNext());
        }
        cursor.close();

        return config;
    }

    public long count() {
        final Cursor cursor = configDb.count();
        long rowCount = 0;
        if (cursor.moveToFirst()) {
            do {
                // Keeps the first column of the last row. If the query returns no rows, the count
                // stays 0.
                rowCount = cursor.getLong(0);
            } while (cursor.moveToNext());
        }
        cursor.close();

        return rowCount;
    }

    private AppConfiguration fetchAppConfiguration() {
        final Cursor cursor = configDb.fetchApp();
        final AppConfiguration config = map(cursor, AppConfiguration.class);
        // With no stored row, a record is created with a fresh uuid and the current time as
        // firstRunTime. It is saved so that later loads read the same values.
        if (config == null) {
            /* Inicjalizacja konfiguracji */
            final AppConfiguration newConfig = AppConfiguration.builder()
                    .uuid(UUID.randomUUID().toString())
                    .firstRunTime(System.currentTimeMillis())
                    .build();
            saveConfig(newConfig);
            return newConfig;
        }
        // A stored record whose JSON lacks a uuid comes back with a null uuid. The uuid is filled
        // in and the record is written back.
        if (config.getUuid() == null) {
            /* Uzupełnienie brakującego UUID */
            final AppConfiguration newConfig = config.toBuilder().uuid(UUID.randomUUID().toString()).build();
            saveConfig(newConfig);
            return newConfig;
        }
        return config;
    }

    private ProfileConfiguration fetchProfileConfiguration() {
        final Cursor cursor = configDb.fetchProfile();
        final ProfileConfiguration config = map(cursor, ProfileConfiguration.class);
        if (config == null) {
            /* Inicjalizacja konfiguracji */
            final ProfileConfiguration newConfig = ProfileConfiguration.builder().build();
            saveConfig(newConfig);
            return  newConfig;
        }
        return config;
    }

    /**
     * Parses every row into configClass and returns the last one, or null when the cursor is
     * empty. The cursor is closed on both paths.
     */
    private <T> T map(final Cursor cursor, final Class<? extends T> configClass) {
        if (cursor.moveToFirst()) {
            T result;
            do {
                final String paramsAsJson = cursor.getString(ConfigDb.CONFIG_JSON_COLUMN);
                result = gson.fromJson(paramsAsJson, configClass);
            } while (cursor.moveToNext());
            cursor.close();
            return result;
        }
        cursor.close();
        return null;
    }

    /**
     * Holds a possibly null config so that the cache always receives a non-null value.
     */
    @Value
    private static class CacheWrapper {
        private Object config;

        public CacheWrapper(final Object config) {
            this.config = config;
        }

        public Object getConfig() {
            return config;
        }
    }
}
