// Stand-in for review info.
package c8;

public abstract class a_2 {}
