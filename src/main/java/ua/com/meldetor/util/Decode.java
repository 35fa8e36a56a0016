/*
 * Rewrites Resources_ru.jad as Resources_ru.java under a path prefix, replacing each three-digit
 * octal escape inside double-quoted literals with the raw byte it encodes; everything else is
 * copied unchanged. Errors are printed, not thrown.
 */
package ua.com.meldetor.util;

import java.io.FileInputStream;
import java.io.FileOutputStream;

public class Decode {

  public void getCorrect(String path) {
    // 1 while inside a string literal, 0 otherwise
    int state = 0;

    try {
      // The prefix is concatenated directly, so a directory needs its trailing separator.
      FileInputStream input = new FileInputStream(path + "Resources_ru.jad");
      FileOutputStream output = new FileOutputStream(path + "Resources_ru.java");

      byte[] b = new byte[input.available()];
      input.read(b);
      input.close();

      for (int i = 0; i < b.length; i++) {
        char ch = (char) b[i];

        if (state == 1) {
          // replace a three-digit octal escape inside a string literal with the byte it encodes
          if ((ch == '\\') && (i < b.length - 3) && Character.isDigit((char) b[i + 1])
              && Character.isDigit((char) b[i + 2]) && Character.isDigit((char) b[i + 3])) {
            // Example: \101 is octal 101 = 65, written as one byte; i += 3 then skips the three
            // digits.
            int code = Integer.parseInt(new String(b, i + 1, 3), 8);
            output.write(code);
            i += 3;
          } else {
            output.write(b[i]);
            if (ch == '"') {
              // An escaped quote keeps the literal open; i is at least 1 here because state 1
              // follows an earlier quote.
              if ((char) b[i - 1] != '\\') {
                state = 0;
              }
            }
          }
        } else {
          output.write(b[i]);
          if (ch == '"') {
            state = 1;
          }
        }
      }
      output.close();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  public void getCorrect() {
    this.getCorrect("");
  }

  public static void main(String args[]) {
    Decode decode = new Decode();
    String path = (args.length == 1)? args[0] : "";

    decode.getCorrect(path);
  }
}
