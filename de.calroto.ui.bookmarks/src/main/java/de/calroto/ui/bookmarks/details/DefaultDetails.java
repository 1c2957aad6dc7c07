package de.calroto.ui.bookmarks.details;

import de.calroto.common.metamodel.Point3D;
import de.calroto.common.metamodel.SpatialReferenceSystem;

/**
 * Default Details based on a standard point and scale.<br>
 * All other details classes must be convertable to this.
 */
public class DefaultDetails extends AbstractDetails
{
  private final Point3D location;
  /**
   * Radius is in the units of the SRS and gives the extent around the location.
   */
  private final double radius;

  /**
   * Create default details.
   * 
   * @param srs Spatial Reference System of the point
   * @param location
   * @param radius
   */
  public DefaultDetails(SpatialReferenceSystem srs, Point3D location, double radius)
  {
    super(srs);
    // Kept by reference; the point is not copied here.
    this.location = location;
    this.radius = radius;
  }

  /*
   * (non-Javadoc)
   * @see de.calroto.ui.bookmarks.details.IBookmarkDetails#toDefaultDetails()
   */
  @Override
  public DefaultDetails toDefaultDetails()
  {
    // Already the common form, so the same instance is returned and callers share it.
    return this;
  }

  /**
   * Get the location of this details.
   * 
   * @return the location
   */
  public Point3D getLocation()
  {
    return location;
  }

  /**
   * Get the radius in the specified {@link SpatialReferenceSystem}.
   * 
   * @return the radius
   */
  public double getRadius()
  {
    return radius;
  }
}
