/*
 * Manages the exclusive choice among the bookmark factories loaded by BookmarkExtension and
 * collects new bookmark details from registered providers. createBookmark asks each provider in
 * turn and merges their results into one list. The initial factory is the one with the Home
 * identifier, or a NullBookmarkFactory when no such factory is registered.
 */
package de.calroto.ui.bookmarks.internal;

import de.calroto.ui.bookmarks.IBookmark;
import de.calroto.ui.bookmarks.IBookmarkFactory;
import de.calroto.ui.bookmarks.IBookmarkProvider;
import de.calroto.ui.bookmarks.IBookmarkService;
import de.calroto.ui.bookmarks.details.IBookmarkDetails;
import de.calroto.util.eclipse.extension.exclusive.AbstractExclusiveExtension;
import de.calroto.util.eclipse.extension.exclusive.ExclusiveExtension;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class BookmarkService extends AbstractExclusiveExtension<IBookmark, IBookmarkFactory> implements IBookmarkService
{
  /**
   * Because this is a HashSet, adding the same provider twice registers it once, and the order in
   * which providers are asked is unspecified.
   */
  private final Set<IBookmarkProvider> providers = new HashSet<IBookmarkProvider>();

  /**
   * Create new {@link BookmarkService}.
   */
  public BookmarkService()
  {
    super(new BookmarkExtension());
    setAllowReactivation(true);
  }

  /*
   * (non-Javadoc)
   * @see
   * de.calroto.util.eclipse.extension.exclusive.ExclusiveExtension#addListener(de.calroto.util.eclipse.extension
   * .exclusive.ExclusiveExtension.ExclusiveExtensionListener)
   */
  @Override
  public void addListener(ExclusiveExtension.ExclusiveExtensionListener<IBookmark, IBookmarkFactory> listener)
  {
    // The extension is initialized before the listener is attached, so a listener added first
    // still finds it set up.
    init();
    super.addListener(listener);
  }

  /*
   * (non-Javadoc)
   * @see de.calroto.ui.bookmarks.IBookmarkService#addBookmarkProvider(de.calroto.ui.bookmarks.IBookmarkProvider)
   */
  @Override
  public void addBookmarkProvider(IBookmarkProvider provider)
  {
    providers.add(provider);
  }

  /*
   * (non-Javadoc)
   * @see de.calroto.ui.bookmarks.IBookmarkService#removeBookmarkProvider(de.calroto.ui.bookmarks.IBookmarkProvider)
   */
  @Override
  public void removeBookmarkProvider(IBookmarkProvider provider)
  {
    providers.remove(provider);
  }

  /*
   * (non-Javadoc)
   * @see de.calroto.ui.bookmarks.IBookmarkService#createBookmark()
   */
  @Override
  public Collection<IBookmarkDetails> createBookmark()
  {
    Collection<IBookmarkDetails> result = new ArrayList<IBookmarkDetails>();
    for (IBookmarkProvider provider : providers)
    {
      Collection<IBookmarkDetails> details = provider.createBookmark();
      // A provider returns null when it cannot make a bookmark right now, and such providers are
      // skipped. With no usable provider the result is an empty list, never null, and
      // AbstractBookmarkFactoryCollection.addNew then returns null.
      if (details != null)
        result.addAll(details);
    }
    return result;
  }

  /*
   * (non-Javadoc)
   * @see de.calroto.util.eclipse.extension.exclusive.AbstractExclusiveExtension#getInitialFactory()
   */
  @Override
  protected IBookmarkFactory getInitialFactory()
  {
    String defaultId = "de.calroto.ui.bookmarks.Home"; //$NON-NLS-1$
    for (IBookmarkFactory factory : getFactories())
      if (factory.getIdentifier().equals(defaultId))
        return factory;

    // This fallback applies when no factory has the Home identifier, so an initial factory is
    // always returned. Its createExtensionObject yields no bookmark.
    return new NullBookmarkFactory();
  }
}
