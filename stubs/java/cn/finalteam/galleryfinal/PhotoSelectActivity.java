// Replacement for GalleryFinal written for this app: the picker screen. It lists the device's images from
// MediaStore, newest first, in a grid of thumbnails loaded by the app's ImageLoader; a tap chooses or unchooses
// a photo, "完成" hands the chosen ones to the caller, back closes without an answer.
package cn.finalteam.galleryfinal;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.finalteam.galleryfinal.b.b_2;
import cn.finalteam.galleryfinal.widget.GFImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the static state that g sets before starting it (core for the theme, the loader and the
 * scroll listener; pick for the limit and the preselected photos; callback and requestCode for the
 * answer), so g must be set up first. Chosen paths stay in tap order in chosen: a tap removes a
 * chosen path, or adds one while fewer than pick.max are chosen, and 完成 wraps them as b_2 objects
 * for the callback. A refused storage permission is answered through the callback's message
 * method. All queried images share one grid of cells a third of the screen wide, with no folder
 * switching as GalleryFinal has.
 */
public class PhotoSelectActivity extends Activity implements AdapterView.OnItemClickListener {

    private final List<String> paths = new ArrayList<>();
    private final List<String> chosen = new ArrayList<>();
    private GridView grid;
    private TextView done;
    private int cell;
    private int border;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (g.pick.selected != null) {
            for (b_2 photo : g.pick.selected) {
                chosen.add(photo.a());
            }
        }
        float dp = getResources().getDisplayMetrics().density;
        int bar = (int) (48 * dp);
        border = (int) (4 * dp);
        cell = getResources().getDisplayMetrics().widthPixels / 3;

        LinearLayout top = new LinearLayout(this);
        top.setGravity(Gravity.CENTER_VERTICAL);
        top.setBackgroundColor(g.core.theme.barColor);
        ImageView back = new ImageView(this);
        back.setScaleType(ImageView.ScaleType.CENTER);
        if (g.core.theme.backIcon != 0) {
            back.setImageResource(g.core.theme.backIcon);
        }
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        top.addView(back, bar, bar);
        TextView title = new TextView(this);
        title.setText("选择图片");
        title.setTextColor(0xffffffff);
        title.setTextSize(18);
        top.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        done = new TextView(this);
        done.setTextColor(0xffffffff);
        done.setGravity(Gravity.CENTER);
        done.setPadding(bar / 4, 0, bar / 4, 0);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<b_2> photos = new ArrayList<>();
                for (String path : chosen) {
                    photos.add(new b_2(path));
                }
                g.callback.a(g.requestCode, photos);
                finish();
            }
        });
        top.addView(done, ViewGroup.LayoutParams.WRAP_CONTENT, bar);

        grid = new GridView(this);
        grid.setNumColumns(3);
        grid.setOnItemClickListener(this);
        if (g.core.scrollListener != null) {
            g.core.scrollListener.a(this);
            grid.setOnScrollListener(g.core.scrollListener);
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(top, ViewGroup.LayoutParams.MATCH_PARENT, bar);
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        showCount();

        String permission = Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (Build.VERSION.SDK_INT >= 23 && checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{permission}, 1);
        } else {
            loadImages();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadImages();
        } else {
            g.callback.a(g.requestCode, "没有读取图片的权限");
            finish();
        }
    }

    private void loadImages() {
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                paths.add(cursor.getString(0));
            }
            cursor.close();
        }
        grid.setAdapter(new Thumbnails());
    }

    private void showCount() {
        done.setText("完成(" + chosen.size() + "/" + g.pick.max + ")");
    }

    /** A chosen photo shows a border in the theme's check colour. */
    private void mark(View view, String path) {
        view.setBackgroundColor(chosen.contains(path) ? g.core.theme.checkColor : 0);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String path = paths.get(position);
        if (!chosen.remove(path)) {
            if (chosen.size() < g.pick.max) {
                chosen.add(path);
            } else {
                Toast.makeText(this, "最多选择" + g.pick.max + "张", Toast.LENGTH_SHORT).show();
            }
        }
        mark(view, path);
        showCount();
    }

    private class Thumbnails extends BaseAdapter {

        @Override
        public int getCount() {
            return paths.size();
        }

        @Override
        public Object getItem(int position) {
            return paths.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            GFImageView view = (GFImageView) convertView;
            if (view == null) {
                view = new GFImageView(PhotoSelectActivity.this);
                view.setLayoutParams(new AbsListView.LayoutParams(cell, cell));
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                view.setPadding(border, border, border, border);
            }
            String path = paths.get(position);
            mark(view, path);
            g.core.imageLoader.displayImage(PhotoSelectActivity.this, path, view, null, cell, cell);
            return view;
        }
    }
}
