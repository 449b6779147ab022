/*
 * Holds three integer identifiers as static fields read by name.
 */
package app.resources2;

public abstract class ViewIds {
    public static int headerText = 2131362148;
    public static int footerButton = 2131362517;
    public static int contentList = 2131362685;
}
