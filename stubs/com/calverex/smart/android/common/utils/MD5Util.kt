// Stand-in for the SDK's MD5 helper.
package com.calverex.smart.android.common.utils

import java.security.MessageDigest
import java.util.Base64

object MD5Util {
  /** The MD5 of the UTF-8 text, in Base64. */
  @JvmStatic
  fun md5AsBase64(text: String?): String =
    Base64.getEncoder().encodeToString(MessageDigest.getInstance("MD5").digest(text.orEmpty().toByteArray()))
}
