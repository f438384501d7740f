// Stand-in for Koin's log level.
package m5;

public enum a_2 {
    DEBUG, INFO, WARNING, ERROR, NONE
}
