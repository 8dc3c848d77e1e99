/*
 * Converts SemanticTagStruct between its payload form and a field map, using tags 0 to 3 for
 * manufacturer code, namespace id, tag and label. The manufacturer code may be null and the label
 * is both optional and nullable, so read uses the matching getter for each and toStruct casts to
 * those same types.
 */
package com.google.android.gms.internal.home

import com.google.home.ClusterStruct
import com.google.home.Field
import com.google.home.StructDescriptor
import com.google.home.matter.serialization.ClusterPayloadReader
import com.google.home.matter.serialization.ClusterPayloadWriter
import com.google.home.matter.serialization.OptionalValue
import com.google.home.matter.serialization.StructAdapter
import com.google.home.matter.standard.DescriptorTrait.SemanticTagStruct
import com.google.home.matter.standard.DescriptorTrait.SemanticTagStruct.StructFields as SemanticTagField

// Adapter for SemanticTagStruct
internal class SemanticTagStructAdapter : StructDescriptor, StructAdapter<SemanticTagStruct> {
  override fun read(reader: ClusterPayloadReader): SemanticTagStruct {
    val p = reader.readPayload()
    return SemanticTagStruct(
      mfgCode = p.ushort.getNullable(0u, "MfgCode"),
      namespaceId = p.ubyte.get(1u, "NamespaceId"),
      tag = p.ubyte.get(2u, "Tag"),
      label = p.string.getOptionalNullable(3u, "Label"),
    )
  }

  /**
   * Writes each field at the same tag that read uses; the manufacturer code and label are passed
   * in their nullable and optional forms.
   */
  override fun write(writer: ClusterPayloadWriter, value: SemanticTagStruct) {
    writer.ushort.write(0u, value.mfgCode)
    writer.ubyte.write(1u, value.namespaceId)
    writer.ubyte.write(2u, value.tag)
    writer.string.write(3u, value.label)
  }

  override val fields: Map<UInt, Field>
    get() = SemanticTagStruct.fields

  /**
   * The OptionalValue cast cannot check its String? type argument at runtime, hence the
   * suppression; a null namespaceId or tag still makes its non-null cast throw.
   */
  @Suppress("UNCHECKED_CAST")
  override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
    SemanticTagStruct(
      mfgCode = fields[SemanticTagField.mfgCode] as UShort?,
      namespaceId = fields[SemanticTagField.namespaceId] as UByte,
      tag = fields[SemanticTagField.Tag] as UByte,
      label = fields[SemanticTagField.label] as OptionalValue<String?>,
    )
}
