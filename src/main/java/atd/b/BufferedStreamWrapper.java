package atd.b;

import java.io.BufferedInputStream;
import java.io.InputStream;

/**
 * Wraps an existing input stream with a buffered input stream that does not
 * support mark.
 */
public class BufferedStreamWrapper extends BufferedInputStream {

  public BufferedStreamWrapper(InputStream in) {
    super(in);
  }

  @Override
  public boolean markSupported() {
    return false;
  }
}
