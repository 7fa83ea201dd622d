package candle.kjr.trace;

/**
 * One traced unit of code. Every line it writes goes to standard error and starts with the
 * package, the unit name and the unit version given to the constructor.
 */
public class Unit {

   private final String unitName;
   private final String packageName;
   private final String version;

   public Unit(String unitName, String packageName, String version) {
      this.unitName = unitName;
      this.packageName = packageName;
      this.version = version;
   }

   /**
    * Opens a trace entry for method and writes its entry line. The Function handed back writes
    * the later lines of the same entry.
    */
   public Function entry(entryOf kind, String method) {
      Function func = new Function(this, method);
      func.print("entry " + kind);
      return func;
   }

   /**
    * Writes one trace line naming this unit and the method.
    */
   void write(String method, String text) {
      System.err.println(packageName + "." + unitName + " " + version + " " + method + ": "
            + text);
   }
}
