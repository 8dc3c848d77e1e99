package expo.modules.tuya;

public final class R {
  private R() {
  }
}
