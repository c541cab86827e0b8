/*
 * Lists audio files directly in the public Music folder, tells which read permission applies on
 * this Android version, and keeps a capped history of chosen songs. The history is a JSON list in
 * the "local_music" SharedPreferences. addHistory reads it through getHistory, edits it and writes
 * it back.
 */
package com.pelmevex.app82419.util;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.os.Environment;

import com.alibaba.fastjson.JSON;
import com.wangjing.utilslibrary.AppManager;
import com.wangjing.dbhelper.model.SongEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import files.FileNameUtils;
import permission.PermissionHelper;

/**
 * The device's music: the audio files of the public Music folder, the permission that reading
 * them needs, and the songs used before (kept in SharedPreferences).
 */
public final class LocalMusicUtils {

    private static final String PREFS = "local_music";
    private static final String HISTORY = "history";
    private static final int HISTORY_SIZE = 20;
    private static final String[] AUDIO_EXTENSIONS = {".mp3", ".m4a", ".aac", ".wav", ".flac", ".ogg"};

    private LocalMusicUtils() {
    }

    public static String[] getAudioPermissions() {
        // From API 33 on, audio is read under READ_MEDIA_AUDIO; earlier versions use
        // READ_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= 33) {
            return new String[]{"android.permission.READ_MEDIA_AUDIO"};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    public static boolean hasAudioPermission(Context context) {
        // Every listed permission must be granted; one missing permission gives false.
        for (String permission : getAudioPermissions()) {
            if (!PermissionHelper.hasPermission(context, permission)) {
                return false;
            }
        }
        return true;
    }

    /** The audio files of the public Music folder, by name. */
    public static List<SongEntity> getLocalSongs() {
        List<SongEntity> songs = new ArrayList<>();
        // Only direct children are listed, not subfolders. listFiles gives null when the folder is
        // missing or unreadable.
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).listFiles();
        if (files == null) {
            return songs;
        }
        // Files are sorted by File's natural order, which compares their path names.
        java.util.Arrays.sort(files);
        for (File file : files) {
            // Lower-casing lets ".MP3" match ".mp3".
            String name = file.getName().toLowerCase();
            for (String extension : AUDIO_EXTENSIONS) {
                if (file.isFile() && name.endsWith(extension)) {
                    SongEntity song = new SongEntity();
                    song.setFileName(file.getName());
                    song.setTitle(FileNameUtils.toTitle(file.getName()));
                    song.setFilePath(file.getAbsolutePath());
                    song.setSize(file.length());
                    songs.add(song);
                    // The break stops one file from being added once per matching extension.
                    break;
                }
            }
        }
        return songs;
    }

    /** The songs used before, latest first. */
    public static List<SongEntity> getHistory() {
        String json = AppManager.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(HISTORY, "[]");
        // The parsed list is copied into an ArrayList so callers, and addHistory, can insert and
        // remove.
        return new ArrayList<>(JSON.parseArray(json, SongEntity.class));
    }

    /** Puts the song first among the songs used before. */
    public static void addHistory(SongEntity song) {
        List<SongEntity> history = getHistory();
        for (int i = history.size() - 1; i >= 0; i--) {
            // String.valueOf lets null paths compare as "null" without throwing, so two null paths
            // count as the same song.
            if (String.valueOf(history.get(i).getFilePath()).equals(String.valueOf(song.getFilePath()))) {
                history.remove(i);
            }
        }
        history.add(0, song);
        // Example: with 20 stored songs and a new path, the list grows to 21 and the oldest, last
        // entry is dropped.
        while (history.size() > HISTORY_SIZE) {
            history.remove(history.size() - 1);
        }
        // apply() writes in the background; a getHistory right after still sees the new list.
        AppManager.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString(HISTORY, JSON.toJSONString(history)).apply();
    }
}
