/*
 * A Swing window that turns a list of attribute values, one per line, into a single LDAP filter
 * string using the UnboundID Filter API. generateFilter reads the check boxes and text fields,
 * builds one equality or substring component per usable line, joins them with OR or AND,
 * optionally ANDs in a separately typed static filter, and writes the result's string form into
 * the generated field. The private option fields only hold copies of the check box states taken at
 * the start of each generation. The two toggle handlers clear and disable conflicting boxes so
 * wildcard and eDir GUID are never ticked together.
 */
package ldap.tools;

import com.unboundid.ldap.sdk.Filter;
import com.unboundid.ldap.sdk.LDAPException;

import gui.EntryPopupMenu;

import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.WindowConstants;

import org.apache.commons.codec.DecoderException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GenerateFilter extends JFrame {

	/**
	 * Last filter built; assigned and read only inside generateFilter.
	 */
	private Filter resultFilter;
	private String attributeName;
	/**
	 * These option fields start at the boxes' initial states (only stripQuotesCheck is
	 * preselected) and are overwritten from the boxes each time generateFilter gets past the
	 * static filter check.
	 */
	private boolean stripQuotes = true;
	private boolean trimValues = false;
	private boolean wildcard = false;
	/**
	 * Parsed static filter; set only when the append box is ticked and used only in that same
	 * call.
	 */
	private Filter staticFilter;
	private boolean adGuid = false;
	private boolean eDirGuid = false;

	private static final Logger LOGGER = LoggerFactory.getLogger(GenerateFilter.class);

	/**
	 * Creates new form GenerateFilter
	 */
	public GenerateFilter() {
		initComponents();
	}

	/**
	 * Example: values alice and bob, attribute uid, OR selected gives (|(uid=alice)(uid=bob));
	 * with the append box ticked and the default static text it gives
	 * (&(|(uid=alice)(uid=bob))(objectClass=inetOrgPerson)).
	 */
	private void generateFilter() throws LDAPException {
		// The static filter is parsed first, so a bad one shows a dialog and returns before any
		// option is read or the generated field changes.
		if (appendStaticCheck.isSelected()) {
			try {
				staticFilter = Filter.create(staticFilterField.getText());
			} catch (LDAPException le) {
				JOptionPane.showMessageDialog(null,
						"Static filter is incorrect!\n" + le.toString());
				return;
			}
		}

		stripQuotes = stripQuotesCheck.isSelected();
		trimValues = trimCheck.isSelected();
		wildcard = wildcardCheck.isSelected();
		attributeName = attributeNameField.getText();
		adGuid = adGuidCheck.isSelected();
		eDirGuid = eDirGuidCheck.isSelected();

		// Initial capacity only; the list grows past 4096 entries if more lines are given.
		List<Filter> components = new ArrayList<>(4096);

		// An empty attribute name skips all filter building and only shows a prompt; the generated
		// field keeps its old text.
		if (!(attributeName == null || attributeName.isEmpty())) {
			String[] values = valuesArea.getText().split("\n");
			for (String value : values) {
				// The emptiness test runs before stripping and trimming, so a line holding only
				// quotes or spaces still reaches filter creation with an empty value.
				if (value == null || value.isEmpty()) {
					continue;
				}

				// Every double quote is removed, including inner ones (a"b becomes ab), and this
				// happens before trimming, so a quoted " abc " ends as abc; in the other order the
				// spaces inside the quotes would survive.
				if (stripQuotes) {
					value = value.replaceAll("\"", "");
				}

				if (trimValues) {
					value = value.trim();
				}

				Filter filter = null;

				// Wildcard takes priority over both GUID options: the value becomes the single
				// middle part of a substring filter, so uid with bob gives (uid=*bob*).
				if (wildcard) {
					filter = Filter.createSubstringFilter(attributeName, null,
							new String[]{ value }, null);
				} else {
					// AD GUID is checked before eDir GUID, so with both ticked the AD parser is
					// used; each parser yields raw bytes for a binary equality match.
					if (adGuid) {
						try {
							byte[] bytes = LdapUtil.parseAdGuid(value);

							filter = Filter.createEqualityFilter(attributeName,
									bytes);
						} catch (DecoderException de) {
							// A value that fails to decode is only logged and left out, so the
							// result can hold fewer components than lines.
							LOGGER.error("Could not decode GUID: " + value, de);
						}
					} else if (eDirGuid) {
						try {
							byte[] bytes = LdapUtil.parseEDirGuid(value);

							filter = Filter.createEqualityFilter(attributeName,
									bytes);
						} catch (DecoderException de) {
							LOGGER.error("Could not decode GUID: " + value, de);
						}
					} else {
						// The library escapes special characters when the filter is written as a
						// string, so a * in a plain value matches a literal asterisk instead of
						// acting as a wildcard.
						filter = Filter.createEqualityFilter(attributeName,
								value);
					}
				}
				if (filter != null) {
					components.add(filter);
				}
			}

			// OR and AND share a button group with OR preselected, so exactly one branch runs; if
			// every line was skipped the combined filter has no components.
			if (orRadio.isSelected()) {
				resultFilter = Filter.createORFilter(components);
			} else if (andRadio.isSelected()) {
				resultFilter = Filter.createANDFilter(components);
			}

			// The static filter wraps the joined result in an AND rather than joining as one more
			// component, so it still restricts matches when OR is chosen.
			if (appendStaticCheck.isSelected()) {
				resultFilter = Filter.createANDFilter(resultFilter,
						staticFilter);
			}

			// Only this line changes the visible output; both early exits above leave the previous
			// text in place.
			generatedField.setText(resultFilter.toString());
		} else {
			JOptionPane.showMessageDialog(null, "Enter attribute name");
		}
	}

	/**
	 * This method is called from within the constructor to initialize the form.
	 */
	@SuppressWarnings("unchecked")
	private void initComponents() {
		buttonGroup = new ButtonGroup();
		popupMenu = new EntryPopupMenu();
		valuesScrollPane = new JScrollPane();
		valuesArea = new JTextArea();
		valuesLabel = new JLabel();
		attributeNameField = new JTextField();
		generatedField = new JTextField();
		generatedLabel = new JLabel();
		prefixLabel = new JLabel();
		generateButton = new JButton();
		orRadio = new JRadioButton();
		andRadio = new JRadioButton();
		stripQuotesCheck = new JCheckBox();
		staticLabel = new JLabel();
		staticFilterField = new JTextField();
		appendStaticCheck = new JCheckBox();
		wildcardCheck = new JCheckBox();
		trimCheck = new JCheckBox();
		eDirGuidCheck = new JCheckBox();
		adGuidCheck = new JCheckBox();

		// Closing disposes only this window instead of exiting the application.
		setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		setTitle("LDAP filter generator");
		setIconImages(IconCache.catImages());

		valuesArea.setColumns(20);
		valuesArea.setRows(5);
		valuesArea.setToolTipText("Enter one attribute value per line");
		// One EntryPopupMenu instance serves as the context menu of all four text fields.
		valuesArea.setComponentPopupMenu(popupMenu);
		valuesScrollPane.setViewportView(valuesArea);

		valuesLabel.setText("Attribute values, one per row:");

		attributeNameField.setColumns(80);
		attributeNameField
				.setToolTipText("Enter the attribute name to prefix to each value above");
		attributeNameField.setComponentPopupMenu(popupMenu);

		generatedField.setColumns(80);
		generatedField
				.setToolTipText("Copy the generated filter that will be displayed here");
		generatedField.setComponentPopupMenu(popupMenu);
		generatedField.addMouseListener(new FilterMouseListener(this));

		generatedLabel.setText("Generated filter:");

		prefixLabel.setText("Attribute name to prefix:");

		generateButton.setText("Generate!");
		generateButton.setToolTipText("Generate the filter");
		generateButton.addActionListener(new FilterActionListener(this));

		buttonGroup.add(orRadio);
		orRadio.setSelected(true);
		orRadio.setText("OR filter");
		orRadio.setToolTipText("Creates an OR filter (|(x=y)(a=b))");

		buttonGroup.add(andRadio);
		andRadio.setText("AND filter");
		andRadio.setToolTipText("Creates an AND filter (&(x=y)(a=b))");

		stripQuotesCheck.setSelected(true);
		stripQuotesCheck.setText("Strip \" from attribute values?");
		stripQuotesCheck
				.setToolTipText("Strips \" from values before creating the filter");

		staticLabel.setText("Static filter to append:");

		// This default text is used only after the append box, unticked by default, is ticked.
		staticFilterField.setText("(objectClass=inetOrgPerson)");
		staticFilterField.setToolTipText("An optional LDAP filter");
		staticFilterField.setComponentPopupMenu(popupMenu);

		appendStaticCheck.setText("Append \"AND\" static filter?");
		appendStaticCheck
				.setToolTipText("Append the filter below to the generated filter");

		wildcardCheck.setText("Wildcard?");
		wildcardCheck.setToolTipText("Add * before and after");
		wildcardCheck.addActionListener(new WildcardToggleListener(this));

		trimCheck.setText("Trim?");
		trimCheck.setToolTipText("Trim whitespace?");
		trimCheck.setActionCommand("GUID");

		eDirGuidCheck.setText("eDir GUID?");
		eDirGuidCheck.setToolTipText("Is a GUID?");
		eDirGuidCheck.setActionCommand("GUID");
		eDirGuidCheck.addActionListener(new GenerateFilterListener(this));

		adGuidCheck.setText("AD GUID?");
		adGuidCheck.setToolTipText("Is a GUID?");
		adGuidCheck.setActionCommand("GUID");
		adGuidCheck.addActionListener(new FilterTypeListener(this));

		GroupLayout layout = new GroupLayout(getContentPane());
		getContentPane().setLayout(layout);
		// Horizontally, the values area and the three text fields stretch to full width, while
		// labels, button and the two pairs of option columns sit at the left with a stretchable
		// gap after them.
		layout.setHorizontalGroup(layout
				.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(
						layout.createSequentialGroup()
								.addContainerGap()
								.addGroup(
										layout.createParallelGroup(
												GroupLayout.Alignment.LEADING)
												.addComponent(valuesScrollPane)
												.addComponent(
														attributeNameField,
														GroupLayout.PREFERRED_SIZE,
														0,
														Short.MAX_VALUE)
												.addComponent(
														generatedField,
														GroupLayout.PREFERRED_SIZE,
														0,
														Short.MAX_VALUE)
												.addComponent(staticFilterField)
												.addGroup(
														layout.createSequentialGroup()
																.addGroup(
																		layout.createParallelGroup(
																				GroupLayout.Alignment.LEADING)
																				.addComponent(
																						valuesLabel)
																				.addComponent(
																						generatedLabel)
																				.addComponent(
																						prefixLabel)
																				.addComponent(
																						generateButton)
																				.addComponent(
																						staticLabel)
																				.addGroup(
																						layout.createSequentialGroup()
																								.addGroup(
																										layout.createParallelGroup(
																												GroupLayout.Alignment.LEADING)
																												.addGroup(
																														layout.createSequentialGroup()
																																.addComponent(
																																		stripQuotesCheck)
																																.addPreferredGap(
																																		LayoutStyle.ComponentPlacement.RELATED)
																																.addComponent(
																																		appendStaticCheck))
																												.addGroup(
																														layout.createSequentialGroup()
																																.addComponent(
																																		orRadio)
																																.addPreferredGap(
																																		LayoutStyle.ComponentPlacement.RELATED)
																																.addComponent(
																																		andRadio)))
																								.addPreferredGap(
																										LayoutStyle.ComponentPlacement.RELATED)
																								.addGroup(
																										layout.createParallelGroup(
																												GroupLayout.Alignment.LEADING)
																												.addGroup(
																														layout.createSequentialGroup()
																																.addComponent(
																																		trimCheck)
																																.addPreferredGap(
																																		LayoutStyle.ComponentPlacement.RELATED)
																																.addComponent(
																																		adGuidCheck))
																												.addGroup(
																														layout.createSequentialGroup()
																																.addComponent(
																																		wildcardCheck)
																																.addPreferredGap(
																																		LayoutStyle.ComponentPlacement.UNRELATED)
																																.addComponent(
																																		eDirGuidCheck)))))
																.addGap(0, 39,
																		Short.MAX_VALUE)))
								.addContainerGap()));
		// Vertically, the generated field and Generate button sit above the two option rows and
		// the static filter; only the values area grows, from a preferred height of 185.
		layout.setVerticalGroup(layout
				.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(
						layout.createSequentialGroup()
								.addContainerGap()
								.addComponent(valuesLabel)
								.addGap(5, 5, 5)
								.addComponent(valuesScrollPane,
										GroupLayout.DEFAULT_SIZE, 185,
										Short.MAX_VALUE)
								.addPreferredGap(
										LayoutStyle.ComponentPlacement.RELATED)
								.addComponent(prefixLabel)
								.addGap(1, 1, 1)
								.addComponent(attributeNameField,
										GroupLayout.PREFERRED_SIZE,
										GroupLayout.DEFAULT_SIZE,
										GroupLayout.PREFERRED_SIZE)
								.addPreferredGap(
										LayoutStyle.ComponentPlacement.RELATED)
								.addComponent(generatedLabel)
								.addPreferredGap(
										LayoutStyle.ComponentPlacement.RELATED)
								.addComponent(generatedField,
										GroupLayout.PREFERRED_SIZE,
										GroupLayout.DEFAULT_SIZE,
										GroupLayout.PREFERRED_SIZE)
								.addPreferredGap(
										LayoutStyle.ComponentPlacement.RELATED)
								.addComponent(generateButton)
								.addPreferredGap(
										LayoutStyle.ComponentPlacement.RELATED)
								.addGroup(
										layout.createParallelGroup(
												GroupLayout.Alignment.BASELINE)
												.addComponent(orRadio)
												.addComponent(andRadio)
												.addComponent(trimCheck)
												.addComponent(adGuidCheck))
								.addPreferredGap(
										LayoutStyle.ComponentPlacement.RELATED)
								.addGroup(
										layout.createParallelGroup(
												GroupLayout.Alignment.BASELINE)
												.addComponent(stripQuotesCheck)
												.addComponent(appendStaticCheck)
												.addComponent(wildcardCheck)
												.addComponent(eDirGuidCheck))
								.addPreferredGap(
										LayoutStyle.ComponentPlacement.RELATED)
								.addComponent(staticLabel)
								.addPreferredGap(
										LayoutStyle.ComponentPlacement.RELATED)
								.addComponent(staticFilterField,
										GroupLayout.PREFERRED_SIZE,
										GroupLayout.DEFAULT_SIZE,
										GroupLayout.PREFERRED_SIZE)
								.addGap(17, 17, 17)));

		// Sizes the window from the layout's preferred sizes, so it must come after the layout is
		// set.
		pack();
	}

	/**
	 * Any LDAPException escaping generateFilter is logged and reported through Dialogs.showError;
	 * a bad static filter is already handled inside generateFilter.
	 */
	void onGenerate(ActionEvent evt) {
		try {
			generateFilter();
		} catch (LDAPException ex) {
			LOGGER.error("Could not generate LDAP filter", ex);
			Dialogs.showError("Could not generate filter:\n" + ex);
		}
	}

	void selectGeneratedText(MouseEvent evt) {
		// Selects the whole generated filter; the mouse event itself is not examined.
		generatedField.selectAll();
	}

	/**
	 * @param args
	 *            the command line arguments
	 */
	public static void main(String args[]) {
		// Hands startup to a FilterLauncher on the AWT event dispatch thread, where Swing
		// components are meant to be created and used.
		java.awt.EventQueue.invokeLater(new FilterLauncher());
	}

	// Variables declaration
	private javax.swing.JCheckBox adGuidCheck;
	private javax.swing.JRadioButton andRadio;
	private javax.swing.JCheckBox appendStaticCheck;
	private javax.swing.JTextField attributeNameField;
	private javax.swing.ButtonGroup buttonGroup;
	private javax.swing.JCheckBox eDirGuidCheck;
	private javax.swing.JButton generateButton;
	private javax.swing.JLabel generatedLabel;
	private javax.swing.JTextField generatedField;
	private javax.swing.JRadioButton orRadio;
	private EntryPopupMenu popupMenu;
	private javax.swing.JLabel prefixLabel;
	private javax.swing.JLabel staticLabel;
	private javax.swing.JCheckBox stripQuotesCheck;
	private javax.swing.JTextArea valuesArea;
	private javax.swing.JLabel valuesLabel;
	private javax.swing.JScrollPane valuesScrollPane;
	private javax.swing.JCheckBox wildcardCheck;
	private javax.swing.JCheckBox trimCheck;
	private JTextField staticFilterField;
	// End of variables declaration

	final void onWildcardToggled(ActionEvent evt) {
		// Ticking wildcard clears and disables trim and eDir GUID; unticking only re-enables them
		// without restoring earlier ticks. AD GUID stays usable, and generateFilter ignores it
		// while wildcard is on.
		if (wildcardCheck.isSelected()) {
			trimCheck.setSelected(false);
			trimCheck.setEnabled(false);
			eDirGuidCheck.setSelected(false);
			eDirGuidCheck.setEnabled(false);
		} else {
			eDirGuidCheck.setEnabled(true);
			trimCheck.setEnabled(true);
		}
	}

	final void onGuidToggled(ActionEvent e) {
		// Counterpart of onWildcardToggled: while eDir GUID is ticked, wildcard and trim are
		// cleared and disabled, so each of the two boxes locks the other out.
		if (eDirGuidCheck.isSelected()) {
			wildcardCheck.setSelected(false);
			wildcardCheck.setEnabled(false);
			trimCheck.setEnabled(false);
			trimCheck.setSelected(false);
		} else {
			trimCheck.setEnabled(true);
			wildcardCheck.setEnabled(true);
		}
	}

	/**
	 * The AD GUID box is read only when generateFilter runs, where it loses to wildcard and wins
	 * over eDir GUID.
	 */
	final void onFilterTypeChanged(ActionEvent e) {
		// no other options depend on the AD GUID check box
	}
}
