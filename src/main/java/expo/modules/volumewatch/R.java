package expo.modules.volumewatch;

public final class R {
  private R() {
  }
}
