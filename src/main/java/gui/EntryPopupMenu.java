/*
 * Context menu for LDAP views. Its set of items is fixed at construction from the Main instance
 * and the context object, and its enabled state is recomputed each time show() records the
 * invoking component as target. Clipboard and resync handlers read the selection from that target
 * through getSelectedText or getSelectedValues, which handle JList, JTree and JXTable specially.
 * The package-visible handlers such as copyAdvanced, copyRdns, copyRdnValues and resync are
 * reached through the listener objects registered in the constructor. Selection reads return
 * nothing useful until show() has set a target.
 */
package gui;

import com.bulenkov.iconloader.IconLoader;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JTree;
import javax.swing.TransferHandler;
import javax.swing.text.JTextComponent;
import javax.swing.tree.DefaultMutableTreeNode;

import ldap.tools.ClipboardHelper;
import ldap.tools.DeleteEntryAction;
import ldap.tools.LdapTreeFindAction;
import ldap.tools.LdapUtil;
import ldap.tools.LdapViewer;
import ldap.tools.LdapViewerRefreshAction;
import ldap.tools.LdapViewerToggleAction;
import ldap.tools.Main;
import ldap.tools.ResyncWindow;

import schema.SchemaHelper;

import org.jdesktop.swingx.JXTable;

/** Popup-meny som bl.a. kopierar till systemets urklipp*/
public final class EntryPopupMenu extends JPopupMenu {
	/**
	 * Icons are loaded by classpath resource path when the menu is created and are shared by the
	 * items built below.
	 */
	private final Icon redoIcon = IconLoader.getIcon("/fenvivel/images/redo.png");
	private final Icon reloadIcon = IconLoader.getIcon("/fenvivel/images/reload.png");
	private final Icon rightArrow2Icon = IconLoader.getIcon("/gui/icons/2rightarrow.png");
	private final Icon rightArrow1Icon = IconLoader.getIcon("/gui/icons/1rightarrow.png");
	private final Icon openIcon = IconLoader.getIcon("/fenvivel/images/document_open.png");
	private final Icon deleteIcon = IconLoader.getIcon("/fenvivel/images/mail_delete.png");
	private final JMenuItem advancedCopyItem = new JMenuItem("Advanced Copy to clipboard");
	private final JMenuItem copyRdnItem = new JMenuItem("Copy RDN to clipboard");
	private final JMenuItem copyRdnNoTypeItem = new JMenuItem("Copy RDN to clipboard (No AttributeType)");
	private final JMenuItem resyncItem = new JMenuItem("Resync", redoIcon);
	private final JMenuItem refreshItem = new JMenuItem("Refresh (F5)", reloadIcon);
	private final JMenuItem gotoDnItem = new JMenuItem("Go to DN...", rightArrow2Icon);
	private final JMenuItem cutItem = new JMenuItem("Cut to clipboard");
	private final JMenuItem pasteItem = new JMenuItem("Paste from clipboard");
	private final JMenuItem copyItem = new JMenuItem("Copy to clipboard");
	/**
	 * Built around a ViewAsUserAction that refers back to this menu; it is added only for a
	 * non-LdapViewer context together with a Main instance, and showViewer reuses its action.
	 */
	private final JMenuItem customItem = new JMenuItem(new ViewAsUserAction(this));
	/**
	 * The component the menu was last shown on; every selection read and the enabled state depend
	 * on it, and it stays null until show() runs.
	 */
	private Component target;
	private final String empty = "";
	final Main main;
	private DefaultMutableTreeNode selectedTreeNode;
	/**
	 * Decides at construction which navigation and delete items exist; with the no-argument
	 * constructor both this and main are null, so only the clipboard and refresh items are added.
	 */
	private Object context = null;
	/**
	 * Stays null unless the context is an LdapViewer, a BrowserFrame or a Main; for Main it is
	 * also added and removed by updateEnabledState.
	 */
	JMenuItem deleteItem = null;

	public EntryPopupMenu() {
		this(null, null);
	}

