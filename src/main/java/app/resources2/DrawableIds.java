/*
 * Groups six integer identifiers as static fields that callers read by name, with no methods.
 */
package app.resources2;

public abstract class DrawableIds {
    public static int iconBack = 2130837507;
    public static int iconClose = 2130837508;
    public static int iconCheck = 2130837509;
    public static int iconInfo = 2130837510;
    public static int iconError = 2130837511;
    public static int iconWarning = 2130837512;
}
