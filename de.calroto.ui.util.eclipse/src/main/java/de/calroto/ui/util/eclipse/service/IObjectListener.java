/*
 * Callback that receives the new value each time a service's object is set.
 */
package de.calroto.ui.util.eclipse.service;

public interface IObjectListener<T> {
    void objectChanged(T object);
}
