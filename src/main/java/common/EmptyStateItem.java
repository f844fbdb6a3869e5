package common;

/** A whole-row message in a grid, such as "No internet connection". */
public final class EmptyStateItem {
    public final int iconRes;
    public final int gravity;
    public final String title;
    public final String hint;

    /**
     * gravity is a Gravity constant, such as CENTER, used to place the whole-row message.
     */
    public EmptyStateItem(int iconRes, int gravity, String title, String hint) {
        this.iconRes = iconRes;
        this.gravity = gravity;
        this.title = title;
        this.hint = hint;
    }
}
