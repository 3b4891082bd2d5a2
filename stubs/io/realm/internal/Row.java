// Placeholder, completed below
package io.realm.internal;

public interface Row {
}
