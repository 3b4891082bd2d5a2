// Placeholder, completed below
package io.realm.internal;

public abstract class ColumnInfo {
}
