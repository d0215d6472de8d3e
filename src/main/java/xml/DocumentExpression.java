/*
 * Immutable pairing of a DOM document with the XPath expression that selects nodes from it;
 * XmlWriter queues these and compares one by reference as its end marker.
 */
package xml;

import javax.xml.xpath.XPathExpression;

import org.w3c.dom.Document;

public final class DocumentExpression {

    private final Document document;
    private final XPathExpression expression;

    public DocumentExpression(Document document, XPathExpression expression) {
        this.document = document;
        this.expression = expression;
    }

    public XPathExpression getExpression() {
        return expression;
    }

    public Document getDocument() {
        return document;
    }

}
