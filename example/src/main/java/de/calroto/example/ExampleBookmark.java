package de.calroto.example;

import de.calroto.common.metamodel.Point3D;
import de.calroto.common.metamodel.SpatialReferenceSystem;
import de.calroto.ui.bookmarks.Bookmark;
import de.calroto.ui.bookmarks.details.DefaultDetails;

/**
 * The example's bookmark: a fixed position.
 */
public class ExampleBookmark extends Bookmark
{
  /**
   * Create the {@link ExampleBookmark}.
   */
  public ExampleBookmark()
  {
    add(new DefaultDetails(SpatialReferenceSystem.createSRSByQualifiedName("EPSG:4326"), //$NON-NLS-1$
        new Point3D(13.4, 52.5, 0), 1000));
  }
}
