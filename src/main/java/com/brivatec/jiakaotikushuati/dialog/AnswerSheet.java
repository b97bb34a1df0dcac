/*
 * Bottom sheet that lists answers in a six-column grid. Each time its view is created, a new
 * AnswerSheetAdapter is built and handed this sheet. The callback, selectedIndex and items fields
 * are public, so code outside this class holds the state the sheet shares.
 */
package com.brivatec.jiakaotikushuati.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.brivatec.jiakaotikushuati.R;

import java.util.ArrayList;

import unnamed.AnswerSheetAdapter;
import unnamed.AnswerSheetCallback;
import unnamed.SheetViews;

public class AnswerSheet extends BottomSheetDialogFragment {

    public AnswerSheetCallback callback;

    public AnswerSheetAdapter adapter;

    public int selectedIndex;

    /**
     * The list reference is final, so every holder of this sheet sees the same list object; only
     * its contents can change.
     */
    public final ArrayList items = new ArrayList<>();

    public AnswerSheet() {
    }

    @Override
    public final int getTheme() {
        return R.style.BottomSheetTheme;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.answer_sheet, container, false);
        SheetViews.prepare(view);
        RecyclerView recycler = view.findViewById(R.id.answer_sheet_list);
        // Six columns, so for example 30 answers fill 5 rows and 31 answers spill into a seventh
        // row.
        recycler.setLayoutManager(new GridLayoutManager(requireContext(), 6));
        // A new adapter is created on every view creation, so after the view is recreated this
        // field points at the adapter of the current view.
        adapter = new AnswerSheetAdapter(this);
        recycler.setAdapter(adapter);
        return view;
    }

}
