package candle.kjr.util;

/**
 * A version that is one whole number.
 */
public class IntegerVersion implements Versioned {

   private final int version;

   public IntegerVersion(int version) {
      this.version = version;
   }

   /**
    * Hands out the number as an Integer.
    */
   public Object getVersion() {
      return Integer.valueOf(version);
   }

   /**
    * Compares this number with another IntegerVersion or with a Number: negative when this one
    * is lower, zero when equal, positive when higher.
    */
   public int compareVersion(Object other) {
      if (other instanceof IntegerVersion) {
         return Integer.compare(version, ((IntegerVersion)other).version);
      }
      return Double.compare(version, ((Number)other).doubleValue());
   }
}
