// Shrunk name of com.airbnb.epoxy.EpoxyModel, as the type that r_2.i(id) returns. Every r_2 is an
// EpoxyModel, so a q_2 casts back to one.
package m.a.a;

public interface q_2 {
}
