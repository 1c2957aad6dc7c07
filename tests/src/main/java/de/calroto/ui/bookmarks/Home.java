package de.calroto.ui.bookmarks;

import de.calroto.common.metamodel.Point3D;
import de.calroto.common.metamodel.SpatialReferenceSystem;
import de.calroto.ui.bookmarks.details.DefaultDetails;

/**
 * The tests' home bookmark.
 */
public class Home extends Bookmark
{
  /**
   * The details of the home bookmark.
   */
  public static final DefaultDetails DETAILS = new DefaultDetails(
      SpatialReferenceSystem.createSRSByQualifiedName("EPSG:4326"), new Point3D(1, 2, 3), 10); //$NON-NLS-1$

  /**
   * Create the home bookmark.
   */
  public Home()
  {
    add(DETAILS);
  }
}
