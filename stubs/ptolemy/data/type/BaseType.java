// Stand-in for Ptolemy II: data types, which are not checked here.
package ptolemy.data.type;

public class BaseType {
    public static final BaseType STRING = new BaseType();
}
