package de.calroto.ui.bookmarks.tests;

import org.eclipse.ui.IStartup;
import org.eclipse.ui.PlatformUI;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Runs the tests on the UI thread once the workbench is up, prints the failures and the summary line, and ends the
 * run: with exit code 0 only when nothing failed.
 */
public class TestRunner implements IStartup
{
  /*
   * (non-Javadoc)
   * @see org.eclipse.ui.IStartup#earlyStartup()
   */
  @Override
  public void earlyStartup()
  {
    // earlyStartup runs off the UI thread; SWT widgets need the display thread.
    PlatformUI.getWorkbench().getDisplay().asyncExec(() -> {
      Result result = new JUnitCore().run(BookmarksTest.class);
      for (Failure failure : result.getFailures())
        System.out.println("FAILED " + failure.getTestHeader() + ": " + failure.getTrace()); //$NON-NLS-1$ //$NON-NLS-2$
      System.out.println((result.getRunCount() - result.getFailureCount()) + " passed, " //$NON-NLS-1$
          + result.getFailureCount() + " failed"); //$NON-NLS-1$
      // halt skips shutdown, so output is flushed first.
      System.out.flush();
      if (!result.wasSuccessful())
        Runtime.getRuntime().halt(1);
      PlatformUI.getWorkbench().close();
    });
  }
}
