/*
 * Builds the exceptions of the Home API: each one carries a HomeError with its code and may carry
 * sub-errors keyed by the id of a single object or trait. The companion factories give each kind a
 * fixed code and, when no HomeError is passed, make one from that code and the message. The nested
 * objects name the errors of history and paged results in terms of those factories.
 */
package com.google.home

/**
 * An error of the Home API. [error] holds the code; [subErrors] the errors of single objects or
 * traits, keyed by their ids.
 */
public open class HomeException(
  message: String?,
  cause: Throwable?,
  public val error: HomeError,
  public val subErrors: Map<String, HomeError> = emptyMap(),
) : Exception(message, cause) {

  /**
   * Uses the error's message as the exception message and sets no cause.
   */
  public constructor(error: HomeError) : this(error.message, null, error)

  /**
   * Copies the message, cause, error and sub-errors of e, so the copy reports the same codes.
   */
  public constructor(e: HomeException) : this(e.message, e.cause, e.error, e.subErrors)

  public val errorCode: Int
    get() = error.code

  /**
   * Gives one code per sub-error, in the map's iteration order, and is empty when there are none.
   */
  public val subErrorCodes: List<Int>
    get() = subErrors.values.map { it.code }

  /** The exception this one wraps (its cause) when that is a HomeException, otherwise itself. */
  public fun unwrap(): HomeException = cause as? HomeException ?: this

  public companion object {
    /**
     * A passed error wins over code: unknown("x", error = HomeError(5)) has errorCode 5, not 2,
     * while the message still sets the exception text.
     */
    private fun of(code: Int, message: String, cause: Throwable?, error: HomeError?) =
      HomeException(message, cause, error ?: HomeError(code, message))

    /**
     * JvmOverloads gives Java callers overloads without cause and without error.
     */
    @JvmStatic
    @JvmOverloads
    public fun unknown(message: String, cause: Throwable? = null, error: HomeError? = null): HomeException =
      of(2, message, cause, error)

    @JvmStatic
    @JvmOverloads
    public fun invalidArgument(message: String, cause: Throwable? = null, error: HomeError? = null): HomeException =
      of(3, message, cause, error)

    @JvmStatic
    @JvmOverloads
    public fun notFound(message: String, cause: Throwable? = null, error: HomeError? = null): HomeException =
      of(5, message, cause, error)

    @JvmStatic
    @JvmOverloads
    public fun failedPrecondition(message: String, cause: Throwable? = null, error: HomeError? = null): HomeException =
      of(9, message, cause, error)

    @JvmStatic
    @JvmOverloads
    public fun unimplemented(message: String, cause: Throwable? = null, error: HomeError? = null): HomeException =
      of(12, message, cause, error)

    @JvmStatic
    @JvmOverloads
    public fun internal(message: String, cause: Throwable? = null, error: HomeError? = null): HomeException =
      of(13, message, cause, error)

    @JvmStatic
    @JvmOverloads
    public fun unavailable(message: String, cause: Throwable? = null, error: HomeError? = null): HomeException =
      of(14, message, cause, error)

    @JvmStatic
    @JvmOverloads
    public fun unauthenticated(message: String, cause: Throwable? = null, error: HomeError? = null): HomeException =
      of(16, message, cause, error)

    /** The errors of the history pages. */
    public object HistoryApiErrors {
      public fun homeHistoryTraitMissing(): HomeException = notFound("The structure has no HomeHistory trait")

      public fun invalidFilter(message: String, cause: Throwable? = null): HomeException = invalidArgument(message, cause)

      public fun deleteHistoryFailed(message: String, cause: Throwable? = null): HomeException = internal(message, cause)

      public fun endOfPagination(): HomeException = PaginatedApiErrors.endOfPagination()
    }

    /** The errors of paged results. */
    public object PaginatedApiErrors {
      public fun traitMissing(message: String): HomeException = notFound(message)

      /**
       * Uses code 11 with a fixed message and no cause; HistoryApiErrors.endOfPagination returns
       * the same result.
       */
      public fun endOfPagination(): HomeException = of(11, "There are no more pages", null, null)
    }
  }
}
