package p2;

/** The consent manager: one per process, holding the consent information in u. */
public final class i {
    public static i v;
    public Object u;
}
