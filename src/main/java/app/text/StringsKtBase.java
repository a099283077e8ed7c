package app.text;

/**
 * Top of the StringsKt / StringIndexKt facade chain; it adds no members.
 */
public class StringsKtBase {
}
