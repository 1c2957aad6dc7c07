package de.calroto.ui.bookmarks;

import de.calroto.ui.bookmarks.details.DefaultDetails;
import de.calroto.ui.bookmarks.details.IBookmarkDetails;
import de.calroto.ui.bookmarks.internal.DetailsConverterExtension;
import de.calroto.ui.bookmarks.internal.DetailsConverterFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Manager for {@link IDetailsConverter} that are registered via the <code>IDetailsConverter</code> extension point.
 */
public class DetailsConverterManager
{
  private static final Logger log = LoggerFactory.getLogger(DetailsConverterManager.class);

  private static DetailsConverterManager instance;

  private final DetailsConverterExtension extension = new DetailsConverterExtension();

  /**
   * Convert the specified {@link IBookmarkDetails} to some other kind.
   * 
   * @param details
   * @param toType
   * @return a converted {@link IBookmarkDetails} or <code>null</code> if there was no converter for it
   */
  @SuppressWarnings("unchecked")
  public <T extends IBookmarkDetails> T convert(IBookmarkDetails details, Class<T> toType)
  {
    // DefaultDetails is reached through toDefaultDetails, so no registered converter is needed for
    // it. Every other target type needs a factory.
    if (DefaultDetails.class.equals(toType))
      return (T) details.toDefaultDetails();

    for (DetailsConverterFactory factory : extension.getFactories())
    {
      // Factories are matched by the exact target class name, so a converter registered for a
      // supertype is not used.
      if (factory.getTargetClassName().equals(toType.getName()))
      {
        try
        {
          IDetailsConverter<T> converter = (IDetailsConverter<T>) factory.createExtensionObject();
          // The converter always receives the DefaultDetails form. One converter per target type
          // therefore serves details of any kind.
          T result = converter.convert(details.toDefaultDetails());
          factory.dispose(converter);
          return result;
        }
        catch (Exception e)
        {
          // A failure in creating or running a converter is logged and the next factory with the
          // same target is tried. Null is returned only if none succeeds.
          log.warn("Error creating converter", e); //$NON-NLS-1$
        }
      }
    }
    return null;
  }

  /**
   * Get the {@link IBookmarkDetails} as a string representation.
   * 
   * @param details
   * @return a string representation, <code>null</code> if there was no matching converter
   */
  public <T extends IBookmarkDetails> String asString(T details)
  {
    for (DetailsConverterFactory factory : extension.getFactories())
    {
      // The runtime class of the details must equal the target class name exactly, so subclasses
      // find no converter.
      if (factory.getTargetClassName().equals(details.getClass().getName()))
      {
        try
        {
          @SuppressWarnings("unchecked")
          IDetailsConverter<T> converter = (IDetailsConverter<T>) factory.createExtensionObject();
          // The result is the factory identifier, a colon and the converter's text, the form that
          // parse splits again. For example, identifier "geo" and text "1,2" give "geo:1,2".
          String result = factory.getIdentifier() + ":" + converter.asString(details); //$NON-NLS-1$
          factory.dispose(converter);
          return result;
        }
        catch (Exception e)
        {
          log.warn("Error creating converter", e); //$NON-NLS-1$
        }
      }
    }
    return null;
  }

  /**
   * Parse the string representation to create the {@link IBookmarkDetails}.
   * 
   * @param value
   * @return a {@link IBookmarkDetails} or <code>null</code> if this was not possible
   */
  public IBookmarkDetails parse(String value)
  {
    for (DetailsConverterFactory factory : extension.getFactories())
    {
      // The prefix includes the colon, so identifier "geo" does not match "geography:1,2".
      // Factories are tried in order, and the first converter that parses without an exception
      // wins.
      String prefix = factory.getIdentifier() + ":"; //$NON-NLS-1$
      if (value.startsWith(prefix))
      {
        String main = value.substring(prefix.length());
        try
        {
          IDetailsConverter<?> converter = factory.createExtensionObject();
          IBookmarkDetails result = converter.parse(main);
          factory.dispose(converter);
          return result;
        }
        catch (Exception e)
        {
          log.warn("Error creating converter", e); //$NON-NLS-1$
        }
      }
    }
    return null;
  }

  /**
   * Get the display name of the specified target class.
   * 
   * @param type
   * @return the display name or <code>null</code> if it was not found
   */
  public <T extends IBookmarkDetails> String getDisplayName(Class<T> type)
  {
    // Returns the display name of the first factory whose target class name matches.
    for (DetailsConverterFactory factory : extension.getFactories())
      if (factory.getTargetClassName().equals(type.getName()))
        return factory.getTargetDisplayName();
    return null;
  }

  /**
   * Get the singleton instance.
   * 
   * @return the singleton instance
   */
  public static DetailsConverterManager getInstance()
  {
    // Created on the first call and shared afterwards.
    if (instance == null)
      instance = new DetailsConverterManager();
    return instance;
  }
}
