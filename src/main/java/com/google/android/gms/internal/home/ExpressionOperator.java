/*
 * Lists the operators an expression can use, each tied to a wire number from 0 to 31. UNRECOGNIZED
 * stands for any other number.
 */
package com.google.android.gms.internal.home;

/** The operator of an expression. */
public enum ExpressionOperator implements ProtoEnum {
  OP_UNSPECIFIED(0),
  PLUS(1),
  MINUS(2),
  MULTIPLY(3),
  DIVIDE(4),
  EQUAL(5),
  NOT_EQUAL(6),
  GREATER_THAN(7),
  LESS_THAN(8),
  GREATER_THAN_OR_EQUAL(9),
  LESS_THAN_OR_EQUAL(10),
  BETWEEN_TIMES(11),
  AND(12),
  OR(13),
  NOT(14),
  FIELD_SELECT(15),
  BETWEEN(16),
  LIST_SIZE(17),
  LIST_IN(18),
  LIST_CONTAINS(19),
  LIST_COMPREHENSION_ALL(20),
  LIST_COMPREHENSION_ANY(21),
  LIST_COMPREHENSION_NONE(22),
  LIST_COMPREHENSION_MAP(23),
  LIST_COMPREHENSION_FILTER(24),
  LIST_GET(25),
  MAP_KEYS(26),
  MAP_VALUES(27),
  MAP_SIZE(28),
  MAP_COMPREHENSION_FILTER(29),
  GET_DEVICES_OF_TYPE(30),
  LIST_OF(31),
  UNRECOGNIZED(-1);

  private final int zzb;

  ExpressionOperator(int number) {
    this.zzb = number;
  }

  @Override
  public final int getNumber() {
    // UNRECOGNIZED does not report its stored -1; the result comes from ProtoEnumHelper.zza().
    if (this == UNRECOGNIZED) {
      return ProtoEnumHelper.zza();
    }
    return zzb;
  }

  @Override
  public final String toString() {
    // Prints the stored number even for UNRECOGNIZED, so that constant prints as -1.
    return Integer.toString(zzb);
  }
}
