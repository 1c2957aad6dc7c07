/*
 * Eclipse service factory base that builds an object service only when the requested interface is
 * exactly the class given to the constructor; subclasses supply each instance through
 * createService.
 */
package de.calroto.ui.util.eclipse.service;

import org.eclipse.ui.services.AbstractServiceFactory;
import org.eclipse.ui.services.IServiceLocator;

public abstract class AbstractObjectServiceFactory<T, S extends IObjectService<T>> extends AbstractServiceFactory {
    private final Class<S> serviceType;

    public AbstractObjectServiceFactory(Class<S> serviceType) {
        this.serviceType = serviceType;
    }

    @Override
    public Object create(Class serviceInterface, IServiceLocator parentLocator, IServiceLocator locator) {
        // A subtype or supertype of serviceType does not match and yields null.
        if (serviceInterface.equals(serviceType)) {
            return createService();
        }
        return null;
    }

    protected abstract S createService();
}
