package de.calroto.ui.bookmarks;

import de.calroto.ui.bookmarks.details.IBookmarkDetails;

import java.util.HashMap;
import java.util.Map;

/**
 * Generic {@link IBookmark}.
 */
public class Bookmark implements IBookmark
{
  /**
   * Keyed by determineId, so at most one details object is stored per exact class; a subclass gets
   * its own entry.
   */
  private final Map<String, IBookmarkDetails> details = new HashMap<String, IBookmarkDetails>();

  /**
   * Add the specified {@link IBookmarkDetails}.
   * 
   * @param details
   * @return <code>true</code> if the details were accepted, <code>false</code> if there were already details of the
   *         exactly same type
   */
  public boolean add(IBookmarkDetails details)
  {
    String id = determineId(details.getClass());
    if (this.details.containsKey(id))
      return false;
    this.details.put(id, details);
    return true;
  }

  /*
   * (non-Javadoc)
   * @see de.calroto.ui.bookmarks.IBookmark#getDetails(java.lang.Class)
   */
  @SuppressWarnings("unchecked")
  @Override
  public <T extends IBookmarkDetails> T getDetails(Class<T> type)
  {
    // Also keeps the fallback below from calling next() on an empty iterator, which would throw.
    if (details.isEmpty())
      return null;

    String id = determineId(type);
    IBookmarkDetails detail = details.get(id);
    if (detail != null && type.isAssignableFrom(detail.getClass()))
      return (T) detail;

    // With no entry for the exact type, the first value in HashMap order is converted, so the
    // choice is unspecified when several are stored.
    if (detail == null)
      detail = details.values().iterator().next();

    return DetailsConverterManager.getInstance().convert(detail, type);
  }

  /**
   * Determine the ID from the specified {@link IBookmarkDetails} {@link Class}.<br>
   * By default the classname is used.
   * 
   * @param type
   * @return the id for the type (must be not null)
   */
  protected String determineId(Class<? extends IBookmarkDetails> type)
  {
    return type.getName();
  }
}
