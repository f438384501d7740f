/*
 * Has no state; its public constructor only delegates to the private one.
 */
package holder;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Holder
{
    public Holder(DefaultConstructorMarker marker)
    {
        this();
    }

    private Holder() {}
}
