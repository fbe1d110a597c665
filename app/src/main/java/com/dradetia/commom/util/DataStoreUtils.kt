/*
 * Keeps string settings in one Jetpack preferences DataStore file. The suspend pair reads and
 * writes for coroutines, and the Sync functions wrap them in runBlocking for plain callers. A read
 * returns the given default when the key is absent. init must run before any other call.
 */
package com.dradetia.commom.util

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * String settings (token, user_id, read notices) in a Jetpack preferences DataStore, readable and
 * writable with or without a coroutine. [init] runs in the Application's onCreate.
 */
object DataStoreUtils {
    /**
     * Any call before init throws UninitializedPropertyAccessException.
     */
    private lateinit var dataStore: DataStore<Preferences>

    fun init(context: Context) {
        dataStore = PreferenceDataStoreFactory.create {
            // The application context is used so the store does not hold on to an activity.
            context.applicationContext.preferencesDataStoreFile("dradetia")
        }
    }

    suspend fun putData(key: String, value: String) {
        dataStore.edit { it[stringPreferencesKey(key)] = value }
    }

    suspend fun readData(key: String, default: String): String =
        dataStore.data.first()[stringPreferencesKey(key)] ?: default

    /**
     * Blocks the calling thread until the write finishes.
     */
    fun putSyncData(key: String, value: String) = runBlocking { putData(key, value) }

    fun getSyncData(key: String, default: String): String = runBlocking { readData(key, default) }

    /**
     * Same result as getSyncData.
     */
    fun readStringData(key: String, default: String): String = getSyncData(key, default)

    fun clearSync() {
        // Removes every key, not just the token.
        runBlocking { dataStore.edit { it.clear() } }
    }
}
