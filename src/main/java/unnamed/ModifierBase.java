/*
 * Abstract subtype of BaseElement that adds no members of its own.
 */
package unnamed;

public abstract class ModifierBase extends BaseElement {  }
