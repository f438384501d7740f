// Stand-in for the library object DialogBuilderHelper's third variant stores: nothing of it is used.
package r1;

public class b_2 {
}
