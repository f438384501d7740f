// Stand-in for Material's dropdown end icon delegate: only the icon's action, which opens or closes the dropdown.
package j2;

public class j {
    public boolean dropdownShown;

    public void u() {
        dropdownShown = !dropdownShown;
    }
}
