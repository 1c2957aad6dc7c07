package de.calroto.ui.bookmarks.details;

import de.calroto.common.metamodel.SpatialReferenceSystem;

/**
 * Bookmark details that can be converted to {@link DefaultDetails}.
 */
public interface IBookmarkDetails
{
  /**
   * Convert this details to the {@link DefaultDetails}.
   * 
   * @return the {@link DefaultDetails}
   */
  public DefaultDetails toDefaultDetails();

  /**
   * Get the Spatial Reference System.
   * 
   * @return the SRS of this details
   */
  public SpatialReferenceSystem getSRS();
}
