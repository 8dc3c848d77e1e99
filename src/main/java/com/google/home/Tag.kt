package com.google.home

/** A semantic tag of a device part. */
public data class Tag(
  public val mfgCode: UShort?,
  public val namespaceId: UByte,
  public val tag: UByte,
  public val label: String? = null,
)
