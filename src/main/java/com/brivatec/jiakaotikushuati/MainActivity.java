package com.brivatec.jiakaotikushuati;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.brivatec.jiakaotikushuati.base.BaseActivity;
import com.brivatec.jiakaotikushuati.dialog.ProductNoticeDialog;
import com.brivatec.jiakaotikushuati.ui.main.HomeFragment;
import com.brivatec.jiakaotikushuati.ui.main.MineFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import unnamed.PageChangeListener;

/**
 * The main screen: the question-bank page and the mine page in a pager with tabs below. The
 * disclaimer is shown once, on the first start.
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
    }
}
