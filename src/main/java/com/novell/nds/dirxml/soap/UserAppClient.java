package com.novell.nds.dirxml.soap;

import com.novell.soa.ws.portable.Stub;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.Remote;
import java.util.HashMap;
import java.util.Map;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

/**
 * Base for the SOAP clients: finds the service port through JNDI and sets auth, locale and
 * endpoint on the stub.
 */
public abstract class UserAppClient {
	static {
		try {
			// Relative to the working directory, so where the directory lands depends on where the
			// JVM was started.
			File configDir = new File("config");
			if (configDir.exists() || configDir.mkdirs()) {
				String[] files = { "ejb.properties", "security.properties" };
				for(int i=0; i<files.length; i++) {
					try {
						File file = new File(configDir, files[i]);
						// createNewFile leaves an existing file untouched, so repeated class loads
						// never truncate these files.
						file.createNewFile();
					} catch (Throwable t) {
						// failures to create the file are ignored
					}
				}
			}
		} catch (Throwable t) {
			// failures to prepare the config directory are ignored
		}
	}
	
	/**
	 * Order matters: auth and headers go on before the endpoint is rewritten, and the endpoint is
	 * read from the stub before it is replaced.
	 */
	public Remote getRemote(String url, String user, String pwd, String locale, String serviceURI, Class interfaceClass) throws MalformedURLException, NamingException, ServiceException {
		InitialContext ctx = new InitialContext();
		Service svc = (Service)ctx.lookup(serviceURI);
		Remote remote = svc.getPort(interfaceClass);
		Stub stub = (Stub)remote;
		stub._setProperty("com.novell.soa.ws.http.auth.scheme", stub.BASIC_AUTH_SCHEME);
		stub._setProperty("javax.xml.rpc.security.auth.username", user);
		stub._setProperty("javax.xml.rpc.security.auth.password", pwd);

		// A null locale sends no Accept-Language header.
		if (locale != null) {
			Map map = new HashMap();
			map.put("Accept-Language", locale);
			
	        stub._setProperty("com.novell.soa.ws.http.headers", map);
		}		
		// The endpoint the service definition supplies; only its path is kept.
		String curUrl = (String)stub._getProperty("javax.xml.rpc.service.endpoint.address");
		URL myURL = new URL(curUrl);
		String curPath = myURL.getPath();

		URL callersURL = new URL(url);
		String callersPath = callersURL.getPath();
		// Only when the caller gives a path is the default first segment dropped, e.g.
		// "/ctx/role/service" becomes "/role/service" and is appended after the caller's own path.
		if (callersPath != null && !callersPath.equals("")) {
			// we have a path
			int slashIndex = curPath.indexOf('/', 1);
			if (slashIndex < 0) {
				// we don't have a forward slash
				// try a back slash
				slashIndex = curPath.indexOf('\\', 1);
			}

			if (slashIndex > -1) {
				// we have a forward slash or backslash
				// drop the first path segment, keeping the slash
				curPath = curPath.substring(slashIndex);
			}
		}
		
		// Plain string join, so a trailing slash on url yields a double slash.
		url += curPath;
		stub._setProperty("javax.xml.rpc.service.endpoint.address", url);
		return remote;
	}

	/**
	 * Applies the timeout after the full setup done by the six-argument form.
	 */
	public Remote getRemote(String url, String user, String pwd, String locale, String serviceURI, Class interfaceClass, int timeoutSecs) throws MalformedURLException, NamingException, ServiceException {
		Remote remote = this.getRemote(url, user, pwd, locale, serviceURI, interfaceClass);
		Stub stub = (Stub)remote;
		
		if (timeoutSecs != 0) {
			// 0 is passed through unchanged; any other value is raised to at least 30000
			if (timeoutSecs < 30000) {
				timeoutSecs = 30000;
			}
		}
		stub._setProperty("com.novell.soa.ws.http.time.out", new Integer(timeoutSecs));
		return remote;
	}
}
