/*
 * A continuation that can name the frame that called it, so a chain of suspended calls can be
 * walked.
 */
package frames;

public interface CoroutineStackFrame {
  CoroutineStackFrame getCallerFrame();
}
