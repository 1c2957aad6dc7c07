package de.calroto.util.eclipse.extension;

import java.net.URL;

/**
 * Factory for an object that is contributed to an extension point. The factory describes the object without creating
 * it.
 * 
 * @param <T> the type of the objects
 */
public interface ExtensionObjectFactory<T>
{
  /**
   * Create the object.
   * 
   * @return the new object
   * @throws Exception if the object could not be created
   */
  public T createExtensionObject() throws Exception;

  /**
   * Dispose an object that was created by this factory.
   * 
   * @param instance
   */
  public void dispose(T instance);

  /**
   * Get the name to show to the user.
   * 
   * @return the display name
   */
  public String getDisplayName();

  /**
   * Get the identifier of the object.
   * 
   * @return the identifier
   */
  public String getIdentifier();

  /**
   * Get the name of the type of the object.
   * 
   * @return the type name
   */
  public String getTypeName();

  /**
   * Get the icon of the object.
   * 
   * @return the {@link URL} of the icon or <code>null</code> if there is none
   */
  public URL getIconURL();

  /**
   * Get the priority; factories with a lower priority come first.
   * 
   * @return the priority
   */
  public int getPriority();
}
