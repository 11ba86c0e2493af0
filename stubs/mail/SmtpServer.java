// Stand-in for the SMTP mail server that the program sends its mail through, which cannot be had
// here: each message is written as a file (RFC 822 text) in the folder that the setting mail_dir
// names, one file a message and recipient.
package mail;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

import com.ibm.ccd.common.util.Configuration;

public final class SmtpServer {

  private static final AtomicLong COUNT = new AtomicLong();

  private SmtpServer() {
  }

  /** Delivers a message to one recipient; the file it was written to. */
  public static File send(String from, String to, String subject, String body) throws IOException {
    File dir = new File(Configuration.getValue("mail_dir", "data/mail"));
    dir.mkdirs();
    String date = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss Z", Locale.US).format(new Date());
    String text = "From: " + from + "\r\nTo: " + to + "\r\nSubject: " + subject + "\r\nDate: " + date
        + "\r\nContent-Type: text/plain; charset=UTF-8\r\n\r\n" + body + "\r\n";
    File file = new File(dir, System.currentTimeMillis() + "-" + COUNT.incrementAndGet() + ".eml");
    Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    return file;
  }
}
