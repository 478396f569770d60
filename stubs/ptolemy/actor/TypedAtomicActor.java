// Stand-in for Ptolemy II: the base of actors; the host calls initialize, fire and postfire.
package ptolemy.actor;

import ptolemy.kernel.CompositeEntity;
import ptolemy.kernel.util.IllegalActionException;
import ptolemy.kernel.util.NameDuplicationException;

public class TypedAtomicActor {
    /**
     * Ignores both arguments, whereas Ptolemy II places the actor in the container under that
     * name.
     */
    public TypedAtomicActor(CompositeEntity container, String name)
        throws IllegalActionException, NameDuplicationException {
    }

    public void initialize() throws IllegalActionException {
    }

    public void fire() throws IllegalActionException {
    }

    public boolean postfire() throws IllegalActionException {
        return true;
    }

    protected void _debug(String message) {
    }
}
