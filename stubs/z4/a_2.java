// Stand-in for AppCompat ActionBar: C() releases it.
package z4;

public abstract class a_2 {
    public abstract void C();
}
