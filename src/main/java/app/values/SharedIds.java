/*
 * Holds two integer identifiers as static fields read by name.
 */
package app.values;

public abstract class SharedIds {
    public static int dimenSmall = 2131165296;
    public static int dimenLarge = 2131165297;
}
