// Stand-in for an R8-renamed string helper (c_2, no served package has it): k() joins a prefix and a value.
package androidx.appcompat.view.menu;

public final class c_2 {
    public static String k(String prefix, Object value) {
        return prefix + value;
    }
}
