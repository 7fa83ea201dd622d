package candle.kjr.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps the process's singletons, so that they stay reachable for as long as the process runs.
 */
public class SingletonManager {

   private static final List<Object> singletons =
         Collections.synchronizedList(new ArrayList<Object>());

   public static void add(Object singleton) {
      singletons.add(singleton);
   }
}
