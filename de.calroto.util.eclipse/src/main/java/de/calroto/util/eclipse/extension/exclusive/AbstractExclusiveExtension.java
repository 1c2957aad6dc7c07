package de.calroto.util.eclipse.extension.exclusive;

import de.calroto.util.eclipse.extension.AbstractExtension;
import de.calroto.util.eclipse.extension.ExtensionObjectFactory;
import de.calroto.util.eclipse.extension.ExtensionObjectFactoryCollection;
import de.calroto.util.eclipse.extension.FactoryFilter;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Abstract {@link ExclusiveExtension} based on an {@link AbstractExtension}.
 * 
 * @param <T> the type of the objects
 * @param <F> the type of the factories
 */
public abstract class AbstractExclusiveExtension<T, F extends ExtensionObjectFactory<T>> implements
    ExclusiveExtension<T, F>
{
  private static final Logger log = LoggerFactory.getLogger(AbstractExclusiveExtension.class);

  private final AbstractExtension<T, F> extension;
  /**
   * A listener added twice is notified twice.
   */
  private final List<ExclusiveExtensionListener<T, F>> listeners = new ArrayList<ExclusiveExtensionListener<T, F>>();
  /**
   * False by default: choosing the current factory again does nothing.
   */
  private boolean allowReactivation;
  private boolean initialized;
  private T current;
  private F currentDefinition;

  /**
   * Create the {@link AbstractExclusiveExtension}.
   * 
   * @param extension the extension that provides the factories
   */
  protected AbstractExclusiveExtension(AbstractExtension<T, F> extension)
  {
    this.extension = extension;
  }

  /**
   * Set whether choosing the current factory again creates its object again and tells the listeners.
   * 
   * @param allowReactivation
   */
  public void setAllowReactivation(boolean allowReactivation)
  {
    this.allowReactivation = allowReactivation;
  }

  /**
   * Get the factory that is current before any choice.
   * 
   * @return the initial factory
   */
  protected abstract F getInitialFactory();

  /**
   * Set the current factory from {@link #getInitialFactory()}, once.
   */
  protected void init()
  {
    if (initialized)
      return;
    // Set before setCurrent, because setCurrent calls init and would otherwise recurse.
    initialized = true;
    setCurrent(getInitialFactory());
  }

  /*
   * (non-Javadoc)
   * @see de.calroto.util.eclipse.extension.exclusive.ExclusiveExtension#getFactories()
   */
  @Override
  public List<F> getFactories()
  {
    return extension.getFactories();
  }

  /*
   * (non-Javadoc)
   * @see
   * de.calroto.util.eclipse.extension.exclusive.ExclusiveExtension#getFactories(de.calroto.util.eclipse.extension.
   * FactoryFilter)
   */
  @Override
  public List<F> getFactories(FactoryFilter<T, F> filter)
  {
    return extension.getFactories(filter);
  }

  /*
   * (non-Javadoc)
   * @see
   * de.calroto.util.eclipse.extension.exclusive.ExclusiveExtension#getCollections(de.calroto.util.eclipse.extension.
   * FactoryFilter)
   */
  @Override
  public List<ExtensionObjectFactoryCollection<T, F>> getCollections(FactoryFilter<T, F> filter)
  {
    return extension.getCollections(filter);
  }

  /*
   * (non-Javadoc)
   * @see de.calroto.util.eclipse.extension.exclusive.ExclusiveExtension#getCurrent()
   */
  @Override
  public T getCurrent()
  {
    // The first read triggers the initial choice from getInitialFactory.
    init();
    return current;
  }

  /*
   * (non-Javadoc)
   * @see de.calroto.util.eclipse.extension.exclusive.ExclusiveExtension#getCurrentDefinition()
   */
  @Override
  public F getCurrentDefinition()
  {
    init();
    return currentDefinition;
  }

  /*
   * (non-Javadoc)
   * @see
   * de.calroto.util.eclipse.extension.exclusive.ExclusiveExtension#setCurrent(de.calroto.util.eclipse.extension.
   * ExtensionObjectFactory)
   */
  @Override
  public void setCurrent(F factory)
  {
    init();
    // Factories count as the same when their identifiers are equal, even if they are different
    // instances.
    if (!allowReactivation && currentDefinition != null
        && currentDefinition.getIdentifier().equals(factory.getIdentifier()))
      return;

    T object;
    try
    {
      // The new object is created before the old one is disposed. If creation fails, the current
      // object and factory stay unchanged and no listener is told.
      object = factory.createExtensionObject();
    }
    catch (Exception e)
    {
      log.error("Error creating " + factory.getIdentifier(), e); //$NON-NLS-1$
      return;
    }
    if (currentDefinition != null)
      currentDefinition.dispose(current);
    current = object;
    currentDefinition = factory;
    // The copy lets listeners remove themselves during notification. An exception from a listener
    // is not caught here, so later listeners are not told.
    for (ExclusiveExtensionListener<T, F> listener : new ArrayList<ExclusiveExtensionListener<T, F>>(listeners))
      listener.currentObjectChanged(object, factory);
  }

  /*
   * (non-Javadoc)
   * @see
   * de.calroto.util.eclipse.extension.exclusive.ExclusiveExtension#addListener(de.calroto.util.eclipse.extension
   * .exclusive.ExclusiveExtension.ExclusiveExtensionListener)
   */
  @Override
  public void addListener(ExclusiveExtensionListener<T, F> listener)
  {
    listeners.add(listener);
  }

  /*
   * (non-Javadoc)
   * @see
   * de.calroto.util.eclipse.extension.exclusive.ExclusiveExtension#removeListener(de.calroto.util.eclipse.extension
   * .exclusive.ExclusiveExtension.ExclusiveExtensionListener)
   */
  @Override
  public void removeListener(ExclusiveExtensionListener<T, F> listener)
  {
    listeners.remove(listener);
  }
}
