package candle.kjr.trace;

/**
 * One open trace entry of a Unit, for one method call.
 */
public class Function {

   private final Unit unit;
   private final String method;

   Function(Unit unit, String method) {
      this.unit = unit;
      this.method = method;
   }

   /**
    * Writes one trace line under this entry.
    */
   public void print(String text) {
      unit.write(method, text);
   }

   /**
    * Writes the exit line with the result and hands the result back unchanged.
    */
   public Object exitFunction(Object result) {
      print("exit, result " + result);
      return result;
   }

   /**
    * Writes the exit line with the result and hands the result back unchanged.
    */
   public int exitFunction(int result) {
      exitFunction(Integer.valueOf(result));
      return result;
   }
}
