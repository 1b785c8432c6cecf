/*
 * Lists, creates, deletes and restores backups kept as timestamp-named folders under CysaFenBackup
 * on external storage. Each folder holds a copy of the app database file, named sqlite, and a JSON
 * dump of two SharedPreferences files, named hawk. The constructor wires list taps to restore,
 * long presses to delete, and buttons to backup and to a storage-permission request, reloading the
 * adapter from allBackup after each change. backup and restore both close the shared AppDatabase
 * instance before touching its file. Every operation catches Throwable and reports through toasts
 * rather than throwing.
 */
package one.cysafen.app.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.owen.tvrecyclerview.widget.TvRecyclerView;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.common.util.AppUtils;
import data.PermissionRequest;
import app.data.db.AppDatabase;

import common.CommonUtils;
import toast.ToastUtils;
import permission.PermissionCallback;
import permission.PermissionConstants;
import permission.PermissionHelper;
import permission.PermissionUtils;

import one.easybox.app.base.App;
import one.cysafen.app.ui.adapter.BackupAdapter;

import org.json.JSONObject;

import pro.cysafen.open.R;

public class BackupDialog extends BaseDialog {

    private ConstraintLayout mBox;

    public BackupDialog(@NonNull Context context) {
        super(context);
        setContentView(R.layout.dialog_backup);
        mBox = findViewById(R.id.box);
        // Sizes the content box to 90% of screen width and 60% of screen height, so a 1920x1080
        // screen gives 1728x648.
        FrameLayout.LayoutParams lv = new FrameLayout.LayoutParams((int) (CommonUtils.getScreenWidth() * 0.9), (int) (CommonUtils.getScreenHeight() * 0.6));
        mBox.setLayoutParams(lv);
        TvRecyclerView recycler = findViewById(R.id.list);
        BackupAdapter adapter = new BackupAdapter();
        recycler.setAdapter(adapter);
        // The list is filled once here, so folders created outside the dialog only appear after
        // one of the reloads below.
        adapter.setNewData(allBackup());
        // A plain tap on a name restores that backup at once, while a tap on the delete view only
        // shows a hint, so deletion goes through the long-press handler.
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> {
            if (view.getId() == R.id.tvName) {
                restore((String) quickAdapter.getItem(position));
            } else if (view.getId() == R.id.tvDel) {
                ToastUtils.show(Toast.LENGTH_SHORT, "防止误触,请长按删除");
            }
        });
        adapter.setOnItemChildLongClickListener((quickAdapter, view, position) -> {
            if (view.getId() == R.id.tvDel) {
                // The row is not removed locally: the list is reloaded from disk, which also runs
                // allBackup's pruning again.
                delete((String) adapter.getItem(position));
                adapter.setNewData(allBackup());
            }
            return true;
        });
        findViewById(R.id.backupNow).setOnClickListener(view -> {
            backup();
            adapter.setNewData(allBackup());
        });
        findViewById(R.id.storagePermission).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String[] permissions = PermissionConstants.STORAGE;
                if (PermissionUtils.hasPermissions(getContext(), PermissionHelper.toList(permissions))) {
                    Toast.makeText(getContext(), "已获得存储权限", Toast.LENGTH_SHORT).show();
                } else {
                    PermissionRequest request = new PermissionRequest(getContext());
                    request.permission(permissions);
                    request.request(new PermissionCallback() {
                        @Override
                        public void onDenied(List<String> permissions, boolean onlyDenial) {
                            if (onlyDenial) {
                                Toast.makeText(getContext(), "获取存储权限失败,请在系统设置中开启", Toast.LENGTH_SHORT).show();
                                // When the denial is permanent, the user is sent to the system
                                // settings screen; the cast requires the dialog to have been built
                                // with an Activity context.
                                Activity activity = (Activity) getContext();
                                activity.startActivityForResult(PermissionHelper.getSettingsIntent(activity, permissions), 1025);
                            } else {
                                Toast.makeText(getContext(), "获取存储权限失败", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onGranted(List<String> permissions, boolean allGranted) {
                            if (allGranted) {
                                // Without storage access the backup folder cannot be listed, so
                                // the list is reloaded only once every requested permission is
                                // granted.
                                adapter.setNewData(allBackup());
                                Toast.makeText(getContext(), "已获得存储权限", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Returns backup folder names newest first and prunes old entries: once more than ten names
     * are collected, every later entry is deleted from disk. Any exception is printed and whatever
     * was collected so far, possibly nothing, is returned.
     */
    public List<String> allBackup() {
        List<String> urls = new ArrayList<>();

        try {
            String exernalStorage = Environment.getExternalStorageDirectory().getAbsolutePath();
            File file = new File(exernalStorage + "/CysaFenBackup/");
            File[] files = file.listFiles();
            // Directories sort before plain files, and directories are ordered among themselves by
            // name, descending; because backup names folders yyyy-MM-dd-HHmmss, descending name
            // order is newest first.
            Arrays.sort(files, new Comparator<File>() {
                @Override
                public int compare(File o1, File o2) {
                    if (o1.isDirectory() && o2.isFile())
                        return -1;
                    if (o1.isFile() && o2.isDirectory())
                        return 1;
                    return o2.getName().compareTo(o1.getName());
                }
            });
            if (file.exists()) {
                for (File f : files) {
                    // The size check runs before adding, so eleven folders are kept: with 13
                    // backup folders, the first 11 are listed and the two oldest are deleted.
                    // Plain files reached while fewer than eleven names are held are skipped;
                    // later ones are deleted.
                    if (urls.size() > 10) {
                        AppUtils.deleteFile(f);
                    } else {
                        if (f.isDirectory()) {
                            urls.add(f.getName());
                        }
                    }
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return urls;
    }

    /**
     * Creates a new timestamped folder, copies the database file into it, then writes the
     * preferences as JSON; the folder is removed again if the database is missing or the JSON
     * write fails.
     */
    public void backup() {

        try {
            String externalStorage = Environment.getExternalStorageDirectory().getAbsolutePath();

            File folder = new File(externalStorage + "/CysaFenBackup/");
            if (!folder.exists()) {
                folder.mkdirs();
            }
            Date date = new Date();

            // The seconds-resolution name keeps folders distinct unless two backups run in the
            // same second, and it makes name order match time order for allBackup.
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd-HHmmss");
            folder = new File(folder, format.format(date));
            folder.mkdirs();

            File db = new File(folder, "sqlite");

            // Closing the open database first means its file is not being written while it is
            // copied.
            if (AppDatabase.instance != null && AppDatabase.instance.isOpen()) {
                AppDatabase.instance.close();
            }
            File dbFile = App.instance.getDatabasePath("tvbox.v3.db");
            boolean dbExists = false;
            if (dbFile.exists()) {
                AppUtils.copy(dbFile, db);
                dbExists = true;
            }
            if (dbExists) {
                SharedPreferences sharedPreferences = App.instance.getSharedPreferences("Hawk2", Context.MODE_PRIVATE);
                JSONObject jsonObject = new JSONObject();
                Set<String> keys = sharedPreferences.getAll().keySet();
                for (String key : keys) {
                    // getString expects every stored value to be a String; a value of another type
                    // throws and ends in the generic failure toast.
                    String value = sharedPreferences.getString(key, "");
                    jsonObject.put(key, value);
                }
                // Entries from this second file go into the same JSON object, so on a key
                // collision its value replaces the Hawk2 one; restore splits them again by the
                // cipher_key name.
                sharedPreferences = App.instance.getSharedPreferences("crypto.KEY_256", Context.MODE_PRIVATE);
                keys = sharedPreferences.getAll().keySet();
                for (String key : keys) {
                    String value = sharedPreferences.getString(key, "");
                    jsonObject.put(key, value);
                }
                byte[] content = jsonObject.toString().getBytes("UTF-8");
                File backupFile = new File(folder, "hawk");
                boolean success = AppUtils.writeBytes(backupFile, content);
                if (!success) {
                    // A failed write removes the whole timestamp folder, including the copied
                    // database, so no partial backup is listed.
                    AppUtils.deleteFile(folder);
                    Toast.makeText(getContext(), "备份Hawk失败!", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getContext(), "备份成功!", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(getContext(), "DB文件不存在!", Toast.LENGTH_SHORT).show();
                // Nothing has been copied into the folder at this point, so File.delete can remove
                // it.
                folder.delete();
            }
        } catch (Throwable th) {
            th.printStackTrace();
            Toast.makeText(getContext(), "备份失败!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * filePath is a folder name from allBackup, resolved under the backup root; the success toast
     * is shown whatever deleteFile did.
     */
    public void delete(String filePath) {
        try {
            String exernalStorage = Environment.getExternalStorageDirectory().getAbsolutePath();
            File folder = new File(exernalStorage + "/CysaFenBackup/" + filePath);
            AppUtils.deleteFile(folder);
            Toast.makeText(getContext(), "删除成功", Toast.LENGTH_SHORT).show();
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    /**
     * Replaces the live database with the backup copy, writes the saved preferences back and
     * reinitialises Hawk; a folder that does not exist does nothing and shows no toast.
     */
    public void restore(String filePath) {
        try {
            String exernalStorage = Environment.getExternalStorageDirectory().getAbsolutePath();
            File folder = new File(exernalStorage + "/CysaFenBackup/" + filePath);
            if (folder.exists()) {
                File db = new File(folder, "sqlite");
                if (AppDatabase.instance != null && AppDatabase.instance.isOpen()) {
                    AppDatabase.instance.close();
                }
                File targetDbFile = App.instance.getDatabasePath("tvbox.v3.db");
                if (targetDbFile.exists()) {
                    // deleteDatabase removes the database file together with its journal
                    // companions, so stale journal data is not applied to the copied file.
                    SQLiteDatabase.deleteDatabase(targetDbFile);
                }
                // The databases directory may not exist yet, for example on a fresh install, so it
                // is created before the copy.
                if (!targetDbFile.getParentFile().exists()){
                    targetDbFile.getParentFile().mkdirs();
                }
                AppUtils.copy(db, targetDbFile);
                // The database has already been replaced before this read, so a missing hawk file
                // leaves the restored database with the current preferences and shows the Hawk
                // failure toast.
                byte[] bytes = AppUtils.readBytes(new File(folder, "hawk"));
                if (bytes != null) {
                    String text = new String(bytes, "UTF-8");
                    JSONObject jsonObject = new JSONObject(text);
                    Iterator<String> keys = jsonObject.keys();
                    SharedPreferences sharedPreferences = App.instance.getSharedPreferences("Hawk2", Context.MODE_PRIVATE);
                    while (keys.hasNext()) {
                        String key = keys.next();
                        String value = jsonObject.getString(key);
                        // cipher_key goes back to crypto.KEY_256 and every other key goes to
                        // Hawk2, reversing the merge done in backup.
                        if (key.equals("cipher_key")) {
                            SharedPreferences sp = App.instance.getSharedPreferences("crypto.KEY_256", Context.MODE_PRIVATE);
                            // commit writes synchronously, so the values are on disk before
                            // initHawk reloads them.
                            sp.edit().putString(key, value).commit();
                        } else {
                            sharedPreferences.edit().putString(key, value).commit();
                        }
                    }
                    App.instance.initHawk();
                    Toast.makeText(getContext(), "恢复成功,请重启应用!", Toast.LENGTH_SHORT).show();

                } else {
                    Toast.makeText(getContext(), "Hawk恢复失败!", Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
            Toast.makeText(getContext(), "恢复失败!", Toast.LENGTH_SHORT).show();
        }
    }
}
