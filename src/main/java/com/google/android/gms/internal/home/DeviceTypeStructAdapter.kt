/*
 * Converts DeviceTypeStruct to and from the serialized cluster payload and from a field map; write
 * and read must agree on tag 0 for the device type and tag 1 for the revision.
 */
package com.google.android.gms.internal.home

import com.google.home.ClusterStruct
import com.google.home.Field
import com.google.home.StructDescriptor
import com.google.home.matter.serialization.ClusterPayloadReader
import com.google.home.matter.serialization.ClusterPayloadWriter
import com.google.home.matter.serialization.StructAdapter
import com.google.home.matter.standard.DescriptorTrait.DeviceTypeStruct.StructFields as DescriptorField2

internal class DeviceTypeStructAdapter : StructDescriptor, StructAdapter<DeviceTypeStruct> {

  override val fields
    get() = DeviceTypeStruct.fields

  /**
   * A missing or null entry for either field makes the non-null cast throw rather than yield a
   * default.
   */
  override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
    DeviceTypeStruct(
        deviceType = fields[DescriptorField2.deviceType] as UInt,
        revision = fields[DescriptorField2.revision] as UShort,
      )

  override fun write(writer: ClusterPayloadWriter, value: DeviceTypeStruct) {
    writer.uint.write(0u, value.deviceType)
    writer.ushort.write(1u, value.revision)
  }

  /**
   * Both fields are read with get rather than getNullable, unlike the nullable manufacturer code
   * in the semantic tag adapter.
   */
  override fun read(reader: ClusterPayloadReader): DeviceTypeStruct {
    val p = reader.readPayload()
    return DeviceTypeStruct(
      deviceType = p.uint.get(0u, "DeviceType"),
      revision = p.ushort.get(1u, "Revision"),
    )
  }
}
