/*
 * Builder over the default instance zzm; only the byte[] constructor yields one, and the other
 * throws.
 */
package com.google.android.gms.internal.home;

public final class UnsupportedEntityParameterValueProtoBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
 private UnsupportedEntityParameterValueProtoBuilder() {
  super(null);
  throw null;
 }
 UnsupportedEntityParameterValueProtoBuilder(byte[] bArr) {
  super(UnsupportedEntityParameterValueProto.zzm);
 }
}
