package com.google.home.google

import com.google.home.ClusterStruct
import com.google.home.Descriptor
import com.google.home.Event
import com.google.home.EventFactory
import com.google.home.EventImportance
import com.google.home.Field
import com.google.home.HomeException
import com.google.home.Id
import com.google.home.NoOpDescriptor
import com.google.home.StructDescriptor
import com.google.home.TraitFactory
import com.google.home.Type
import com.google.home.automation.EventField
import com.google.home.automation.TypedExpression
import com.google.home.automation.fieldSelect
import com.google.home.matter.MatterEventFactory
import com.google.home.matter.MatterTrait
import com.google.home.matter.MatterTraitFactory
import com.google.home.toDescriptorMap
import java.time.Instant

/**
 * Trait that allows a server to run manual and audio self tests.
 */
interface SelfTest : SelfTestTrait.Attributes, MatterTrait, SelfTestCommands {

  /**
   * Resolves to the companion object, so every instance reports the single shared factory.
   */
  override val factory: TraitFactory<SelfTest>
    get() = SelfTest

  /** Indicates whether attribute is supported by this trait. */
  fun supports(attribute: Attribute): Boolean

  /** Indicates whether command is supported by this trait. */
  fun supports(command: Command): Boolean

  /**
   * Enum of attribute fields.
   *
   * @see SelfTest.Companion.getAttributeByName
   * @see SelfTest.Companion.getAttributeById
   */
  enum class Attribute(
    override val fieldName: String,
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val isList: Boolean,
    override val descriptor: Descriptor,
    val isNullable: Boolean,
  ) : com.google.home.Field {
    /**
     * manualTest and audioTest share the Test adapter and differ only in tag. The tag is what
     * tells them apart on the wire.
     */
    manualTest(
      fieldName = "manualTest",
      tag = 0u,
      typeName = "Test",
      typeEnum = Type.Struct,
      isList = false,
      descriptor = SelfTestTrait.Test.Adapter,
      isNullable = false,
    ),
    audioTest(
      fieldName = "audioTest",
      tag = 1u,
      typeName = "Test",
      typeEnum = Type.Struct,
      isList = false,
      descriptor = SelfTestTrait.Test.Adapter,
      isNullable = false,
    ),
    /**
     * Tags from 65528 upward are the global attributes that every Matter cluster carries. They sit
     * far above the trait-specific tags 0 and 1, so the two ranges cannot collide.
     */
    generatedCommandList(
      fieldName = "generatedCommandList",
      tag = 65528u,
      typeName = "UInt",
      typeEnum = Type.UInt,
      isList = true,
      descriptor = NoOpDescriptor,
      isNullable = false,
    ),
    acceptedCommandList(
      fieldName = "acceptedCommandList",
      tag = 65529u,
      typeName = "UInt",
      typeEnum = Type.UInt,
      isList = true,
      descriptor = NoOpDescriptor,
      isNullable = false,
    ),
    attributeList(
      fieldName = "attributeList",
      tag = 65531u,
      typeName = "UInt",
      typeEnum = Type.UInt,
      isList = true,
      descriptor = NoOpDescriptor,
      isNullable = false,
    ),
    featureMap(
      fieldName = "featureMap",
      tag = 65532u,
      typeName = "UInt",
      typeEnum = Type.UInt,
      isList = false,
      descriptor = NoOpDescriptor,
      isNullable = false,
    ),
    clusterRevision(
      fieldName = "clusterRevision",
      tag = 65533u,
      typeName = "UShort",
      typeEnum = Type.UShort,
      isList = false,
      descriptor = NoOpDescriptor,
      isNullable = false,
    );

    /**
     * Built from Attribute.entries, so adding an enum entry also adds it to the descriptor map.
     * toStruct must be updated by hand to read it.
     */
    companion object {
      /** [StructDescriptor] instance for the attributes struct. */
      val structDescriptor =
        object : StructDescriptor {
          // map of attribute field tags to fields.
          private val descriptorMap: Map<UInt, Field> = Attribute.entries.toDescriptorMap()

          // Keyed by tag, so this map and getAttributeById resolve the same tag to the same entry.
          override val fields: Map<UInt, Field> = descriptorMap

          override fun toStruct(fields: Map<Field, Any?>): ClusterStruct {
            // The two Test fields are cast as nullable, so an absent entry becomes null. The list,
            // featureMap and clusterRevision casts are non-null, so a map missing any of those
            // keys fails with an exception. The List casts are unchecked because of erasure, so
            // wrong element types only surface when an element is read.
            return SelfTestTrait.AttributesImpl(
              fields[manualTest] as SelfTestTrait.Test?,
              fields[audioTest] as SelfTestTrait.Test?,
              fields[generatedCommandList] as List<UInt>,
              fields[acceptedCommandList] as List<UInt>,
              fields[attributeList] as List<UInt>,
              fields[featureMap] as UInt,
              fields[clusterRevision] as UShort,
            )
          }
        }
    }
  }

