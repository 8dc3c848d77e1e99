package com.google.home.uddm.types;

/** A UDDM device type, known by its number on the wire. */
public final class DeviceType {
  /** A number this client knows no type for. */
  public static final DeviceType UNRECOGNIZED = new DeviceType(-1);

  private final int number;

  private DeviceType(int number) {
    this.number = number;
  }

  /** The type with this number; null for a negative number. */
  public static DeviceType forNumber(int number) {
    return number < 0 ? null : new DeviceType(number);
  }

  public int getNumber() {
    return number;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof DeviceType && ((DeviceType) other).number == number;
  }

  @Override
  public int hashCode() {
    return number;
  }

  @Override
  public String toString() {
    return "DeviceType(" + number + ")";
  }
}
