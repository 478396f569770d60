/*
 * Drives one GISequencePromoteRegion actor through the steps a Ptolemy host takes. It builds the
 * actor in a new empty container and sets extra only when one is given. It then calls initialize,
 * broadcasts the GI, start and end strings to the input ports, and calls fire and postfire. Last,
 * it reads the first token on the result port.
 */
import edu.ncsu.sdm.ptolemy.lib.GISequencePromoteRegion;
import ptolemy.data.StringToken;
import ptolemy.kernel.CompositeEntity;

/**
 * Does the part of Ptolemy II: runs GISequencePromoteRegion once on
 * the arguments GI start end [extra] and prints the region.
 */
public class PromoteRegionExample {
    public static void main(String[] args) throws Exception {
        // With fewer than three arguments this throws ArrayIndexOutOfBoundsException; a fourth
        // argument is passed on as extra.
        System.out.println(promote(args[0], args[1], args[2], args.length > 3 ? args[3] : null));
    }

    /**
     * Returns the region that the actor sends out; a null extra keeps the default
     */
    public static String promote(String gi, String start, String end, String extra) throws Exception {
        GISequencePromoteRegion actor = new GISequencePromoteRegion(new CompositeEntity(), "promote");
        if (extra != null)
            actor.extra.setToken(new StringToken(extra));
        actor.initialize();
        actor.WP_GI.broadcast(new StringToken(gi));
        actor.WP_Start.broadcast(new StringToken(start));
        actor.WP_End.broadcast(new StringToken(end));
        actor.fire();
        actor.postfire();
        return ((StringToken) actor.result.get(0)).stringValue();
    }
}
