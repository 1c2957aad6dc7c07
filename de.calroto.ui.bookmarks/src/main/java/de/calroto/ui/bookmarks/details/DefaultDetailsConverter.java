/*
 * Turns DefaultDetails into text made of x, y, z, the radius and the SRS qualified name, separated
 * by semicolons, and parses that text back into DefaultDetails. convert returns its argument
 * unchanged because DefaultDetails is already the target type.
 */
package de.calroto.ui.bookmarks.details;

import de.calroto.common.metamodel.Point3D;
import de.calroto.common.metamodel.SpatialReferenceSystem;
import de.calroto.ui.bookmarks.IDetailsConverter;

public class DefaultDetailsConverter implements IDetailsConverter<DefaultDetails>
{
  /*
   * (non-Javadoc)
   * @see de.calroto.ui.bookmarks.IDetailsConverter#asString(de.calroto.ui.bookmarks.details.IBookmarkDetails)
   */
  @Override
  public String asString(DefaultDetails details)
  {
    // The order x, y, z, radius must match the indices that parse reads. Each number is followed
    // by ';', so the point (1, 2, 0) with radius 5 gives 1.0;2.0;0.0;5.0; followed by the SRS
    // name.
    double[] values = new double[4];
    Point3D center = details.getLocation();
    values[0] = center.getX();
    values[1] = center.getY();
    values[2] = center.getZ();
    values[3] = details.getRadius();
    StringBuilder res = new StringBuilder();
    for (double value : values)
    {
      res.append(value);
      res.append(';');
    }
    res.append(details.getSRS().getQualifiedName());
    return res.toString();
  }

  /*
   * (non-Javadoc)
   * @see de.calroto.ui.bookmarks.IDetailsConverter#convert(de.calroto.ui.bookmarks.details.DefaultDetails)
   */
  @Override
  public DefaultDetails convert(DefaultDetails details)
  {
    return details;
  }

  /*
   * (non-Javadoc)
   * @see de.calroto.ui.bookmarks.IDetailsConverter#parse(java.lang.String)
   */
  @Override
  public DefaultDetails parse(String value)
  {
    String[] values = value.split(";"); //$NON-NLS-1$
    // Fewer than five fields give null and any extra fields are ignored. A field that is not a
    // number throws NumberFormatException, which DetailsConverterManager.parse catches and logs.
    if (values.length < 5)
      return null;

    double x = Double.parseDouble(values[0]);
    double y = Double.parseDouble(values[1]);
    double z = Double.parseDouble(values[2]);
    double radius = Double.parseDouble(values[3]);
    String srsName = values[4];

    SpatialReferenceSystem srs = SpatialReferenceSystem.createSRSByQualifiedName(srsName);
    return new DefaultDetails(srs, new Point3D(x, y, z), radius);
  }

}
