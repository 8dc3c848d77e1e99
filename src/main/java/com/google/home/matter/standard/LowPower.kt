/*
 * Exposes the LowPower cluster as a trait with a single command, Sleep, and only the five global
 * attributes. The Attribute enum lists those attributes with their wire tags and supplies a
 * StructDescriptor that turns a field map back into LowPowerTrait.AttributesImpl. The companion
 * hands the cluster id, the attribute adapter, that descriptor, the LowPowerImpl constructor and
 * the Sleep descriptor to a MatterTraitFactory. Instances built by that factory answer supports()
 * and send Sleep either at once or as a batchable command; the companion can also build Sleep as
 * an automation command.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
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

/** The LowPower cluster as a trait. */
public interface LowPower : LowPowerTrait.Attributes, MatterTrait {
  override val factory: TraitFactory<LowPower>
    get() = Companion

  /**
   * Implemented in LowPowerImpl by checking whether the attribute's tag appears in attributeList.
   */
  public fun supports(attribute: Attribute): Boolean

  public fun supports(command: Command): Boolean

  /**
   * Suspends until the Sleep command has been sent; Sleep carries no arguments.
   */
  public suspend fun sleep()

  /**
   * Builds Sleep without sending it, so it can be grouped with other commands and sent later.
   */
  public fun sleepBatchable(): BatchableCommand<Unit>

  public enum class Attribute(
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val descriptor: Descriptor = NoOpDescriptor,
    override val isList: Boolean = false,
    public val isNullable: Boolean = false,
    private val wireName: String? = null,
  ) : Field {
    // The tags are 65528, 65529 and 65531 to 65533; no entry uses 65530.
    generatedCommandList(65528u, "UInt", Type.UInt, isList = true),
    acceptedCommandList(65529u, "UInt", Type.UInt, isList = true),
    attributeList(65531u, "UInt", Type.UInt, isList = true),
    featureMap(65532u, "UInt", Type.UInt),
    clusterRevision(65533u, "UShort", Type.UShort),
    ;

    // Uses wireName when one is given and otherwise the enum constant's name; no entry here sets
    // wireName.
    override val fieldName: String get() = wireName ?: name

    public companion object {
      public val structDescriptor: StructDescriptor = object : StructDescriptor {
        // Built from every entry of this enum.
        override val fields: Map<UInt, Field> = entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          LowPowerTrait.AttributesImpl(fields[generatedCommandList] as List<UInt>, fields[acceptedCommandList] as List<UInt>, fields[attributeList] as List<UInt>, fields[featureMap] as UInt, fields[clusterRevision] as UShort)
      }
    }
  }

  /**
   * The tag is the command id that supports() looks for in acceptedCommandList.
   */
  public enum class Command(public val tag: UInt) {
    Sleep(0u),
  }

  /**
   * Only the last map is non-empty: it registers Sleep under its commandId.
   */
  public companion object : TraitFactory<LowPower>(
    MatterTraitFactory(
      LowPowerTrait.id,
      LowPowerTrait.Attributes.Adapter,
      Attribute.structDescriptor,
      mapOf(),
      mapOf(),
      ::LowPowerImpl,
      mapOf(),
      mapOf(LowPowerTrait.SleepCommand.commandId to LowPowerTrait.SleepCommand),
    )
  ) {
    override fun toString(): String = "LowPower"

    /**
     * Searches the five entries in order and returns null for any tag not listed, such as 65530u.
     */
    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    /**
     * Matches the Kotlin constant name, so the lookup is case-sensitive: featureMap matches,
     * FeatureMap does not.
     */
    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }

    /**
     * Builds an automation Command bound to this factory with an empty argument map, since Sleep
     * has no fields.
     */
    public fun sleep(): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>()
      return com.google.home.automation.Command(this, LowPowerTrait.SleepCommand.commandId, args)
    }
  }
}
