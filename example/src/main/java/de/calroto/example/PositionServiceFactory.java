/*
 * Supplies the workbench's IPositionService. The constructor hands the superclass the service
 * interface, and createService builds the instance: a plain ObjectService holding DefaultDetails.
 */
package de.calroto.example;

import de.calroto.ui.bookmarks.details.DefaultDetails;
import de.calroto.ui.util.eclipse.service.AbstractObjectServiceFactory;
import de.calroto.ui.util.eclipse.service.ObjectService;

/**
 * Factory of the {@link IPositionService}, registered at <code>org.eclipse.ui.services</code>.
 */
public class PositionServiceFactory extends AbstractObjectServiceFactory<DefaultDetails, IPositionService>
{
  /**
   * Create the {@link PositionServiceFactory}.
   */
  public PositionServiceFactory()
  {
    super(IPositionService.class);
  }

  /*
   * (non-Javadoc)
   * @see de.calroto.ui.util.eclipse.service.AbstractObjectServiceFactory#createService()
   */
  @Override
  protected IPositionService createService()
  {
    return new PositionService();
  }

  /**
   * Adds no members; implementing IPositionService lets the generic ObjectService be handed out
   * under that interface.
   */
  private static class PositionService extends ObjectService<DefaultDetails> implements IPositionService
  {
  }
}
