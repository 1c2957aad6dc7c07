/*
 * Reads the bookmark extension point and turns its configuration elements into factories. An
 * element named bookmark becomes a BookmarkFactory for a single bookmark. An element named
 * bookmarks has its class attribute instantiated as an IBookmarkFactoryCollection. Elements with
 * any other name give null from both methods.
 */
package de.calroto.ui.bookmarks.internal;

import de.calroto.ui.bookmarks.IBookmark;
import de.calroto.ui.bookmarks.IBookmarkFactory;
import de.calroto.ui.bookmarks.IBookmarkFactoryCollection;
import de.calroto.util.eclipse.extension.AbstractExtension;
import de.calroto.util.eclipse.extension.ExtensionObjectFactoryCollection;

import org.eclipse.core.runtime.IConfigurationElement;

public class BookmarkExtension extends AbstractExtension<IBookmark, IBookmarkFactory>
{
  public static final String EXTENSION_ID = "de.calroto.ui.bookmarks.IBookmark"; //$NON-NLS-1$

  /**
   * Create {@link BookmarkExtension}.
   */
  public BookmarkExtension()
  {
    super(EXTENSION_ID);
  }

  /*
   * (non-Javadoc)
   * @see
   * de.calroto.util.eclipse.extension.AbstractExtension#createFactory(org.eclipse.core.runtime.IConfigurationElement)
   */
  @Override
  protected IBookmarkFactory createFactory(IConfigurationElement conf) throws Exception
  {
    if (conf.getName().equals("bookmark")) //$NON-NLS-1$
      return new BookmarkFactory(conf);
    return null;
  }

  /*
   * (non-Javadoc)
   * @see
   * de.calroto.util.eclipse.extension.AbstractExtension#createCollection(org.eclipse.core.runtime.IConfigurationElement)
   */
  protected ExtensionObjectFactoryCollection<IBookmark, IBookmarkFactory> createCollection(IConfigurationElement conf)
      throws Exception
  {
    // The platform instantiates the class attribute and the result is cast to
    // IBookmarkFactoryCollection. A class that does not implement it fails with
    // ClassCastException, which propagates through the declared throws Exception.
    if (conf.getName().equals("bookmarks")) //$NON-NLS-1$
      return (IBookmarkFactoryCollection) conf.createExecutableExtension("class"); //$NON-NLS-1$
    return null;
  }
}
