/*
 * Runs inside a live workbench and checks the bookmark service, the Bookmarks menu, the user
 * collection, details conversion and the position service. Most tests use the workbench's one
 * shared bookmark service, so providers, the current bookmark and added bookmarks carry over from
 * test to test. goTo() uses a fresh BookmarkService to start from its initial state. Helpers find
 * factories by display name and open the Bookmarks menu so its items are built.
 */
package de.calroto.ui.bookmarks.tests;

import static org.junit.Assert.*;

import de.calroto.example.IPositionService;
import de.calroto.example.PositionServiceFactory;
import de.calroto.ui.bookmarks.Bookmark;
import de.calroto.ui.bookmarks.DetailsConverterManager;
import de.calroto.ui.bookmarks.Home;
import de.calroto.ui.bookmarks.IBookmark;
import de.calroto.ui.bookmarks.IBookmarkFactory;
import de.calroto.ui.bookmarks.IBookmarkProvider;
import de.calroto.ui.bookmarks.IBookmarkService;
import de.calroto.ui.bookmarks.Messages;
import de.calroto.ui.bookmarks.details.DefaultDetails;
import de.calroto.ui.bookmarks.details.IBookmarkDetails;
import de.calroto.ui.bookmarks.internal.BookmarkService;
import de.calroto.ui.util.eclipse.service.IObjectListener;
import de.calroto.ui.util.eclipse.service.IObjectService;
import de.calroto.ui.util.eclipse.service.ObjectService;
import de.calroto.util.eclipse.extension.ExtensionObjectFactoryCollection;
import de.calroto.util.eclipse.extension.exclusive.ExclusiveExtension.ExclusiveExtensionListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.ui.PlatformUI;
import org.junit.Test;

/**
 * The plug-ins at work in the workbench, and the rules they rest on.
 */
public class BookmarksTest
{
  /**
   * Looked up per test instance, but the workbench returns the same service each time, as
   * registry() asserts.
   */
  private final IBookmarkService service = PlatformUI.getWorkbench().getService(IBookmarkService.class);

  private List<String> names(List<IBookmarkFactory> factories)
  {
    List<String> names = new ArrayList<String>();
    for (IBookmarkFactory factory : factories)
      names.add(factory.getDisplayName());
    return names;
  }

  private IBookmarkFactory factory(String name)
  {
    // Takes the first factory with this display name; an unknown name gives index -1 and get()
    // throws.
    return service.getFactories().get(names(service.getFactories()).indexOf(name));
  }

  private List<MenuItem> showBookmarksMenu()
  {
    for (MenuItem item : PlatformUI.getWorkbench().getWorkbenchWindows()[0].getShell().getMenuBar().getItems())
      if (item.getText().equals("Bookmarks")) //$NON-NLS-1$
      {
        Menu menu = item.getMenu();
        // Sending SWT.Show runs the menu's show listeners, so that items built when the menu opens
        // are present before they are read.
        menu.notifyListeners(SWT.Show, new Event());
        List<MenuItem> items = new ArrayList<MenuItem>();
        Collections.addAll(items, menu.getItems());
        return items;
      }
    throw new AssertionError("no Bookmarks menu"); //$NON-NLS-1$
  }

  private List<String> texts(List<MenuItem> items)
  {
    List<String> texts = new ArrayList<String>();
    for (MenuItem item : items)
      texts.add((item.getStyle() & SWT.SEPARATOR) != 0 ? "-" : item.getText()); //$NON-NLS-1$
    return texts;
  }

