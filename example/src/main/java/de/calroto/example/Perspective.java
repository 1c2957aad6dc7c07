package de.calroto.example;

import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IPerspectiveFactory;

/**
 * The example's one perspective, which is empty.
 */
public class Perspective implements IPerspectiveFactory
{
  /*
   * (non-Javadoc)
   * @see org.eclipse.ui.IPerspectiveFactory#createInitialLayout(org.eclipse.ui.IPageLayout)
   */
  @Override
  public void createInitialLayout(IPageLayout layout)
  {
    layout.setEditorAreaVisible(false);
  }
}
