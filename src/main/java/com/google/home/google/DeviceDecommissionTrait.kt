/*
 * Converts a device-decommission trait's two commands, an eligibility check and a decommission
 * request, between Kotlin request and response classes and their proto messages. Each command
 * object exposes request and response field tables keyed by tag, a RequestPayload that pairs a
 * fixed request with its parser, and a ResponseParser for replies. Enum values cross over through
 * the companion's toProto and toObject extensions. Decoding turns any unrecognized proto value
 * into UnknownValue, but encoding UnknownValue throws IllegalArgumentException, so a response
 * parsed with an unrecognized enum cannot be encoded again unchanged. The trait declares no
 * attributes, so its attribute parser ignores its input and encodes to an empty array.
 */
package com.google.home.google

import com.google.android.gms.internal.home.CheckEligibilityRequestProtoBuilder
import com.google.android.gms.internal.home.CheckEligibilityRequestProto
import com.google.android.gms.internal.home.CheckEligibilityResponseProtoBuilder
import com.google.android.gms.internal.home.CheckEligibilityResponseProto
import com.google.android.gms.internal.home.DecommissionDeviceRequestProtoBuilder
import com.google.android.gms.internal.home.DecommissionDeviceRequestProto
import com.google.android.gms.internal.home.DecommissionDeviceResponseProtoBuilder
import com.google.android.gms.internal.home.DecommissionDeviceResponseProto
import com.google.android.gms.internal.home.DecommissionEligibilityProto
import com.google.android.gms.internal.home.DecommissionResultProto
import com.google.android.gms.internal.home.InvalidMessageException
import com.google.home.CommandDescriptor
import com.google.home.Descriptor
import com.google.home.Field
import com.google.home.NoOpDescriptor
import com.google.home.Type

