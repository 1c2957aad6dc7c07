/*
 * Builds menu items each time the menu is filled: one action per factory that the filter accepts,
 * then one Add action per accepted collection, and either kind makes its factory current when run.
 * The extension comes from initExtension() on the first fill and is kept. The filter is read on
 * every fill, so a setFilter() call shows the next time the menu is built.
 */
package de.calroto.ui.util.eclipse.extension.exclusive;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.actions.CompoundContributionItem;

import de.calroto.util.eclipse.extension.ExtensionObjectFactory;
import de.calroto.util.eclipse.extension.ExtensionObjectFactoryCollection;
import de.calroto.util.eclipse.extension.FactoryFilter;
import de.calroto.util.eclipse.extension.exclusive.ExclusiveExtension;

public abstract class ExclusiveExtensionContribution<T, F extends ExtensionObjectFactory<T>> extends CompoundContributionItem {
    /**
     * Fixed per instance: true gives radio items and checks the current factory's item, false
     * gives push items that are never checked.
     */
    private final boolean radio;
    private ExclusiveExtension<T, F> extension;
    private FactoryFilter<T, F> filter;

    protected ExclusiveExtensionContribution(boolean radio) {
        this.radio = radio;
    }

    protected abstract ExclusiveExtension<T, F> initExtension();

    public void setFilter(FactoryFilter<T, F> filter) {
        this.filter = filter;
    }

    @Override
    protected IContributionItem[] getContributionItems() {
        // Created on first fill rather than in the constructor, then reused, so every action of
        // every fill works on the same extension.
        if (extension == null) {
            extension = initExtension();
        }
        List<IContributionItem> items = new ArrayList<>();
        for (final F factory : extension.getFactories(filter)) {
            IAction action = new Action(factory.getDisplayName(), radio ? IAction.AS_RADIO_BUTTON : IAction.AS_PUSH_BUTTON) {
                @Override
                public void run() {
                    // Keeps a radio action whose item has just lost its check from making its
                    // factory current; push actions always set it.
                    if (!radio || isChecked()) {
                        extension.setCurrent(factory);
                    }
                }
            };
            if (factory.getIconURL() != null) {
                action.setImageDescriptor(ImageDescriptor.createFromURL(factory.getIconURL()));
            }
            // Matched by identifier rather than by instance; with no current factory, or in push
            // style, nothing is checked.
            action.setChecked(radio && extension.getCurrentDefinition() != null && factory.getIdentifier().equals(extension.getCurrentDefinition().getIdentifier()));
            items.add(new ActionContributionItem(action));
        }
        // Add items come after all factory items; when addNew() returns null the current factory
        // stays as it was.
        for (final ExtensionObjectFactoryCollection<T, F> collection : extension.getCollections(filter)) {
            items.add(new ActionContributionItem(new Action("Add") {
                @Override
                public void run() {
                    F factory = collection.addNew();
                    if (factory != null) {
                        extension.setCurrent(factory);
                    }
                }
            }));
        }
        return items.toArray(new IContributionItem[0]);
    }
}
