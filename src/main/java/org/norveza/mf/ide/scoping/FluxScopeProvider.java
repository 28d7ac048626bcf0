/*
 * Declarative scope provider that adds no scoping methods, so all scoping comes from the inherited
 * class.
 */
package org.norveza.mf.ide.scoping;

import org.eclipse.xtext.scoping.impl.AbstractDeclarativeScopeProvider;

public class FluxScopeProvider extends AbstractDeclarativeScopeProvider {

}
