/*
 * Shows an update prompt built from a serialized object in the intent. onCreate reads the version
 * text and size, and works out whether the update may be skipped: it compares a version parsed
 * from the text after "force" with this app's FORCE_VERSION meta-data. When skipping is not
 * allowed, back presses are ignored and the cancel button and ignore checkbox are hidden. The size
 * line is either formatted from the object or replaced by a fixed notice when c_2.a returns a
 * file.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valrira.app.jalmerix.R;

import java.io.File;
import java.text.DecimalFormat;

public class CheckUpdateActivity extends Activity {

    @Bind(R.id.umeng_update_content)
    TextView updateDesTv;

    @Bind(R.id.umeng_update_id_ok)
    Button okBtn;

    @Bind(R.id.umeng_update_id_cancel)
    Button cancelBtn;

    @Bind(R.id.umeng_update_id_check)
    CheckBox ignoreCheckBox;

    com.umeng.update.p updateInfo;

    Context context;

    File downloadedFile;

    boolean downloaded = false;

    private String versionName;

    private String updateContent;

    private String fileSize;

    private boolean cancelable = true;

    private int metaForceVersion = 0;

    private int forceVersion = 0;

    /**
     * Turns a byte count held as a string into B, K, M or G with two decimals. For example, "500"
     * gives "500B" and "1536" gives 1536 / 1024.0 = 1.5, shown as "1.50K". A null or non-numeric
     * string makes Long.valueOf throw NumberFormatException, so the input is returned unchanged.
     */
    public static String formatSize(String sizeStr) {
        long fileSize = 0;
        String wrongSize = sizeStr;
        try {
            fileSize = Long.valueOf(sizeStr);
        } catch (NumberFormatException e) {
            return wrongSize;
        }

        if (fileSize < 1024) {
            return (int) fileSize + "B";
        } else if (fileSize < (1024 * 1024)) {
            DecimalFormat df = new DecimalFormat("#0.00");
            return df.format((float) fileSize / (1024.0)) + "K";
        } else if (fileSize < (1024 * 1024 * 1024)) {
            DecimalFormat df = new DecimalFormat("#0.00");
            return df.format((float) fileSize / (1024.0 * 1024)) + "M";
        } else {
            DecimalFormat df = new DecimalFormat("#0.00");
            return df.format((float) fileSize / (1024.0 * 1024 * 1024)) + "G";
        }
    }

    /**
     * Reads the integer FORCE_VERSION meta-data of this app into metaForceVersion, leaving 0 when
     * the meta-data is absent. It uses context, which onCreate assigns before calling it.
     */
    private void readMetaForceVersion() {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                metaForceVersion = info.metaData.getInt("FORCE_VERSION", 0);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // When cancelable is false, back presses are swallowed and the screen stays open.
        if (cancelable)
            super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.check_update_activity);
        ButterKnife.bind(this);
        context = this;
        updateInfo = (com.umeng.update.p) getIntent().getSerializableExtra("updateInfo");
        com.umeng.update.c_2.c(context, updateInfo);
        downloadedFile = com.umeng.update.c_2.a(this, updateInfo);
        versionName = updateInfo.c;
        updateContent = updateInfo.b;
        // the update text may end with "force" and a version; above the app's FORCE_VERSION the update can't be skipped
        int forceIndex = updateInfo.b.indexOf("force");
        // Parsing starts six characters past the "force" match, skipping the word and one
        // separator. With "fixes force 3", forceIndex is 6 and the substring from 12 is "3", so
        // forceVersion is 3 and updateContent becomes "fixes". If nothing follows "force", the
        // empty string fails to parse and forceVersion falls back to 0.
        if (forceIndex >= 0) {
            try {
                forceVersion = Integer.valueOf(updateInfo.b.substring(Math.min(forceIndex + 6, updateInfo.b.length()), updateInfo.b.length()));
            } catch (NumberFormatException e) {
                forceVersion = 0;
            }
            updateContent = updateInfo.b.substring(0, Math.max(forceIndex - 1, 0));
        }
        readMetaForceVersion();
        // forceVersion 3 against metaForceVersion 2 disables cancelling; equal values keep it
        // allowed.
        if (forceVersion > metaForceVersion)
            cancelable = false;

        // A null file means the size line is formatted from updateInfo.h. A non-null file switches
        // the line to a fixed notice.
        if (downloadedFile == null) {
            downloaded = false;
            fileSize = formatSize(updateInfo.h);
        } else {
            downloaded = true;
            fileSize = "新版本已下载";
        }

        updateDesTv.setText("最新版本：" + versionName + "\n\n更新内容：\n" + updateContent +
                "\n\n更新大小：" + fileSize);
        okBtn.setOnClickListener(new CheckUpdateNowListener(this));
        // Without cancelling, the cancel button and ignore checkbox are hidden and no cancel
        // listener is attached, leaving only the OK action.
        if (!cancelable) {
            cancelBtn.setVisibility(View.GONE);
            ignoreCheckBox.setVisibility(View.GONE);
        } else {
            cancelBtn.setVisibility(View.VISIBLE);
            ignoreCheckBox.setVisibility(View.VISIBLE);
            cancelBtn.setOnClickListener(new CheckUpdateIgnoreListener(this));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


}
