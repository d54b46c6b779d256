/*
 * Declares a second JSR-330 scope annotation, separate from the application scope, for
 * component-lifetime bindings.
 */
package com.selmebex.workhours.DI.scopes;

import javax.inject.Scope;

@Scope
public @interface BaseScopeComponent {
}
