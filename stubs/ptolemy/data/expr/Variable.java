// Stand-in for Ptolemy II: a variable that holds a token.
package ptolemy.data.expr;

import ptolemy.data.Token;

public class Variable {
    private Token _token;

    public Token getToken() {
        return _token;
    }

    /** Sets the token, as a user would in the parameter dialog. */
    public void setToken(Token token) {
        _token = token;
    }
}
