/*
 * Relays Swing action events to the Converter window by passing each event unchanged to its
 * onConvert method.
 */
package ldap.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ConverterActionForwarder implements ActionListener {

	final Converter converter;
	
	ConverterActionForwarder(Converter converter) {
		this.converter = converter;
	}

	@Override
	public void actionPerformed(ActionEvent event) {
		converter.onConvert(event);
	}
}
