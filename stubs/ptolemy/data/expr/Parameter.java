// Stand-in for Ptolemy II: a parameter of an actor.
package ptolemy.data.expr;

import ptolemy.actor.TypedAtomicActor;
import ptolemy.data.Token;

public class Parameter extends Variable {
    /**
     * Container and name are ignored, unlike Ptolemy II.
     */
    public Parameter(TypedAtomicActor container, String name, Token token) {
        setToken(token);
    }
}
