/*
 * Presenter contract for the write-off flow: selectable reasons, a displayed phone, a verify code
 * the view sets and reads, and steps moved on through requestNextState and confirm.
 */
package com.ralrarix.motorfans.modules.account.writeOff;

import android.os.CountDownTimer;
import java.util.List;

public interface Contract {
  interface Presenter {
    List<Reason> getReasons();

    void requestNextState();

    String getDisplayPhone();

    String getVerifyCode();

    void setVerifyCode(String verifyCode);

    /**
     * The caller supplies the CountDownTimer, so the countdown the view shows travels with the
     * request.
     */
    void sendVerifyCode(CountDownTimer timer);

    void confirm(int step);

    /**
     * A fixed text with a mutable selection flag; selected starts false.
     */
    class Reason {
      private final String text;
      private boolean selected;

      public Reason(String text) {
        this.text = text;
      }

      public String getText() {
        return text;
      }

      public boolean getSelected() {
        return selected;
      }

      public void setSelected(boolean selected) {
        this.selected = selected;
      }
    }
  }
}
