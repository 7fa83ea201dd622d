package candle.kjr.resource;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The process's registry of shared Bundles, each under its id, and the locale they are read in.
 */
public class BundleManager {

   private static final Map<String, Bundle> bundles = new ConcurrentHashMap<String, Bundle>();

   /**
    * The JVM's default locale.
    */
   public static Locale getCurrentLocale() {
      return Locale.getDefault();
   }

   public static void addBundle(Bundle bundle) {
      bundles.put(bundle.id, bundle);
   }
}
