/*
 * Describes an error as a code, message, domain and optional reason, and compares two errors by
 * all four fields.
 */
package com.google.home

/** Where an error was raised. */
public enum class HomeErrorDomain {
  UNKNOWN,
  SDK,
  RUNTIME,
}

/** An error code with its message, domain and reason. */
public class HomeError(
  errorCode: Int = 0,
  errorMsg: String = "",
  public val domain: HomeErrorDomain = HomeErrorDomain.UNKNOWN,
  public val reason: String? = null,
) {
  public val code: Int = errorCode
  public val message: String = errorMsg

  override fun equals(other: Any?): Boolean =
    other is HomeError &&
      code == other.code &&
      message == other.message &&
      domain == other.domain &&
      reason == other.reason

  /**
   * Leaves out reason, so errors that differ only in reason share a hash, while equals still tells
   * them apart.
   */
  override fun hashCode(): Int = 31 * (31 * code + message.hashCode()) + domain.hashCode()

  override fun toString(): String = ErrorMessages.formatError(2.toByte(), this)
}
