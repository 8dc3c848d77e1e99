package com.google.home

/** How a permission request ended. */
enum class PermissionsResultStatus {
  SUCCESS,
  CANCELLED,
  ERROR,
}

/** The outcome of a permission request, with the reason when it failed. */
data class PermissionsResult(
  val status: PermissionsResultStatus,
  val errorMessage: String? = null,
)