/** Implementation of DeviceDecommission Trait */
class DeviceDecommissionTrait {
  /**
   * Holds the enum conversion extensions. Because they sit in the outer companion, the nested
   * parsers call toProto and toObject without qualification.
   */
  companion object {
    /**
     * Used as the prefix of both command IDs and as the traitId of every enum constant below.
     */
    const val ID = "home.platform.traits.device.DeviceDecommissionTrait"

    /**
     * The when covers all ten constants with no else, so adding a constant to
     * DecommissionEligibility stops compilation until a branch is added. UnknownValue has no proto
     * counterpart, so encoding it throws instead of sending some substitute value.
     */
    fun DecommissionEligibility.toProto(): DecommissionEligibilityProto {
      return when(this) {
        DecommissionEligibility.DecommissionEligibilityUnspecified -> DecommissionEligibilityProto.DECOMMISSION_ELIGIBILITY_UNSPECIFIED
        DecommissionEligibility.DecommissionEligibilityEligible -> DecommissionEligibilityProto.DECOMMISSION_ELIGIBILITY_ELIGIBLE
        DecommissionEligibility.DecommissionEligibilityEligibleBridge -> DecommissionEligibilityProto.DECOMMISSION_ELIGIBILITY_ELIGIBLE_BRIDGE
        DecommissionEligibility.DecommissionEligibilityEligibleMultipleAffectedDevices -> DecommissionEligibilityProto.DECOMMISSION_ELIGIBILITY_ELIGIBLE_MULTIPLE_AFFECTED_DEVICES
        DecommissionEligibility.DecommissionEligibilityIneligibleUnauthorized -> DecommissionEligibilityProto.DECOMMISSION_ELIGIBILITY_INELIGIBLE_UNAUTHORIZED
        DecommissionEligibility.DecommissionEligibilityIneligibleNonMatterDevice -> DecommissionEligibilityProto.DECOMMISSION_ELIGIBILITY_INELIGIBLE_NON_MATTER_DEVICE
        DecommissionEligibility.DecommissionEligibilityIneligibleBridgedDevice -> DecommissionEligibilityProto.DECOMMISSION_ELIGIBILITY_INELIGIBLE_BRIDGED_DEVICE
        DecommissionEligibility.DecommissionEligibilityIneligibleMultiSourceDevice -> DecommissionEligibilityProto.DECOMMISSION_ELIGIBILITY_INELIGIBLE_MULTI_SOURCE_DEVICE
        DecommissionEligibility.DecommissionEligibilityIneligibleOther -> DecommissionEligibilityProto.DECOMMISSION_ELIGIBILITY_INELIGIBLE_OTHER
        DecommissionEligibility.UnknownValue -> throw IllegalArgumentException("Tried to convert unknown value to proto.")
      }
    }

    /**
     * Inverse of toProto for the nine known values. The else branch catches any proto constant
     * that has no branch and maps it to UnknownValue, so this function itself never throws.
     */
    fun DecommissionEligibilityProto.toObject(): DecommissionEligibility {
      return when(this) {
        DecommissionEligibilityProto.DECOMMISSION_ELIGIBILITY_UNSPECIFIED -> DecommissionEligibility.DecommissionEligibilityUnspecified
        DecommissionEligibilityProto.DECOMMISSION_ELIGIBILITY_ELIGIBLE -> DecommissionEligibility.DecommissionEligibilityEligible
        DecommissionEligibilityProto.DECOMMISSION_ELIGIBILITY_ELIGIBLE_BRIDGE -> DecommissionEligibility.DecommissionEligibilityEligibleBridge
        DecommissionEligibilityProto.DECOMMISSION_ELIGIBILITY_ELIGIBLE_MULTIPLE_AFFECTED_DEVICES -> DecommissionEligibility.DecommissionEligibilityEligibleMultipleAffectedDevices
        DecommissionEligibilityProto.DECOMMISSION_ELIGIBILITY_INELIGIBLE_UNAUTHORIZED -> DecommissionEligibility.DecommissionEligibilityIneligibleUnauthorized
        DecommissionEligibilityProto.DECOMMISSION_ELIGIBILITY_INELIGIBLE_NON_MATTER_DEVICE -> DecommissionEligibility.DecommissionEligibilityIneligibleNonMatterDevice
        DecommissionEligibilityProto.DECOMMISSION_ELIGIBILITY_INELIGIBLE_BRIDGED_DEVICE -> DecommissionEligibility.DecommissionEligibilityIneligibleBridgedDevice
        DecommissionEligibilityProto.DECOMMISSION_ELIGIBILITY_INELIGIBLE_MULTI_SOURCE_DEVICE -> DecommissionEligibility.DecommissionEligibilityIneligibleMultiSourceDevice
        DecommissionEligibilityProto.DECOMMISSION_ELIGIBILITY_INELIGIBLE_OTHER -> DecommissionEligibility.DecommissionEligibilityIneligibleOther
        else -> DecommissionEligibility.UnknownValue
      }
    }

    /**
     * Same contract as the eligibility mapping. Three constants map one to one, and UnknownValue
     * throws IllegalArgumentException, which reaches encode callers unhandled.
     */
    fun DecommissionResult.toProto(): DecommissionResultProto {
      return when(this) {
        DecommissionResult.DecommissionResultUnspecified -> DecommissionResultProto.DECOMMISSION_RESULT_UNSPECIFIED
        DecommissionResult.DecommissionResultSuccess -> DecommissionResultProto.DECOMMISSION_RESULT_SUCCESS
        DecommissionResult.DecommissionResultFailure -> DecommissionResultProto.DECOMMISSION_RESULT_FAILURE
        DecommissionResult.UnknownValue -> throw IllegalArgumentException("Tried to convert unknown value to proto.")
      }
    }

    /**
     * Decodes leniently: any proto value outside the three known ones becomes UnknownValue, so a
     * parsed DecommissionDeviceCommandResponse.result can hold UnknownValue.
     */
    fun DecommissionResultProto.toObject(): DecommissionResult {
      return when(this) {
        DecommissionResultProto.DECOMMISSION_RESULT_UNSPECIFIED -> DecommissionResult.DecommissionResultUnspecified
        DecommissionResultProto.DECOMMISSION_RESULT_SUCCESS -> DecommissionResult.DecommissionResultSuccess
        DecommissionResultProto.DECOMMISSION_RESULT_FAILURE -> DecommissionResult.DecommissionResultFailure
        else -> DecommissionResult.UnknownValue
      }
    }
  }

