// Stand-in for Koin's definition kind.
package j5;

public enum b_2 {
    /**
     * Koin also has a Scoped kind, which this stub leaves out.
     */
    Singleton, Factory
}
