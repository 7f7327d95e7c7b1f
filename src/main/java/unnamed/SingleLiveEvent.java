package unnamed;

/**
 * The same thing as MVVMHabit's {@link me.goldze.mvvmhabit.bus.event.SingleLiveEvent}, under the
 * name some view models import.
 */
public class SingleLiveEvent<T> extends me.goldze.mvvmhabit.bus.event.SingleLiveEvent<T> {
}
