/*
 * Declares one method that turns the given o09h converter into an o1_2.
 */
package a0;

public interface a_2 {
    o1_2 p011(o09h converter);
}
