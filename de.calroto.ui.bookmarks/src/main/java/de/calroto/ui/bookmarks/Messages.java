/*
 * Holds localized strings that NLS loads from the messages bundle into its public static fields
 * when the class is initialized.
 */
package de.calroto.ui.bookmarks;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS
{
  private static final String BUNDLE_NAME = "de.calroto.ui.bookmarks.messages"; //$NON-NLS-1$
  public static String NullBookmarkFactory_0;

  static
  {
    // initialize resource bundle
    NLS.initializeMessages(BUNDLE_NAME, Messages.class);
  }

  private Messages()
  {
  }
}
