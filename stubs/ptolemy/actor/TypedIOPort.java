// Stand-in for Ptolemy II: a port of an actor.
package ptolemy.actor;

import ptolemy.data.type.BaseType;

public class TypedIOPort extends IOPort {
    /**
     * Arguments are ignored; Ptolemy II adds the port to the actor.
     */
    public TypedIOPort(TypedAtomicActor container, String name, boolean isInput, boolean isOutput) {
    }

    public void setTypeEquals(BaseType type) {
    }
}
