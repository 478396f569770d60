// Stand-in for Ptolemy II: the container of actors.
package ptolemy.kernel;

public class CompositeEntity {
}
