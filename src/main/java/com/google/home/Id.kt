package com.google.home

/** The identifier of a home object, trait or type, as a plain string. */
@JvmInline
public value class Id(public val id: String) {
  public val value: String
    get() = id

  override fun toString(): String = id
}

/** An object that has an [Id]. */
public interface HasId {
  public val id: Id
}
