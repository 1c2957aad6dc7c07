package de.calroto.ui.bookmarks;

import de.calroto.ui.bookmarks.details.IBookmarkDetails;

import java.util.Collection;

/**
 * Provide bookmarks.
 * <p>
 * To register {@link IBookmarkProvider} to the bookmark system you can use {@link IBookmarkService} by adding
 * {@link IBookmarkProvider} via {@link IBookmarkService#addBookmarkProvider(IBookmarkProvider)}.
 * </p>
 */
public interface IBookmarkProvider
{
  /**
   * Offer creating a new bookmark.
   * <p>
   * The bookmark provider may return one or more bookmarks or return <code>null</code> if it is currently not possibly
   * to create a bookmark.<br>
   * <br>
   * Bookmarks are returned as a collection of {@link IBookmarkDetails}s.
   * </p>
   * 
   * @return a collection of {@link IBookmarkDetails}s for the given bookmarks or <code>null</code> if no bookmarks are
   *         currently available.
   */
  public Collection<IBookmarkDetails> createBookmark();
}
