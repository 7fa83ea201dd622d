package candle.kjr.util;

/**
 * Implemented by whatever reports a version and compares it with another one.
 */
public interface Versioned {

   Object getVersion();

   /**
    * Negative when this version is lower than version, zero when equal, positive when higher.
    */
   int compareVersion(Object version);
}
