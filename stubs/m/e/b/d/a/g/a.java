package m.e.b.d.a.g;

/** Shrunk name of com.google.android.play.core.tasks.OnCompleteListener: a(task) is onComplete(task). */
public interface a<ResultT> extends com.google.android.play.core.tasks.OnCompleteListener<ResultT> {
    void a(com.google.android.play.core.tasks.Task<ResultT> task);

    @Override
    default void onComplete(com.google.android.play.core.tasks.Task<ResultT> task) {
        a(task);
    }
}
