package candle.kjr.resource;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * A shared wrapper around the resource bundle class called name, read in one locale. It is
 * registered with BundleManager under its id.
 */
public class Bundle {

   final String id;
   private final String name;
   private final Locale locale;

   public Bundle(String id, String name, Locale locale) {
      this.id = id;
      this.name = name;
      this.locale = locale;
   }

   /**
    * The text for key from ResourceBundle.getBundle(name, locale). An unknown key throws
    * MissingResourceException, as ResourceBundle does.
    */
   public String getString(String key) {
      return ResourceBundle.getBundle(name, locale).getString(key);
   }
}
