// Stand-in for Realm Java's io.realm.RealmConfiguration (+ Builder): file name, schema version,
// migration, deleteRealmIfMigrationNeeded and in-memory flags of a store.
package io.realm;

import android.content.Context;

import java.io.File;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class RealmConfiguration {
    public static final String DEFAULT_REALM_NAME = "default.realm";

    private static volatile Map<String, Class<?>> mediatorClasses;

    private final File realmDirectory;
    private final String realmFileName;
    private final long schemaVersion;
    private final RealmMigration migration;
    private final boolean deleteRealmIfMigrationNeeded;
    private final boolean inMemory;

    RealmConfiguration(Builder b) {
        this.realmDirectory = b.directory;
        this.realmFileName = b.fileName;
        this.schemaVersion = b.schemaVersion;
        this.migration = b.migration;
        this.deleteRealmIfMigrationNeeded = b.deleteRealmIfMigrationNeeded;
        this.inMemory = b.inMemory;
    }

    public File getRealmDirectory() {
        return realmDirectory;
    }

    public String getRealmFileName() {
        return realmFileName;
    }

    public String getPath() {
        // Realm uses the canonical path; the absolute path used here keeps ".." and symbolic
        // links, so two spellings of one file give different paths.
        return new File(realmDirectory, realmFileName).getAbsolutePath();
    }

    public long getSchemaVersion() {
        return schemaVersion;
    }

    public RealmMigration getMigration() {
        return migration;
    }

    public boolean shouldDeleteRealmIfMigrationNeeded() {
        return deleteRealmIfMigrationNeeded;
    }

    public boolean isInMemory() {
        return inMemory;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RealmConfiguration)) return false;
        RealmConfiguration c = (RealmConfiguration) o;
        // Realm also compares the migration, encryption key and schema modules; here
        // configurations that differ only in migration are equal.
        return getPath().equals(c.getPath()) && schemaVersion == c.schemaVersion
                && deleteRealmIfMigrationNeeded == c.deleteRealmIfMigrationNeeded && inMemory == c.inMemory;
    }

    @Override
    public int hashCode() {
        return getPath().hashCode() * 31 + (int) schemaVersion;
    }

    /**
     * The model class stored under a schema name: a class already used, else one listed by the
     * generated io.realm.DefaultRealmModuleMediator.
     */
    static Class<?> modelClass(String name) {
        Class<?> c = ModelInfo.classForName(name);
        if (c != null) {
            return c;
        }
        Map<String, Class<?>> m = mediatorClasses;
        if (m == null) {
            m = new HashMap<>();
            try {
                Class<?> mediator = Class.forName("io.realm.DefaultRealmModuleMediator");
                java.lang.reflect.Constructor<?> ctor = mediator.getDeclaredConstructor();
                ctor.setAccessible(true);
                Method get = mediator.getMethod("getModelClasses");
                get.setAccessible(true);
                for (Object o : (Set<?>) get.invoke(ctor.newInstance())) {
                    m.put(((Class<?>) o).getSimpleName(), (Class<?>) o);
                }
            } catch (Throwable ignored) {
                // no generated mediator: only the classes already used are known
            }
            mediatorClasses = m;
        }
        return m.get(name);
    }

    public static class Builder {
        private File directory;
        private String fileName = DEFAULT_REALM_NAME;
        private long schemaVersion;
        private RealmMigration migration;
        private boolean deleteRealmIfMigrationNeeded;
        private boolean inMemory;

        public Builder() {
            Context context = BaseRealm.applicationContext;
            if (context == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
            File files = context.getFilesDir();
            this.directory = files != null ? files : new File(".");
        }

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            this.fileName = filename;
            return this;
        }

        public Builder directory(File directory) {
            // Realm also rejects a file, creates a missing directory and checks that it is
            // writable; this stub only checks for null.
            if (directory == null) {
                throw new IllegalArgumentException("Non-null 'dir' required.");
            }
            this.directory = directory;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) {
                throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
            }
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            if (migration == null) {
                throw new IllegalArgumentException("A non-null migration must be provided");
            }
            this.migration = migration;
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            this.deleteRealmIfMigrationNeeded = true;
            return this;
        }

        public Builder inMemory() {
            this.inMemory = true;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
