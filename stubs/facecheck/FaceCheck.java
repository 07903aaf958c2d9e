/*
 * Stand-in for the face-check SDKs of the real-name check (Alipay's certification, AliCloud's
 * real-person check, Tencent's and Kuangshi's face checks) and the camera they use. No face is
 * checked: a check answers not passed, unless a test's own call sets the next answer.
 */
package facecheck;

public class FaceCheck {

  public interface Callback {
    /** Whether the face passed, and the name and ID number it was certified as. */
    void onResult(boolean passed, String name, String idCard);
  }

  private static String sNextName;
  private static String sNextIdCard;

  /** Runs the face check of the provider's token; the result reaches the callback. */
  public static void verify(String token, Callback callback) {
    String name = sNextName;
    String idCard = sNextIdCard;
    sNextName = sNextIdCard = null;
    callback.onResult(name != null, name, idCard);
  }

  /** The next check passes, certifying this name and ID number; only a test sets it. */
  public static void setNextPass(String name, String idCard) {
    sNextName = name;
    sNextIdCard = idCard;
  }
}
