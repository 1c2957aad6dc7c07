/*
 * Holds one value and pushes every new value to each registered listener; listeners live in a set,
 * so registering one twice keeps one entry.
 */
package de.calroto.ui.util.eclipse.service;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ObjectService<T> implements IObjectService<T> {
    private static final Logger log = LoggerFactory.getLogger(ObjectService.class);

    private T instance = null;
    private final Set<IObjectListener<T>> listeners = new HashSet<>();

    @Override
    public void addObjectListener(IObjectListener<T> listener) {
        listeners.add(listener);
    }

    @Override
    public T getObject() {
        return this.instance;
    }


    @Override
    public void removeObjectListener(IObjectListener<T> listener) {
        listeners.remove(listener);
    }

    @Override
    public void setObject(T object) {
        instance = object;

        // Iterating a copy lets a listener add or remove listeners during notification without a
        // ConcurrentModificationException.
        for (IObjectListener<T> listener : new ArrayList<>(listeners)) {
            try {
                listener.objectChanged(object);
            } catch (Exception e) {
                log.error("Error notifying listener", e);
            }
        }
    }
}
