package de.calroto.ui.bookmarks.details;

import de.calroto.common.metamodel.SpatialReferenceSystem;

/**
 * Abstract {@link IBookmarkDetails}.
 */
public abstract class AbstractDetails implements IBookmarkDetails
{
  /**
   * Stored as given and not checked for null; DefaultDetailsConverter.asString reads its qualified
   * name.
   */
  private final SpatialReferenceSystem srs;

  /**
   * Create abstract {@link IBookmarkDetails}.
   * 
   * @param srs
   */
  protected AbstractDetails(SpatialReferenceSystem srs)
  {
    this.srs = srs;
  }

  /*
   * (non-Javadoc)
   * @see de.calroto.ui.bookmarks.details.IBookmarkDetails#getSRS()
   */
  @Override
  public SpatialReferenceSystem getSRS()
  {
    return srs;
  }
}
