/*
 * Loads the IDetailsConverter extension point and wraps every configuration element in a
 * DetailsConverterFactory, whatever the element is named. DetailsConverterManager goes through
 * these factories to match targets by class name and identifiers by prefix.
 */
package de.calroto.ui.bookmarks.internal;

import de.calroto.ui.bookmarks.IDetailsConverter;
import de.calroto.util.eclipse.extension.AbstractExtension;

import org.eclipse.core.runtime.IConfigurationElement;

public class DetailsConverterExtension extends AbstractExtension<IDetailsConverter<?>, DetailsConverterFactory>
{
  public static final String EXTENSION_ID = "de.calroto.ui.bookmarks.IDetailsConverter"; //$NON-NLS-1$

  /**
   * Create {@link DetailsConverterExtension}.
   */
  public DetailsConverterExtension()
  {
    super(EXTENSION_ID);
  }

  /*
   * (non-Javadoc)
   * @see
   * de.calroto.util.eclipse.extension.AbstractExtension#createFactory(org.eclipse.core.runtime.IConfigurationElement)
   */
  @Override
  protected DetailsConverterFactory createFactory(IConfigurationElement conf) throws Exception
  {
    // Unlike BookmarkExtension, no element name is checked here, so every element becomes a
    // factory.
    return new DetailsConverterFactory(conf);
  }
}
