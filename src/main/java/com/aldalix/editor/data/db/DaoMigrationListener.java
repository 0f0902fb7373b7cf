/*
 * Adapts the generated DaoMaster to MigrationHelper's re-create callback, so a migration can drop
 * and then recreate every generated table through DaoMaster's static helpers.
 */
package com.aldalix.editor.data.db;

import com.aldalix.editor.greendao.gen.DaoMaster;

import com.github.yuweiguocn.library.greendao.MigrationHelper;

import org.greenrobot.greendao.database.Database;

class DaoMigrationListener implements MigrationHelper.ReCreateAllTableListener {
    final DbUpgradeHelper helper;

    DaoMigrationListener(DbUpgradeHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onCreateAllTables(Database db, boolean ifNotExists) {
        // ifNotExists is passed straight through, so the caller decides whether an existing table
        // counts as an error.
        DaoMaster.createAllTables(db, ifNotExists);
    }

    @Override
    public void onDropAllTables(Database db, boolean ifExists) {
        DaoMaster.dropAllTables(db, ifExists);
    }
}
