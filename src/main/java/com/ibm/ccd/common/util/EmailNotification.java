package com.ibm.ccd.common.util;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.logger.Logger;

/** Mails a message from the logged-in user to users of the program. */
public final class EmailNotification {

  private EmailNotification() {
  }

  /**
   * Sends the message to each address of the list (addresses separated by ';', empty ones
   * skipped), from the address that the setting mail_from names; false when the list holds no
   * address or a message could not be sent.
   */
  public static boolean sendNotification(AustinContext ctx, String message, String recipients, String subject) {
    String from = Configuration.getValue("mail_from", "admin@localhost");
    boolean sent = false;
    try {
      // A null or empty list splits into one empty part, which is skipped, so nothing is sent and
      // false comes back.
      for (String to : StringUtils.checkString(recipients, "").split(";")) {
        if (to.trim().length() > 0) {
          mail.SmtpServer.send(from, to.trim(), StringUtils.checkString(subject, ""), StringUtils.checkString(message, ""));
          sent = true;
        }
      }
    } catch (java.io.IOException e) {
      // The first failure ends the loop: addresses before it have been sent their message, and
      // those after it get none.
      Logger.getLogger("mail").error("The notification cannot be sent", e);
      return false;
    }
    return sent;
  }
}
