// Part of the stand-in for an outside XML library that is published nowhere: puts the library's
// node types (NodeImpl, ElementImpl, DocumentImpl) over nodes of the JDK's DOM. Each JDK node gets
// one view (kept in its user data, so views compare with ==); node arguments are handed on
// unwrapped, nodes, node lists and maps returned are wrapped.
package com.novell.xml.dom;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import org.w3c.dom.Attr;
import org.w3c.dom.CDATASection;
import org.w3c.dom.Comment;
import org.w3c.dom.DOMImplementation;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.DocumentType;
import org.w3c.dom.Entity;
import org.w3c.dom.EntityReference;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Notation;
import org.w3c.dom.ProcessingInstruction;
import org.w3c.dom.Text;

import com.novell.xml.util.ExpandedQName;

public final class DOMView {

	static final String VIEW_KEY = DOMView.class.getName() + ".view";
	static final String LINE_KEY = DOMView.class.getName() + ".line";

	private DOMView() {
	}

	/** The view of a JDK node (the node itself if it is already a view; null stays null). */
	public static Node wrap(Node node) {
		if (node == null || Proxy.isProxyClass(node.getClass())) {
			return node;
		}
		Object view = node.getUserData(VIEW_KEY);
		if (view != null) {
			return (Node)view;
		}
		Class<?>[] types;
		switch (node.getNodeType()) {
		case Node.ELEMENT_NODE: types = new Class<?>[] { ElementImpl.class }; break;
		case Node.DOCUMENT_NODE: types = new Class<?>[] { DocumentImpl.class }; break;
		case Node.ATTRIBUTE_NODE: types = new Class<?>[] { NodeImpl.class, Attr.class }; break;
		case Node.TEXT_NODE: types = new Class<?>[] { NodeImpl.class, Text.class }; break;
		case Node.CDATA_SECTION_NODE: types = new Class<?>[] { NodeImpl.class, CDATASection.class }; break;
		case Node.COMMENT_NODE: types = new Class<?>[] { NodeImpl.class, Comment.class }; break;
		case Node.PROCESSING_INSTRUCTION_NODE: types = new Class<?>[] { NodeImpl.class, ProcessingInstruction.class }; break;
		case Node.DOCUMENT_FRAGMENT_NODE: types = new Class<?>[] { NodeImpl.class, DocumentFragment.class }; break;
		case Node.DOCUMENT_TYPE_NODE: types = new Class<?>[] { NodeImpl.class, DocumentType.class }; break;
		case Node.ENTITY_REFERENCE_NODE: types = new Class<?>[] { NodeImpl.class, EntityReference.class }; break;
		case Node.ENTITY_NODE: types = new Class<?>[] { NodeImpl.class, Entity.class }; break;
		case Node.NOTATION_NODE: types = new Class<?>[] { NodeImpl.class, Notation.class }; break;
		default: types = new Class<?>[] { NodeImpl.class };
		}
		Node proxy = (Node)Proxy.newProxyInstance(DOMView.class.getClassLoader(), types, new Handler(node));
		node.setUserData(VIEW_KEY, proxy, null);
		return proxy;
	}

	public static Document wrap(Document doc) {
		return (Document)wrap((Node)doc);
	}

	/** The JDK node under a view (any other node as it is). */
	public static Node unwrap(Node node) {
		if (node != null && Proxy.isProxyClass(node.getClass())) {
			InvocationHandler h = Proxy.getInvocationHandler(node);
			if (h instanceof Handler) {
				Object target = ((Handler)h).target;
				if (target instanceof Node) {
					return (Node)target;
				}
			}
		}
		return node;
	}

	static String nsArg(ExpandedQName name) {
		return name.getNamespaceURI();
	}

	private static Object wrapResult(Class<?> type, Object result) {
		if (result == null) {
			return null;
		}
		if (Node.class.isAssignableFrom(type)) {
			return wrap((Node)result);
		}
		if (type == NodeList.class || type == NamedNodeMap.class || type == DOMImplementation.class) {
			return Proxy.newProxyInstance(DOMView.class.getClassLoader(), new Class<?>[] { type }, new Handler(result));
		}
		return result;
	}

	private static final class Handler implements InvocationHandler {

		final Object target;

		Handler(Object target) {
			this.target = target;
		}

		@Override
		public Object invoke(Object proxy, Method m, Object[] args) throws Throwable {
			if (m.isDefault()) {
				return InvocationHandler.invokeDefault(proxy, m, args);
			}
			if (m.getDeclaringClass() == Object.class) {
				switch (m.getName()) {
				case "equals": return proxy == args[0];
				case "hashCode": return System.identityHashCode(proxy);
				default: return target.toString();
				}
			}
			if (args != null) {
				for (int i = 0; i < args.length; i++) {
					if (args[i] instanceof Node) {
						args[i] = unwrap((Node)args[i]);
					}
				}
			}
			try {
				return wrapResult(m.getReturnType(), m.invoke(target, args));
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
		}
	}
}