  /**
   * Kotlin-side eligibility states, each carrying a numeric id and a display string through
   * PlatformEnum. Ids run 0 to 7 and then jump to 100, so they are neither contiguous nor equal to
   * ordinal: DecommissionEligibilityIneligibleOther has ordinal 8 but id 100.
   */
  public enum class DecommissionEligibility(
    override val id: ULong,
    override val value: String,
  ) : PlatformEnum {
    DecommissionEligibilityUnspecified(0u, "DecommissionEligibilityUnspecified"),
    DecommissionEligibilityEligible(1u, "DecommissionEligibilityEligible"),
    DecommissionEligibilityEligibleBridge(2u, "DecommissionEligibilityEligibleBridge"),
    DecommissionEligibilityEligibleMultipleAffectedDevices(
      3u,
      "DecommissionEligibilityEligibleMultipleAffectedDevices",
    ),
    DecommissionEligibilityIneligibleUnauthorized(4u, "DecommissionEligibilityIneligibleUnauthorized"),
    DecommissionEligibilityIneligibleNonMatterDevice(5u, "DecommissionEligibilityIneligibleNonMatterDevice"),
    DecommissionEligibilityIneligibleBridgedDevice(6u, "DecommissionEligibilityIneligibleBridgedDevice"),
    DecommissionEligibilityIneligibleMultiSourceDevice(7u, "DecommissionEligibilityIneligibleMultiSourceDevice"),
    DecommissionEligibilityIneligibleOther(100u, "DecommissionEligibilityIneligibleOther"),
    /**
     * Sentinel for values this code does not recognize. Its id, ULong.MAX_VALUE, lies far outside
     * the other ids, and its value string is Unknown rather than its constant name.
     */
    UnknownValue(ULong.MAX_VALUE, "Unknown");

    /**
     * Declared in the enum body, so all constants share one typeName and one traitId, and traitId
     * ties each constant back to this trait's ID.
     */
    override val typeName = "DecommissionEligibility"
    override val traitId = ID

    companion object {
      /**
       * Built from values(), so the adapter receives every constant in declaration order,
       * UnknownValue included.
       */
      internal val adapter = PlatformEnumAdapter(values())
    }
  }

  /**
   * Result states of a decommission call. Ids 0 to 2 match the ordinals, and the UnknownValue
   * sentinel uses ULong.MAX_VALUE as DecommissionEligibility does.
   */
  public enum class DecommissionResult(
    override val id: ULong,
    override val value: String,
  ) : PlatformEnum {
    DecommissionResultUnspecified(0u, "DecommissionResultUnspecified"),
    DecommissionResultSuccess(1u, "DecommissionResultSuccess"),
    DecommissionResultFailure(2u, "DecommissionResultFailure"),
    UnknownValue(ULong.MAX_VALUE, "Unknown");

    override val typeName = "DecommissionResult"
    override val traitId = ID

    companion object {
      internal val adapter = PlatformEnumAdapter(values())
    }
  }

  interface Attributes {
    /**
     * Attribute parser for a trait with no attributes; neither direction looks at its input.
     */
    companion object : Parser<Attributes> {
      /**
       * Any byte array, empty or not, yields a fresh AttributesImpl. No bytes are read, so
       * malformed input cannot fail here.
       */
      override fun parseFrom(byteArray: ByteArray): Attributes = AttributesImpl()

      /**
       * Returns an empty array whatever payload is passed, so parseFrom(encode(x)) gives an
       * AttributesImpl even when x is a MutableAttributes.
       */
      override fun encode(payload: Attributes): ByteArray = ByteArray(0)
    }
  }

  /**
   * AttributesImpl and MutableAttributes hold no state and keep the default equals, so two
   * instances are equal only when they are the same object.
   */
  class AttributesImpl : Attributes

  class MutableAttributes : Attributes

  /**
   * Describes the eligibility-check command: its ID, its request and response field tables, and
   * lookup of request fields by name or tag.
   */
  object CheckDecommissionEligibilityCommand : CommandDescriptor {
    /**
     * Resolves to the trait ID plus a suffix, for example
     * home.platform.traits.device.DeviceDecommissionTrait.CheckDecommissionEligibilityCommand.
     */
    override val commandId = "${ID}.CheckDecommissionEligibilityCommand"
    override val commandName = "CheckDecommissionEligibilityCommand"
    override val requestId = null
    override val responseId = null
    /**
     * Keys each field by its tag. associateBy keeps only the last entry for a repeated tag, so
     * tags must stay unique within an enum for every field to stay reachable. Here the map has one
     * entry, tag 1.
     */
    override val fields: Map<UInt, Field> =
      CheckDecommissionEligibilityCommandRequest.CommandFields.values().associateBy { it.tag }
    /**
     * The response table is built the same way and holds four entries, tags 1 to 4.
     */
    override val responseFields: Map<UInt, Field> =
      CheckDecommissionEligibilityCommandResponse.CommandFields.values().associateBy { it.tag }

