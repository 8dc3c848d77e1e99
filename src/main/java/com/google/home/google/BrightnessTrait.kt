/*
 * Describes the Brightness cluster: one optional attribute, the current brightness percent, next
 * to the five global attributes, plus a two-value step-mode enum and two commands. Read records
 * whether the optional attribute was present so that attributeList reflects the payload. Write
 * consults that list when the writer validates strictly. Each command object takes its request id
 * from the shared base class and owns a Request type whose adapter writes fields by tag in the
 * order read expects.
 */
package com.google.home.google

import com.google.home.ClusterStruct
import com.google.home.CommandDescriptor
import com.google.home.Descriptor
import com.google.home.EnumDescriptor
import com.google.home.EnumEntry
import com.google.home.BitmapDescriptor
import com.google.home.Field
import com.google.home.NoOpDescriptor
import com.google.home.StructDescriptor
import com.google.home.Type
import com.google.home.toDescriptorMap
import com.google.home.toEnumDescriptor
import com.google.home.matter.serialization.Bitmap
import com.google.home.matter.serialization.BitmapAdapter
import com.google.home.matter.serialization.ClusterBitmap
import com.google.home.matter.serialization.ClusterEnum
import com.google.home.matter.serialization.ClusterId
import com.google.home.matter.serialization.ClusterPayloadReader
import com.google.home.matter.serialization.ClusterPayloadWriter
import com.google.home.matter.serialization.EnumAdapter
import com.google.home.matter.serialization.ScopedCommandId
import com.google.home.matter.serialization.StructAdapter
import com.google.home.matter.serialization.unwrapPayload
import com.google.home.matter.serialization.wrapPayload

/** Cluster definition, attribute serialization and commands of the Brightness cluster. */
public object BrightnessTrait {
  /**
   * This id is shared by the attribute adapter, the command request ids and the traitId default of
   * BrightnessStepModeEnum, which builds a ClusterId from the same number.
   */
  public val id: ClusterId = ClusterId(0x6006FE01u, "Brightness")

  public interface Attributes : ClusterStruct {
    override val descriptor: StructDescriptor
      get() = Brightness.Attribute.structDescriptor

    public val currentBrightnessPercent: UByte?
    public val generatedCommandList: List<UInt>
    public val acceptedCommandList: List<UInt>
    public val attributeList: List<UInt>
    public val featureMap: UInt
    public val clusterRevision: UShort

    // Tag 1 returns currentBrightnessPercent, which may be null, and an unlisted tag also gives
    // null, so a caller sees the two cases the same way.
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        1u -> currentBrightnessPercent
        65528u -> generatedCommandList
        65529u -> acceptedCommandList
        65531u -> attributeList
        65532u -> featureMap
        65533u -> clusterRevision
        else -> null
      }

