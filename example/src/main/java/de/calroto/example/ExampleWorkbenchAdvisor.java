/*
 * Sets up the example workbench: each window opens in the perspective named below and gets a menu
 * bar holding a File menu with the quit action, plus a slot for contributed menus. After start-up
 * it joins the bookmark service and the position service in both directions. The current position
 * is offered as bookmark details, and choosing a bookmark with DefaultDetails moves the position
 * to it. Each position reported to the position listener is printed to standard output.
 */
package de.calroto.example;

import de.calroto.ui.bookmarks.DetailsConverterManager;
import de.calroto.ui.bookmarks.IBookmarkService;
import de.calroto.ui.bookmarks.details.DefaultDetails;
import de.calroto.ui.bookmarks.details.IBookmarkDetails;

import java.util.Collections;

import org.eclipse.jface.action.GroupMarker;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.ui.IWorkbenchActionConstants;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.actions.ActionFactory.IWorkbenchAction;
import org.eclipse.ui.application.ActionBarAdvisor;
import org.eclipse.ui.application.IActionBarConfigurer;
import org.eclipse.ui.application.IWorkbenchWindowConfigurer;
import org.eclipse.ui.application.WorkbenchAdvisor;
import org.eclipse.ui.application.WorkbenchWindowAdvisor;

/**
 * The example's {@link WorkbenchAdvisor}: one perspective, a menu bar with File &gt; Exit and room for contributions,
 * and at start-up the position service joined to the {@link IBookmarkService}.
 */
public class ExampleWorkbenchAdvisor extends WorkbenchAdvisor
{
  /*
   * (non-Javadoc)
   * @see org.eclipse.ui.application.WorkbenchAdvisor#getInitialWindowPerspectiveId()
   */
  @Override
  public String getInitialWindowPerspectiveId()
  {
    // The workbench opens its first window in the perspective with this id, so it must match a
    // registered perspective.
    return "de.calroto.example.perspective"; //$NON-NLS-1$
  }

  /*
   * (non-Javadoc)
   * @see org.eclipse.ui.application.WorkbenchAdvisor#createWorkbenchWindowAdvisor(org.eclipse.ui.application.
   * IWorkbenchWindowConfigurer)
   */
  @Override
  public WorkbenchWindowAdvisor createWorkbenchWindowAdvisor(IWorkbenchWindowConfigurer configurer)
  {
    return new WorkbenchWindowAdvisor(configurer)
      {
        @Override
        public ActionBarAdvisor createActionBarAdvisor(IActionBarConfigurer actionBars)
        {
          return new ActionBarAdvisor(actionBars)
            {
              @Override
              protected void fillMenuBar(IMenuManager menuBar)
              {
                // The quit action is bound to this window, and registering it lets the action bar
                // advisor manage its key binding and dispose it.
                IWorkbenchAction exit = ActionFactory.QUIT.create(actionBars.getWindowConfigurer().getWindow());
                register(exit);
                // The ampersand makes F the mnemonic, and the standard file id lets contributions
                // target this menu.
                MenuManager file = new MenuManager("&File", IWorkbenchActionConstants.M_FILE); //$NON-NLS-1$
                file.add(exit);
                menuBar.add(file);
                // This marker after File is where other plug-ins' menu contributions are placed.
                menuBar.add(new GroupMarker(IWorkbenchActionConstants.MB_ADDITIONS));
              }
            };
        }
      };
  }

  /*
   * (non-Javadoc)
   * @see org.eclipse.ui.application.WorkbenchAdvisor#postStartup()
   */
  @Override
  public void postStartup()
  {
    // Both services are looked up only after start-up, when the workbench they come from is
    // running.
    IBookmarkService bookmarks = PlatformUI.getWorkbench().getService(IBookmarkService.class);
    IPositionService position = PlatformUI.getWorkbench().getService(IPositionService.class);
    // A bookmark is offered only when a position is set: with none the provider gives null,
    // otherwise a one-element list of the current details.
    bookmarks.addBookmarkProvider(() -> position.getObject() == null ? null
        : Collections.<IBookmarkDetails> singletonList(position.getObject()));
    bookmarks.addListener((current, definition) -> {
      // A null bookmark, or one without DefaultDetails, leaves the position unchanged.
      DefaultDetails details = current == null ? null : current.getDetails(DefaultDetails.class);
      if (details != null)
        position.setObject(details);
    });
    // Each reported position is printed in the converter manager's text form.
    position.addObjectListener(details -> System.out.println("Position: " //$NON-NLS-1$
        + DetailsConverterManager.getInstance().asString(details)));
  }
}
