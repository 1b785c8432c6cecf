/*
 * Exercises BackupDialog against the CysaFenBackup folder in external storage. The first test
 * opens the database, saves a setting and a cache row, and backs up. It then changes both,
 * restores, checks that the saved values came back and the later row is gone, and deletes the
 * backup folder. The second test creates thirteen folders named in the backup pattern and checks
 * that listing keeps the eleven newest, newest first, and removes the two oldest from disk.
 */
package one.cysafen.app.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Environment;

import app.data.dao.AppDbHelper;
import app.data.db.AppDatabase;

import com.orhanobut.hawk.Hawk;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pro.cysafen.open.R;

/** Backup copies the database and the settings to a dated folder; a tap restores them; about ten are kept. */
@RunWith(RobolectricTestRunner.class)
public class BackupDialogTest {
    private final File root = new File(Environment.getExternalStorageDirectory(), "CysaFenBackup");

    @Test
    public void backupNowThenRestoreBringsSettingsBack() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Opening a writable database first makes sure there is a database file for the backup to
        // copy.
        AppDatabase.getInstance().getOpenHelper().getWritableDatabase();
        // A known value to compare after restore.
        Hawk.put("api_url", "http://127.0.0.1:1/config.json");
        AppDbHelper.insertCache("kept", "row");
        BackupDialog dialog = new BackupDialog(activity);
        dialog.show();
        dialog.findViewById(R.id.backupNow).performClick();
        List<String> backups = dialog.allBackup();
        assertEquals(1, backups.size());
        File folder = new File(root, backups.get(0));
        // Each backup folder holds a sqlite file for the database and a hawk file for the
        // settings.
        assertTrue(new File(folder, "sqlite").isFile());
        assertTrue(new File(folder, "hawk").isFile());

        Hawk.put("api_url", "changed");
        AppDbHelper.insertCache("later", "after"); // the database works again after the backup
        dialog.restore(backups.get(0));
        assertEquals("http://127.0.0.1:1/config.json", Hawk.get("api_url", ""));
        assertEquals("kept", AppDbHelper.getCache("row"));
        // A row written after the backup is absent once the backup's database is restored.
        assertNull(AppDbHelper.getCache("after"));
        dialog.delete(backups.get(0));
        assertFalse(folder.exists());
    }

    @Test
    public void listKeepsTheNewestElevenAndDeletesOlder() {
        // The names differ only in the day, 10 through 22, so name order is age order.
        for (int i = 10; i < 23; i++) new File(root, "2024-01-" + i + "-000000").mkdirs();
        BackupDialog dialog = new BackupDialog(Robolectric.buildActivity(Activity.class).setup().get());
        List<String> kept = dialog.allBackup();
        // Thirteen folders less the two with the smallest names leaves eleven.
        assertEquals(11, kept.size());
        // The list starts with the newest name, day 22.
        assertEquals("2024-01-22-000000", kept.get(0));
        assertFalse(new File(root, "2024-01-11-000000").exists());
        assertFalse(new File(root, "2024-01-10-000000").exists());
        assertTrue(new File(root, "2024-01-12-000000").exists());
    }
}
