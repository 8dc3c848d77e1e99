package com.google.android.gms.internal.home;

/** An enum value with a wire number. */
public interface ProtoEnum {

  int getNumber();
}
