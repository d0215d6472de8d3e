/*
 * SAX error handler that logs warnings, errors and fatal errors at error level and rethrows none,
 * so whether parsing stops is left to the parser.
 */
package xml;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXParseException;

public class SimpleErrorHandler implements ErrorHandler {

    private static org.slf4j.Logger logger = org.slf4j.LoggerFactory.getLogger("main.xml.SimpleErrorHandler");

    @Override
    public void warning(SAXParseException exception){
            logger.error("Exception occured:", exception);
    } 

    @Override
    public void error(SAXParseException exception){
            logger.error("Exception occured:", exception);
    } 

    @Override
    public void fatalError(SAXParseException exception) {
            logger.error("Exception occured:", exception);
    }
}
