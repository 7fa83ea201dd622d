import candle.kjr.resource.Bundle;
import candle.kjr.util.Versioned;
import candle.klz.resources.DocKlzBundle;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Does a loading program's part: prints the text of each key given, read through the JDK's
 * ResourceBundle lookup and through the shared Bundle, then the bundle's version.
 */
public class ShowTexts {

   public static void main(String[] args) {
      ResourceBundle texts = ResourceBundle.getBundle("candle.klz.resources.DocKlzBundle");
      Bundle shared = DocKlzBundle.getBundle();
      for (String key : args) {
         try {
            System.out.println(key + " = \"" + texts.getString(key) + "\"");
            System.out.println(key + " (shared Bundle) = \"" + shared.getString(key) + "\"");
         } catch (MissingResourceException e) {
            System.out.println(key + ": no text for this key");
         }
      }
      System.out.println("version " + ((Versioned)texts).getVersion());
   }
}
