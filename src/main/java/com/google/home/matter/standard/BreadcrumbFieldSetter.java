/*
 * Writes a ULong breadcrumb into a caller-owned field map under the set-active-dataset request key
 * and returns Unit.
 */
package com.google.home.matter.standard;

import java.util.Map;

import kotlin.ULong;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class BreadcrumbFieldSetter implements Function1 {
  private final Map fields;

  @Override
  public final Object invoke(Object argument) {
    ULong breadcrumb = (ULong) argument;
    // Map.put replaces any breadcrumb stored by an earlier call.
    fields.put(
        ThreadBorderRouterManagementTrait.SetActiveDatasetRequestCommand.Request.CommandFields.breadcrumb,
        breadcrumb);
    return Unit.INSTANCE;
  }

  BreadcrumbFieldSetter(Map fields) {
    this.fields = fields;
  }
}
