package unnamed

// The app's shared Realm holder is also named DatabaseHelper in the tree (DatabaseHelper.realm);
// this joins that name to RealmHolder (RealmManager.kt does the same for RealmManager).
typealias DatabaseHelper = RealmHolder
