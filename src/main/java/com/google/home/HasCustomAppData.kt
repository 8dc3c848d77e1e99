package com.google.home

/** Values an app keeps on an object, by key. */
interface HasCustomAppData {
  suspend fun getValue(key: String): String?

  suspend fun updateValue(key: String, value: String)

  suspend fun deleteValue(key: String)
}
