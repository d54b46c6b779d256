/*
 * Checked exception type with no fields, message or constructors of its own.
 */
package com.selmebex.workhours.core.salary;

public class CannotDeleteDefaultSalary extends Exception {
}
