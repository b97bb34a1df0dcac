package com.brivatec.jiakaotikushuati.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.brivatec.jiakaotikushuati.MainActivity;
import com.brivatec.jiakaotikushuati.R;
import com.brivatec.jiakaotikushuati.data.model.Article;
import com.brivatec.jiakaotikushuati.data.model.InfoItem;
import com.brivatec.jiakaotikushuati.ui.mine.AdComplaintActivity;
import com.brivatec.jiakaotikushuati.ui.mine.ProductFeedbackActivity;
import com.brivatec.jiakaotikushuati.ui.mine.WebActivity;

import java.util.List;

import unnamed.ActionRunnable;
import unnamed.AppExecutors;
import unnamed.ArticleArgs;
import unnamed.ArticleFragmentHolder;
import unnamed.CallbackRouter2;
import unnamed.DbCountHolder;
import unnamed.MineViewBinding;

/**
 * The mine page: the exam count, the entries (web pages, personal-information list, permissions,
 * app settings, ad complaint, feedback) and the article list.
 */
public class MineFragment extends Fragment {

    /** Null while the page has no view, so a late count is dropped. */
    public MineViewBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MineViewBinding.inflate(inflater, container);
        binding.agreement.setOnClickListener(v -> WebActivity.start(requireContext(), getString(R.string.mine_user_agreement), "file:///android_asset/user_agreement.html"));
        binding.privacy.setOnClickListener(v -> WebActivity.start(requireContext(), getString(R.string.mine_privacy), "file:///android_asset/privacy.html"));
        // The rows are built and counted off the main thread, then shown by InfoUpdateTask.
        binding.infoList.setOnClickListener(v -> AppExecutors.runInBackground(new ActionRunnable(5, CallbackRouter2.getInstance(requireContext()), this)));
        binding.permission.setOnClickListener(v -> ((MainActivity) requireActivity()).showPermissionRationale());
        // No router, so only the settings screen opens.
        binding.settings.setOnClickListener(v -> new ActionRunnable((AppCompatActivity) requireActivity(), null).run());
        binding.complaint.setOnClickListener(v -> startActivity(new Intent(requireContext(), AdComplaintActivity.class)));
        binding.feedback.setOnClickListener(v -> startActivity(new Intent(requireContext(), ProductFeedbackActivity.class)));

        ArticleFragmentHolder holder = new ArticleFragmentHolder(this);
        for (Article article : holder.articles) {
            TextView row = (TextView) inflater.inflate(R.layout.item_article, binding.articleList, false);
            row.setText(article.title + "\n" + article.cat + " · " + article.read);
            row.setOnClickListener(new ArticleArgs(holder, article));
            binding.articleList.addView(row);
        }
        return binding.root;
    }

    @Override
    public void onResume() {
        super.onResume();
        AppExecutors.runInBackground(new ActionRunnable(2, DbCountHolder.getInstance(requireContext()), new CallbackRouter2(this, 0)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /** Shows the device rows and the app rows, each with its collect count. */
    public void showInfoList(List<InfoItem> device, List<InfoItem> app) {
        if (binding == null) {
            return;
        }
        StringBuilder text = new StringBuilder(getString(R.string.info_device));
        for (InfoItem item : device) {
            text.append("\n\n").append(getString(R.string.info_row, item.name, item.content, item.purpose, item.scene, item.collected));
        }
        text.append("\n\n").append(getString(R.string.info_app));
        for (InfoItem item : app) {
            text.append("\n\n").append(getString(R.string.info_row, item.name, item.content, item.purpose, item.scene, item.collected));
        }
        new AlertDialog.Builder(requireContext()).setTitle(R.string.mine_info_list).setMessage(text).setPositiveButton(android.R.string.ok, null).show();
    }
}
