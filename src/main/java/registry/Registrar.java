/*
 * Declares one method, register, that takes a single target and returns nothing.
 */
package registry;

import S2.c_2;

public interface Registrar
{
    void register(c_2 target);
}
