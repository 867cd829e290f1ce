// Stand-in for the RT middleware runtime: the consumer side of a service port; it holds the
// provider's object reference once the manager has connected it.
package jp.go.aist.rtm.RTC.port;

public class CorbaConsumer<T> {
    private final Class<T> type;
    private volatile org.omg.CORBA.Object object;

    public CorbaConsumer(Class<T> type) {
        this.type = type;
    }

    /** Called by the manager when it connects this consumer to a provider. */
    public void setObject(org.omg.CORBA.Object object) {
        this.object = object;
    }

    /** The provider's reference narrowed by the interface's Helper, or null when not connected. */
    public T _ptr() {
        if (object == null) {
            return null;
        }
        try {
            Class<?> helper = Class.forName(type.getName() + "Helper", true, type.getClassLoader());
            return type.cast(helper.getMethod("narrow", org.omg.CORBA.Object.class).invoke(null, object));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot narrow to " + type.getName(), e);
        }
    }
}