	public EntryPopupMenu(final Main main, final Object context) {
		this.context = context;
		final FocusActionRouter focusRouter = new FocusActionRouter();
		// Each item's action command is the name of the matching TransferHandler action, and one
		// FocusActionRouter instance receives all three items.
		cutItem.setActionCommand((String) TransferHandler.getCutAction().getValue(Action.NAME));
		cutItem.addActionListener(focusRouter);
		pasteItem.setActionCommand((String) TransferHandler.getPasteAction().getValue(Action.NAME));
		pasteItem.addActionListener(focusRouter);
		copyItem.setActionCommand((String) TransferHandler.getCopyAction().getValue(Action.NAME));
		copyItem.addActionListener(focusRouter);
		// Listeners added through addRefreshListener can recognise this item by the "REFRESH"
		// command.
		refreshItem.setActionCommand("REFRESH");
		this.main = main;
		advancedCopyItem.addActionListener(new CopyAdvancedListener(this));
		copyRdnItem.addActionListener(new CopyRdnsListener(this));
		this.add(cutItem);
		this.add(copyItem);
		this.add(pasteItem);
		this.add(advancedCopyItem);
		this.add(copyRdnItem);
		this.add(copyRdnNoTypeItem);
		this.add(refreshItem);
		copyRdnNoTypeItem.addActionListener(new CopyRdnValuesListener(this));
		if (this.main != null) {
			// Resync is offered only when a Main is given and Main.vendorId equals the code of
			// Main.vendor.EDIRECTORY.
			if (Main.vendorId == Main.vendor.EDIRECTORY.getCode()) {
				this.add(resyncItem);
				resyncItem.addActionListener(new ResyncListener(this));
			}
		}

		if (context != null && context instanceof BrowserFrame) {
			this.add(gotoDnItem);
			gotoDnItem.addActionListener(new GoToDnPromptListener(this, context));
		}
		if (context instanceof LdapViewer) {
			this.add(new JMenuItem(new LdapViewerRefreshAction((LdapViewer) context, "Open in editor (F4)", openIcon)));
		}
		if (context instanceof LdapViewer && ((LdapViewer) context).hasNavigator()) {
			this.add(new JMenuItem(new LdapTreeFindAction((LdapViewer) context, "Jump to DN (F3)", rightArrow1Icon)));
		}

		if (main != null && context != null && !(context instanceof LdapViewer)) {
			this.add(new JMenuItem(new NavigateToSelectedAction(this, "Open in LDAP Browser", rightArrow1Icon)));
			this.add(customItem);
		}

		// The delete item's action is chosen by the context's class, checked in this order; a
		// context of any other class gets no delete item.
		if (context != null) {
			if (context instanceof LdapViewer) {
				deleteItem = new JMenuItem(new LdapViewerToggleAction((LdapViewer) context, "Delete value", deleteIcon));
				this.add(deleteItem);
			} else if (context instanceof BrowserFrame) {
				deleteItem = new JMenuItem(new DeleteEntriesAction((BrowserFrame) context, "Delete entry", deleteIcon));
				this.add(deleteItem);
			} else if (context instanceof Main) {
				deleteItem = new JMenuItem(new DeleteEntryAction((Main) context, "Delete entry", deleteIcon));
				this.add(deleteItem);
			}
		}
	}

	@Override
	public void show(final Component c, final int x, final int y) {
		// The target must be stored before updateEnabledState, which reads it to decide which
		// items apply.
		target = c;
		updateEnabledState();
		super.show(c, x, y);
	}

	private void updateEnabledState() {
		if (target == null) {
			return;
		}
		// Cut, copy and paste follow the editability of text fields and combo boxes; for lists,
		// trees, tables and anything else all three are disabled.
		if (target instanceof JTextComponent) {
			setEditingEnabled(((JTextComponent) target).isEditable());
		} else if (target instanceof JComboBox) {
			setEditingEnabled(((JComboBox) target).isEditable());
		} else {
			setEditingEnabled(false);
		}
		// For a Main context the delete item is shown only on the component named
		// "listHittadeObjekt". The scan keeps it from being added again while it is already a
		// child of the menu, and on any other component it is removed.
		if (context != null && context instanceof Main) {
			if (target.getName() != null && target.getName().equals("listHittadeObjekt")) {
				boolean notFound = true;
				for (final Component c : this.getComponents()) {
					if (c.equals(deleteItem)) {
						notFound = false;
						break;
					}
				}
				if (notFound) {
					add(deleteItem);
				}
			} else {
				remove(deleteItem);
			}
		}
	}

	private void setEditingEnabled(final boolean enable) {
		cutItem.setEnabled(enable);
		pasteItem.setEnabled(enable);
		copyItem.setEnabled(enable);
	}

