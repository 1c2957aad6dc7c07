package de.calroto.util.eclipse.extension;

import java.net.URL;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.osgi.framework.Bundle;

/**
 * {@link ExtensionObjectFactory} for an {@link IConfigurationElement} that names the class of the object.
 * 
 * @param <T> the type of the objects
 */
public abstract class AbstractConfigurationFactory<T> extends AbstractObjectFactory<T>
{
  /**
   * The {@link IConfigurationElement} of the extension point.
   */
  protected final IConfigurationElement conf;

  /**
   * The same attribute is read to create the object and to report its type name.
   */
  private final String classAttribute;

  /**
   * Create the {@link AbstractConfigurationFactory}.
   * 
   * @param conf the {@link IConfigurationElement} of the extension point
   * @param classAttribute the attribute that names the class of the object
   */
  protected AbstractConfigurationFactory(IConfigurationElement conf, String classAttribute)
  {
    this.conf = conf;
    this.classAttribute = classAttribute;
  }

  /*
   * (non-Javadoc)
   * @see de.calroto.util.eclipse.extension.ExtensionObjectFactory#createExtensionObject()
   */
  @SuppressWarnings("unchecked")
  @Override
  public T createExtensionObject() throws Exception
  {
    // Each call creates a new instance through the contributing bundle. The cast is unchecked, so
    // a class of the wrong type fails only where the caller uses the object.
    return (T) conf.createExecutableExtension(classAttribute);
  }

  /*
   * (non-Javadoc)
   * @see de.calroto.util.eclipse.extension.ExtensionObjectFactory#getTypeName()
   */
  @Override
  public String getTypeName()
  {
    // Gives the class name without loading the class.
    return conf.getAttribute(classAttribute);
  }

  /**
   * Get the file that the specified attribute names in the contributing bundle or its fragments.
   * 
   * @param attribute
   * @return the {@link URL} of the file or <code>null</code> if the attribute or the file is missing
   */
  protected URL getIconURL(String attribute)
  {
    String path = conf.getAttribute(attribute);
    // The path is resolved in the bundle that contributed the element, because the attribute names
    // a file of that bundle.
    Bundle bundle = Platform.getBundle(conf.getContributor().getName());
    if (path == null || bundle == null)
      return null;
    // FileLocator.find also searches the bundle's fragments and returns null if no file is found.
    return FileLocator.find(bundle, new Path(path), null);
  }
}
