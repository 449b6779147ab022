/*
 * Base of the parameter sets of the second family (Params701); it keeps the same five values as
 * ParamsBase.
 */
package crypto.params;

public abstract class WideParamsBase
    extends ParamsBase
{
    protected WideParamsBase(int n, int logQ, int seedBytes, int prfKeyBytes, int sharedKeyBytes)
    {
        super(n, logQ, seedBytes, prfKeyBytes, sharedKeyBytes);
    }
}
