package candle.kjr.trace;

/**
 * The kind of entry that a Unit traces. The kind is written in the entry line.
 */
public enum entryOf {
   Public
}
