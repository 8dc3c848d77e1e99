/*
 * Describes a structure-creation trait that has no attributes and a single command,
 * CreateStructure, which takes a structure name and returns the object id of the new structure.
 * The command descriptor exposes its request and response fields through enums keyed by tag, while
 * RequestPayload and ResponseParser convert between Kotlin values and their proto byte forms. The
 * attributes parser never reads its input, so any bytes decode to an empty attributes object.
 */
package com.google.home.google

import com.google.android.gms.internal.home.CreateStructureRequestProto
import com.google.android.gms.internal.home.CreateStructureResponseProto
import com.google.home.CommandDescriptor
import com.google.home.Descriptor
import com.google.home.Field
import com.google.home.NoOpDescriptor
import com.google.home.Type

public class StructureCreationTrait {
  public interface Attributes {
    public companion object : Parser<Attributes> {
      /**
       * Ignores the bytes entirely; an empty or malformed array still yields a fresh
       * AttributesImpl.
       */
      override fun parseFrom(byteArray: ByteArray): Attributes {
        return AttributesImpl()
      }

      /**
       * Always returns an empty array, since there is nothing to encode.
       */
      override fun encode(payload: Attributes): ByteArray {
        return byteArrayOf()
      }
    }
  }

  public class AttributesImpl() : Attributes

  public class MutableAttributes() : Attributes

  public object CreateStructure : CommandDescriptor {
    /**
     * Equals the companion ID with ".CreateStructure" appended.
     */
    override val commandId: String = "home.platform.traits.structure.StructureCreationTrait.CreateStructure"

    override val commandName: String = "CreateStructure"

    /**
     * Both ids are null; the Nothing? type means no other value can be assigned.
     */
    override val requestId: Nothing? = null

    override val responseId: Nothing? = null

    /**
     * Keyed by tag, so tag 1u maps to Name here and to structureObjectId in responseFields; a
     * duplicate tag within one enum would keep only the last entry.
     */
    override val fields: Map<UInt, Field> =
      CreateStructureRequest.CommandFields.values().associateBy { it.tag }
    override val responseFields: Map<UInt, Field> =
      CreateStructureResponse.CommandFields.values().associateBy { it.tag }

    /**
     * Linear search over the enum values; returns null for any tag other than 1u.
     */
    override fun getCommandRequestFieldById(tagId: UInt): Field? {
      return CreateStructureRequest.CommandFields.values().find { tagId == it.tag }
    }

    /**
     * Matches the enum constant's name, which here is the same string as fieldName; the match is
     * case-sensitive.
     */
    override fun getCommandRequestFieldByName(name: String): Field? {
      return CreateStructureRequest.CommandFields.values().find { name == it.name }
    }

    public class CreateStructureRequest(
      /** Name of the structure. */
      public val Name: String? = null
    ) {

      /**
       * Equality rests on Name alone, with two null names counting as equal.
       */
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreateStructureRequest) return false
        if (Name != other.Name) return false

        return true
      }

      override fun hashCode(): Int {
        var result = 1
        // With a null Name the hash is 31; otherwise it is 31 plus the name's hash.
        result = 31 * result + (Name?.hashCode() ?: 0)
        return result
      }

      override fun toString(): String {
        return "CreateStructureRequest(Name=$Name)"
      }

      public enum class CommandFields(
        override val fieldName: String,
        override val isList: Boolean,
        public val isNullable: Boolean,
        override val descriptor: Descriptor,
        override val tag: UInt,
        override val typeEnum: Type,
        override val typeName: String,
      ) : Field {
        Name(
          fieldName = "Name",
          isList = false,
          isNullable = false,
          descriptor = NoOpDescriptor,
          tag = 1u,
          typeEnum = Type.String,
          typeName = "String",
        );
      }
    }

    public class CreateStructureResponse(
      /** The object id of the created structure. */
      public val structureObjectId: String? = null
    ) {

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreateStructureResponse) return false
        if (structureObjectId != other.structureObjectId) return false

        return true
      }

      override fun hashCode(): Int {
        var result = 1
        result = 31 * result + (structureObjectId?.hashCode() ?: 0)
        return result
      }

      override fun toString(): String {
        return "CreateStructureResponse(structureObjectId=$structureObjectId)"
      }

      public enum class CommandFields(
        override val fieldName: String,
        override val isList: Boolean,
        public val isNullable: Boolean,
        override val descriptor: Descriptor,
        override val tag: UInt,
        override val typeEnum: Type,
        override val typeName: String,
      ) : Field {
        structureObjectId(
          fieldName = "structureObjectId",
          isList = false,
          isNullable = false,
          descriptor = NoOpDescriptor,
          tag = 1u,
          typeEnum = Type.String,
          typeName = "String",
        );
      }
    }

    public class RequestPayload(public val Name: String? = null) : PlatformTraitPayload<CreateStructureRequest> {
      /**
       * Built once from Name when the payload is constructed.
       */
      public override val payload: CreateStructureRequest = CreateStructureRequest(Name)

      public override val payloadParser: PayloadParser = PayloadParser()

      public class PayloadParser : Parser<CreateStructureRequest> {
        public override fun encode(payload: CreateStructureRequest): ByteArray {
          val builder = CreateStructureRequestProto.zzc()
          // A null Name leaves the proto field unset.
          if(payload.Name != null) builder.zza(payload.Name)
          return (builder.zzJ() as CreateStructureRequestProto).zzac()
        }

        public override fun parseFrom(byteArray: ByteArray): CreateStructureRequest {
          val proto = CreateStructureRequestProto.zzb(byteArray)
          return CreateStructureRequest(Name = proto.zza())
        }
      }
    }

    public class ResponseParser : Parser<String?> {
      /**
       * Encodes the structure object id; a null id leaves the field unset.
       */
      public override fun encode(payload: String?): ByteArray {
        val builder = CreateStructureResponseProto.zzc()
        if(payload != null) builder.zza(payload)
        return (builder.zzJ() as CreateStructureResponseProto).zzac()
      }

      /**
       * Returns whatever the proto getter yields for the id, typed as non-null.
       */
      public override fun parseFrom(byteArray: ByteArray): String {
        val proto = CreateStructureResponseProto.zzb(byteArray)
        return proto.zza()
      }
    }
  }

  public companion object {
    /**
     * Trait identifier; it is also the prefix of CreateStructure.commandId.
     */
    public const val ID: String = "home.platform.traits.structure.StructureCreationTrait"
  }
}
