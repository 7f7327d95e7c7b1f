// Stand-in for Realm's io.realm.RealmResults: the live result of a query. It runs its query again
// whenever the store has changed since it last looked, so it follows writes as Realm's do;
// iterating goes over a snapshot, so deleting while iterating visits every element.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RealmResults<E extends RealmModel> extends AbstractList<E> {
    private final RealmQuery<E> query;
    private List<E> rows;
    private int seenModCount;

    RealmResults(RealmQuery<E> query) {
        this.query = query;
    }

    private List<E> rows() {
        Store store = query.getRealm().store;
        // Any thread's commit reruns the query at the next access, where Realm shows another
        // thread's commits only after a refresh.
        if (rows == null || seenModCount != store.modCount) {
            seenModCount = store.modCount;
            rows = query.run();
        }
        return rows;
    }

    @Override
    public E get(int location) {
        return rows().get(location);
    }

    @Override
    public int size() {
        return rows().size();
    }

    @Override
    public Iterator<E> iterator() {
        return new ArrayList<>(rows()).iterator();
    }

    public boolean deleteAllFromRealm() {
        query.getRealm().store.checkInTransaction();
        List<E> all = new ArrayList<>(rows());
        for (E object : all) ((RealmObject) object).deleteFromRealm();
        return !all.isEmpty();
    }
}
