/*
 * Declares an empty package-private class with no fields or methods.
 */
package gui;

class Placeholder {
}
