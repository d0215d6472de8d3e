/*
 * Empty package-private class with no members.
 */
package fenvivel.jobs.core;

class JobPlaceholder{
}