  /**
   * Enum of available commands.
   */
  enum class Command(val tag: UInt) {
    /**
     * Command tags are independent of attribute tags, so tag 0 here does not clash with
     * manualTest.
     */
    UpdateStructureSelfTestStatus(
      tag = 0u
    ),
    SetExecutionSummary(tag = 1u),
  }

  /**
   * Companion object for static functions and helper methods for the [SelfTest] trait.
   *  Also serves as the Factory implementation from which instances of
   *  [SelfTest] can be created.
   */  companion object :
    TraitFactory<SelfTest>(
      MatterTraitFactory(
          SelfTestTrait.id,
          SelfTestTrait.Attributes.Adapter,
          Attribute.Companion.structDescriptor,
          mapOf(
          "SelfTestStatus" to SelfTestTrait.SelfTestStatus.adapter,
          "ErrorCode" to SelfTestTrait.ErrorCode.adapter,
          ),
          mapOf(
          ),
          SelfTestImpl.Companion,
          mapOf(
      SelfTestTrait.StructureSelfTestImpl.Adapter.id.toString() to StructureSelfTestEvent
          ),
          mapOf(
          SelfTestTrait.UpdateStructureSelfTestStatusCommand.requestId.toString() to SelfTestTrait.UpdateStructureSelfTestStatusCommand,
          SelfTestTrait.SetExecutionSummaryCommand.requestId.toString() to SelfTestTrait.SetExecutionSummaryCommand,
          ),
        )
    ) {

    /** Gets an [Attribute] for the corresponding value's field based on its ID. */
    override fun getAttributeById(tagId: UInt): com.google.home.Field? {
      // Returns the first entry with this tag, or null for any tag not listed in Attribute. Tags
      // must stay unique for the result to be unambiguous.
      return Attribute.entries.find { tagId == it.tag }
    }

    /** Gets an [Attribute] for the corresponding value's field based on its name. */
    override fun getAttributeByName(name: String): com.google.home.Field? {
      // Matches on the Kotlin enum constant name, not on fieldName. The two are equal for every
      // entry here, so renaming a constant without its fieldName changes what this lookup finds.
      return Attribute.entries.find { name == it.name }
    }

    /** The manual self test. */
    val manualTest: com.google.home.automation.Attribute<SelfTestTrait.Test>
      get() = com.google.home.automation.Attribute<SelfTestTrait.Test>(
        SelfTestTrait.id.traitId,
        Attribute.manualTest.tag,
        null,
      )

    /** The audio self test. */
    val audioTest: com.google.home.automation.Attribute<SelfTestTrait.Test>
      get() = com.google.home.automation.Attribute<SelfTestTrait.Test>(
        SelfTestTrait.id.traitId,
        Attribute.audioTest.tag,
        null,
      )

    /** This field shall list the cluster commands generated by the server. */
    val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute<List<UInt>>(
        SelfTestTrait.id.traitId,
        Attribute.generatedCommandList.tag,
        null,
      )

    /** This field shall list the cluster commands accepted by the server. */
    val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute<List<UInt>>(
        SelfTestTrait.id.traitId,
        Attribute.acceptedCommandList.tag,
        null,
      )

    /** This field shall list all attributes as per the conformance. */
    val attributeList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute<List<UInt>>(
        SelfTestTrait.id.traitId,
        Attribute.attributeList.tag,
        null,
      )

    /**
     * This field shall be a bitmap indicating which features of this cluster are supported by the
     * device.
     */
    val featureMap: com.google.home.automation.Attribute<UInt>
      get() = com.google.home.automation.Attribute<UInt>(
        SelfTestTrait.id.traitId,
        Attribute.featureMap.tag,
        null,
      )

    /** This field shall indicate the standard revision of the cluster application. */
    val clusterRevision: com.google.home.automation.Attribute<UShort>
      get() = com.google.home.automation.Attribute<UShort>(
        SelfTestTrait.id.traitId,
        Attribute.clusterRevision.tag,
        null,
      )

    /**
     * Builds an UpdateStructureSelfTestStatus command with the given manual and audio tests.
     */
    fun updateStructureSelfTestStatus(manualTest: SelfTestTrait.Test, audioTest: SelfTestTrait.Test): com.google.home.automation.Command {
      // This string must equal the key registered in the companion's commands map, or the command
      // cannot be matched to its request type.
      val id = SelfTestTrait.UpdateStructureSelfTestStatusCommand.requestId.toString()
      val parameters = mutableMapOf(
          SelfTestTrait.UpdateStructureSelfTestStatusCommand.Request.CommandFields.manualTest to manualTest,
          SelfTestTrait.UpdateStructureSelfTestStatusCommand.Request.CommandFields.audioTest to audioTest,
    
      )
      // Parameters are keyed by the request's CommandFields, so both tests are always sent and
      // neither can be left out.
      return com.google.home.automation.Command(traitFactory = SelfTest, commandId = id, parameters)
    }

    /**
     * Builds a SetExecutionSummary command with the given warning and critical devices.
     */
    fun setExecutionSummary(warningDevices: List<SelfTestTrait.DeviceStatus>, criticalDevices: List<SelfTestTrait.DeviceStatus>): com.google.home.automation.Command {
      // This string must equal the key registered in the companion's commands map, or the command
      // cannot be matched to its request type.
      val id = SelfTestTrait.SetExecutionSummaryCommand.requestId.toString()
      val parameters = mutableMapOf(
          SelfTestTrait.SetExecutionSummaryCommand.Request.CommandFields.warningDevices to warningDevices,
          SelfTestTrait.SetExecutionSummaryCommand.Request.CommandFields.criticalDevices to criticalDevices,
    
      )
      // Both device lists are always included. An empty list is passed through as it is, not
      // dropped.
      return com.google.home.automation.Command(traitFactory = SelfTest, commandId = id, parameters)
    }

    /** An extension function for [manualTest] attribute's [TypedExpression] */
    @get:Throws(HomeException::class)
    val TypedExpression<out SelfTest>.manualTest: TypedExpression<SelfTestTrait.Test>
      get() = fieldSelect(this, Attribute.manualTest)

    /** An extension function for [audioTest] attribute's [TypedExpression] */
    @get:Throws(HomeException::class)
    val TypedExpression<out SelfTest>.audioTest: TypedExpression<SelfTestTrait.Test>
      get() = fieldSelect(this, Attribute.audioTest)

    /** An extension function for [generatedCommandList] attribute's [TypedExpression] */
    @get:Throws(HomeException::class)
    val TypedExpression<out SelfTest>.generatedCommandList: TypedExpression<List<UInt>>
      get() = fieldSelect(this, Attribute.generatedCommandList)

    /** An extension function for [acceptedCommandList] attribute's [TypedExpression] */
    @get:Throws(HomeException::class)
    val TypedExpression<out SelfTest>.acceptedCommandList: TypedExpression<List<UInt>>
      get() = fieldSelect(this, Attribute.acceptedCommandList)

    /** An extension function for [attributeList] attribute's [TypedExpression] */
    @get:Throws(HomeException::class)
    val TypedExpression<out SelfTest>.attributeList: TypedExpression<List<UInt>>
      get() = fieldSelect(this, Attribute.attributeList)

    /** An extension function for [featureMap] attribute's [TypedExpression] */
    @get:Throws(HomeException::class)
    val TypedExpression<out SelfTest>.featureMap: TypedExpression<UInt>
      get() = fieldSelect(this, Attribute.featureMap)

    /** An extension function for [clusterRevision] attribute's [TypedExpression] */
    @get:Throws(HomeException::class)
    val TypedExpression<out SelfTest>.clusterRevision: TypedExpression<UShort>
      get() = fieldSelect(this, Attribute.clusterRevision)

    /**
     * Returns a fixed label in place of the default object identity string, so log output stays
     * stable.
     */
    override fun toString(): String {
      return "SelfTest"
    }
  }

