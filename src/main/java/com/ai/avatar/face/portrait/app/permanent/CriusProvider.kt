/*
 * Content provider whose operations all do nothing: query, getType and insert return null, and
 * delete and update report zero affected rows.
 */
package com.ai.avatar.face.portrait.app.permanent

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

class CriusProvider:ContentProvider() {
  /**
   * Returning false reports to the system that the provider did not load successfully.
   */
  override fun onCreate(): Boolean {
    return false
  }

  override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? {
    return null
  }

  override fun getType(uri: Uri): String? {
    return null
  }

  override fun insert(uri: Uri, values: ContentValues?): Uri? {
    return null
  }

  override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
    return 0
  }

  override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
    return 0
  }

}
