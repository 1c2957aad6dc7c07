/*
 * A placeholder factory that BookmarkService uses as its initial choice when no Home bookmark is
 * registered. It creates no bookmark, needs no cleanup and takes its display name from the
 * localized Messages bundle.
 */
package de.calroto.ui.bookmarks.internal;

import de.calroto.ui.bookmarks.IBookmark;
import de.calroto.ui.bookmarks.IBookmarkFactory;
import de.calroto.ui.bookmarks.Messages;
import de.calroto.util.eclipse.extension.AbstractObjectFactory;

public class NullBookmarkFactory extends AbstractObjectFactory<IBookmark> implements IBookmarkFactory
{
  /*
   * (non-Javadoc)
   * @see de.calroto.util.eclipse.extension.ExtensionObjectFactory#createExtensionObject()
   */
  @Override
  public IBookmark createExtensionObject() throws Exception
  {
    // Returns null rather than a bookmark, so callers of this factory must handle having no
    // IBookmark.
    return null;
  }

  /*
   * (non-Javadoc)
   * @see de.calroto.util.eclipse.extension.ExtensionObjectFactory#dispose(java.lang.Object)
   */
  @Override
  public void dispose(IBookmark instance)
  {
    // do nothing
  }

  /*
   * (non-Javadoc)
   * @see de.calroto.util.eclipse.extension.ExtensionObjectFactory#getDisplayName()
   */
  public String getDisplayName()
  {
    return Messages.NullBookmarkFactory_0;
  }

  /*
   * (non-Javadoc)
   * @see de.calroto.util.eclipse.extension.ExtensionObjectFactory#getIdentifier()
   */
  @Override
  public String getIdentifier()
  {
    return "de.calroto.ui.bookmarks.NullBookmark"; //$NON-NLS-1$
  }

  /*
   * (non-Javadoc)
   * @see de.calroto.util.eclipse.extension.ExtensionObjectFactory#getTypeName()
   */
  public String getTypeName()
  {
    // Reports the IBookmark interface name as the type name, because this factory has no concrete
    // bookmark class.
    return IBookmark.class.getName();
  }
}
