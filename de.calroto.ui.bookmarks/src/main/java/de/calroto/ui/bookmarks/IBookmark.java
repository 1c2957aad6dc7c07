package de.calroto.ui.bookmarks;

import de.calroto.ui.bookmarks.details.IBookmarkDetails;

/**
 * Provides details about a bookmark.
 */
public interface IBookmark
{
  /**
   * Get details of the specified type.
   * <p>
   * If there are details of the specified type they will be returned.<br>
   * Otherwise other existing details will be converted to the specified type.<br>
   * A bookmark can provide more than one set of details to give a more precise position without loosing
   * exchangeability.<br>
   * <br>
   * Implementations are free to decide which details can be converted to the other. They could also decide to assign a
   * priority to the details and prefer the details with lowest priority for the conversion.
   * </p>
   * 
   * @param type
   * @return the bookmark details or <code>null</code> if there is no
   *         {@link IBookmarkDetails} or if the conversion failed
   */
  public <T extends IBookmarkDetails> T getDetails(Class<T> type);
}
