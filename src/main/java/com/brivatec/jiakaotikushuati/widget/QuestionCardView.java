/*
 * Builds a question card entirely in code: a tag line with report and favorite icons, the bold
 * stem, an optional image, one row per option, a multi-select hint, a result banner and two
 * explanation panels. bind loads a Question and earlier picks, rebuilds the option rows, then
 * calls updateResult and updateOptionStates, which read the shared fields question, picked,
 * answered and mode. Row, report and favorite taps only go to the listener; the view never changes
 * picked, answered or favorite by itself, so the owner must call bind or setFavorite again to show
 * a new state. setMode does not redraw, so it must come before bind.
 */
package com.brivatec.jiakaotikushuati.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.BackgroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brivatec.jiakaotikushuati.R;
import com.brivatec.jiakaotikushuati.data.model.Question;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdManager2;
import unnamed.QuestionCardListener;

/**
 * Mode 0 shows the result banner and panels only after answering; mode 1 never shows them, hides
 * the favorite icon and shows the multi-select hint; mode 2 reveals answers and panels at once and
 * hides the report icon.
 */
public class QuestionCardView extends LinearLayout {

    public final TextView tagView;
    public final TextView stemView;
    public final ImageView imageView;
    public final LinearLayout optionsContainer;
    public final TextView resultView;
    public final LinearLayout tipPanel;
    public final TextView tipView;

    public final LinearLayout detailPanel;
    public final TextView detailView;
    public final ImageView reportButton;
    public final ImageView favoriteButton;
    public final TextView multiHint;
    /**
     * These four lists are parallel, with one entry per option row in option order, so index i in
     * each refers to the same option; bind clears and refills all four together.
     */
    public final ArrayList<LinearLayout> optionLayouts = new ArrayList<>();
    public final ArrayList<TextView> optionLetters = new ArrayList<>();
    public final ArrayList<TextView> optionTexts = new ArrayList<>();
    public final ArrayList<ImageView> optionIcons = new ArrayList<>();
    /**
     * Zero-based option indices chosen so far, compared against question.answer by the same index
     * scheme.
     */
    public final ArrayList<Integer> picked = new ArrayList<>();
    public Question question;
    // 2 is the read-only review mode
    public int mode = 0;
    /**
     * May stay null; every click handler checks it before calling, so taps without a listener do
     * nothing.
     */
    public QuestionCardListener listener;
    /**
     * Mirrors the caller's favorite state; a favorite tap asks the listener for the opposite value
     * but does not flip this field.
     */
    public boolean favorite;

    /**
     * Set only by bind; when true in mode 0 the result and explanations show and rows stop being
     * clickable.
     */
    public boolean answered;
    /**
     * Screen density used to turn dp sizes into pixels with Math.round, e.g. 16dp at density 2.75
     * gives 44px.
     */
    public final float density;