  /** The workbench's service lists the registered bookmarks by priority, skipping the broken element. */
  @Test
  public void registry()
  {
    assertTrue(service instanceof BookmarkService);
    assertSame(service, PlatformUI.getWorkbench().getService(IBookmarkService.class));
    List<String> names = names(service.getFactories());
    assertTrue(names.indexOf("Home") == 0 && names.indexOf("Berlin") < names.indexOf("Plain")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    assertEquals(2, service.getCollections(null).size());
    assertNotNull(factory("Home").getIconURL()); //$NON-NLS-1$
    assertNull(factory("Plain").getIconURL()); //$NON-NLS-1$
  }

  /** Home is current first; choosing a bookmark, also the current one again, tells the listeners. */
  @Test
  public void goTo()
  {
    BookmarkService fresh = new BookmarkService();
    assertEquals("de.calroto.ui.bookmarks.Home", fresh.getCurrentDefinition().getIdentifier()); //$NON-NLS-1$
    assertSame(Home.DETAILS, fresh.getCurrent().getDetails(DefaultDetails.class));
    assertFalse(Messages.NullBookmarkFactory_0.startsWith("NLS missing")); //$NON-NLS-1$
    List<IBookmark> told = new ArrayList<IBookmark>();
    ExclusiveExtensionListener<IBookmark, IBookmarkFactory> listener = (current, definition) -> told.add(current);
    fresh.addListener(listener);
    fresh.setCurrent(factory("Plain")); //$NON-NLS-1$
    // The second call with the already current Plain is still reported, so the count is 2: two for
    // Plain and none for Home after the listener is removed.
    fresh.setCurrent(factory("Plain")); //$NON-NLS-1$
    fresh.removeListener(listener);
    fresh.setCurrent(factory("Home")); //$NON-NLS-1$
    assertEquals(2, told.size());
  }

  /** Providers are asked for details, which a collection's addNew() stores as a new bookmark. */
  @Test
  public void captureAndAdd() throws Exception
  {
    // The assertions below expect createBookmark() to hold only what the providers added here
    // give, so the shared position is cleared first.
    PlatformUI.getWorkbench().getService(IPositionService.class).setObject(null);
    IBookmarkProvider provider = () -> Collections.<IBookmarkDetails> singletonList(Home.DETAILS);
    IBookmarkProvider none = () -> null;
    service.addBookmarkProvider(none);
    // The user collection is told apart by allowRemove(): index 0 if it allows removal, otherwise
    // 1.
    ExtensionObjectFactoryCollection<IBookmark, IBookmarkFactory> user = service.getCollections(null).get(
        service.getCollections(null).get(0).allowRemove() ? 0 : 1);
    // Only the provider that returns null is registered, and addNew() is expected to add nothing
    // and return null.
    assertNull(user.addNew());
    service.addBookmarkProvider(provider);
    assertEquals(Collections.singletonList(Home.DETAILS), service.createBookmark());
    assertSame(Home.DETAILS, user.addNew().createExtensionObject().getDetails(DefaultDetails.class));
    IBookmarkFactory last = user.addNew();
    // getFactories() gives the live list, so this removes a bookmark; a number taken from the list
    // size would then repeat last's identifier, which the assertion rules out.
    user.getFactories().remove(0);
    assertNotEquals(last.getIdentifier(), user.addNew().getIdentifier());
    service.removeBookmarkProvider(provider);
    // The provider that returns null is still registered, and the expected result is empty, not
    // null.
    assertTrue(service.createBookmark().isEmpty());
  }

  /** Details are kept per type and converted on demand. */
  @Test
  public void details()
  {
    Bookmark bookmark = new Bookmark();
    assertNull(bookmark.getDetails(DefaultDetails.class));
    assertTrue(bookmark.add(Home.DETAILS));
    // A second DefaultDetails is refused even with another last value, and the first stays stored.
    assertFalse(bookmark.add(new DefaultDetails(Home.DETAILS.getSRS(), Home.DETAILS.getLocation(), 1)));
    assertSame(Home.DETAILS, bookmark.getDetails(DefaultDetails.class));
    // Asking for a type that is not stored converts from the stored details, and converting back
    // gives the very same instance.
    assertSame(Home.DETAILS, bookmark.getDetails(OtherDetails.class).toDefaultDetails());
    Bookmark other = new Bookmark();
    other.add(new OtherDetails(Home.DETAILS));
    assertSame(Home.DETAILS, other.getDetails(DefaultDetails.class));
  }

  /** The text form of the default details, and what cannot be parsed. */
  @Test
  public void converters()
  {
    DetailsConverterManager manager = DetailsConverterManager.getInstance();
    String text = manager.asString(Home.DETAILS);
    // Fields in order x;y;z;last number;SRS, from Point3D(1, 2, 3), 10 and EPSG:4326, each number
    // written as a double.
    assertEquals("default:1.0;2.0;3.0;10.0;EPSG:4326", text); //$NON-NLS-1$
    DefaultDetails parsed = (DefaultDetails) manager.parse(text);
    assertEquals(manager.asString(parsed), text);
    // Four fields without the SRS, and an unknown prefix, both give null instead of throwing.
    assertNull(manager.parse("default:1;2;3;4")); //$NON-NLS-1$
    assertNull(manager.parse("unknown:1;2;3;4;EPSG:4326")); //$NON-NLS-1$
    assertEquals("Other", manager.getDisplayName(OtherDetails.class)); //$NON-NLS-1$
  }

  /** The Bookmarks menu, its fixed part and its Add items. */
  @Test
  public void menu()
  {
    List<String> texts = texts(showBookmarksMenu());
    List<String> fixed = texts.subList(0, texts.indexOf("-")); //$NON-NLS-1$
    List<String> all = texts.subList(texts.indexOf("-") + 1, texts.size()); //$NON-NLS-1$
    assertEquals(java.util.Arrays.asList("Home", "Berlin", "Add"), fixed); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    assertEquals(names(service.getFactories()), all.subList(0, all.size() - 2));
    // The full part ends with one Add item per collection, two here, after all factories in
    // priority order.
    assertEquals(Collections.nCopies(2, "Add"), all.subList(all.size() - 2, all.size())); //$NON-NLS-1$

    List<MenuItem> items = showBookmarksMenu();
    // Indexes from the first show are reused on a fresh show, which must build the same items in
    // the same order; lastIndexOf picks Plain in the full part.
    items.get(texts.lastIndexOf("Plain")).notifyListeners(SWT.Selection, new Event()); //$NON-NLS-1$
    assertEquals("Plain", service.getCurrentDefinition().getDisplayName()); //$NON-NLS-1$
    service.setCurrent(factory("Home")); //$NON-NLS-1$
    items = showBookmarksMenu();
    // Both Add items are fired because the test does not tell which collection comes last; at
    // least one must add a bookmark and make it current, or Home would remain.
    items.get(items.size() - 1).notifyListeners(SWT.Selection, new Event());
    items.get(items.size() - 2).notifyListeners(SWT.Selection, new Event());
    IBookmarkFactory added = service.getCurrentDefinition();
    assertNotEquals("Home", added.getDisplayName()); //$NON-NLS-1$
    assertTrue(texts(showBookmarksMenu()).contains(added.getDisplayName()));
  }

  /** The object service from its factory tells its listeners, also past one that throws or removes one. */
  @Test
  public void objectService()
  {
    IPositionService position = PlatformUI.getWorkbench().getService(IPositionService.class);
    assertTrue(position instanceof ObjectService);
    assertNull(new PositionServiceFactory().create(IObjectService.class, null, null));
    List<DefaultDetails> told = new ArrayList<DefaultDetails>();
    IObjectListener<DefaultDetails> listener = told::add;
    position.addObjectListener(details -> {
      throw new IllegalStateException();
    });
    position.addObjectListener(listener);
    for (int i = 0; i < 2; i++)
      position.addObjectListener(details -> position.removeObjectListener(listener));
    // The listener is told once even though the first listener throws, and the two removers then
    // remove it while listeners are being told.
    position.setObject(Home.DETAILS);
    position.removeObjectListener(listener);
    position.setObject(null);
    // Only the first setObject reached the listener; the null was never reported.
    assertEquals(Collections.singletonList(Home.DETAILS), told);
    assertNull(position.getObject());
  }
}
