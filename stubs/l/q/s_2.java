package l.q;

/** Shrunk name of androidx.lifecycle.MutableLiveData: i(v) is setValue(v), d() is getValue(). */
public class s_2<T> extends androidx.lifecycle.MutableLiveData<T> {
    public s_2() {
    }

    public s_2(T value) {
        super(value);
    }

    public void i(T value) {
        setValue(value);
    }

    public T d() {
        return getValue();
    }
}
