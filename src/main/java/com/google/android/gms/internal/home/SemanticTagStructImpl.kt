/*
 * A Matter semantic tag as a cluster struct: an optional manufacturer code, namespace and tag
 * bytes, and a label held as an OptionalValue. Equality, hashing and text use the plain label
 * string, while field lookup by id hands out the OptionalValue wrapper itself.
 */
package com.google.android.gms.internal.home

import com.google.home.ClusterStruct
import com.google.home.StructDescriptor
import com.google.home.Tag
import com.google.home.matter.serialization.OptionalValue
import com.google.home.toDescriptorMap

internal class SemanticTagStructImpl
private constructor(
  override val mfgCode: UShort? = null,
  override val namespaceId: UByte = 0u,
  override val tag: UByte = 0u,
  private val labelOptional: OptionalValue<String> = OptionalValue.absent(),
) : ClusterStruct, Tag {

  // Computed once at construction from labelOptional.
  override val label: String? = labelOptional.getOrNull()

  companion object {
    @JvmField val zza: zzaff = zzaff()

    // Built once when the companion loads; zza() returns this same map on every call.
    private val zzg: Map<*, *> = SemanticTagStructFields.zza().toDescriptorMap()

    @JvmStatic fun zza(): Map<*, *> = zzg
  }

  override val descriptor: StructDescriptor
    get() = zza

  // Compares label, not labelOptional, so two structs whose labels give the same string are equal.
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SemanticTagStructImpl) return false
    if (
      mfgCode != other.mfgCode ||
        this.namespaceId != other.namespaceId ||
        this.tag != other.tag ||
        label != other.label
    ) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    // Starts at 31 plus mfgCode's hash, 0 when null. For a null label, Kotlin's nullable hashCode
    // gives 0, so equal structs always hash alike.
    var result = 31 + (mfgCode?.hashCode() ?: 0)
    result = 31 * result + namespaceId.hashCode()
    result = 31 * result + tag.hashCode()
    result = 31 * result + label.hashCode()
    return result
  }

  // Unknown ids give null; the label id gives the OptionalValue wrapper rather than the string.
  override fun getFieldValueById(id: UInt): Any? {
    return when (id) {
      SemanticTagStructFields.mfgCode.tag -> mfgCode
      SemanticTagStructFields.namespaceId.tag -> namespaceId
      SemanticTagStructFields.Tag.tag -> tag
      SemanticTagStructFields.label.tag -> labelOptional
      else -> null
    }
  }

  override fun toString(): String =
    "SemanticTagStruct(mfgCode=$mfgCode, namespaceId=$namespaceId, tag=$tag, " +
      "label=$label)"
}