  /** The StructureSelfTest event of the [SelfTest] trait. */
    class StructureSelfTestEvent(
      override val eventName: String,
      timestampMillis: Long,
      override val eventImportance: EventImportance,
      override val eventNumber: ULong,
      private val impl: SelfTestTrait.StructureSelfTest
    ) : Event, SelfTestTrait.StructureSelfTest by impl {

      /**
       * Uses the same adapter id string that keys this event in the trait's eventFactories map, so
       * both sides always resolve to the same key.
       */
      override val eventId: String = SelfTestTrait.StructureSelfTestImpl.Adapter.id.toString()
      /**
       * Millisecond precision is kept exactly. For example, 1_500 becomes 1 second plus
       * 500_000_000 nanoseconds past the epoch.
       */
      override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)

      /**
       * Registers the event under the adapter's id. The trait's eventFactories map uses the same
       * id as its key.
       */
      companion object :
        EventFactory<StructureSelfTestEvent>(
          MatterEventFactory(
            SelfTestTrait.StructureSelfTestImpl.Adapter.id,
            "StructureSelfTest",
            SelfTestTrait.StructureSelfTestImpl.Adapter,
            StructureSelfTestEventFactory,
          )
      ) {
        /** Gets a [EventField] for the corresponding value's field based on its ID. */
        override fun getEventFieldById(tagId: UInt): Field? {
          // Returns null for any tag outside 0 to 4. The EventField getters above use these same
          // tag numbers, so both must change together.
          return EventFields.entries.find { it.tag == tagId }
        }

        /** The priority field of the event. */
        val priority: EventField<UInt>
          get() = EventField(SelfTestTrait.StructureSelfTestImpl.Adapter.id.traitId, 0u, null)

        /** The ID of the triggered device. */
        val triggeredDeviceId: EventField<String>
          get() = EventField(SelfTestTrait.StructureSelfTestImpl.Adapter.id.traitId, 1u, null)

        /** The manual test field of the event. */
        val manualTest: EventField<SelfTestTrait.Test>
          get() = EventField(SelfTestTrait.StructureSelfTestImpl.Adapter.id.traitId, 2u, null)

        /** The audio test field of the event. */
        val audioTest: EventField<SelfTestTrait.Test>
          get() = EventField(SelfTestTrait.StructureSelfTestImpl.Adapter.id.traitId, 3u, null)

        /** The error code field of the event. */
        val errorCode: EventField<String>
          get() = EventField(SelfTestTrait.StructureSelfTestImpl.Adapter.id.traitId, 4u, null)

        /** An extension function for [priority] event field's [TypedExpression] */
        @get:Throws(HomeException::class)
        val TypedExpression<out StructureSelfTestEvent>.priority: TypedExpression<UInt>
          get() = fieldSelect(this, EventFields.priority)

        /** An extension function for [triggeredDeviceId] event field's [TypedExpression] */
        @get:Throws(HomeException::class)
        val TypedExpression<out StructureSelfTestEvent>.triggeredDeviceId: TypedExpression<String>
          get() = fieldSelect(this, EventFields.triggeredDeviceId)

        /** An extension function for [manualTest] event field's [TypedExpression] */
        @get:Throws(HomeException::class)
        val TypedExpression<out StructureSelfTestEvent>.manualTest: TypedExpression<SelfTestTrait.Test>
          get() = fieldSelect(this, EventFields.manualTest)

        /** An extension function for [audioTest] event field's [TypedExpression] */
        @get:Throws(HomeException::class)
        val TypedExpression<out StructureSelfTestEvent>.audioTest: TypedExpression<SelfTestTrait.Test>
          get() = fieldSelect(this, EventFields.audioTest)

        /** An extension function for [errorCode] event field's [TypedExpression] */
        @get:Throws(HomeException::class)
        val TypedExpression<out StructureSelfTestEvent>.errorCode: TypedExpression<String>
          get() = fieldSelect(this, EventFields.errorCode)
      }

