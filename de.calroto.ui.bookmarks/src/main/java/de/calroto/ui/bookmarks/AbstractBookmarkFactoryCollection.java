package de.calroto.ui.bookmarks;

import de.calroto.ui.bookmarks.details.IBookmarkDetails;

import java.util.Collection;

import org.eclipse.ui.PlatformUI;

/**
 * Abstract {@link IBookmarkFactoryCollection}.
 */
public abstract class AbstractBookmarkFactoryCollection implements IBookmarkFactoryCollection
{
  /*
   * (non-Javadoc)
   * @see de.calroto.util.eclipse.extension.ExtensionObjectFactoryCollection#addNew()
   */
  @Override
  public IBookmarkFactory addNew()
  {
    // The service supplies the details of the new bookmark. Null or an empty collection adds
    // nothing, and the null result tells the caller not to change the current bookmark.
    IBookmarkService bookmarks = PlatformUI.getWorkbench().getService(IBookmarkService.class);
    Collection<IBookmarkDetails> details = bookmarks.createBookmark();
    if (details == null || details.isEmpty())
      return null;
    return addNew(details);
  }

  /**
   * Add a new bookmark with the specified details.
   * 
   * @param details
   * @return a factory for the new bookmark, <code>null</code> if the addition was not successful
   */
  protected abstract IBookmarkFactory addNew(Collection<IBookmarkDetails> details);
}
