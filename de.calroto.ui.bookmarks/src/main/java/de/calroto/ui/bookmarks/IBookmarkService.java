package de.calroto.ui.bookmarks;

import de.calroto.ui.bookmarks.details.IBookmarkDetails;
import de.calroto.util.eclipse.extension.exclusive.ExclusiveExtension;

import java.util.Collection;

/**
 * Service for bookmark management.
 */
public interface IBookmarkService extends ExclusiveExtension<IBookmark, IBookmarkFactory>
{
  /**
   * Add a new {@link IBookmarkProvider} that will be used when creating new bookmarks.
   * 
   * @param provider
   * @see IBookmarkProvider
   */
  public void addBookmarkProvider(IBookmarkProvider provider);

  /**
   * Remove a {@link IBookmarkProvider} so it is no longer used when creating new bookmarks.
   * 
   * @param provider
   * @see IBookmarkProvider
   */
  public void removeBookmarkProvider(IBookmarkProvider provider);

  /**
   * Create a new bookmark based on the current state of the application.
   * 
   * @return a collection of {@link IBookmarkDetails}s for the given bookmarks or <code>null</code> if it is
   *         currently not possible to make a bookmark
   */
  public Collection<IBookmarkDetails> createBookmark();
}
