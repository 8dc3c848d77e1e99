package expo.modules.googlehome;

public final class R {
  private R() {
  }
}
