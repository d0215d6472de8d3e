// Stand-in for a class of an outside XSLT library that is published nowhere: a stylesheet loaded
// from a DOM document and applied to documents, over the JDK's XSLT (javax.xml.transform). The
// result goes to a DOMResultHandler if one is set, else is written to the serializer stream.
// Errors and warnings go to the ErrorHandler, xsl:message output to the MessageHandler. The JDK's
// XSLT takes no DOM nodes as parameters, so a top-level xsl:param given a node is compiled to read
// it through document() from a URI this class resolves to that node. Written from its callers in
// this tree.
package com.novell.xsl;

import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.ErrorListener;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Result;
import javax.xml.transform.Templates;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import com.novell.xml.dom.DOMView;
import com.novell.xml.dom.DocumentFactory;
import com.novell.xsl.result.DOMResultHandler;
import com.novell.xsl.result.SerializerOptions;

public class Stylesheet {

	private static final ErrorHandler DEFAULT_ERROR_HANDLER = new ErrorHandler() {
		public void error(String message) throws XSLException {
			throw new XSLException(message);
		}

		public void warning(String message) {
			System.err.println(message);
		}
	};

	private URL baseURI;
	private ErrorHandler errorHandler = DEFAULT_ERROR_HANDLER;
	private MessageHandler messageHandler;
	private static final String XSL_NS = "http://www.w3.org/1999/XSL/Transform";
	private static final String PARAM_URI = "urn:x-stylesheet-param:";

	private Templates templates;
	private Document sheetDoc;
	private final Map<Set<String>, Templates> variants = new HashMap<>();
	private SerializerOptions sheetOptions;
	private SerializerOptions serializerOptions;
	private OutputStream serializerStream;
	private DOMResultHandler resultHandler;
	private final Map<String, Object> parameters = new HashMap<>();

	public Stylesheet() {
	}

	public Stylesheet(ClassLoader classLoader) {
	}

	public void setBaseURI(String uri) throws MalformedURLException {
		baseURI = uri == null ? null : new URL(uri);
	}

	public URL getBaseURI() {
		return baseURI;
	}

	public ErrorHandler getErrorHandler() {
		return errorHandler;
	}

	public void setErrorHandler(ErrorHandler handler) {
		errorHandler = handler == null ? DEFAULT_ERROR_HANDLER : handler;
	}

	public MessageHandler getMessageHandler() {
		return messageHandler;
	}

	public void setMessageHandler(MessageHandler handler) {
		messageHandler = handler;
	}

	public void load(Document sheet) throws XSLException {
		sheetDoc = (Document)DOMView.unwrap(sheet);
		variants.clear();
		templates = compile(sheetDoc, Set.of());
		Properties out = templates.getOutputProperties();
		// Only what the sheet's xsl:output states (the defaults sit behind the Properties).
		sheetOptions = new SerializerOptions((String)out.get(OutputKeys.METHOD),
			(String)out.get(OutputKeys.ENCODING), (String)out.get(OutputKeys.MEDIA_TYPE));
		serializerOptions = null;
	}

	/** The output settings of the sheet's xsl:output (a new object each time). */
	public SerializerOptions getSerializerOptions() {
		if (sheetOptions == null) {
			return null;
		}
		return new SerializerOptions(sheetOptions.getMethod(), sheetOptions.getEncoding(),
			sheetOptions.getMediaType());
	}

	/** Output settings for the next transforms, replacing the sheet's where given. */
	public void setSerializerOptions(SerializerOptions options, int flags) {
		serializerOptions = options;
	}

	public void setSerializerStream(OutputStream out) {
		serializerStream = out;
	}

	public void setResultHandler(DOMResultHandler handler) {
		resultHandler = handler;
	}

	public void setParameter(String name, Object value) {
		parameters.put(name, value);
	}

	public void clearParameters() {
		parameters.clear();
	}

	private Templates compile(Document sheet, Set<String> nodeParams) throws XSLException {
		TransformerFactory factory = TransformerFactory.newInstance();
		Listener listener = new Listener(false);
		factory.setErrorListener(listener);
		if (!nodeParams.isEmpty()) {
			// imported and included modules get the same rewrite of their parameters
			factory.setURIResolver((href, base) -> {
				try {
					String uri = (base == null ? new URI(href) : new URI(base).resolve(href)).toString();
					DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
					f.setNamespaceAware(true);
					Document module = f.newDocumentBuilder().parse(uri);
					readParamsFromNodes(module, nodeParams);
					return new DOMSource(module, uri);
				} catch (Exception e) {
					throw new TransformerException(e);
				}
			});
		}
		Templates compiled;
		try {
			compiled = factory.newTemplates(new DOMSource(sheet, systemId(sheetDoc)));
		} catch (TransformerException e) {
			throw listener.failure(e);
		}
		if (compiled == null) {
			throw listener.failure(null);
		}
		return compiled;
	}

