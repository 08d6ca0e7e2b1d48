package l.q;

/** Shrunk name of androidx.lifecycle.MediatorLiveData: j(source, observer) is addSource(source, observer). */
public class q_2<T> extends androidx.lifecycle.MediatorLiveData<T> {
    public <S> void j(androidx.lifecycle.LiveData<S> source, androidx.lifecycle.Observer<? super S> onChanged) {
        addSource(source, onChanged);
    }
}
