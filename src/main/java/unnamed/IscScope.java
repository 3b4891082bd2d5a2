/*
 * Scope with priority 1 that can store an iscscope attribute.
 */
package unnamed;

public final class IscScope extends Scope {

  public IscScope(String scope) {
    super(scope, 1);
  }

  public final void setIscScope(String iscScope){
    this.setAttribute("iscscope", iscScope);
  }
}
