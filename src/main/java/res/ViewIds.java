/*
 * Exposes the module's view resource IDs from the generated R class as static fields under shorter
 * names.
 */
package res;

import com.pelvezo.adyen.ms_package_adyen.R;

/**
 * The fields are not final, so each holds the R value it got at class load unless something
 * reassigns it. Names such as button here are view IDs and differ from LayoutIds.button, a layout
 * ID with the same name.
 */
public abstract class ViewIds {
    public static int addressFormInput = R.id.addressFormInput;
    public static int button = R.id.button;
    public static int materialButton = R.id.materialButton;
    public static int view = R.id.view;
    public static int progressBar = R.id.progressBar;
    public static int recyclerView = R.id.recyclerView;
    public static int searchView = R.id.searchView;
    public static int addressFirstText = R.id.addressFirstText;
    public static int addressSecondText = R.id.addressSecondText;
    public static int addressThirdText = R.id.addressThirdText;
    public static int addressFourthText = R.id.addressFourthText;
    public static int actionButton = R.id.actionButton;
    public static int progressButton = R.id.progressButton;
    public static int buttonProgressBar = R.id.buttonProgressBar;
    public static int buttonFirstText = R.id.buttonFirstText;
    public static int buttonSecondText = R.id.buttonSecondText;
    public static int firstFrame = R.id.firstFrame;
    public static int secondFrame = R.id.secondFrame;
    public static int image = R.id.image;
    public static int text = R.id.text;
    public static int loadingFirstText = R.id.loadingFirstText;
    public static int loadingSecondText = R.id.loadingSecondText;
}
