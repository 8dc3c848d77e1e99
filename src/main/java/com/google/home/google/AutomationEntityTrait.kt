package com.google.home.google

import com.google.android.gms.internal.home.AutomationEntity

public class AutomationEntityTrait private constructor() {
  public companion object {
    public const val ID: String = "home.platform.traits.automation.AutomationEntityTrait"
  }

  /** Attributes of an automation's entity: the automation as the service keeps it. */
  public interface Attributes {
    public val automation: AutomationEntity

    /** Parser companion for attributes. */
    public companion object : Parser<Attributes> {
      override fun encode(payload: Attributes): ByteArray = payload.automation.toByteArray()

      override fun parseFrom(byteArray: ByteArray): Attributes = AttributesImpl(AutomationEntity.parseFrom(byteArray))
    }
  }

  public class AttributesImpl(override val automation: AutomationEntity) : Attributes
}
