/*
 * Builds AutomationTraitProto starting from its shared default zzr; the byte array is ignored.
 */
package com.google.android.gms.internal.home;

public final class AutomationTraitProtoBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
  AutomationTraitProtoBuilder(byte[] unused) {
    super(AutomationTraitProto.zzr);
  }
}
