// Stand-in for the SDK's file helpers: copying a file into a content URI, and the file path that
// MediaStore keeps for a URI.
package com.calverex.smart.utils

import android.net.Uri
import android.provider.MediaStore
import com.calverex.smart.sdk.ThingBaseSdk
import java.io.File

object FileUtil {
  @JvmStatic
  fun copyFile(srcPath: String, uri: Uri): Boolean = try {
    val out = ThingBaseSdk.getApplication()!!.contentResolver.openOutputStream(uri)
    out?.use { o -> File(srcPath).inputStream().use { it.copyTo(o) } } != null
  } catch (e: Exception) {
    false
  }

  @JvmStatic
  fun getRealPathFromURI(uri: Uri): String? =
    ThingBaseSdk.getApplication()!!.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use {
      if (it.moveToFirst()) it.getString(0) else null
    }
}
