/*
 * Builds the song list shown at launch by scanning each folder directly under the external storage
 * "music" directory and keeping only the files whose names end in that folder's own
 * "-[<folder>].mp3" suffix. The title is taken from the file name with that suffix stripped, and
 * the resulting songs are handed to MyCostumAllSong as the list adapter.
 */
package com.pelvinia.mp3musicdownloadfree;

import android.app.ListActivity;
import android.os.Bundle;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;

/**
 * Launcher: lists every song saved as music/<appName>/<title>-[<appName>].mp3 in external storage.
 */
public class MainActivity extends ListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<AllSong> songs = new ArrayList<AllSong>();
        // listFiles returns null when "music" is missing or is not a directory, which leaves the
        // list empty.
        File[] folders = new File(Environment.getExternalStorageDirectory() + "/music").listFiles();
        if (folders != null) {
            for (File folder : folders) {
                String appName = folder.getName();
                String suffix = "-[" + appName + "].mp3";
                // list returns null for a plain file directly under "music", so such entries are
                // skipped.
                String[] names = folder.list();
                if (names == null) {
                    continue;
                }
                for (String name : names) {
                    if (name.endsWith(suffix)) {
                        AllSong song = new AllSong();
                        // For "Song-[App].mp3" in folder "App", the suffix "-[App].mp3" is 10
                        // characters, so 14 - 10 leaves the title "Song".
                        song.setTitle(name.substring(0, name.length() - suffix.length()));
                        song.setappName(appName);
                        songs.add(song);
                    }
                }
            }
        }
        setListAdapter(new MyCostumAllSong(this, songs));
    }
}
