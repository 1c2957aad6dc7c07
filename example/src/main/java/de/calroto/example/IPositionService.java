package de.calroto.example;

import de.calroto.ui.bookmarks.details.DefaultDetails;
import de.calroto.ui.util.eclipse.service.IObjectService;

/**
 * Workbench service that holds the current position.
 */
public interface IPositionService extends IObjectService<DefaultDetails>
{
}
