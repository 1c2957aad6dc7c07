/*
 * Holder of one value of type T that notifies registered listeners when set.
 */
package de.calroto.ui.util.eclipse.service;

public interface IObjectService<T> {
    T getObject();

    void setObject(T object);

    void addObjectListener(IObjectListener<T> listener);

    void removeObjectListener(IObjectListener<T> listener);
}
