package de.calroto.util.eclipse.extension;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.RegistryFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The {@link ExtensionObjectFactory}s and {@link ExtensionObjectFactoryCollection}s of an extension point. The elements
 * of the extension point are read once, on first use.
 * 
 * @param <T> the type of the objects
 * @param <F> the type of the factories
 */
public abstract class AbstractExtension<T, F extends ExtensionObjectFactory<T>>
{
  private static final Logger log = LoggerFactory.getLogger(AbstractExtension.class);

  private final String extensionPointId;
  /**
   * Null until load has run. A non-null value marks the elements as read.
   */
  private List<F> factories;
  private List<ExtensionObjectFactoryCollection<T, F>> collections;

  /**
   * Create the {@link AbstractExtension}.
   * 
   * @param extensionPointId the id of the extension point
   */
  protected AbstractExtension(String extensionPointId)
  {
    this.extensionPointId = extensionPointId;
  }

  /**
   * Create the factory for an element of the extension point.
   * 
   * @param conf
   * @return the factory or <code>null</code> if the element is no factory
   * @throws Exception if the element could not be read
   */
  protected abstract F createFactory(IConfigurationElement conf) throws Exception;

  /**
   * Create the collection for an element of the extension point.
   * 
   * @param conf
   * @return the collection or <code>null</code> if the element is no collection
   * @throws Exception if the element could not be read
   */
  protected ExtensionObjectFactoryCollection<T, F> createCollection(IConfigurationElement conf) throws Exception
  {
    // By default no element is a collection.
    return null;
  }

  /**
   * Get all factories, lowest priority first.
   * 
   * @return the factories
   */
  public List<F> getFactories()
  {
    return getFactories(null);
  }

  /**
   * Get the factories and the factories of the collections that the filter accepts, lowest priority first.
   * 
   * @param filter the filter or <code>null</code> to accept all
   * @return the factories
   */
  public List<F> getFactories(FactoryFilter<T, F> filter)
  {
    List<F> result = new ArrayList<F>();
    // Only accepted collections contribute factories, and each of their factories is checked again
    // by acceptFactory below.
    for (ExtensionObjectFactoryCollection<T, F> collection : getCollections(filter))
      result.addAll(collection.getFactories());
    // Directly contributed factories go in front of the collections' factories. The stable sort
    // keeps this order among equal priorities, so with all priorities 0 the direct factories come
    // first.
    result.addAll(0, factories);
    if (filter != null)
      for (int i = result.size() - 1; i >= 0; i--)
        if (!filter.acceptFactory(result.get(i)))
          result.remove(i);
    Collections.sort(result, new Comparator<F>()
      {
        @Override
        public int compare(F f1, F f2)
        {
          // Integer.compare cannot overflow as a subtraction of extreme priorities could.
          return Integer.compare(f1.getPriority(), f2.getPriority());
        }
      });
    return result;
  }

  /**
   * Get the collections that the filter accepts.
   * 
   * @param filter the filter or <code>null</code> to accept all
   * @return the collections
   */
  public List<ExtensionObjectFactoryCollection<T, F>> getCollections(FactoryFilter<T, F> filter)
  {
    load();
    List<ExtensionObjectFactoryCollection<T, F>> result = new ArrayList<ExtensionObjectFactoryCollection<T, F>>();
    for (ExtensionObjectFactoryCollection<T, F> collection : collections)
      if (filter == null || filter.acceptCollection(collection))
        result.add(collection);
    return result;
  }

  private synchronized void load()
  {
    // The registry is read only once, so elements added later are not seen. The synchronized
    // method keeps concurrent first calls from loading twice.
    if (factories != null)
      return;
    factories = new ArrayList<F>();
    collections = new ArrayList<ExtensionObjectFactoryCollection<T, F>>();
    for (IConfigurationElement conf : RegistryFactory.getRegistry().getConfigurationElementsFor(extensionPointId))
    {
      try
      {
        F factory = createFactory(conf);
        // An element that yields a factory is never asked for a collection. An element that yields
        // neither is skipped without a message.
        ExtensionObjectFactoryCollection<T, F> collection = factory == null ? createCollection(conf) : null;
        if (factory != null)
          factories.add(factory);
        else if (collection != null)
          collections.add(collection);
      }
      catch (Exception e)
      {
        // A failing element is logged and skipped, and the remaining elements still load.
        log.warn("Error reading element " + conf.getName() + " of " + extensionPointId, e); //$NON-NLS-1$ //$NON-NLS-2$
      }
    }
  }
}
