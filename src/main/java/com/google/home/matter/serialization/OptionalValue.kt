package com.google.home.matter.serialization

/**
 * A field value that may be absent. A present value may be null ([OptionalNull]), which is not
 * the same as an absent one.
 */
public sealed class OptionalValue<out T> {
  public abstract val isPresent: Boolean

  /** The value, or null when absent or null. */
  public abstract val value: T?

  @get:JvmName("orNull")
  public val orNull: T?
    get() = value

  public fun getOrNull(): T? = value

  /** The value; throws when absent. */
  @Suppress("UNCHECKED_CAST")
  public fun getOrThrow(): T =
    if (isPresent) value as T else throw NoSuchElementException("Value is absent")

  /** Runs [action] with the value when it is present (null included). */
  public fun doWhenPresent(action: (T?) -> Unit) {
    if (isPresent) action(value)
  }

  /** Converts a present value; absence stays absent. */
  public fun <R> map(transform: (T?) -> R?): OptionalValue<R> =
    if (isPresent) ofNullable(transform(value)) else absent()

  private object Absent : OptionalValue<Nothing>() {
    override val isPresent: Boolean = false
    override val value: Nothing? = null

    override fun toString(): String = "OptionalValue.absent"
  }

  internal class Present<T>(override val value: T) : OptionalValue<T>() {
    override val isPresent: Boolean = true

    override fun equals(other: Any?): Boolean = other is Present<*> && value == other.value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = "OptionalValue($value)"
  }

  public companion object {
    public fun <T> absent(): OptionalValue<T> = Absent

    public fun <T> present(value: T): OptionalValue<T> = ofNullable(value)

    public fun <T> ofNullable(value: T?): OptionalValue<T> =
      if (value == null) OptionalNull else Present(value)
  }
}

/** A present null value. */
public object OptionalNull : OptionalValue<Nothing>() {
  override val isPresent: Boolean = true
  override val value: Nothing? = null

  override fun toString(): String = "OptionalValue(null)"
}

/** Thrown when a required field is missing or null. */
public class RequiredFieldException(public val fieldName: String) :
  IllegalArgumentException("Required field $fieldName is missing or null")

/** Parsing options for every payload read. */
public object GlobalParserOptions {
  /** When true, a missing required field gives its default instead of throwing. */
  @Volatile public var lenient: Boolean = false
}
