package holder;

/**
 * Holds a target for the kind of holder chosen by the constructor.
 */
public final class ViewModelStoreHolder
{
    public final int kind;
    public final Object target;

    /**
     * kind selects how target is used. Neither changes after construction.
     */
    public ViewModelStoreHolder(int kind, Object target)
    {
        this.kind = kind;
        this.target = target;
    }
}
