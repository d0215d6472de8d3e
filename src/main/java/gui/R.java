package gui;

/**
 * Type of the view field LdapEntryItem keeps (and never reads); nothing else refers to it and it
 * has no members.
 */
public class R {
}
