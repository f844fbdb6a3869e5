// Stand-in for AppCompat WindowDecorActionBar (only tested with instanceof).
package h;

public abstract class l0_2 extends z4.a_2 {
}
