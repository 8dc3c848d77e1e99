/*
 * Unlike the other enums shown, getNumber returns UNRECOGNIZED's -1 rather than throwing, and
 * toString is not overridden.
 */
package com.google.android.gms.internal.home;

public enum RelationshipTypeProto implements ProtoEnum {
  UNSPECIFIED(0),
  BRIDGED_DEVICE(1),
  UNRECOGNIZED(-1);

  private final int number;

  RelationshipTypeProto(int number) {
    this.number = number;
  }

  @Override
  public final int getNumber() {
    return number;
  }
}
