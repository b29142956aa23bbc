/*
 * Two theme modes, each storing its lowercase string form.
 */
package app.platform.channels;

public enum ThemeMode {
    light("light"),
    dark("dark"),
    ;
    public String name;

    ThemeMode(String name) {
        this.name = name;
    }
}
