// Stand-in for Ptolemy II: the base of all tokens.
package ptolemy.data;

public class Token {
}
