package com.google.home.google

import com.google.android.gms.internal.home.AutomationExecutionAttributesProto
import com.google.android.gms.internal.home.InvalidMessageException

public class AutomationExecutionTrait private constructor() {
  public companion object {
    /**
     * Trait identifier; a const val, so it is inlined at each use site.
     */
    public const val ID: String = "home.platform.traits.automation.AutomationExecutionTrait"
  }

  /** Attributes for instances of Automation Execution. */
  public interface Attributes {
    /** Boolean indicating if the automation program is executing or stopped. */
    public val running: Boolean

    /** Count of the number of times the program has run. */
    public val executionCount: Int?

    /** Parser companion for attributes. */
    public companion object : Parser<Attributes> {
      // Only the running flag is written; executionCount is not encoded.
      override fun encode(payload: Attributes): ByteArray {
        val builder = AutomationExecutionAttributesProto.zzd()
        builder.zza(payload.running)
        return (builder.zzJ() as AutomationExecutionAttributesProto).zzac()
      }

      // Declared so Java callers must handle InvalidMessageException from the parse step when the bytes do not
      // decode.
      @Throws(InvalidMessageException::class)
      override fun parseFrom(byteArray: ByteArray): Attributes {
        val proto = AutomationExecutionAttributesProto.zzc(byteArray)
        return AttributesImpl(proto.zza(), proto.zzb())
      }
    }
  }

  public class AttributesImpl(
    override val running: Boolean,
    override val executionCount: Int?,
  ) : Attributes {
    /**
     * Value equality over both fields: two parsed payloads with the same running flag and count
     * are equal.
     */
    override fun equals(other: kotlin.Any?): Boolean {
      if (this === other) return true
      if (other !is AttributesImpl) return false

      if (running != other.running) return false
      if (executionCount != other.executionCount) return false

      return true
    }

    override fun hashCode(): Int {
      running.hashCode()
      return executionCount?.hashCode() ?: 0
    }
  }
}
