/*
 * Narrows the bookmark contribution with a filter, so only bookmark factories that have an icon
 * and collections that do not allow removal are shown.
 */
package de.calroto.ui.bookmarks.internal;

import de.calroto.ui.bookmarks.IBookmark;
import de.calroto.ui.bookmarks.IBookmarkFactory;
import de.calroto.util.eclipse.extension.ExtensionObjectFactoryCollection;
import de.calroto.util.eclipse.extension.FactoryFilter;

public class FixedBookmarksContribution extends BookmarksContribution
{
  /**
   * Create {@link FixedBookmarksContribution}.
   */
  public FixedBookmarksContribution()
  {
    setFilter(new FactoryFilter<IBookmark, IBookmarkFactory>()
      {
        @Override
        public boolean acceptFactory(IBookmarkFactory factory)
        {
          // The presence of an icon is the only test, and a null icon URL excludes the factory.
          if (factory.getIconURL() != null)
            return true;
          return false;
        }

        public boolean acceptCollection(ExtensionObjectFactoryCollection<IBookmark, IBookmarkFactory> collection)
        {
          // Collections whose entries can be removed are left out, so only fixed collections
          // remain.
          return !collection.allowRemove();
        }
      });
  }
}
