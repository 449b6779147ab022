/*
 * Base of the parameter sets: keeps the polynomial degree n, the bit length of the modulus q and the
 * byte lengths of the seed, the PRF key and the shared key that a subclass passes in.
 */
package crypto.params;

public abstract class ParamsBase
{
    protected final int n;
    protected final int logQ;
    protected final int seedBytes;
    protected final int prfKeyBytes;
    protected final int sharedKeyBytes;

    protected ParamsBase(int n, int logQ, int seedBytes, int prfKeyBytes, int sharedKeyBytes)
    {
        this.n = n;
        this.logQ = logQ;
        this.seedBytes = seedBytes;
        this.prfKeyBytes = prfKeyBytes;
        this.sharedKeyBytes = sharedKeyBytes;
    }
}
