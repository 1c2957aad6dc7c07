package de.calroto.common.metamodel;

/**
 * A Spatial Reference System, known by its qualified name such as <code>EPSG:4326</code>.
 */
public class SpatialReferenceSystem
{
  private final String qualifiedName;

  /**
   * Instances come only from createSRSByQualifiedName. The name is stored as given, and since
   * equals is not overridden, two instances with the same name are not equal.
   */
  private SpatialReferenceSystem(String qualifiedName)
  {
    this.qualifiedName = qualifiedName;
  }

  /**
   * Create the {@link SpatialReferenceSystem} of the specified qualified name.
   * 
   * @param qualifiedName
   * @return the {@link SpatialReferenceSystem}
   */
  public static SpatialReferenceSystem createSRSByQualifiedName(String qualifiedName)
  {
    return new SpatialReferenceSystem(qualifiedName);
  }

  /**
   * Get the qualified name.
   * 
   * @return the qualified name
   */
  public String getQualifiedName()
  {
    return qualifiedName;
  }
}
