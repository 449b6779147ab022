/*
 * Parameter set that passes 701, 13, 32, 32 and 32 to WideParamsBase.
 */
package crypto.params;

public class Params701
  extends WideParamsBase
{
    public Params701()
    {
        super(701, 13, 32, 32, 32);
    }
}