	/** Makes the named top-level parameters of a sheet read their value through document(). */
	private static void readParamsFromNodes(Document sheet, Set<String> nodeParams) {
		for (Node n = sheet.getDocumentElement().getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n.getNodeType() == Node.ELEMENT_NODE && XSL_NS.equals(n.getNamespaceURI())
				&& "param".equals(n.getLocalName()) && nodeParams.contains(((Element)n).getAttribute("name"))) {
				Element param = (Element)n;
				while (param.getFirstChild() != null) {
					param.removeChild(param.getFirstChild());
				}
				param.setAttribute("select", "document('" + PARAM_URI + param.getAttribute("name") + "')");
			}
		}
	}

	/** The sheet compiled so that the named top-level parameters read their node via document(). */
	private Templates templatesFor(Set<String> nodeParams) throws XSLException {
		if (nodeParams.isEmpty()) {
			return templates;
		}
		Templates t = variants.get(nodeParams);
		if (t == null) {
			Document copy = (Document)sheetDoc.cloneNode(true);
			readParamsFromNodes(copy, nodeParams);
			t = compile(copy, nodeParams);
			variants.put(new TreeSet<>(nodeParams), t);
		}
		return t;
	}

	public void process(Document doc, Node context) throws XSLException {
		if (templates == null) {
			throw new XSLException("No stylesheet loaded");
		}
		Map<String, Node> nodeParams = new HashMap<>();
		for (Map.Entry<String, Object> p : parameters.entrySet()) {
			if (p.getValue() instanceof Node) {
				nodeParams.put(p.getKey(), DOMView.unwrap((Node)p.getValue()));
			}
		}
		Templates compiled = templatesFor(new TreeSet<>(nodeParams.keySet()));
		Listener listener = new Listener(true);
		try {
			Transformer t = compiled.newTransformer();
			t.setErrorListener(listener);
			for (Map.Entry<String, Object> p : parameters.entrySet()) {
				if (!nodeParams.containsKey(p.getKey())) {
					t.setParameter(p.getKey(), p.getValue());
				}
			}
			t.setURIResolver((href, base) -> href.startsWith(PARAM_URI)
				? new DOMSource(nodeParams.get(href.substring(PARAM_URI.length()))) : null);
			Result result;
			if (resultHandler != null) {
				result = new DOMResult(DOMView.unwrap(resultHandler.getTarget()));
			} else {
				if (serializerOptions != null) {
					if (serializerOptions.getEncoding() != null) {
						t.setOutputProperty(OutputKeys.ENCODING, serializerOptions.getEncoding());
					}
					if (serializerOptions.getMediaType() != null) {
						t.setOutputProperty(OutputKeys.MEDIA_TYPE, serializerOptions.getMediaType());
					}
				}
				result = new StreamResult(serializerStream);
			}
			t.transform(new DOMSource(DOMView.unwrap(doc), systemId(doc)), result);
		} catch (TransformerException e) {
			throw listener.failure(e);
		} catch (RuntimeException e) {
			// xsl:message terminate="yes" and the like end the transform this way
			throw listener.failure(new TransformerException(e.getMessage(), e));
		}
		if (listener.reported != null) {
			throw listener.reported;
		}
	}

	private String systemId(Node node) {
		if (baseURI != null) {
			return baseURI.toString();
		}
		Document d = node.getNodeType() == Node.DOCUMENT_NODE ? (Document)node : node.getOwnerDocument();
		return d == null ? null : d.getDocumentURI();
	}

	/** Hands the JDK's errors and warnings on to the ErrorHandler / MessageHandler. */
	private final class Listener implements ErrorListener {

		private final boolean processing;
		XSLException reported;

		Listener(boolean processing) {
			this.processing = processing;
		}

		public void warning(TransformerException e) {
			// The JDK reports xsl:message text as a warning without a location.
			if (processing && messageHandler != null && e.getLocator() == null && e.getCause() == null) {
				Document d = DocumentFactory.newDocument();
				DocumentFragment f = d.createDocumentFragment();
				f.appendChild(d.createTextNode(e.getMessage()));
				messageHandler.message(f);
				return;
			}
			errorHandler.warning(e.getMessageAndLocation());
		}

		public void error(TransformerException e) throws TransformerException {
			try {
				errorHandler.error(e.getMessageAndLocation());
			} catch (XSLException x) {
				reported = x;
				throw e;
			}
		}

		public void fatalError(TransformerException e) throws TransformerException {
			error(e);
			throw e;
		}

		XSLException failure(TransformerException e) {
			if (reported != null) {
				return reported;
			}
			if (e == null) {
				return new XSLException("The stylesheet could not be loaded");
			}
			return new XSLException(e.getMessageAndLocation(), e);
		}
	}
}
