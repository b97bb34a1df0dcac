package com.brivatec.jiakaotikushuati;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.brivatec.gremorelib.outmanager.StepProcessor;
import com.brivatec.jiakaotikushuati.base.BaseActivity;
import com.brivatec.jiakaotikushuati.data.local.AppDatabase;
import com.brivatec.jiakaotikushuati.data.local.entity.PermissionEntity;
import com.brivatec.jiakaotikushuati.dialog.PermissionRationaleDialog;
import com.brivatec.jiakaotikushuati.dialog.ProductNoticeDialog;
import com.brivatec.jiakaotikushuati.ui.main.HomeFragment;
import com.brivatec.jiakaotikushuati.ui.main.MineFragment;
import com.brivatec.jiakaotikushuati.ui.practice.SelectChapterActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import unnamed.AppExecutors;
import unnamed.CallbackRouter2;
import unnamed.PageChangeListener;

/**
 * The main screen: the question-bank page and the mine page in a pager with tabs below. The
 * disclaimer is shown once, on the first start, and the permission rationale until it is answered.
 */
public class MainActivity extends BaseActivity {

    public ViewPager2 pager;

    @Override
    public View createContentView() {
        return getLayoutInflater().inflate(R.layout.activity_main, null, false);
    }

    @Override
    public View getContentView() {
        return findViewById(R.id.main_tabs);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        pager = findViewById(R.id.main_pager);
        pager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return position == 0 ? new HomeFragment() : new MineFragment();
            }

            @Override
            public int getItemCount() {
                return 2;
            }
        });
        pager.registerOnPageChangeCallback(new PageChangeListener(this));
        TabLayout tabs = findViewById(R.id.main_tabs);
        new TabLayoutMediator(tabs, pager, (tab, position) -> tab.setText(position == 0 ? R.string.tab_home : R.string.tab_mine)).attach();

        SharedPreferences prefs = getSharedPreferences("jiakao_pref", MODE_PRIVATE);
        if (savedInstanceState == null && !prefs.getBoolean("disclaimer_shown", false)) {
            prefs.edit().putBoolean("disclaimer_shown", true).apply();
            new ProductNoticeDialog().show(getSupportFragmentManager(), "disclaimer");
        }
        // The permission rationale is shown until the configured permission has an answer.
        AppDatabase db = AppDatabase.getDatabase(this);
        AppExecutors.runInBackground(() -> {
            if (db.permissionDao().find(CONFIGURED_PERMISSIONS[0]) == null) {
                AppExecutors.runOnMainThread(this::showPermissionRationale);
            }
        });
    }

    public void showPermissionRationale() {
        if (isFinishing() || getSupportFragmentManager().findFragmentByTag("permission") != null) {
            return;
        }
        Bundle args = new Bundle();
        args.putString("name", getString(R.string.permission_phone_name));
        args.putString("purpose", getString(R.string.permission_phone_purpose));
        PermissionRationaleDialog dialog = new PermissionRationaleDialog();
        dialog.setArguments(args);
        dialog.show(getSupportFragmentManager(), "permission");
    }

    /**
     * Reloads the question-bank page (page 0, tag "f0" of the pager's adapter) for the stored car
     * type and subject; showPage also brings that page to the front.
     */
    public void refreshQuestionBankPage(boolean showPage) {
        if (showPage) {
            pager.setCurrentItem(0);
        }
        Fragment page = getSupportFragmentManager().findFragmentByTag("f0");
        if (page instanceof HomeFragment) {
            ((HomeFragment) page).refresh();
        }
    }

    /** The rewarded ad of AdNoticeDialog; when the ad library ends it, the chapter practice opens. */
    public void showRewardAd() {
        StepProcessor.showRewardAd(this, new CallbackRouter2((Runnable) () -> startActivity(new Intent(this, SelectChapterActivity.class)), 0));
    }

    /** The permissions that PermissionRationaleDialog asks for. */
    public static final String[] CONFIGURED_PERMISSIONS = {Manifest.permission.READ_PHONE_STATE};

    public void requestConfiguredPermissions() {
        ActivityCompat.requestPermissions(this, CONFIGURED_PERMISSIONS, 1001);
    }

    /** Each answer is recorded off the main thread, replacing the earlier answer for that name. */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != 1001) {
            return;
        }
        AppDatabase db = AppDatabase.getDatabase(this);
        for (int i = 0; i < permissions.length; i++) {
            PermissionEntity entity = new PermissionEntity();
            entity.name = permissions[i];
            entity.granted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
            entity.updatedAt = System.currentTimeMillis();
            AppExecutors.runInBackground(() -> db.permissionDao().upsert(entity));
        }
    }
}
