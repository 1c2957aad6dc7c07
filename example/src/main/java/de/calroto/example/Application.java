package de.calroto.example;

import org.eclipse.equinox.app.IApplication;
import org.eclipse.equinox.app.IApplicationContext;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;

/**
 * The example RCP application: runs the workbench with the {@link ExampleWorkbenchAdvisor}.
 */
public class Application implements IApplication
{
  /*
   * (non-Javadoc)
   * @see org.eclipse.equinox.app.IApplication#start(org.eclipse.equinox.app.IApplicationContext)
   */
  @Override
  public Object start(IApplicationContext context) throws Exception
  {
    Display display = PlatformUI.createDisplay();
    try
    {
      PlatformUI.createAndRunWorkbench(display, new ExampleWorkbenchAdvisor());
      return IApplication.EXIT_OK;
    }
    finally
    {
      display.dispose();
    }
  }

  /*
   * (non-Javadoc)
   * @see org.eclipse.equinox.app.IApplication#stop()
   */
  @Override
  public void stop()
  {
    // the workbench ends with its window
  }
}