        /**
         * An enum providing getters for the event fields present in the [StructureSelfTestEvent]
         * class.
         */
        enum class EventFields(
          override val fieldName: String,
          override val tag: UInt,
          override val typeName: String,
          override val typeEnum: Type,
          override val isList: Boolean,
          override val descriptor: Descriptor,
          val isNullable: Boolean,
        ) : Field {
          /**
           * These tags are also hard-coded in the EventField getters of the event companion, so
           * changing one here requires changing it there.
           */
          priority(
            fieldName = "priority",
            tag = 0u,
            typeName = "UInt",
            typeEnum = Type.UInt,
            isList = false,
            descriptor = NoOpDescriptor,
            isNullable = false,
          ),
          triggeredDeviceId(
            fieldName = "triggeredDeviceId",
            tag = 1u,
            typeName = "String",
            typeEnum = Type.String,
            isList = false,
            descriptor = NoOpDescriptor,
            isNullable = false,
          ),
          /**
           * Shares the Test adapter with the trait attribute of the same name, but uses event tag
           * 2, not attribute tag 0.
           */
          manualTest(
            fieldName = "manualTest",
            tag = 2u,
            typeName = "Test",
            typeEnum = Type.Struct,
            isList = false,
            descriptor = SelfTestTrait.Test.Adapter,
            isNullable = false,
          ),
          audioTest(
            fieldName = "audioTest",
            tag = 3u,
            typeName = "Test",
            typeEnum = Type.Struct,
            isList = false,
            descriptor = SelfTestTrait.Test.Adapter,
            isNullable = false,
          ),
          errorCode(
            fieldName = "errorCode",
            tag = 4u,
            typeName = "String",
            typeEnum = Type.String,
            isList = false,
            descriptor = NoOpDescriptor,
            isNullable = false,
          );

          companion object {
            /** [StructDescriptor] instance for this struct. */
            val structDescriptor =
              object : StructDescriptor {
                // Built from EventFields.entries. A new entry also needs a matching read in
                // toStruct and a getter in the event companion.
                private val descriptorMap: Map<UInt, Field> = EventFields.entries.toDescriptorMap()

                override val fields: Map<UInt, Field> = descriptorMap

                override fun toStruct(fields: Map<Field, Any?>): ClusterStruct {
                  // Every field is cast as nullable, so a partial event map builds a struct with
                  // nulls instead of throwing. A value of the wrong type still throws
                  // ClassCastException.
                  return SelfTestTrait.StructureSelfTestImpl(
                    fields[priority] as UInt?,
                    fields[triggeredDeviceId] as String?,
                    fields[manualTest] as SelfTestTrait.Test?,
                    fields[audioTest] as SelfTestTrait.Test?,
                    fields[errorCode] as String?,
                  )
                }
              }
          }
        }

    /**
     * Two events are equal only when the id, name, timestamp, importance, sequence number and the
     * delegated payload all match. Two deliveries that differ only in eventNumber are therefore
     * distinct.
     */
    override fun equals(other: Any?): Boolean {
      // Identity shortcut. It skips the field comparisons when both references are the same
      // object.
      if (this === other) return true
      // Rejects null and any other type before fields are read, so the casts that follow in the
      // comparisons always succeed.
      if (other !is StructureSelfTestEvent) return false
      if (this.eventId != other.eventId) return false
      if (this.eventName != other.eventName) return false
      if (this.timestamp != other.timestamp) return false
      if (this.eventImportance != other.eventImportance) return false
      if (this.eventNumber != other.eventNumber) return false
      if (this.impl != other.impl) return false
      return true
    }

    override fun hashCode(): Int {
      // Hashes the same six values that equals compares, so equal events always get equal hashes.
      // Int overflow wraps silently, which is harmless for hashing.
      return eventId.hashCode() * 31 + 1 + eventName.hashCode() * 31 +
        timestamp.hashCode() * 31 + eventImportance.hashCode() * 31 +
        eventNumber.hashCode() * 31 + impl.hashCode() * 31
    }
  }
}
