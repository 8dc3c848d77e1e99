package com.google.home.matter.standard

import com.google.home.DeviceType

/** Builds a device type's text: prefix, metadata, ",standardTraits=", then the traits before each further part. */
internal object DeviceTypeToStringHelper {
  fun buildString(
    builder: StringBuilder,
    standardTraits: Any,
    metadata: DeviceType.Metadata,
    prefix: String,
    vararg parts: String,
  ): String {
    builder.append(prefix).append(metadata).append(",standardTraits=")
    for (part in parts) builder.append(standardTraits).append(part)
    return builder.toString()
  }
}
