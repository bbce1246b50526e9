/*
 * Keeps string values in one private SharedPreferences file named after the package; saves and
 * clears are written to disk in the background, and a key that was never saved reads back as an
 * empty string.
 */
package com.alvonex.android

import android.content.Context

/**
 * The app's saved preferences, kept in one private preferences file.
 */
class SharedPreferencesHelper(context: Context) {

    private val preferences = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)

    fun sharedPreferencesSave(key: String, value: String?) {
        preferences.edit().putString(key, value).apply()
    }

    fun sharedPreferencesGet(key: String): String {
        return preferences.getString(key, "")!!
    }

    fun deleteAll() {
        preferences.edit().clear().apply()
    }
}
