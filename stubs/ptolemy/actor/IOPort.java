// Stand-in for Ptolemy II: a port that keeps the tokens broadcast to it in arrival order.
package ptolemy.actor;

import java.util.LinkedList;

import ptolemy.data.Token;

public class IOPort {
    private LinkedList<Token> _tokens = new LinkedList<Token>();

    /** Takes the oldest token. */
    public Token get(int channel) {
        return _tokens.removeFirst();
    }

    public void broadcast(Token token) {
        // Keeps the token on this port, unlike Ptolemy II, which sends it to the connected
        // receivers.
        _tokens.add(token);
    }
}
