/*
 * A bookmark factory collection for tests that stays empty and takes no changes: it lists no
 * factories, forbids removal and creates nothing for new details.
 */
package de.calroto.ui.bookmarks.tests;

import de.calroto.ui.bookmarks.AbstractBookmarkFactoryCollection;
import de.calroto.ui.bookmarks.IBookmarkFactory;
import de.calroto.ui.bookmarks.details.IBookmarkDetails;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * A collection that does not allow removal and adds nothing.
 */
public class FixedCollection extends AbstractBookmarkFactoryCollection
{
  /*
   * (non-Javadoc)
   * @see de.calroto.util.eclipse.extension.ExtensionObjectFactoryCollection#getFactories()
   */
  @Override
  public List<IBookmarkFactory> getFactories()
  {
    // An immutable empty list, so nothing can be added to the factories through the returned
    // value.
    return Collections.emptyList();
  }

  /*
   * (non-Javadoc)
   * @see de.calroto.util.eclipse.extension.ExtensionObjectFactoryCollection#allowRemove()
   */
  @Override
  public boolean allowRemove()
  {
    // Fixed at false, so this collection never permits removing a factory.
    return false;
  }

  /*
   * (non-Javadoc)
   * @see de.calroto.ui.bookmarks.AbstractBookmarkFactoryCollection#addNew(java.util.Collection)
   */
  @Override
  protected IBookmarkFactory addNew(Collection<IBookmarkDetails> details)
  {
    // No factory is ever created, whatever details are given, including an empty collection.
    return null;
  }
}
