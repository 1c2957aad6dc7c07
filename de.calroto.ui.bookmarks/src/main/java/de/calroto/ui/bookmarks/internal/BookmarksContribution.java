/*
 * A UI contribution that presents the bookmark service as an exclusive extension. It fetches
 * IBookmarkService from the workbench, so it shows the same factories and selection that the
 * service manages.
 */
package de.calroto.ui.bookmarks.internal;

import de.calroto.ui.bookmarks.IBookmark;
import de.calroto.ui.bookmarks.IBookmarkFactory;
import de.calroto.ui.bookmarks.IBookmarkService;
import de.calroto.ui.util.eclipse.extension.exclusive.ExclusiveExtensionContribution;
import de.calroto.util.eclipse.extension.exclusive.ExclusiveExtension;

import org.eclipse.ui.PlatformUI;

public class BookmarksContribution extends ExclusiveExtensionContribution<IBookmark, IBookmarkFactory>
{
  /**
   * Create {@link BookmarksContribution}.
   */
  public BookmarksContribution()
  {
    super(false);
  }

  /*
   * (non-Javadoc)
   * @see de.calroto.ui.util.eclipse.extension.exclusive.ExclusiveExtensionContribution#initExtension()
   */
  @Override
  protected ExclusiveExtension<IBookmark, IBookmarkFactory> initExtension()
  {
    // The workbench service registry supplies this instance, which BookmarkServiceFactory creates.
    return PlatformUI.getWorkbench().getService(IBookmarkService.class);
  }
}
