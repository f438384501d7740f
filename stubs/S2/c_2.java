// Stand-in for the library object a Registrar registers: nothing of it is used.
package S2;

public class c_2 {
}
