package com.google.android.gms.internal.home;

/** A message's repeated field. */
public interface ProtoList extends RepeatedFieldList {
}
