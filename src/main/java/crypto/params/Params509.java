/*
 * Parameter set that passes 509, 11, 32, 32 and 32 to ParamsBase.
 */
package crypto.params;

public class Params509
  extends ParamsBase
{
    public Params509()
    {
        super(509, 11, 32, 32, 32);
    }
}
