/*
 * Checks DocKlzBundle through the JDK lookup by NAME and through its shared Bundle, its version
 * comparisons, and the trace lines its public calls write to standard error. One test loads the
 * class afresh in several class loaders to race first calls to getBundle(). The trace test swaps
 * System.err and must restore it before asserting.
 */
package candle.klz.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import candle.kjr.resource.Bundle;
import candle.kjr.util.IntegerVersion;
import candle.kjr.util.Versioned;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.CyclicBarrier;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.Test;

public class DocKlzBundleTest {

   /**
    * The base name is the DocKlzBundle class itself, so ResourceBundle.getBundle finds the same
    * class the tests use directly.
    */
   private static final String NAME = "candle.klz.resources.DocKlzBundle";

   @Test
   public void textLookupThroughResourceBundle() {
      ResourceBundle texts = ResourceBundle.getBundle(NAME);
      assertEquals("Linux Disk", texts.getString("TABLE.LNXDISK.OBJECT"));
      // The text keeps its embedded newline as a real line break.
      assertEquals("Disk\nMount Point", texts.getString("LNXDISK.MOUNTPT"));
      assertEquals("UP", texts.getString("LNXNET.FSTATUS.ENUM.1"));
      // The double quotes are part of the key itself.
      assertEquals("OS Version", texts.getString("\"Linux_OS_Config_WV\".OS_Version"));
      try {
         texts.getString("NO.SUCH.KEY");
         fail("unknown key gave a text");
      } catch (MissingResourceException expected) {
      }
   }

   @Test
   public void sharedBundleIsBuiltOnceAndReadsTexts() {
      Bundle bundle = DocKlzBundle.getBundle();
      // Passes only when a later call hands back the very same instance.
      assertSame(bundle, DocKlzBundle.getBundle());
      assertEquals("Disk Name", bundle.getString("LNXDISK.DSKNAME"));
      try {
         bundle.getString("NO.SUCH.KEY");
         fail("unknown key gave a text");
      } catch (MissingResourceException expected) {
      }
   }

   @Test
   public void firstCallsAtTheSameMomentShareOneBundle() throws Exception {
      URL[] classes = { DocKlzBundle.class.getProtectionDomain().getCodeSource().getLocation() };
      int threads = 8;
      ExecutorService pool = Executors.newFixedThreadPool(threads);
      try {
         // Each round loads the class afresh, so its first getBundle() calls race once more.
         for (int round = 0; round < 20; round++) {
            // A null parent leaves only the bootstrap loader above, so each round defines the
            // class anew with fresh static state.
            Method getBundle = new URLClassLoader(classes, null).loadClass(NAME).getMethod("getBundle");
            // Holds all eight tasks until each has arrived, so their first getBundle() calls start
            // together.
            CyclicBarrier start = new CyclicBarrier(threads);
            List<Future<Object>> calls = new ArrayList<Future<Object>>();
            for (int i = 0; i < threads; i++) {
               calls.add(pool.submit(() -> { start.await(); return getBundle.invoke(null); }));
            }
            for (Future<Object> call : calls) {
               // A second Bundle built in a round fails here, and get() rethrows any task failure
               // as ExecutionException.
               assertSame(calls.get(0).get(), call.get());
            }
         }
      } finally {
         pool.shutdown();
      }
   }

   @Test
   public void versionIs100AndCompares() {
      Versioned versioned = (Versioned)ResourceBundle.getBundle(NAME);
      // Compared as Objects, so this passes only if getVersion() returns an Integer equal to 100.
      assertEquals(100, versioned.getVersion());
      assertTrue(versioned.compareVersion(101) < 0);
      assertEquals(0, versioned.compareVersion(100));
      assertTrue(versioned.compareVersion(99) > 0);
      assertTrue(versioned.compareVersion(new IntegerVersion(101)) < 0);
      assertEquals(0, versioned.compareVersion(new IntegerVersion(100)));
      // Five billion exceeds int range, and truncated to int it would be 705032704, above 100, so
      // a negative result needs the full value.
      assertTrue(versioned.compareVersion(5_000_000_000L) < 0);
   }

   @Test
   public void publicCallsWriteTraceLinesToStandardError() {
      PrintStream err = System.err;
      ByteArrayOutputStream captured = new ByteArrayOutputStream();
      // Autoflush writes each line at once, and the finally block restores System.err even if a
      // call throws.
      System.setErr(new PrintStream(captured, true));
      try {
         new DocKlzBundle().getContents();
         new DocKlzBundle().compareVersion(99);
      } finally {
         System.setErr(err);
      }
      // \R matches any line break, and split drops the trailing empty string, leaving five lines.
      String[] lines = captured.toString().split("\\R");
      assertEquals(5, lines.length);
      String unit = "candle.fw.model.DocKlzBundle 1.14 ";
      assertEquals(unit + "getContents(): entry Public", lines[0]);
      assertEquals(unit + "getContents(): version 100 (1.14), class " + NAME, lines[1]);
      // An Object[][] prints with an identity hash that changes per run, so only the prefix is
      // checked.
      assertTrue(lines[2].startsWith(unit + "getContents(): exit, result [[Ljava.lang.Object;"));
      assertEquals(unit + "compareVersion(Object): entry Public", lines[3]);
      assertEquals(unit + "compareVersion(Object): exit, result 1", lines[4]);
   }
}
