/*
 * Creates a BookmarkService when the workbench requests IBookmarkService through its services
 * extension, and returns null for any other requested interface.
 */
package de.calroto.ui.bookmarks.internal;

import de.calroto.ui.bookmarks.IBookmarkService;

import org.eclipse.ui.services.AbstractServiceFactory;
import org.eclipse.ui.services.IServiceLocator;

@SuppressWarnings("rawtypes")
public class BookmarkServiceFactory extends AbstractServiceFactory
{
  public BookmarkServiceFactory()
  {
    // nothing to do
  }

  /*
   * (non-Javadoc)
   * @see
   * org.eclipse.ui.services.AbstractServiceFactory#create(java.lang.Class, org.eclipse.ui.services.IServiceLocator,
   * org.eclipse.ui.services.IServiceLocator)
   */
  public Object create(Class serviceInterface, IServiceLocator parentLocator, IServiceLocator locator)
  {
    // The parent and local locators are ignored, and each matching call builds a separate service
    // instance.
    if (IBookmarkService.class.equals(serviceInterface))
      return new BookmarkService();
    return null;
  }
}
