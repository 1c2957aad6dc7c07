package de.calroto.ui.bookmarks;

import de.calroto.ui.bookmarks.details.DefaultDetails;
import de.calroto.ui.bookmarks.details.IBookmarkDetails;

/**
 * Converter for {@link IBookmarkDetails}.
 * 
 * @param <T> the target type to convert to
 */
public interface IDetailsConverter<T extends IBookmarkDetails>
{
  /**
   * Convert the details to the target type.<br>
   * The provided details will be of type {@link DefaultDetails}.
   * 
   * @param details
   * @return the converted details in the target type or <code>null</code> if the conversion has failed
   */
  public T convert(DefaultDetails details);

  /**
   * Create details of the target type from a string representation
   * 
   * @param value
   * @return a {@link IBookmarkDetails} of the <code>T</code> type or <code>null</code> if no valid details could be
   *         parsed
   * @see #asString(IBookmarkDetails)
   */
  public T parse(String value);

  /**
   * Create a string representation of the {@link IBookmarkDetails}.
   * 
   * @param details in the target type
   * @return a string representation or <code>null</code> if no valid representation could be build
   * @see #parse(String)
   */
  public String asString(T details);
}