	/**
	 * A JList yields its selected values directly. Any other target yields a one-element list
	 * holding getSelectedText's result, and with no target the list is empty.
	 */
	public List<String> getSelectedValues() {
		
		if (target!=null) {
			if (target instanceof JList) {
				return ((JList)target).getSelectedValuesList();
			}
			final String selection = getSelectedText();
			final List<String> result = new ArrayList<>();
			result.add(selection);
			return result;
		}
		return new ArrayList<>();
	}
	public String getSelectedText() {
		String selection = empty;
		if (target == null) {
			return selection;
		}
		// List items are turned into text with toString and joined by newlines, so the selection
		// a, b gives "a\nb" with no trailing newline.
		if (target instanceof JList) {
			List list = ((JList) target).getSelectedValuesList();
			
			selection = (String) list.stream().map(Object::toString)
					.collect(Collectors.joining("\n"));
		} else if (target instanceof JTree) {
			return LdapUtil.pathsToString(((JTree) target).getSelectionPaths());
		} else if (target instanceof JXTable) {			
			JXTable table = (JXTable)target;
			int[] selectedRows = table.getSelectedRows();
			int[] selectedColumns = table.getSelectedColumns();
			StringBuilder sb = new StringBuilder();
			// one line per row, cells separated by tabs
			for (int row : selectedRows) {	
				for (int i = 0; i < selectedColumns.length; i++) {
					String cellValue = table.getStringAt(row, selectedColumns[i]);
					
					if (selectedColumns.length == 1) {
						sb.append(cellValue);
						sb.append("\n");						
					} else {
						if (i == selectedColumns.length - 1) {
							sb.append(cellValue);
							sb.append("\n");
						} else {
							sb.append(cellValue);
							sb.append("\t");
						}
					}
					
				}
			}
			return sb.toString();
			
		} else {
			// Unsupported components get a message dialog, and the method falls through to return
			// the empty field.
			JOptionPane.showMessageDialog(target, "Not supported here");
		}
		return selection;
	}
	public DefaultMutableTreeNode getSelectedTreeNode() {
		// When the target is not a JTree, the node cached by the last tree call is returned, which
		// is null if there was none; tree nodes must be DefaultMutableTreeNode for the cast below.
		if (target == null || !(target instanceof JTree)) {
			return selectedTreeNode;
		}
		((JTree) target).getPathForLocation(target.getX(), target.getY());
		selectedTreeNode = (DefaultMutableTreeNode) (((JTree) target).getLastSelectedPathComponent());
		return selectedTreeNode;
	}

	private void copySelectedText(final ActionEvent ae) {
		ClipboardHelper.copyToClipboard(getSelectedText());
	}

	final void copyAdvanced(final ActionEvent ae) {
		// Converts the selected values with LdapUtil.toDnList and joins them with
		// LdapUtil.joinValues before copying.
		final String string = LdapUtil.joinValues(LdapUtil.toDnList(getSelectedValues()));
		ClipboardHelper.copyToClipboard(string);
	}

	final void resync(final ActionEvent ae) {
		final String selectedDn = getSelectedText();
		// A null or empty selection leaves the resync window untouched.
		if (selectedDn == null || selectedDn.isEmpty()) {
			return;
		}
		// Builds an entryDN equality filter from the trimmed, escaped selection and sets scope 2.
		final String filter = "(entryDN=" + SchemaHelper.escapeFilterValue(selectedDn.trim()) + ")";
		final ResyncWindow resync = main.getResyncWindow();
		resync.addFilter(filter);
		resync.setScope(2);
	}

	final void copyRdns(final ActionEvent ae) {
		// Reduces each selected DN to its RDN with LdapUtil.getRdn and copies them all joined by
		// LdapUtil.joinValues.
		List<String> selectedDns = LdapUtil.toDnList(getSelectedValues());
		List<String> rdns = new ArrayList<>();
		for (String dn : selectedDns) {
			rdns.add(LdapUtil.getRdn(dn));
		}
		String string = LdapUtil.joinValues(rdns);
		ClipboardHelper.copyToClipboard(string);
	}

	/**
	 * Shows the selected entry as another user sees it, as the "View as another user" item does.
	 */
	final void showViewer(final ActionEvent ae) {
		customItem.getAction().actionPerformed(ae);
	}

	/**
	 * Like copyRdns, but copies only the value of each RDN, without the attribute type.
	 */
	final void copyRdnValues(final ActionEvent ae) {
		List<String> selectedDns = LdapUtil.toDnList(getSelectedValues());
		List<String> values = new ArrayList<>();
		for (String dn : selectedDns) {
			String rdn = LdapUtil.getRdn(dn);
			// Keeps the text after the first '=': "cn=Anna" gives "Anna" and "cn=a=b" gives "a=b".
			// With no '=', indexOf returns -1, so the whole RDN is kept.
			values.add(rdn.substring(rdn.indexOf('=') + 1));
		}
		ClipboardHelper.copyToClipboard(LdapUtil.joinValues(values));
	}

	public void handleMouse(final MouseEvent e) {
		// Only popup-trigger events open the menu, and which of press or release is the trigger
		// depends on the platform, so callers should pass both.
		if (e.isPopupTrigger()) {
			show(e.getComponent(), e.getX(), e.getY());
		}
	}

	public void addRefreshListener(final ActionListener actionListener) {
		refreshItem.addActionListener(actionListener);
	}

}
