package de.calroto.ui.bookmarks.internal;

import de.calroto.ui.bookmarks.IDetailsConverter;
import de.calroto.util.eclipse.extension.AbstractConfigurationFactory;

import org.eclipse.core.runtime.IConfigurationElement;

public class DetailsConverterFactory extends AbstractConfigurationFactory<IDetailsConverter<?>>
{
  /**
   * Create the {@link DetailsConverterFactory}.
   * 
   * @param conf the {@link IConfigurationElement} of the extension point
   */
  protected DetailsConverterFactory(IConfigurationElement conf)
  {
    super(conf, "class"); //$NON-NLS-1$
  }

  /*
   * (non-Javadoc)
   * @see de.calroto.util.eclipse.extension.ExtensionObjectFactory#dispose(java.lang.Object)
   */
  @Override
  public void dispose(IDetailsConverter<?> instance)
  {
    // do nothing
  }

  /*
   * (non-Javadoc)
   * @see de.calroto.util.eclipse.extension.ExtensionObjectFactory#getDisplayName()
   */
  public String getDisplayName()
  {
    // the identifier is used as display name
    return getIdentifier();
  }

  /*
   * (non-Javadoc)
   * @see de.calroto.util.eclipse.extension.ExtensionObjectFactory#getIdentifier()
   */
  @Override
  public String getIdentifier()
  {
    // Serves as both identifier and display name; null if the "id" attribute is absent.
    return conf.getAttribute("id"); //$NON-NLS-1$
  }

  /**
   * Get the class name of the target type.
   * 
   * @return the class name of the target type
   */
  public String getTargetClassName()
  {
    // Class name of the produced details type, read from the "target" attribute; it is not checked
    // against the converter's generic type here.
    return conf.getAttribute("target"); //$NON-NLS-1$
  }

  /**
   * Get the display name for the target type.
   * 
   * @return the display name
   */
  public String getTargetDisplayName()
  {
    return conf.getAttribute("targetName"); //$NON-NLS-1$
  }
}