    /** Reads and writes [Attributes]; the optional attributes are listed only when present. */
    public companion object Adapter : StructAdapter<Attributes> {
      public val adapter: StructAdapter<Attributes>
        get() = this

      override fun read(reader: ClusterPayloadReader): Attributes {
        reader.unwrapPayload(id)
        val struct = reader.readPayload()
        val supported = mutableListOf<UInt>()
        // getOptionalNullable keeps a missing field apart from a present null. Only presence adds
        // 1u to supported, and orNull later turns both cases into null in AttributesImpl.
        val currentBrightnessPercent = struct.ubyte.getOptionalNullable(1u, "CurrentBrightnessPercent")
        if (currentBrightnessPercent.isPresent) supported.add(1u)
        val generatedCommandList = struct.uint.getList(65528u, "GeneratedCommandList")
        supported.add(65528u)
        val acceptedCommandList = struct.uint.getList(65529u, "AcceptedCommandList")
        supported.add(65529u)
        // 65531 is added without a read, so attributeList is rebuilt from the tags handled here.
        // When tag 1 is absent, it comes out as 65528, 65529, 65531, 65532, 65533.
        supported.add(65531u)
        val featureMap = struct.uint.get(65532u, "FeatureMap")
        supported.add(65532u)
        val clusterRevision = struct.ushort.get(65533u, "ClusterRevision")
        supported.add(65533u)
        return AttributesImpl(currentBrightnessPercent.orNull, generatedCommandList, acceptedCommandList, supported, featureMap, clusterRevision)
      }

      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        writer.wrapPayload(id)
        // Without strict validation, tag 1 is always written, even as null; with it, tag 1 is
        // written only when attributeList names 1u. AttributesImpl's default list names 1u, so a
        // default instance writes a null brightness at tag 1 either way.
        if (!writer.strictOperationValidation || value.attributeList.contains(1u)) {
          writer.ubyte.write(1u, value.currentBrightnessPercent)
        }
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        writer.uint.writeList(65531u, value.attributeList)
        writer.uint.write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * The default attributeList includes 1u even though currentBrightnessPercent defaults to null.
   */
  public data class AttributesImpl(
    override val currentBrightnessPercent: UByte? = null,
    override val generatedCommandList: List<UInt> = emptyList(),
    override val acceptedCommandList: List<UInt> = emptyList(),
    override val attributeList: List<UInt> = listOf(1u, 65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: UInt = 0u,
    override val clusterRevision: UShort = 0u,
  ) : Attributes

  /**
   * Each entry carries its wire value and the Brightness trait id. Up is 0, Down is 1, and
   * UnknownValue sits at ULong.MAX_VALUE, away from both.
   */
  public enum class BrightnessStepModeEnum(
    override val value: ULong,
    override val traitId: String = ClusterId(0x6006FE01u).traitId,
    override val typeName: String = "BrightnessStepModeEnum",
  ) : ClusterEnum {
    Up(0UL),
    Down(1UL),
    UnknownValue(ULong.MAX_VALUE);

    public companion object {
      /**
       * The adapter and the descriptor are both built from entries, so adding an entry updates
       * them together.
       */
      public val adapter: EnumAdapter<BrightnessStepModeEnum> = EnumAdapter(entries.toTypedArray())
      public val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "BrightnessStepModeEnum"
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /** The shared parts of the Brightness commands: ids and request fields. */
  public abstract class BrightnessCommandBase(commandTag: UInt, override val commandName: String) : CommandDescriptor {
    /**
     * Command tag 0 is MoveToBrightness and tag 1 is BrightnessStep, each scoped under cluster
     * 0x6006FE01.
     */
    override val requestId: ScopedCommandId = ScopedCommandId(id, commandTag)
    /**
     * There is no response id and there are no response fields, so both commands return Unit.
     */
    override val responseId: ScopedCommandId? = null
    override val commandId: String
      get() = requestId.toString()
    override val responseFields: Map<UInt, Field> = emptyMap()

    override fun getCommandRequestFieldById(tagId: UInt): Field? = fields[tagId]

    override fun getCommandRequestFieldByName(name: String): Field? =
      fields.values.firstOrNull { it.fieldName == name }
  }

  public object MoveToBrightnessCommand : BrightnessCommandBase(0u, "MoveToBrightness") {
    override val fields: Map<UInt, Field> = Request.CommandFields.entries.toDescriptorMap()

    public data class Request(val brightnessPercent: UByte) {
      public enum class CommandFields(
        override val fieldName: String,
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        override val isList: Boolean = false,
        override val descriptor: Descriptor = NoOpDescriptor,
      ) : Field {
        /**
         * A single UByte at tag 0; the type bounds it to 0 through 255, and nothing here narrows
         * that range.
         */
        brightnessPercent("brightnessPercent", 0u, "UByte", Type.UByte, false),
      }

      public companion object Adapter : StructAdapter<Request> {
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val struct = reader.readPayload()
          return Request(struct.ubyte.get(0u, "brightnessPercent"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.ubyte.write(0u, value.brightnessPercent)
        }
      }
    }
  }

  public object BrightnessStepCommand : BrightnessCommandBase(1u, "BrightnessStep") {
    override val fields: Map<UInt, Field> = Request.CommandFields.entries.toDescriptorMap()

    public data class Request(val stepMode: BrightnessStepModeEnum, val step: UByte) {
      public enum class CommandFields(
        override val fieldName: String,
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        override val isList: Boolean = false,
        override val descriptor: Descriptor = NoOpDescriptor,
      ) : Field {
        /**
         * This field carries the enum descriptor so its metadata lists the step modes; step falls
         * back to NoOpDescriptor.
         */
        stepMode("stepMode", 0u, "BrightnessStepModeEnum", Type.Enum, false, BrightnessStepModeEnum.enumDescriptor),
        step("step", 1u, "UByte", Type.UByte, false),
      }

      public companion object Adapter : StructAdapter<Request> {
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val struct = reader.readPayload()
          // Reads stepMode through the enum adapter at tag 0, then step at tag 1; write emits them
          // in the same order.
          return Request(struct.enum(BrightnessStepModeEnum.adapter).get(0u, "stepMode"), struct.ubyte.get(1u, "step"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.enum(BrightnessStepModeEnum.adapter).write(0u, value.stepMode)
          writer.ubyte.write(1u, value.step)
        }
      }
    }
  }
}

/** The commands of the Brightness trait. */
public interface BrightnessCommands {
  public suspend fun moveToBrightness(brightnessPercent: UByte): Unit

  public fun moveToBrightnessBatchable(brightnessPercent: UByte): com.google.home.BatchableCommand<Unit>

  /**
   * Takes the same two values that BrightnessStepCommand.Request carries. The Batchable forms take
   * the same arguments and return BatchableCommand<Unit>.
   */
  public suspend fun brightnessStep(stepMode: BrightnessTrait.BrightnessStepModeEnum, step: UByte): Unit

  public fun brightnessStepBatchable(stepMode: BrightnessTrait.BrightnessStepModeEnum, step: UByte): com.google.home.BatchableCommand<Unit>
}
