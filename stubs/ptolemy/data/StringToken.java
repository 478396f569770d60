// Stand-in for Ptolemy II: a token that holds a string.
package ptolemy.data;

public class StringToken extends Token {
    private String _value;

    public StringToken(String value) {
        _value = value;
    }

    public String stringValue() {
        return _value;
    }
}
