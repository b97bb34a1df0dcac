/*
 * Bottom sheet for choosing a vehicle category and an exam subject. It starts from the store's
 * current values, then builds one option view per CarTypes.CATEGORIES entry and per subject into
 * two-column grids. It keeps parallel lists in which index i of a view list matches index i of its
 * key or name list. A tap only changes the pending selection and repaints through
 * refreshSelection. The primary action writes both values to the store, asks MainActivity to
 * refresh the question bank page, then dismisses.
 */
package com.brivatec.jiakaotikushuati.dialog;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.brivatec.jiakaotikushuati.App;
import com.brivatec.jiakaotikushuati.MainActivity;
import com.brivatec.jiakaotikushuati.R;

import java.util.ArrayList;
import java.util.Map;

import unnamed.CarTypes;
import unnamed.Catalog;
import unnamed.SheetViews;

public class CarSubjectSheet extends BottomSheetDialogFragment {
    /**
     * categoryViews pairs with categoryKeys, and subjectViews pairs with subjectNames, by index.
     * The click listeners and refreshSelection both depend on each pair being filled together.
     */
    public final ArrayList<View> categoryViews = new ArrayList<>();
    public final ArrayList<View> subjectViews = new ArrayList<>();
    public final ArrayList<String> categoryKeys = new ArrayList<>();
    public final ArrayList<String> subjectNames = new ArrayList<>();
    /**
     * The pending choice, saved only when the primary action is tapped. If the store returns null,
     * no option shows as selected, because equals against null is false.
     */
    public String selectedCategory;
    public Catalog catalog;

    public String selectedSubject;

    public CarSubjectSheet() {
    }

    @Override
    public final int getTheme() {
        return R.style.BottomSheetTheme;
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.car_subject_sheet_full, container, false);
        SheetViews.prepare(root);
        selectedCategory = App.instance.store.getCurrentCategory();
        selectedSubject = App.instance.store.getCurrentSubject();
        GridLayout categoryGrid = root.findViewById(R.id.category_grid);
        GridLayout subjectGrid = root.findViewById(R.id.subject_grid);
        TextView action = root.findViewById(R.id.primary_action);
        // The lists are cleared because onCreateView can run again on the same instance. Without
        // clearing, indices would point at views from the previous layout.
        categoryKeys.clear();
        categoryViews.clear();
        for (Map.Entry<String, String[]> item : CarTypes.CATEGORIES.entrySet()) {
            categoryKeys.add(item.getKey());
            // The current list size is the position of the view being added. Value element 0
            // becomes the title and element 1 the summary.
            categoryViews.add(createOptionView(categoryGrid,
                    categoryViews.size(),
                    item.getValue()[0], item.getValue()[1]));
        }
        subjectNames.clear();
        subjectViews.clear();
        // The two subjects are fixed labels with no summary, so their summary line is hidden.
        String[] subjectValues = new String[]{"科目一", "科目四"};
        for (int i = 0; i < 2; i++) {
            String value = subjectValues[i];
            subjectNames.add(value);
            subjectViews.add(createOptionView(subjectGrid, i, value, null));
        }

        for (int i = 0; i < categoryViews.size(); i++) {
            // The index is copied into a per-iteration local so each listener captures its own
            // position rather than the loop variable.
            int index = i;
            categoryViews.get(index).setOnClickListener(v -> {
                selectedCategory = categoryKeys.get(index);
                refreshSelection();
            });
        }
        for (int i = 0; i < subjectViews.size(); i++) {
            int index = i;
            subjectViews.get(index).setOnClickListener(v -> {
                selectedSubject = subjectNames.get(index);
                refreshSelection();
            });
        }

        action.setOnClickListener(v -> {
            App.instance.store.setCurrentCategory(selectedCategory);
            App.instance.store.setCurrentSubject(selectedSubject);
            ((MainActivity) requireActivity()).refreshQuestionBankPage(true);
            dismiss();
        });

        // The initial paint highlights the stored category and subject before any tap.
        refreshSelection();
        return root;
    }


    /**
     * Inflates an option, places it in the grid cell derived from index, and returns it so the
     * caller can keep it in its view list.
     */
    public final View createOptionView(GridLayout grid, int index, String title, String summary) {
        View view = LayoutInflater.from(requireContext())
                .inflate(R.layout.item_quiz_option, grid, false);
        TextView titleView = view.findViewById(R.id.title_view);
        TextView summaryView = view.findViewById(R.id.summary_view);
        titleView.setText(title);
        if (summary == null) {
            summaryView.setVisibility(View.GONE);
        } else {
            summaryView.setText(summary);
        }

        // 两列网格，按序号依次排布
        GridLayout.LayoutParams params = new GridLayout.LayoutParams();
        // Width 0 with weight 1 in columnSpec makes the two columns share the grid width equally.
        params.width = 0;
        // Worked placement: index 3 goes to column 1, row 1; index 4 goes to column 0, row 2.
        params.columnSpec = GridLayout.spec(index % 2, 1f);
        params.rowSpec = GridLayout.spec(index / 2);
        // 5dp on every side, for example 15px at density 3.
        int margin = Math.round(5 * getResources().getDisplayMetrics().density);
        params.setMargins(margin, margin, margin, margin);
        grid.addView(view, params);
        return view;
    }

    /**
     * Marks each option whose key or name equals the pending selection and clears all the others.
     */
    public final void refreshSelection() {
        for (int i = 0; i < categoryViews.size(); i++) {
            setOptionSelected(categoryViews.get(i), categoryKeys.get(i).equals(selectedCategory));
        }
        for (int i = 0; i < subjectViews.size(); i++) {
            setOptionSelected(subjectViews.get(i), subjectNames.get(i).equals(selectedSubject));
        }
    }

    /**
     * setSelected drives any selected-state drawable. When selected, both title and summary switch
     * to the on-primary colour, and the title turns bold.
     */
    public final void setOptionSelected(View view, boolean selected) {
        view.setSelected(selected);
        TextView titleView = view.findViewById(R.id.title_view);
        TextView summaryView = view.findViewById(R.id.summary_view);
        int titleColor = selected ? R.color.quiz_on_primary : R.color.quiz_ink;
        titleView.setTextColor(ContextCompat.getColor(requireContext(), titleColor));
        titleView.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        summaryView.setTextColor(ContextCompat.getColor(requireContext(),
                selected ? R.color.quiz_on_primary : R.color.quiz_muted_ink));
    }
}
