/*
 * Kinds of tag value; their order decides cross-kind comparison.
 */
package com.google.android.gms.internal.home;

enum ValueType {
    BOOLEAN,
    STRING,
    LONG,
    DOUBLE,
}
