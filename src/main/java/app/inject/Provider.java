/*
 * Adds no members to ValueProvider; ItemInfoHolder implements this narrower type.
 */
package app.inject;

import provider.ValueProvider;

public interface Provider extends ValueProvider {}
