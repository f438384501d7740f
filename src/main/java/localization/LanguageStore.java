/*
 * Contract for reading and replacing the current language, held as a string.
 */
package localization;

public interface LanguageStore {
    String getLanguage();
    void setLanguage(String language);
}