    public QuestionCardView(Context context) {
        super(context);
        // density must be read first, because every padding, margin and size below depends on it.
        density = context.getResources().getDisplayMetrics().density;
        setOrientation(VERTICAL);
        int pad = Math.round(16 * density);
        setPadding(pad, pad, pad, pad);
        setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_card_clean));

        LinearLayout topBar = new LinearLayout(getContext());
        topBar.setOrientation(HORIZONTAL);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        addView(topBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        tagView = new TextView(getContext());
        tagView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        tagView.setTextColor(ContextCompat.getColor(getContext(), R.color.app_accent));
        tagView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_tag));
        tagView.setPadding(Math.round(8 * density), Math.round(3 * density), Math.round(8 * density), Math.round(3 * density));
        topBar.addView(tagView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        View spacer = new View(getContext());
        // A zero-width view with weight 1 takes the free space, pushing the report and favorite
        // icons to the right edge.
        topBar.addView(spacer, new LayoutParams(0, 1, 1));

        reportButton = new ImageView(getContext());
        reportButton.setImageResource(R.drawable.ic_report);
        androidx.core.widget.ImageViewCompat.setImageTintList(reportButton, android.content.res.ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.app_accent)));
        reportButton.setContentDescription(getContext().getString(R.string.app_question_error_report));
        // Each icon box is 21dp plus 8dp on each side; at density 2 that is 42 + 16 * 2 = 74px
        // square.
        int iconBox = Math.round(21 * density) + Math.round(8 * density) * 2;
        topBar.addView(reportButton, new LayoutParams(iconBox, iconBox));
        reportButton.setOnClickListener(v -> {
            if (listener != null && question != null) listener.onRequestReport(question);
        });

        favoriteButton = new ImageView(getContext());
        favoriteButton.setImageResource(R.drawable.ic_favorite);
        androidx.core.widget.ImageViewCompat.setImageTintList(favoriteButton, android.content.res.ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.app_text_soft)));
        favoriteButton.setContentDescription(getContext().getString(R.string.app_question_collect));
        LayoutParams favoriteLp = new LayoutParams(iconBox, iconBox);
        favoriteLp.leftMargin = Math.round(14 * density);
        topBar.addView(favoriteButton, favoriteLp);
        favoriteButton.setOnClickListener(v -> {
            // Passes the negated current state so the listener can decide whether to add or
            // remove; the tint changes only once setFavorite is called back.
            if (listener != null && question != null) listener.onToggleFavorite(question, !favorite);
        });

        stemView = new TextView(getContext());
        stemView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        stemView.setTextColor(ContextCompat.getColor(getContext(), R.color.app_text));
        stemView.setLineSpacing(0, 1.55f);
        stemView.setTypeface(AdManager2.getTypeface(getContext()), Typeface.BOLD);
        LayoutParams stemLp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        stemLp.topMargin = Math.round(14 * density);
        addView(stemView, stemLp);

        imageView = new ImageView(getContext());
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_image_frame));
        int imgPad = Math.round(12 * density);
        imageView.setPadding(imgPad, imgPad, imgPad, imgPad);
        imageView.setVisibility(GONE);
        // The image keeps a fixed 160 by 128dp box, and FIT_CENTER scales the drawable inside it
        // without cropping.
        LayoutParams imgLp = new LayoutParams(Math.round(160 * density), Math.round(128 * density));
        imgLp.topMargin = Math.round(14 * density);
        imgLp.gravity = Gravity.CENTER_HORIZONTAL;
        addView(imageView, imgLp);

        optionsContainer = new LinearLayout(getContext());
        optionsContainer.setOrientation(VERTICAL);
        LayoutParams optLp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        optLp.topMargin = Math.round(16 * density);
        addView(optionsContainer, optLp);

        multiHint = new TextView(getContext());
        multiHint.setText(R.string.app_practice_multi_hint);
        multiHint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        multiHint.setTextColor(ContextCompat.getColor(getContext(), R.color.app_text_muted));
        multiHint.setVisibility(GONE);
        LayoutParams mhLp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        mhLp.topMargin = Math.round(8 * density);
        addView(multiHint, mhLp);

        resultView = new TextView(getContext());
        resultView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        resultView.setTypeface(AdManager2.getTypeface(getContext()), Typeface.BOLD);
        int rp = Math.round(12 * density);
        resultView.setPadding(rp, rp, rp, rp);
        resultView.setVisibility(GONE);
        LayoutParams resLp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        resLp.topMargin = Math.round(16 * density);
        addView(resultView, resLp);

        tipPanel = createTipPanel("解题技巧", R.drawable.ic_tip, R.drawable.bg_feature_icon, R.color.app_text);
        // createTipPanel places the header at child 0 and the body text at child 1, so these casts
        // depend on that order.
        tipView = (TextView) tipPanel.getChildAt(1);
        LayoutParams tipLp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        tipLp.topMargin = Math.round(12 * density);
        addView(tipPanel, tipLp);

        detailPanel = createTipPanel("考题详解", R.drawable.ic_detail, R.drawable.bg_feature_icon_soft, R.color.app_accent);
        detailView = (TextView) detailPanel.getChildAt(1);
        LayoutParams detailLp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        detailLp.topMargin = Math.round(12 * density);
        addView(detailPanel, detailLp);
    }

    public void setListener(QuestionCardListener l) {
        listener = l;
    }

    /**
     * Stores the mode only; the change takes effect on the next bind.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Updates the icon at once, with no need to rebind.
     */
    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
        updateFavoriteTint();
    }

    /**
     * Favorites tint in the success colour at full opacity; other questions get the soft text
     * colour at 0.85 alpha.
     */
    public final void updateFavoriteTint() {
        if (favoriteButton == null) return;
        int color = favorite ? R.color.app_success : R.color.app_text_soft;
        androidx.core.widget.ImageViewCompat.setImageTintList(favoriteButton, android.content.res.ColorStateList.valueOf(ContextCompat.getColor(getContext(), color)));
        favoriteButton.setAlpha(favorite ? 1f : 0.85f);
    }

    public Question getQuestion() {
        return question;
    }

    /**
     * Replaces the whole card content for q; previous may be null to start with no picks, and
     * showAnswer becomes the answered flag.
     */
    public final void bind(Question q, List<Integer> previous, boolean showAnswer) {
        question = q;
        // picked is cleared and refilled, never aliased, so later changes to the caller's previous
        // list do not reach the card.
        picked.clear();
        if (previous != null) picked.addAll(previous);
        answered = showAnswer;
        tagView.setText(q.qtype + " · " + q.chapter);
        stemView.setText(q.stem);
        // A resource id of 0 means no picture, so the image view is hidden instead of keeping the
        // last question's image.
        int image = q.imageRes();
        if (image != 0) {
            imageView.setImageResource(image);
            imageView.setVisibility(VISIBLE);
        } else {
            imageView.setVisibility(GONE);
        }
        // Report is hidden only in mode 2, and favorite only in mode 1; mode 0 shows both.
        reportButton.setVisibility(mode == 2 ? GONE : VISIBLE);
        favoriteButton.setVisibility(mode == 1 ? GONE : VISIBLE);
        updateFavoriteTint();
        // Old rows and their list entries are dropped so indices restart at 0 for the new
        // question's options.
        optionsContainer.removeAllViews();
        optionLayouts.clear();
        optionLetters.clear();
        optionTexts.clear();
        optionIcons.clear();
        for (int index = 0; question != null && index < question.options.size(); index++) {
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            int pad = Math.round(12 * density);
            row.setPadding(pad, pad, pad, pad);
            row.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_option_default));

            TextView letter = new TextView(getContext());
            // For the "判断题" type the first row is labelled "对" and every later row "错"; otherwise
            // rows get letters from A upward, e.g. index 2 becomes "C".
            letter.setText("判断题".equals(question.qtype)
                    ? (index == 0 ? "对" : "错")
                    : String.valueOf((char) ('A' + index)));
            letter.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            letter.setTypeface(AdManager2.getTypeface(getContext()), Typeface.BOLD);
            letter.setGravity(Gravity.CENTER);
            letter.setIncludeFontPadding(false);
            letter.setTextColor(ContextCompat.getColor(getContext(), R.color.app_text_muted));
            letter.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_option_letter));
            LayoutParams letterLp = new LayoutParams(Math.round(28 * density), Math.round(28 * density));
            letterLp.rightMargin = Math.round(10 * density);
            row.addView(letter, letterLp);

            TextView text = new TextView(getContext());
            text.setText(question.options.get(index));
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            text.setTextColor(ContextCompat.getColor(getContext(), R.color.app_text));
            text.setLineSpacing(0, 1.45f);
            // Weight 1 with zero width lets the option text fill the row between the letter badge
            // and the trailing icon.
            row.addView(text, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

            ImageView icon = new ImageView(getContext());
            icon.setVisibility(GONE);
            LayoutParams iconLp = new LayoutParams(Math.round(18 * density), Math.round(18 * density));
            iconLp.leftMargin = Math.round(8 * density);
            row.addView(icon, iconLp);

            // The loop index is copied into a final local so each click lambda captures its own
            // row number.
            final int optionIndex = index;
            row.setOnClickListener(v -> {
                if (listener != null) listener.onOptionClick(optionIndex);
            });
            LayoutParams rowLp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            // Only rows after the first get a 10dp top gap, so the list starts flush with the
            // container's margin.
            rowLp.topMargin = index == 0 ? 0 : Math.round(10 * density);
            optionsContainer.addView(row, rowLp);
            optionLayouts.add(row);
            optionLetters.add(letter);
            optionTexts.add(text);
            optionIcons.add(icon);
        }
        // The hint shows only for multi-answer questions in mode 1 before answering.
        multiHint.setVisibility(question.isMulti() && mode == 1 && !answered ? VISIBLE : GONE);
        // The panels appear in mode 0 once answered, and always in mode 2; in mode 1 they stay
        // hidden.
        boolean revealExperience = (mode == 0 && answered) || mode == 2;
        tipPanel.setVisibility(revealExperience ? VISIBLE : GONE);
        detailPanel.setVisibility(revealExperience ? VISIBLE : GONE);
        if (revealExperience) {
            // A null tip becomes an empty string, and the whole tip text gets the soft accent
            // background.
            SpannableStringBuilder keywordSpan = new SpannableStringBuilder(question.tip == null ? "" : question.tip);
            keywordSpan.setSpan(
                    new BackgroundColorSpan(ContextCompat.getColor(getContext(), R.color.app_accent_soft)),
                    0, keywordSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tipView.setText(keywordSpan);
            detailView.setText(question.detail == null ? "" : question.detail);
        }
        // These run last because updateOptionStates walks the freshly rebuilt row lists and both
        // read picked and answered set above.
        updateResult();
        updateOptionStates();
    }

    /**
     * Returns a vertical panel with a header row (tinted icon in a 24dp box, then the bold title)
     * followed by an empty body TextView at child index 1 for the caller to fill.
     */
    public final LinearLayout createTipPanel(String title, int iconRes, int iconBackgroundRes, int iconTintRes) {
        LinearLayout panel = new LinearLayout(getContext());
        panel.setOrientation(VERTICAL);
        int pad = Math.round(16 * density);
        panel.setPadding(pad, pad, pad, pad);
        panel.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_card_clean));

        LinearLayout header = new LinearLayout(getContext());
        header.setOrientation(HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        panel.addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        FrameLayout iconBox = new FrameLayout(getContext());
        iconBox.setBackground(ContextCompat.getDrawable(getContext(), iconBackgroundRes));
        ImageView icon = new ImageView(getContext());
        icon.setImageResource(iconRes);
        androidx.core.widget.ImageViewCompat.setImageTintList(icon, android.content.res.ColorStateList.valueOf(ContextCompat.getColor(getContext(), iconTintRes)));
        FrameLayout.LayoutParams iconLp = new FrameLayout.LayoutParams(Math.round(14 * density), Math.round(14 * density));
        iconLp.gravity = Gravity.CENTER;
        iconBox.addView(icon, iconLp);
        header.addView(iconBox, new LayoutParams(Math.round(24 * density), Math.round(24 * density)));
        TextView titleView = new TextView(getContext());
        titleView.setText(title);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        titleView.setTypeface(AdManager2.getTypeface(getContext()), Typeface.BOLD);
        titleView.setTextColor(ContextCompat.getColor(getContext(), R.color.app_text));
        LayoutParams titleLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleLp.leftMargin = Math.round(8 * density);
        header.addView(titleView, titleLp);
        TextView bodyView = new TextView(getContext());
        bodyView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        bodyView.setTextColor(ContextCompat.getColor(getContext(), R.color.app_text_muted));
        bodyView.setLineSpacing(0, 1.7f);
        LayoutParams bodyLp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        bodyLp.topMargin = Math.round(8 * density);
        panel.addView(bodyView, bodyLp);
        return panel;
    }

    /**
     * Shows the banner only in mode 0 after answering; there it reports right or wrong plus the
     * correct answer text, colour-coded.
     */
    public final void updateResult() {
        if (question == null) return;
        boolean show = mode == 0 && answered;
        resultView.setVisibility(show ? VISIBLE : GONE);
        if (!show) return;
        // Correctness is decided by Question.isCorrect over the whole picked list, not row by row.
        boolean correct = question.isCorrect(picked);
        resultView.setText((correct ? "回答正确 ✓ · " : "回答错误 ✕ · ") + "正确答案：" + question.answerText());
        resultView.setTextColor(ContextCompat.getColor(getContext(), correct ? R.color.app_accent : R.color.app_error));
        resultView.setBackground(ContextCompat.getDrawable(getContext(), correct ? R.drawable.bg_result_ok : R.drawable.bg_result_bad));
    }

    /**
     * Restyles each existing row from picked, question.answer and mode; it changes only colours,
     * icons and clickability, never the row set.
     */
    public final void updateOptionStates() {
        if (question == null) return;
        // && binds tighter than ||, so this equals (mode 0 and answered) or mode 2, the same rule
        // as revealExperience in bind.
        boolean showAnswer = mode == 0 && answered || mode == 2;
        for (int index = 0; index < optionLayouts.size(); index++) {
            LinearLayout row = optionLayouts.get(index);
            TextView letter = optionLetters.get(index);
            TextView text = optionTexts.get(index);
            ImageView icon = optionIcons.get(index);
            boolean selected = picked.contains(index);
            boolean correct = question.answer.contains(index);
            row.setSelected(selected);
            // Defaults describe a selected row while answers are hidden: normal text and the
            // accent letter badge.
            int textColor = R.color.app_text;
            int letterBg = R.drawable.bg_option_letter_selected;
            int letterText = R.color.text_on_accent;
            // When answers show, a correct row keeps the selected badge but gets accent text,
            // whether or not it was picked; a picked wrong row gets error text and the wrong
            // badge. Example: answer [0], picked [1] gives row 0 an accent tick and row 1 a red
            // cross.
            if (showAnswer && correct) {
                textColor = R.color.app_accent;
            } else if (showAnswer && selected) {
                textColor = R.color.app_error;
                letterBg = R.drawable.bg_option_letter_wrong;
            } else if (!selected) {
                letterBg = R.drawable.bg_option_letter;
                letterText = R.color.app_text_muted;
            }
            letter.setBackgroundResource(letterBg);
            letter.setTextColor(ContextCompat.getColor(getContext(), letterText));
            text.setTextColor(ContextCompat.getColor(getContext(), textColor));
            // Bold text and a trailing icon mark only revealed rows that are correct or were
            // picked; a correct pick shows the tick, since correct is tested first.
            boolean bold = showAnswer && (correct || selected);
            text.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            if (showAnswer && (correct || selected)) {
                icon.setVisibility(VISIBLE);
                icon.setImageResource(correct ? R.drawable.ic_correct : R.drawable.ic_wrong);
                androidx.core.widget.ImageViewCompat.setImageTintList(icon, android.content.res.ColorStateList.valueOf(ContextCompat.getColor(getContext(), correct ? R.color.app_accent : R.color.app_error)));
            } else {
                icon.setVisibility(GONE);
            }
            // Mode 2 rows are never clickable, mode 0 rows only until answered, and mode 1 rows
            // always.
            row.setClickable(mode != 2 && (mode != 0 || !answered));
        }
    }

    /**
     * Shows and fills both panels in any mode and fades them in, so it needs a bound question; the
     * tip gets the same highlight as in bind.
     */
    public final void animateTips() {
        tipPanel.setVisibility(VISIBLE);
        detailPanel.setVisibility(VISIBLE);
        SpannableStringBuilder sb2 = new SpannableStringBuilder(question.tip == null ? "" : question.tip);
        sb2.setSpan(
                new BackgroundColorSpan(ContextCompat.getColor(getContext(), R.color.app_accent_soft)),
                0, sb2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tipView.setText(sb2);
        detailView.setText(question.detail == null ? "" : question.detail);
        // Alpha is reset to 0 first so the fade always starts from invisible, even if the panels
        // were already showing.
        tipPanel.setAlpha(0f);
        detailPanel.setAlpha(0f);
        // Both fades last 220ms, with the detail panel starting 60ms after the tip panel.
        tipPanel.animate().alpha(1f).setDuration(220).start();
        detailPanel.animate().alpha(1f).setDuration(220).setStartDelay(60).start();
    }

    /**
     * Returns a copy, so callers cannot change the card's picks without going through bind.
     */
    public List<Integer> getPicked() {
        return new ArrayList<>(picked);
    }

    public int getMode() {
        return mode;
    }
}
