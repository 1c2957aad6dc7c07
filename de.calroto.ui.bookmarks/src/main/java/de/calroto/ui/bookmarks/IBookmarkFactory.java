package de.calroto.ui.bookmarks;

import de.calroto.util.eclipse.extension.ExtensionObjectFactory;

/**
 * Factory for a single {@link IBookmark}. The factory provides some details about the bookmark without creating it.
 */
public interface IBookmarkFactory extends ExtensionObjectFactory<IBookmark>
{
}
