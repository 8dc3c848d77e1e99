/*
 * Builder for TypeDescriptorProto, started from its default instance zzf.
 */
package com.google.android.gms.internal.home;

public final class TypeDescriptorProtoBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
  TypeDescriptorProtoBuilder(byte[] bs) {
    super(TypeDescriptorProto.zzf);
  }
}
