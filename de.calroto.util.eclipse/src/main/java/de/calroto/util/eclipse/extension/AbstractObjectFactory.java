package de.calroto.util.eclipse.extension;

import java.net.URL;

/**
 * Abstract {@link ExtensionObjectFactory} without icon and with the priority 0.
 * 
 * @param <T> the type of the objects
 */
public abstract class AbstractObjectFactory<T> implements ExtensionObjectFactory<T>
{
  /*
   * (non-Javadoc)
   * @see de.calroto.util.eclipse.extension.ExtensionObjectFactory#getPriority()
   */
  @Override
  public int getPriority()
  {
    // Equal priorities keep the order in which AbstractExtension lists the factories.
    return 0;
  }

  /*
   * (non-Javadoc)
   * @see de.calroto.util.eclipse.extension.ExtensionObjectFactory#getIconURL()
   */
  @Override
  public URL getIconURL()
  {
    // With no icon, menu entries for these factories show no image.
    return null;
  }
}
