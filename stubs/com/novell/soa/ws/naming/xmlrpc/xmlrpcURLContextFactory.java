// Stand-in for the SOAP runtime's JNDI provider (the real runtime can't be had): serves the
// "xmlrpc:soap:<service interface>" names the clients look up with a new <interface>Impl.
// Registered through java.naming.factory.url.pkgs=com.novell.soa.ws.naming (stubs/jndi.properties).
package com.novell.soa.ws.naming.xmlrpc;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.Name;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.naming.spi.ObjectFactory;

public class xmlrpcURLContextFactory implements ObjectFactory {
    private static final String PREFIX = "xmlrpc:soap:";

    public Object getObjectInstance(Object obj, Name name, Context nameCtx, Hashtable<?, ?> environment)
            throws NamingException {
        return new ServiceContext();
    }

    /** Context answering lookups only; every other operation is InitialContext's own. */
    static final class ServiceContext extends InitialContext {
        ServiceContext() throws NamingException {
            super(true);
        }

        @Override
        public Object lookup(String name) throws NamingException {
            if (!name.startsWith(PREFIX)) {
                throw new NameNotFoundException(name);
            }
            try {
                return Class.forName(name.substring(PREFIX.length()) + "Impl").getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException | LinkageError e) {
                NameNotFoundException nf = new NameNotFoundException(name);
                nf.setRootCause(e);
                throw nf;
            }
        }

        @Override
        public Object lookup(Name name) throws NamingException {
            return lookup(name.toString());
        }
    }
}
