package de.calroto.util.eclipse.extension;

import java.util.List;

/**
 * A collection that provides many {@link ExtensionObjectFactory}s with a single extension.
 * 
 * @param <T> the type of the objects
 * @param <F> the type of the factories
 */
public interface ExtensionObjectFactoryCollection<T, F extends ExtensionObjectFactory<T>>
{
  /**
   * Get the factories of this collection.
   * 
   * @return the factories
   */
  public List<F> getFactories();

  /**
   * Add a new factory to this collection.
   * 
   * @return the new factory or <code>null</code> if nothing was added
   */
  public F addNew();

  /**
   * Tell whether factories may be removed from this collection.
   * 
   * @return <code>true</code> if removal is allowed
   */
  public boolean allowRemove();
}
