package com.google.android.gms.internal.home;

/** Parses messages of the type of a default instance. */
public class ParserImpl extends zzbfd implements Parser {

  public ParserImpl(zzbfi defaultInstance) {
    super(defaultInstance);
  }
}
