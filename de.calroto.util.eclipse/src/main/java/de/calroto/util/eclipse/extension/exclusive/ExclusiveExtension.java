package de.calroto.util.eclipse.extension.exclusive;

import de.calroto.util.eclipse.extension.ExtensionObjectFactory;
import de.calroto.util.eclipse.extension.ExtensionObjectFactoryCollection;
import de.calroto.util.eclipse.extension.FactoryFilter;

import java.util.List;

/**
 * An extension point of which one object is the current one.
 * 
 * @param <T> the type of the objects
 * @param <F> the type of the factories
 */
public interface ExclusiveExtension<T, F extends ExtensionObjectFactory<T>>
{
  /**
   * Get all factories, lowest priority first.
   * 
   * @return the factories
   */
  public List<F> getFactories();

  /**
   * Get the factories that the filter accepts, lowest priority first.
   * 
   * @param filter the filter or <code>null</code> to accept all
   * @return the factories
   */
  public List<F> getFactories(FactoryFilter<T, F> filter);

  /**
   * Get the collections that the filter accepts.
   * 
   * @param filter the filter or <code>null</code> to accept all
   * @return the collections
   */
  public List<ExtensionObjectFactoryCollection<T, F>> getCollections(FactoryFilter<T, F> filter);

  /**
   * Get the current object.
   * 
   * @return the current object
   */
  public T getCurrent();

  /**
   * Get the factory of the current object.
   * 
   * @return the current factory
   */
  public F getCurrentDefinition();

  /**
   * Make the object of the specified factory the current one.
   * 
   * @param factory
   */
  public void setCurrent(F factory);

  /**
   * Add a listener that is told when the current object changes.
   * 
   * @param listener
   */
  public void addListener(ExclusiveExtensionListener<T, F> listener);

  /**
   * Remove a listener.
   * 
   * @param listener
   */
  public void removeListener(ExclusiveExtensionListener<T, F> listener);

  /**
   * Listener for changes of the current object.
   * 
   * @param <T> the type of the objects
   * @param <F> the type of the factories
   */
  public interface ExclusiveExtensionListener<T, F extends ExtensionObjectFactory<T>>
  {
    /**
     * The current object has changed.
     * 
     * @param current the new current object
     * @param definition its factory
     */
    public void currentObjectChanged(T current, F definition);
  }
}
