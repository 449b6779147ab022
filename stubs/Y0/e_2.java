// Stand-in for the checkout SDK's exception for a 3-D Secure 2 challenge the shopper cancelled (obfuscated name
// Y0.e_2); MsPackageAdyenPerformActionActivity reports an error with this cause as a cancellation.
package Y0;

public final class e_2 extends RuntimeException {
    public e_2(String message) {
        super(message);
    }
}
