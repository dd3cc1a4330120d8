package com.selsavel.chamcongluong.data

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.flow.StateFlow

interface DataRepository {
    /**
     * Always holds a loaded AppData: the stored one, or the defaults.
     */
    val appData: StateFlow<AppData>
    fun saveAppData(data: AppData)

    fun exportDataToJson(context: Context, uri: Uri): Boolean
    fun importDataFromJson(context: Context, uri: Uri): Boolean
}
