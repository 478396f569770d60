// Stand-in for Ptolemy II.
package ptolemy.kernel.util;

public class NameDuplicationException extends Exception {
}
