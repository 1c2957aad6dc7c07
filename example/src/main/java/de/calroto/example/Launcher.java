package de.calroto.example;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

import org.eclipse.core.runtime.adaptor.EclipseStarter;

/**
 * Starts the example application on Equinox with every bundle of the folder that holds this class's jar, and exits
 * with the application's result. Its class path is this jar and the jar of <code>org.eclipse.osgi</code>.
 */
public class Launcher
{
  /**
   * Start the application.
   * 
   * @param args further arguments for Equinox
   * @throws Exception if the framework could not be started
   */
  public static void main(String[] args) throws Exception
  {
    // runtime is the folder holding this jar. Its parent, target, receives the configuration,
    // data, user and install areas.
    File runtime = new File(Launcher.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getParentFile();
    File target = runtime.getParentFile();
    StringBuilder bundles = new StringBuilder();
    for (File jar : runtime.listFiles())
    {
      String name = null;
      // Files that cannot be read as jars, or that have no Bundle-SymbolicName, are skipped.
      try (JarFile file = new JarFile(jar))
      {
        Manifest manifest = file.getManifest();
        if (manifest != null)
          name = manifest.getMainAttributes().getValue("Bundle-SymbolicName"); //$NON-NLS-1$
      }
      catch (IOException e)
      {
        // not a jar: skipped
      }
      // The framework is already on the class path and is not installed again. The header may
      // carry directives after a semicolon, as in "org.eclipse.osgi; singleton:=true".
      if (name == null || name.startsWith("org.eclipse.osgi;") || name.equals("org.eclipse.osgi")) //$NON-NLS-1$ //$NON-NLS-2$
        continue;
      // The "reference:file:" form installs each jar in place, without copying it.
      bundles.append(bundles.length() == 0 ? "" : ",").append("reference:file:").append(jar.getAbsolutePath()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      // Only the SCR bundle is started explicitly; startsWith also matches names followed by
      // directives.
      if (name.startsWith("org.apache.felix.scr")) //$NON-NLS-1$
        bundles.append("@start"); //$NON-NLS-1$
    }
    System.setProperty("osgi.bundles", bundles.toString()); //$NON-NLS-1$
    System.setProperty("osgi.bundles.defaultStartLevel", "4"); //$NON-NLS-1$ //$NON-NLS-2$
    // Without the registry cache, extensions are read from the bundles on every start.
    System.setProperty("eclipse.noRegistryCache", "true"); //$NON-NLS-1$ //$NON-NLS-2$
    System.setProperty("eclipse.application", "de.calroto.example.application"); //$NON-NLS-1$ //$NON-NLS-2$
    List<String> arguments = new ArrayList<String>();
    // For example, "configuration" becomes "-configuration" followed by target/configuration.
    for (String area : new String[] { "configuration", "data", "user", "install" }) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
      arguments.addAll(Arrays.asList("-" + area, new File(target, area).getAbsolutePath())); //$NON-NLS-1$
    // Cached framework state and the stored workbench layout are discarded on each start. Caller
    // arguments follow, so they can add options.
    arguments.addAll(Arrays.asList("-clean", "-clearPersistedState", "-consoleLog")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    arguments.addAll(Arrays.asList(args));
    Object result = EclipseStarter.run(arguments.toArray(new String[0]), null);
    // Any result that is not an Integer, including null, exits with 1.
    System.exit(result instanceof Integer ? (Integer) result : 1);
  }
}
