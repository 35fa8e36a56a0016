/*
 * Checks that Decode, given a directory, turns Resources_ru.jad into Resources_ru.java, and writes
 * no output when the input is missing.
 */
package ua.com.meldetor.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DecodeTest {

  @Rule
  public TemporaryFolder dir = new TemporaryFolder();

  @Test
  public void decodesOctalEscapesOnlyInsideStrings() throws Exception {
    // The input has octal escapes in a char literal and in a string, plus an escaped quote and \n;
    // only the string's octal escapes should become raw windows-1251 bytes.
    Files.write(new File(dir.getRoot(), "Resources_ru.jad").toPath(),
        "c = '\\317'; s = \"\\317\\360\\350\\342\\345\\362\\\"\\317\\n\";".getBytes("US-ASCII"));
    Decode.main(new String[] {dir.getRoot() + File.separator});
    assertArrayEquals("c = '\\317'; s = \"Привет\\\"П\\n\";".getBytes("windows-1251"),
        Files.readAllBytes(new File(dir.getRoot(), "Resources_ru.java").toPath()));
  }

  @Test
  public void missingJadWritesNothing() {
    // No input file exists, so the call must return without throwing.
    Decode.main(new String[] {dir.getRoot() + File.separator});
    assertFalse(new File(dir.getRoot(), "Resources_ru.java").exists());
  }
}
