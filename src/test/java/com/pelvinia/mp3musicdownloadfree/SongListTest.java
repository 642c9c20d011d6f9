/*
 * Robolectric tests that check which saved files MainActivity lists and how MyCostumAllSong
 * renders each row. The save helper creates empty files under the shadowed external storage and
 * can register a duration for each path with ShadowMediaMetadataRetriever. The row test also
 * installs a counting shadow to check that every MediaMetadataRetriever the adapter constructs is
 * released again.
 */
package com.pelvinia.mp3musicdownloadfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

@RunWith(RobolectricTestRunner.class)
public class SongListTest {

    @Implements(MediaMetadataRetriever.class)
    public static class CountingRetriever extends ShadowMediaMetadataRetriever {
        /**
         * Constructions minus releases, shared by all instances because it is static; the row test
         * expects it to be back at zero.
         */
        static int open;

        @Implementation
        protected void __constructor__() {
            open++;
        }

        @Implementation
        protected void release() {
            open--;
        }
    }

    /**
     * The path is relative to the "music" directory; a null duration registers no metadata, so
     * that file has no duration to read.
     */
    private static void save(String path, String duration) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory() + "/music/" + path);
        file.getParentFile().mkdirs();
        file.createNewFile();
        if (duration != null) {
            ShadowMediaMetadataRetriever.addMetadata(file.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, duration);
        }
    }

    /**
     * Renders the row with no recycled view and no parent, then reads the text of the TextView
     * with the given id.
     */
    private static String text(ListAdapter adapter, int position, int id) {
        return ((TextView) adapter.getView(position, null, null).findViewById(id)).getText().toString();
    }

    @Test
    public void mainActivityListsSavedSongs() throws Exception {
        save("App/Song-[App].mp3", "125000");
        save("App/Other-[App].mp3", null);
        save("Tube/Hit-[Tube].mp3", null);
        // This file lacks the "-[App].mp3" suffix, so the expected rows below contain only the
        // three mp3 files.
        save("App/notes.txt", null);
        ListAdapter adapter = Robolectric.setupActivity(MainActivity.class).getListAdapter();

        // Sets are used because the order returned by listFiles is not fixed.
        HashSet<String> rows = new HashSet<String>();
        HashSet<String> durations = new HashSet<String>();
        for (int i = 0; i < adapter.getCount(); i++) {
            rows.add(((AllSong) adapter.getItem(i)).getappName() + "/" + text(adapter, i, R.id.txtTitle));
            durations.add(text(adapter, i, R.id.txtSize));
        }
        assertEquals(new HashSet<String>(Arrays.asList("App/Song", "App/Other", "Tube/Hit")), rows);
        // 125000 ms is 125 s, which is 2 min 5 s, so the row is expected to show "02:05".
        assertTrue(durations.contains("Duration : 02:05"));
    }

    @Test
    @Config(shadows = CountingRetriever.class)
    public void rowShowsTitleAndPaddedDuration() throws Exception {
        // Each case is a title, a duration in ms and the expected mm:ss text: 754000 ms is 754 s,
        // which gives "12:34", and with no duration the row is expected to show "00:00".
        String[][] cases = {{"Short", "65000", "01:05"}, {"Long", "754000", "12:34"}, {"Broken", null, "00:00"}};
        ArrayList<AllSong> songs = new ArrayList<AllSong>();
        for (String[] c : cases) {
            save("App/" + c[0] + "-[App].mp3", c[1]);
            AllSong song = new AllSong();
            song.setTitle(c[0]);
            song.setappName("App");
            songs.add(song);
        }
        MyCostumAllSong adapter = new MyCostumAllSong(RuntimeEnvironment.getApplication(), songs);
        for (int i = 0; i < cases.length; i++) {
            assertEquals(cases[i][0], text(adapter, i, R.id.txtTitle));
            assertEquals("Duration : " + cases[i][2], text(adapter, i, R.id.txtSize));
        }
        assertEquals(0, CountingRetriever.open);
    }
}
