package com.google.android.gms.internal.home;

/** Parses messages of the type of a default instance. */
public class ParserImpl extends DefaultInstanceParser implements Parser {

  public ParserImpl(GeneratedMessage defaultInstance) {
    super(defaultInstance);
  }
}
