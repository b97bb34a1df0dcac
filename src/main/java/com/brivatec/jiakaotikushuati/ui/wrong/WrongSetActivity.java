package com.brivatec.jiakaotikushuati.ui.wrong;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivatec.jiakaotikushuati.R;
import com.brivatec.jiakaotikushuati.base.BaseActivity;
import com.brivatec.jiakaotikushuati.data.model.WrongItem;
import com.brivatec.jiakaotikushuati.dialog.ConfirmDialog;
import com.brivatec.jiakaotikushuati.widget.SegmentedView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionTask2;
import unnamed.ComplaintDaoImpl;
import unnamed.DbTask;
import unnamed.EmptyPracticeHolder;
import unnamed.AppExecutors;
import unnamed.MediaListener;
import unnamed.ToolbarBinding;
import unnamed.WrongItemHolder;
import unnamed.WrongSetTabListener;

/**
 * 错题本: the wrong answers under three tabs (to do, conquered, all), clear, and conquer practice
 * of the listed questions.
 */
public class WrongSetActivity extends BaseActivity {
    public ToolbarBinding toolbar;
    public SegmentedView tabs;
    public View emptyView;
    public RecyclerView.Adapter adapter;
    // Tab index as DbTask reads it: 0 to do, 1 conquered, 2 all.
    public int currentTab;
    public final ArrayList<WrongItem> items = new ArrayList<>();
    public final ArrayList<String> questionIds = new ArrayList<>();

    @Override
    public final View createContentView() {
        View view = getLayoutInflater().inflate(R.layout.activity_wrong_set, null, false);
        toolbar = ToolbarBinding.bind(view.findViewById(R.id.toolbar));
        tabs = view.findViewById(R.id.wrong_tabs);
        emptyView = view.findViewById(R.id.wrong_empty);
        RecyclerView list = view.findViewById(R.id.wrong_list);
        adapter = new RecyclerView.Adapter<WrongItemHolder>() {
            @Override
            public WrongItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new WrongItemHolder(WrongSetActivity.this, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_question, parent, false));
            }

            @Override
            public void onBindViewHolder(WrongItemHolder holder, int position) {
                WrongItem item = items.get(position);
                holder.item = item;
                holder.stemText.setText(item.question.stem);
                holder.metaText.setText(item.question.chapter + " · " + getString(item.conquered ? R.string.wrong_tab_done : R.string.wrong_tab_todo));
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        };
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        view.findViewById(R.id.wrong_conquer).setOnClickListener(new EmptyPracticeHolder(this));
        return view;
    }

    @Override public final View getTitleBar() { return toolbar.toolbar; }

    @Override
    public final void initView(Bundle savedInstanceState) {
        toolbar.title.setText(R.string.wrong_title);
        toolbar.back.setOnClickListener(v -> finish());
        toolbar.backButton.setVisibility(View.VISIBLE);
        toolbar.backButton.setOnClickListener(v -> {
            ConfirmDialog dialog = ConfirmDialog.newInstance(getString(R.string.wrong_clear_title), getString(R.string.wrong_clear_desc), getString(R.string.action_cancel), getString(R.string.action_clear), true);
            dialog.okAction = new ActionTask2(this, 1);
            dialog.show(getSupportFragmentManager(), "clear_wrong");
        });
        tabs.setTabs(new String[]{getString(R.string.wrong_tab_todo), getString(R.string.wrong_tab_done), getString(R.string.wrong_tab_all)});
        tabs.listener = new WrongSetTabListener(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reloaded on every return, so answers given in conquer practice show at once.
        refreshList();
    }

    public final void refreshList() {
        AppExecutors.runInBackground(new DbTask(ComplaintDaoImpl.getInstance(this), currentTab, new MediaListener(this, 12)));
    }

    /** Shows the loaded items; conquer practice takes the listed questions. */
    public final void showItems(List<WrongItem> list) {
        items.clear();
        items.addAll(list);
        questionIds.clear();
        for (WrongItem item : list) {
            questionIds.add(item.questionId);
        }
        adapter.notifyDataSetChanged();
        emptyView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
