/*
 * Wraps one configuration element of the bookmark extension point as a factory. The bookmark class
 * comes from the class attribute, the display name from name, the icon from icon and the priority
 * from an optional integer priority attribute. Created bookmarks need no cleanup, so dispose does
 * nothing.
 */
package de.calroto.ui.bookmarks.internal;

import de.calroto.ui.bookmarks.IBookmark;
import de.calroto.ui.bookmarks.IBookmarkFactory;
import de.calroto.util.eclipse.extension.AbstractConfigurationFactory;

import java.net.URL;

import org.eclipse.core.runtime.IConfigurationElement;

public class BookmarkFactory extends AbstractConfigurationFactory<IBookmark> implements IBookmarkFactory
{
  /**
   * Create the {@link BookmarkFactory}.
   * 
   * @param conf the {@link IConfigurationElement} of the extension point
   */
  public BookmarkFactory(IConfigurationElement conf)
  {
    super(conf, "class"); //$NON-NLS-1$
  }

  /*
   * (non-Javadoc)
   * @see de.calroto.util.eclipse.extension.ExtensionObjectFactory#dispose(java.lang.Object)
   */
  @Override
  public void dispose(IBookmark instance)
  {
    // do nothing
  }

  /*
   * (non-Javadoc)
   * @see de.calroto.util.eclipse.extension.ExtensionObjectFactory#getDisplayName()
   */
  public String getDisplayName()
  {
    return conf.getAttribute("name"); //$NON-NLS-1$
  }

  /*
   * (non-Javadoc)
   * @see de.calroto.util.eclipse.extension.ExtensionObjectFactory#getIdentifier()
   */
  @Override
  public String getIdentifier()
  {
    // The identifier is the type name that the base factory derives from the configuration.
    // BookmarkService compares it against its Home identifier to pick the initial factory.
    return getTypeName();
  }

  /*
   * (non-Javadoc)
   * @see de.calroto.util.eclipse.extension.AbstractObjectFactory#getPriority()
   */
  @Override
  public int getPriority()
  {
    // A missing, empty or non-integer attribute falls back to the base priority, so "5" gives 5
    // while "high" gives the inherited default.
    String priority = conf.getAttribute("priority"); //$NON-NLS-1$
    if (priority == null || priority.isEmpty())
      return super.getPriority();

    int p;
    try
    {
      p = Integer.parseInt(priority);
    }
    catch (NumberFormatException e)
    {
      p = super.getPriority();
    }
    return p;
  }
  
  /*
   * (non-Javadoc)
   * @see de.calroto.util.eclipse.extension.ExtensionObjectFactory#getIconURL()
   */
  @Override
  public URL getIconURL()
  {
    return getIconURL("icon"); //$NON-NLS-1$
  }
}
