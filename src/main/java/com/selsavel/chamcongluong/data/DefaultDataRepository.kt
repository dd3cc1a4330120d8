/*
 * Keeps the whole app state as one JSON string in private SharedPreferences and mirrors it in a
 * StateFlow that observers read. The flow starts from loadData at construction, and saveAppData
 * writes the preferences and then the flow, so changes should go through it. Export writes the
 * current flow value to a content URI. Import reads a URI, decodes it and hands the result to
 * saveAppData, replacing all data.
 */
package com.selsavel.chamcongluong.data

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class DefaultDataRepository(context: Context) : DataRepository {
    private val prefs: SharedPreferences = context.getSharedPreferences("cham_cong_luong_prefs", Context.MODE_PRIVATE)
    private val json = Json { 
        // Lets stored or imported JSON carry fields that AppData does not declare without failing
        // decoding.
        ignoreUnknownKeys = true 
    }

    /**
     * Declaration order matters: prefs and json are initialized above, so loadData can use them
     * here.
     */
    private val _appData = MutableStateFlow(loadData())
    override val appData: StateFlow<AppData> = _appData.asStateFlow()

    private fun loadData(): AppData {
        val jsonString = prefs.getString("app_data", null)
        if (jsonString != null) {
            return try {
                val parsed = json.decodeFromString<AppData>(jsonString)
                // A lone "default" profile with zero basic salary is replaced by the demo profile;
                // the books, templates and PIN stay.
                if (parsed.profiles.size == 1 && parsed.profiles[0].id == "default" && parsed.profiles[0].config.basicSalaryPerMonth == 0.0) {
                    parsed.copy(profiles = AppData().profiles)
                } else {
                    parsed
                }
            } catch (e: Exception) {
                // The next save overwrites "app_data", so the unreadable string is kept aside first.
                e.printStackTrace()
                prefs.edit().putString("app_data_unreadable", jsonString).apply()
                AppData() // default (demo) data if json parsing fails
            }
        }
        return AppData() // default (demo) data
    }

    override fun saveAppData(data: AppData) {
        val jsonString = json.encodeToString(data)
        // apply writes to disk asynchronously, while the flow below is updated at once.
        prefs.edit().putString("app_data", jsonString).apply()
        _appData.value = data
    }

    override fun exportDataToJson(context: Context, uri: Uri): Boolean {
        return try {
            val jsonString = json.encodeToString(_appData.value)
            // use closes the stream even if write throws, and any exception is turned into false.
            context.contentResolver.openOutputStream(uri)?.use { outputStream ->
                outputStream.write(jsonString.toByteArray(Charsets.UTF_8))
            }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    override fun importDataFromJson(context: Context, uri: Uri): Boolean {
        return try {
            // A null stream gives null and returns false below. A decoding error jumps to the
            // catch before saveAppData, so stored data stays unchanged.
            val jsonString = context.contentResolver.openInputStream(uri)?.use { stream -> stream.bufferedReader().use { it.readText() } }
            if (jsonString != null) {
                // Unlike loadData, this path does not swap a lone default profile for the demo
                // one.
                val importedData = json.decodeFromString<AppData>(jsonString)
                saveAppData(importedData)
                true
            } else {
                false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
