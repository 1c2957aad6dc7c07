package de.calroto.util.eclipse.extension;

/**
 * Filter for {@link ExtensionObjectFactory}s and {@link ExtensionObjectFactoryCollection}s.
 * 
 * @param <T> the type of the objects
 * @param <F> the type of the factories
 */
public interface FactoryFilter<T, F extends ExtensionObjectFactory<T>>
{
  /**
   * Tell whether the factory is accepted.
   * 
   * @param factory
   * @return <code>true</code> if the factory is accepted
   */
  public boolean acceptFactory(F factory);

  /**
   * Tell whether the collection is accepted.
   * 
   * @param collection
   * @return <code>true</code> if the collection is accepted
   */
  public boolean acceptCollection(ExtensionObjectFactoryCollection<T, F> collection);
}
