/*
 * Exposes the Actions cluster as a read-only trait. The Attribute enum gives each attribute's tag,
 * type and list flag, and its structDescriptor turns a field-keyed map back into
 * ActionsTrait.AttributesImpl. The companion is the trait's factory: it pairs the cluster id, the
 * attribute adapter and that descriptor with ActionsImpl as the constructor, and every other map
 * it passes is empty. Callers look attributes up by tag or by enum name through the companion.
 */
package com.google.home.matter.standard

import com.google.home.ClusterStruct
import com.google.home.Descriptor
import com.google.home.Field
import com.google.home.NoOpDescriptor
import com.google.home.StructDescriptor
import com.google.home.TraitFactory
import com.google.home.Type
import com.google.home.matter.MatterTrait
import com.google.home.matter.MatterTraitFactory
import com.google.home.toDescriptorMap

/** The Actions cluster as a trait. */
public interface Actions : ActionsTrait.Attributes, MatterTrait {
  override val factory: TraitFactory<Actions>
    get() = Companion

  public fun supports(attribute: Attribute): Boolean

  public enum class Attribute(
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val descriptor: Descriptor = NoOpDescriptor,
    override val isList: Boolean = false,
    public val isNullable: Boolean = false,
    private val wireName: String? = null,
  ) : Field {
    /**
     * Each tag must match the tag that ActionsTrait.Attributes.Adapter reads and writes for the
     * same attribute. The last five entries are the global command lists, attribute list, feature
     * map and revision.
     */
    setupURL(2u, "String", Type.String),
    generatedCommandList(65528u, "UInt", Type.UInt, isList = true),
    acceptedCommandList(65529u, "UInt", Type.UInt, isList = true),
    attributeList(65531u, "UInt", Type.UInt, isList = true),
    featureMap(65532u, "UInt", Type.UInt),
    clusterRevision(65533u, "UShort", Type.UShort),
    ;

    /**
     * No entry sets wireName, so the field name is always the enum name, e.g. setupURL.
     */
    override val fieldName: String get() = wireName ?: name

    public companion object {
      public val structDescriptor: StructDescriptor = object : StructDescriptor {
        override val fields: Map<UInt, Field> = entries.toDescriptorMap()

        // The map must hold non-null values for the three lists, featureMap and clusterRevision,
        // or the casts throw. Only setupURL may be missing or null.
        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          ActionsTrait.AttributesImpl(fields[setupURL] as String?, fields[generatedCommandList] as List<UInt>, fields[acceptedCommandList] as List<UInt>, fields[attributeList] as List<UInt>, fields[featureMap] as UInt, fields[clusterRevision] as UShort)
      }
    }
  }

  public companion object : TraitFactory<Actions>(
    MatterTraitFactory(
      ActionsTrait.id,
      ActionsTrait.Attributes.Adapter,
      Attribute.structDescriptor,
      mapOf(),
      mapOf(),
      ::ActionsImpl,
      mapOf(),
      mapOf(),
    )
  ) {
    override fun toString(): String = "Actions"

    /**
     * Searches the six entries in order. An unknown tag such as 3 gives null.
     */
    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    /**
     * Matches the enum name, not fieldName. The two agree here because no entry sets wireName.
     */
    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }
  }
}