    /**
     * Request value with one optional device ID. Equality and hashing are written by hand and
     * depend only on deviceId.
     */
    class CheckDecommissionEligibilityCommandRequest(
      val deviceId: String? = null,
    ) {
      /**
       * Field metadata for the request. isNullable is declared without override, so it is not part
       * of Field, and code holding only a Field reference cannot read it.
       */
      enum class CommandFields(
        override val fieldName: String,
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        override val isList: Boolean,
        override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        /**
         * getCommandRequestFieldByName matches this constant's name, deviceId. Renaming the
         * constant changes name lookups even if fieldName stays the same.
         */
        deviceId(
          fieldName = "deviceId",
          tag = 1u,
          typeName = "String",
          typeEnum = Type.String,
          isList = false,
          descriptor = NoOpDescriptor,
          isNullable = false,
        ),
      }

      /**
       * Two requests are equal when their deviceIds are equal or both null. The identity check
       * returns early when an instance is compared with itself.
       */
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckDecommissionEligibilityCommandRequest) return false
        if (deviceId != other.deviceId) return false
        return true
      }

      /**
       * Starts at 1, folds with 31 and maps null to 0, so equal requests hash equally. A null
       * deviceId yields 31 * 1 + 0 = 31.
       */
      override fun hashCode(): Int {
        var result = 1
        result = 31 * result + (deviceId?.hashCode() ?: 0)
        return result
      }

