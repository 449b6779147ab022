/*
 * Parameter set that passes 677, 11, 32, 32 and 32 to ParamsBase.
 */
package crypto.params;

public class Params677
    extends ParamsBase
{
    public Params677()
    {
        super(677, 11, 32, 32, 32);
    }
}
