// Stand-in for Ptolemy II.
package ptolemy.kernel.util;

public class IllegalActionException extends Exception {
    public IllegalActionException(String detail) {
        super(detail);
    }
}
