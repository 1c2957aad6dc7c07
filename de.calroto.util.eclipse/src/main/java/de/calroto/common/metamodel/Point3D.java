package de.calroto.common.metamodel;

/**
 * A point in three dimensions.
 */
public class Point3D
{
  /**
   * The coordinates are final and kept exactly as given. The class fixes no unit and no reference
   * system.
   */
  private final double x;
  private final double y;
  private final double z;

  /**
   * Create a {@link Point3D}.
   * 
   * @param x
   * @param y
   * @param z
   */
  public Point3D(double x, double y, double z)
  {
    this.x = x;
    this.y = y;
    this.z = z;
  }

  /**
   * Get the x coordinate.
   * 
   * @return the x coordinate
   */
  public double getX()
  {
    return x;
  }

  /**
   * Get the y coordinate.
   * 
   * @return the y coordinate
   */
  public double getY()
  {
    return y;
  }

  /**
   * Get the z coordinate.
   * 
   * @return the z coordinate
   */
  public double getZ()
  {
    return z;
  }
}
