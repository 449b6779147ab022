/*
 * Parameter set that passes 821, 12, 32, 32 and 32 to ParamsBase.
 */
package crypto.params;

public class Params821
    extends ParamsBase
{
    public Params821()
    {
        super(821, 12, 32, 32, 32);
    }
}
