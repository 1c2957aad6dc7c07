/*
 * Keeps the bookmarks added while the program runs. getFactories() hands out the list itself, so
 * removing from that list removes the bookmark. addNew(details) copies the given details into a
 * new Bookmark and wraps it in a factory numbered by a counter that only grows.
 */
package de.calroto.example;

import de.calroto.ui.bookmarks.AbstractBookmarkFactoryCollection;
import de.calroto.ui.bookmarks.Bookmark;
import de.calroto.ui.bookmarks.IBookmark;
import de.calroto.ui.bookmarks.IBookmarkFactory;
import de.calroto.ui.bookmarks.details.IBookmarkDetails;
import de.calroto.util.eclipse.extension.AbstractObjectFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The bookmarks the user adds, kept while the program runs.
 */
public class UserBookmarks extends AbstractBookmarkFactoryCollection
{
  private final List<IBookmarkFactory> factories = new ArrayList<IBookmarkFactory>();
  /**
   * Incremented before each use and never lowered, so numbers start at 1 and a removed bookmark's
   * number is not reused: after 1 and 2 with 1 removed, the next is 3.
   */
  private int count;

  /*
   * (non-Javadoc)
   * @see de.calroto.util.eclipse.extension.ExtensionObjectFactoryCollection#getFactories()
   */
  @Override
  public List<IBookmarkFactory> getFactories()
  {
    return factories;
  }

  /*
   * (non-Javadoc)
   * @see de.calroto.util.eclipse.extension.ExtensionObjectFactoryCollection#allowRemove()
   */
  @Override
  public boolean allowRemove()
  {
    return true;
  }

  /*
   * (non-Javadoc)
   * @see de.calroto.ui.bookmarks.AbstractBookmarkFactoryCollection#addNew(java.util.Collection)
   */
  @Override
  protected IBookmarkFactory addNew(Collection<IBookmarkDetails> details)
  {
    Bookmark bookmark = new Bookmark();
    for (IBookmarkDetails detail : details)
      bookmark.add(detail);
    IBookmarkFactory factory = new UserBookmarkFactory(bookmark, ++count);
    factories.add(factory);
    return factory;
  }

  private static class UserBookmarkFactory extends AbstractObjectFactory<IBookmark> implements IBookmarkFactory
  {
    private final Bookmark bookmark;
    private final int number;

    UserBookmarkFactory(Bookmark bookmark, int number)
    {
      this.bookmark = bookmark;
      this.number = number;
    }

    @Override
    public IBookmark createExtensionObject()
    {
      // The same Bookmark every time, so its details outlive any change of the current bookmark;
      // dispose() leaves it alone.
      return bookmark;
    }

    @Override
    public void dispose(IBookmark instance)
    {
      // the bookmark is kept
    }

    @Override
    public String getDisplayName()
    {
      return "Bookmark " + number; //$NON-NLS-1$
    }

    @Override
    public String getIdentifier()
    {
      // Built from the number, for example de.calroto.example.user.3, and unique within this
      // collection because the number never repeats.
      return "de.calroto.example.user." + number; //$NON-NLS-1$
    }

    @Override
    public String getTypeName()
    {
      return Bookmark.class.getName();
    }
  }
}
