/*
 * Stand-in for me.kareluo.ui.OptionMenu (kareluo's popup menu library, not served by any
 * registry). Written from its caller in com.peldevik (HomeFragment): new OptionMenu(String) and
 * getTitle().toString(). One entry of a PopupMenuView: its title.
 */
package me.kareluo.ui;

public class OptionMenu {

    private CharSequence title;

    public OptionMenu(String title) {
        this.title = title;
    }

    public CharSequence getTitle() {
        return title;
    }
}
