/*
 * Keeps a stack of field lists, one per nested scope, with depth indexing the top. The constructor
 * pushes the first scope, addField and removeField touch only the top scope, and pushScope and
 * popScope move depth by one.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public final class FieldScopeStack
{
  private int depth = -1;
  private List<List<Field>> scopes = new ArrayList();
  
  public FieldScopeStack()
  {
    int i = this.depth + 1;
    this.depth = i;
    this.scopes.add(i, new ArrayList());
  }
  
  final void addField(Field paramField)
  {
    this.scopes.get(this.depth).add(paramField);
  }
  
  final void removeField(Field paramField)
  {
    this.scopes.get(this.depth).remove(paramField);
  }
  
  /**
   * Popping the first scope leaves depth at -1, and addField then fails on get(-1) until a scope
   * is pushed.
   */
  final void popScope()
  {
    this.scopes.remove(this.depth);
    this.depth -= 1;
  }
  
  final void pushScope()
  {
    int i = this.depth + 1;
    this.depth = i;
    this.scopes.add(i, new ArrayList());
  }
  
  final List<List<Field>> getScopes()
  {
    return this.scopes;
  }
}
