package de.calroto.ui.bookmarks;

import de.calroto.util.eclipse.extension.ExtensionObjectFactoryCollection;

/**
 * Factory to provide many bookmarks with a single factory.
 */
public interface IBookmarkFactoryCollection extends ExtensionObjectFactoryCollection<IBookmark, IBookmarkFactory>
{
}
