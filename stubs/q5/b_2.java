// Stand-in for Koin's string qualifier.
package q5;

public final class b_2 {
    public final String a;

    public b_2(String value) {
        this.a = value;
    }

    @Override
    public String toString() {
        return a;
    }
}
