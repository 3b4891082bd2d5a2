// Stand-in for Realm Java's io.realm.RealmFieldType (the column types of a Realm schema).
package io.realm;

public enum RealmFieldType {
    INTEGER,
    BOOLEAN,
    STRING,
    BINARY,
    DATE,
    FLOAT,
    DOUBLE,
    OBJECT,
    LIST,
    LINKING_OBJECTS,
    INTEGER_LIST,
    BOOLEAN_LIST,
    STRING_LIST,
    BINARY_LIST,
    DATE_LIST,
    FLOAT_LIST,
    DOUBLE_LIST
}
