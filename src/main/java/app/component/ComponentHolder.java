/*
 * Wraps one ListPosition in a ComponentApi implementation, keeping it in a public final field.
 */
package app.component;

import app.components.ComponentApi;

import position.ListPosition;

public final class ComponentHolder implements ComponentApi {

  public final ListPosition dependency;

  public ComponentHolder(ListPosition dependency) {
    this.dependency = dependency;
  }
}
