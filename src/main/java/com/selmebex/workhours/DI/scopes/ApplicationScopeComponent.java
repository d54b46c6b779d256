/*
 * Declares a JSR-330 scope annotation that ties bindings to one component's lifetime.
 */
package com.selmebex.workhours.DI.scopes;

import javax.inject.Scope;

@Scope
public @interface ApplicationScopeComponent {
}
