/*
 * Scans a folder tree for files of one kind and lists them, all ticked, with a delete button.
 * newInstance stores the scan rules as arguments, and initData calls a scan with nothing to
 * delete. A delete press removes the ticked files and scans again. Deletion and scanning run on a
 * new background thread, and the results are posted back to the main thread, where show replaces
 * files and the list rows together. files is touched only on the main thread, and its order
 * matches the row positions.
 */
package com.selvirel.video.kunclean.view.fragment;

import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.BindView;

import com.selvirel.util.StringUtils;
import com.selvirel.util.WeakHandler;
import com.selvirel.video.kunclean.R;
import com.selvirel.video.qkdbase.base.BaseFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * A page listing the files of one junk type, all ticked, with a button deleting the ticked ones.
 * The total size of the listed files goes to the JunkScanListener after every scan.
 */
public class BigJunkFragment extends BaseFragment {
    /**
     * Lower-case, because file names are lower-cased before matching.
     */
    public static final String[] IMAGES = {".jpg", ".jpeg", ".png", ".gif", ".webp", ".bmp"};
    public static final String[] VIDEOS = {".mp4", ".3gp", ".mkv", ".avi", ".mov", ".flv", ".wmv"};

    @BindView(R.id.lv_files)
    ListView mLvFiles;

    /**
     * Posts scan results back to the main thread.
     */
    private final WeakHandler handler = new WeakHandler();
    /**
     * Kept in the same order as the ListView rows, so a checked position indexes the file shown
     * there.
     */
    private final List<File> files = new ArrayList<>();
    private JunkScanListener junkScanListener;

    public interface JunkScanListener {
        void onJunkSizeChanged(int type, long size);
    }

    /**
     * Lists the files under root of at least minSize bytes whose names end with one of extensions
     * (any name when null) and, when folder is given, that lie inside a directory of that name.
     */
    public static BigJunkFragment newInstance(int type, String root, String[] extensions, String folder, long minSize) {
        // Stored as arguments rather than fields, so the scan rules survive the system recreating
        // the fragment.
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("root", root);
        args.putStringArray("extensions", extensions);
        args.putString("folder", folder);
        args.putLong("min_size", minSize);
        BigJunkFragment fragment = new BigJunkFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setJunkScanListener(JunkScanListener junkScanListener) {
        this.junkScanListener = junkScanListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_big_junk;
    }

    @Override
    protected void initViews(View rootView) {
        // Each press starts its own thread; if scans overlap, whichever posts last sets the list.
        rootView.findViewById(R.id.btn_delete).setOnClickListener(v -> deleteTicked());
    }

    @Override
    protected void initData() {
        // An empty delete list makes the first pass a scan only.
        deleteAndScan(new ArrayList<File>());
    }

    private void deleteTicked() {
        List<File> ticked = new ArrayList<>();
        // Positions with no entry read as false, so only ticked rows are taken.
        SparseBooleanArray checked = mLvFiles.getCheckedItemPositions();
        for (int i = 0; i < files.size(); i++) {
            if (checked.get(i)) {
                ticked.add(files.get(i));
            }
        }
        deleteAndScan(ticked);
    }

    private void deleteAndScan(final List<File> toDelete) {
        final Bundle args = getArguments();
        new Thread(() -> {
            // The result of delete is ignored; a file that could not be removed shows again after
            // the rescan.
            for (File file : toDelete) {
                file.delete();
            }
            List<File> found = new ArrayList<>();
            // The whole tree under root is rescanned, rather than only removing the deleted
            // entries.
            collect(new File(args.getString("root")), false, args, found);
            // found is built only on this thread and handed over whole, so the main thread never
            // sees a partial list.
            handler.post(() -> show(found, args.getInt("type")));
        }).start();
    }

    private void collect(File dir, boolean inFolder, Bundle args, List<File> found) {
        File[] children = dir.listFiles();
        // listFiles gives null for an unreadable directory or a non-directory, which ends that
        // branch.
        if (children == null) {
            return;
        }
        String folder = args.getString("folder");
        for (File file : children) {
            if (file.isDirectory()) {
                // Once a directory matches the folder name, case aside, every level below it
                // counts as inside. With folder emoji, root/a/emoji/x/y.png qualifies.
                collect(file, inFolder || file.getName().equalsIgnoreCase(folder), args, found);
            } else if ((folder == null || inFolder) && file.length() >= args.getLong("min_size")
                    && hasExtension(file.getName().toLowerCase(), args.getStringArray("extensions"))) {
                // Reached only when the folder rule, the minimum size and the extension all pass;
                // with min_size 0, size never excludes a file.
                found.add(file);
            }
        }
    }

    private static boolean hasExtension(String name, String[] extensions) {
        // null means no extension filter.
        if (extensions == null) {
            return true;
        }
        for (String extension : extensions) {
            if (name.endsWith(extension)) {
                return true;
            }
        }
        return false;
    }

    private void show(List<File> found, int type) {
        // The scan may end after the page has closed.
        if (rootView == null) {
            return;
        }
        // Replaced, not merged, so files stays aligned with the new rows.
        files.clear();
        files.addAll(found);
        List<String> rows = new ArrayList<>();
        long total = 0;
        for (File file : files) {
            rows.add(file.getName() + "  " + StringUtils.formatFileSize(file.length()));
            // The total is summed in bytes: a 3 MB file and a 12 MB file report 15,728,640.
            total += file.length();
        }
        mLvFiles.setAdapter(new ArrayAdapter<>(hostContext, android.R.layout.simple_list_item_multiple_choice, rows));
        for (int i = 0; i < rows.size(); i++) {
            // Every row starts ticked, so pressing delete without changes removes everything
            // listed.
            mLvFiles.setItemChecked(i, true);
        }
        if (junkScanListener != null) {
            // Reported after every scan, with an empty scan reporting size 0.
            junkScanListener.onJunkSizeChanged(type, total);
        }
    }
}