      override fun toString(): String =
        """CheckDecommissionEligibilityCommandRequest(deviceId=$deviceId)"""
    }

    /**
     * Eligibility reply. The two lists are non-nullable constructor arguments with no default,
     * while the enum and the explanation default to null.
     */
    class CheckDecommissionEligibilityCommandResponse(
      val decommissionEligibility: DecommissionEligibility? = null,
      val bridgedDeviceIdsList: List<String>,
      val multipleAffectedDeviceIdsList: List<String>,
      val otherIneligibilityReasonExplanation: String? = null,
    ) {
      /**
       * Four response fields with tags 1 to 4 in constructor order. The two ID lists are the only
       * entries with isList set.
       */
      enum class CommandFields(
        override val fieldName: String,
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        override val isList: Boolean,
        override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        decommissionEligibility(
          fieldName = "decommissionEligibility",
          tag = 1u,
          typeName = "DecommissionEligibility",
          typeEnum = Type.Enum,
          isList = false,
          descriptor = NoOpDescriptor,
          isNullable = false,
        ),
        bridgedDeviceIdsList(
          fieldName = "bridgedDeviceIdsList",
          tag = 2u,
          typeName = "String",
          typeEnum = Type.String,
          isList = true,
          descriptor = NoOpDescriptor,
          isNullable = false,
        ),
        multipleAffectedDeviceIdsList(
          fieldName = "multipleAffectedDeviceIdsList",
          tag = 3u,
          typeName = "String",
          typeEnum = Type.String,
          isList = true,
          descriptor = NoOpDescriptor,
          isNullable = false,
        ),
        otherIneligibilityReasonExplanation(
          fieldName = "otherIneligibilityReasonExplanation",
          tag = 4u,
          typeName = "String",
          typeEnum = Type.String,
          isList = false,
          descriptor = NoOpDescriptor,
          isNullable = false,
        ),
      }

      /**
       * Compares all four properties. The lists use List equality, so element order matters, and
       * lists of different classes with the same elements compare equal.
       */
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckDecommissionEligibilityCommandResponse) return false
        if (decommissionEligibility != other.decommissionEligibility) return false
        if (bridgedDeviceIdsList != other.bridgedDeviceIdsList) return false
        if (multipleAffectedDeviceIdsList != other.multipleAffectedDeviceIdsList) return false
        if (otherIneligibilityReasonExplanation != other.otherIneligibilityReasonExplanation) return false
        return true
      }

      /**
       * Same 31-based fold over the four properties in declaration order. Lists contribute their
       * content hash, which keeps hashCode consistent with equals.
       */
      override fun hashCode(): Int {
        var result = 1
        result = 31 * result + (decommissionEligibility?.hashCode() ?: 0)
        result = 31 * result + bridgedDeviceIdsList.hashCode()
        result = 31 * result + multipleAffectedDeviceIdsList.hashCode()
        result = 31 * result + (otherIneligibilityReasonExplanation?.hashCode() ?: 0)
        return result
      }

      override fun toString(): String =
        """CheckDecommissionEligibilityCommandResponse(decommissionEligibility=$decommissionEligibility, bridgedDeviceIdsList=$bridgedDeviceIdsList, multipleAffectedDeviceIdsList=$multipleAffectedDeviceIdsList, otherIneligibilityReasonExplanation=$otherIneligibilityReasonExplanation)"""
    }

    /**
     * Wraps a device ID into a request at construction. deviceId is a val, so the payload is built
     * once and never changes.
     */
    class RequestPayload(val deviceId: String? = null) : PlatformTraitPayload<CheckDecommissionEligibilityCommandRequest> {
      override val payload: CheckDecommissionEligibilityCommandRequest = CheckDecommissionEligibilityCommandRequest(deviceId = deviceId)
      /**
       * Each RequestPayload gets its own parser, but PayloadParser has no fields, so the instances
       * are interchangeable.
       */
      override val payloadParser = PayloadParser()

      class PayloadParser : Parser<CheckDecommissionEligibilityCommandRequest> {
        // Encodes by creating a builder, setting the ID only when it is present, building the
        // message and serializing it.
        override fun encode(payload: CheckDecommissionEligibilityCommandRequest): ByteArray {
          val builder: CheckEligibilityRequestProtoBuilder = CheckEligibilityRequestProto.zzc()

          // A null deviceId is never passed to the builder, so that field stays as the builder
          // started.
          payload.deviceId?.let { fieldValue ->
            builder.zza(fieldValue)
          }
          // The cast assumes zzJ returns a CheckEligibilityRequestProto. Any other type fails with ClassCastException.
          return (builder.zzJ() as CheckEligibilityRequestProto).zzac()
        }

        // Parse failures propagate as InvalidMessageException. Nothing here catches them.
        @Throws(InvalidMessageException::class)
        override fun parseFrom(byteArray: ByteArray): CheckDecommissionEligibilityCommandRequest {
          // Decodes the bytes before any request is built, so a parse failure leaves nothing
          // partly constructed.
          val proto = CheckEligibilityRequestProto.zzb(byteArray)
          // deviceId takes whatever proto.zza() returns, with no null or empty check.
          return CheckDecommissionEligibilityCommandRequest(deviceId = proto.zza(),)
        }
      }
    }

    /**
     * Converts the eligibility reply to and from bytes. Unlike the request, it is not wrapped in a
     * payload class.
     */
    class ResponseParser : Parser<CheckDecommissionEligibilityCommandResponse> {
      override fun encode(payload: CheckDecommissionEligibilityCommandResponse): ByteArray {
        val builder: CheckEligibilityResponseProtoBuilder = CheckEligibilityResponseProto.zzg()

        // The enum goes through toProto, so UnknownValue throws IllegalArgumentException before
        // any bytes are produced. A null enum is skipped.
        payload.decommissionEligibility?.let { fieldValue ->
          builder.zza(fieldValue.toProto())
        }
        // Both lists are set unconditionally, so empty lists are passed to the builder rather than
        // skipped.
        builder.zzb(payload.bridgedDeviceIdsList)
        builder.zzc(payload.multipleAffectedDeviceIdsList)

        payload.otherIneligibilityReasonExplanation?.let { fieldValue ->
          builder.zzd(fieldValue)
        }
        // Same build, cast and serialize step as the request encoder; a builder result of another
        // type fails with ClassCastException.
        return (builder.zzJ() as CheckEligibilityResponseProto).zzac()
      }

      @Throws(InvalidMessageException::class)
      override fun parseFrom(byteArray: ByteArray): CheckDecommissionEligibilityCommandResponse {
        val proto = CheckEligibilityResponseProto.zzf(byteArray)
        // Each proto value goes to the property in the same position. toObject turns an
        // unrecognized eligibility into UnknownValue, and passing that response back to encode
        // then throws, so a parse-then-encode round trip can fail.
        return CheckDecommissionEligibilityCommandResponse(decommissionEligibility = proto.zza().toObject(),bridgedDeviceIdsList = proto.zzb(),multipleAffectedDeviceIdsList = proto.zzc(),otherIneligibilityReasonExplanation = proto.zzd(),)
      }
    }

    /**
     * Linear search over the request fields that matches the enum constant name, not fieldName.
     * The two are identical here, and a miss returns null. Response fields are never searched.
     */
    override fun getCommandRequestFieldByName(name: String): Field? {
      return CheckDecommissionEligibilityCommandRequest.CommandFields.values().find { it.name == name }
    }

    /**
     * Same linear search by tag: 1u finds deviceId, and any other tag returns null.
     */
    override fun getCommandRequestFieldById(tagId: UInt): Field? {
      return CheckDecommissionEligibilityCommandRequest.CommandFields.values().find { it.tag == tagId }
    }
  }

  /**
   * Describes the decommission command with the same layout as the eligibility check: field
   * tables, a request payload with its parser, and a response parser.
   */
  object DecommissionDeviceCommand : CommandDescriptor {
    override val commandId = "${ID}.DecommissionDeviceCommand"
    override val commandName = "DecommissionDeviceCommand"
    override val requestId = null
    override val responseId = null
    override val fields: Map<UInt, Field> =
      DecommissionDeviceCommandRequest.CommandFields.values().associateBy { it.tag }
    override val responseFields: Map<UInt, Field> =
      DecommissionDeviceCommandResponse.CommandFields.values().associateBy { it.tag }

    /**
     * Same shape as the eligibility request but a separate class, so equals never matches the two,
     * even with the same deviceId.
     */
    class DecommissionDeviceCommandRequest(
      val deviceId: String? = null,
    ) {
      enum class CommandFields(
        override val fieldName: String,
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        override val isList: Boolean,
        override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        deviceId(
          fieldName = "deviceId",
          tag = 1u,
          typeName = "String",
          typeEnum = Type.String,
          isList = false,
          descriptor = NoOpDescriptor,
          isNullable = false,
        ),
      }

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DecommissionDeviceCommandRequest) return false
        if (deviceId != other.deviceId) return false
        return true
      }

      /**
       * A null deviceId hashes to 31, the same as a null eligibility request, though equals still
       * keeps the two apart.
       */
      override fun hashCode(): Int {
        var result = 1
        result = 31 * result + (deviceId?.hashCode() ?: 0)
        return result
      }

      override fun toString(): String = """DecommissionDeviceCommandRequest(deviceId=$deviceId)"""
    }

    /**
     * Decommission reply. result and eligibility are optional enums, and
     * decommissionedDeviceIdsList is the only property without a default.
     */
    class DecommissionDeviceCommandResponse(
      val result: DecommissionResult? = null,
      val eligibility: DecommissionEligibility? = null,
      val decommissionedDeviceIdsList: List<String>,
      val otherIneligibilityReasonExplanation: String? = null,
    ) {
      enum class CommandFields(
        override val fieldName: String,
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        override val isList: Boolean,
        override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        /**
         * Tags 1 and 2 hold two enum fields of different enum types. Both use Type.Enum, so only
         * typeName tells them apart.
         */
        result(
          fieldName = "result",
          tag = 1u,
          typeName = "DecommissionResult",
          typeEnum = Type.Enum,
          isList = false,
          descriptor = NoOpDescriptor,
          isNullable = false,
        ),
        eligibility(
          fieldName = "eligibility",
          tag = 2u,
          typeName = "DecommissionEligibility",
          typeEnum = Type.Enum,
          isList = false,
          descriptor = NoOpDescriptor,
          isNullable = false,
        ),
        decommissionedDeviceIdsList(
          fieldName = "decommissionedDeviceIdsList",
          tag = 3u,
          typeName = "String",
          typeEnum = Type.String,
          isList = true,
          descriptor = NoOpDescriptor,
          isNullable = false,
        ),
        otherIneligibilityReasonExplanation(
          fieldName = "otherIneligibilityReasonExplanation",
          tag = 4u,
          typeName = "String",
          typeEnum = Type.String,
          isList = false,
          descriptor = NoOpDescriptor,
          isNullable = false,
        ),
      }

      /**
       * Compares all four properties in declaration order and returns false at the first mismatch.
       */
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DecommissionDeviceCommandResponse) return false
        if (result != other.result) return false
        if (eligibility != other.eligibility) return false
        if (decommissionedDeviceIdsList != other.decommissionedDeviceIdsList) return false
        if (otherIneligibilityReasonExplanation != other.otherIneligibilityReasonExplanation) return false
        return true
      }

      override fun hashCode(): Int {
        var result = 1
        // The local `result` shadows the property, so the property is read through `this`.
        result = 31 * result + (this.result?.hashCode() ?: 0)
        result = 31 * result + (eligibility?.hashCode() ?: 0)
        result = 31 * result + decommissionedDeviceIdsList.hashCode()
        result = 31 * result + (otherIneligibilityReasonExplanation?.hashCode() ?: 0)
        return result
      }

      override fun toString(): String = """DecommissionDeviceCommandResponse(result=$result, eligibility=$eligibility, decommissionedDeviceIdsList=$decommissionedDeviceIdsList, otherIneligibilityReasonExplanation=$otherIneligibilityReasonExplanation)"""
    }

    /**
     * Decommission counterpart of the eligibility RequestPayload. The request is fixed when the
     * payload is created.
     */
    class RequestPayload(val deviceId: String? = null) : PlatformTraitPayload<DecommissionDeviceCommandRequest> {
      override val payload: DecommissionDeviceCommandRequest = DecommissionDeviceCommandRequest(deviceId = deviceId)
      override val payloadParser = PayloadParser()

      class PayloadParser : Parser<DecommissionDeviceCommandRequest> {
        // Builds the decommission request the same way as the eligibility encoder, setting the
        // device ID only when it is non-null.
        override fun encode(payload: DecommissionDeviceCommandRequest): ByteArray {
          val builder: DecommissionDeviceRequestProtoBuilder = DecommissionDeviceRequestProto.zzc()

          payload.deviceId?.let { fieldValue ->
            builder.zza(fieldValue)
          }
          // The cast assumes zzJ yields a DecommissionDeviceRequestProto. Another type throws ClassCastException.
          return (builder.zzJ() as DecommissionDeviceRequestProto).zzac()
        }

        // InvalidMessageException from parsing reaches the caller unhandled.
        @Throws(InvalidMessageException::class)
        override fun parseFrom(byteArray: ByteArray): DecommissionDeviceCommandRequest {
          // The parsed message's device ID is copied into the request as it is, with no null or
          // empty check.
          val proto = DecommissionDeviceRequestProto.zzb(byteArray)
          return DecommissionDeviceCommandRequest(deviceId = proto.zza(),)
        }
      }
    }

    /**
     * Encodes and decodes the decommission reply. Both enum fields pass through the companion
     * mappings.
     */
    class ResponseParser : Parser<DecommissionDeviceCommandResponse> {
      override fun encode(payload: DecommissionDeviceCommandResponse): ByteArray {
        val builder: DecommissionDeviceResponseProtoBuilder = DecommissionDeviceResponseProto.zzg()

        // result and eligibility are each encoded only when non-null. If either is UnknownValue,
        // toProto throws IllegalArgumentException and the whole encode stops.
        payload.result?.let { fieldValue ->
          builder.zza(fieldValue.toProto())
        }

        payload.eligibility?.let { fieldValue ->
          builder.zzb(fieldValue.toProto())
        }
        // The required list is always set, whether it is empty or not.
        builder.zzc(payload.decommissionedDeviceIdsList)

        payload.otherIneligibilityReasonExplanation?.let { fieldValue ->
          builder.zzd(fieldValue)
        }
        return (builder.zzJ() as DecommissionDeviceResponseProto).zzac()
      }

      @Throws(InvalidMessageException::class)
      override fun parseFrom(byteArray: ByteArray): DecommissionDeviceCommandResponse {
        val proto = DecommissionDeviceResponseProto.zzf(byteArray)
        // result and eligibility decode independently, so a reply can parse with one known value
        // and one UnknownValue. Such a response cannot be encoded again until the UnknownValue is
        // replaced.
        return DecommissionDeviceCommandResponse(result = proto.zza().toObject(),eligibility = proto.zzb().toObject(),decommissionedDeviceIdsList = proto.zzc(),otherIneligibilityReasonExplanation = proto.zzd(),)
      }
    }

    /**
     * Name lookup over the single request field; only the constant name deviceId matches.
     */
    override fun getCommandRequestFieldByName(name: String): Field? {
      return DecommissionDeviceCommandRequest.CommandFields.values().find { it.name == name }
    }

    /**
     * Tag lookup: 1u returns deviceId, and any other tag returns null.
     */
    override fun getCommandRequestFieldById(tagId: UInt): Field? {
      return DecommissionDeviceCommandRequest.CommandFields.values().find { it.tag == tagId }
    }
  }
}
