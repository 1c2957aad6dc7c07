package de.calroto.ui.bookmarks.tests;

import de.calroto.ui.bookmarks.IDetailsConverter;
import de.calroto.ui.bookmarks.details.AbstractDetails;
import de.calroto.ui.bookmarks.details.DefaultDetails;

/**
 * A second type of details, which wraps {@link DefaultDetails}.
 */
public class OtherDetails extends AbstractDetails
{
  private final DefaultDetails details;

  /**
   * Create {@link OtherDetails}.
   * 
   * @param details
   */
  public OtherDetails(DefaultDetails details)
  {
    super(details.getSRS());
    this.details = details;
  }

  /*
   * (non-Javadoc)
   * @see de.calroto.ui.bookmarks.details.IBookmarkDetails#toDefaultDetails()
   */
  @Override
  public DefaultDetails toDefaultDetails()
  {
    return details;
  }

  /**
   * The converter of {@link OtherDetails}.
   */
  public static class Converter implements IDetailsConverter<OtherDetails>
  {
    /*
     * (non-Javadoc)
     * @see de.calroto.ui.bookmarks.IDetailsConverter#convert(de.calroto.ui.bookmarks.details.DefaultDetails)
     */
    @Override
    public OtherDetails convert(DefaultDetails details)
    {
      return new OtherDetails(details);
    }

    /*
     * (non-Javadoc)
     * @see de.calroto.ui.bookmarks.IDetailsConverter#parse(java.lang.String)
     */
    @Override
    public OtherDetails parse(String value)
    {
      return null;
    }

    /*
     * (non-Javadoc)
     * @see de.calroto.ui.bookmarks.IDetailsConverter#asString(de.calroto.ui.bookmarks.details.IBookmarkDetails)
     */
    @Override
    public String asString(OtherDetails details)
    {
      return null;
    }
  }
}
