package com.github.belnono.musicplayer.data.database;

import app.data.folders.IgnoredFoldersDao;
import folderrepo.FolderRepoDao;

/** The configs database ("configs_database"): the folders kept out of the library. */
public abstract class ConfigsDatabase extends a9.g0_2 implements FolderRepoDao {
    public abstract IgnoredFoldersDao defaultFoldersDao();
}
