package com.brivatec.jiakaotikushuati.ui.study;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.brivatec.jiakaotikushuati.R;
import com.brivatec.jiakaotikushuati.base.BaseActivity;
import com.brivatec.jiakaotikushuati.data.model.Article;

import unnamed.ToolbarBinding;

/**
 * Shows one article, passed under "key_article": its title in the bar, category and reads, then
 * the paragraphs of its body.
 */
public class ArticleActivity extends BaseActivity {
    public ToolbarBinding toolbar;
    public Article article;

    @Override
    public View createContentView() {
        View root = getLayoutInflater().inflate(R.layout.activity_article, null, false);
        toolbar = ToolbarBinding.bind(root.findViewById(R.id.toolbar));
        return root;
    }

    @Override
    public View getTitleBar() {
        return toolbar.toolbar;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        article = (Article) getIntent().getSerializableExtra("key_article");
        toolbar.back.setOnClickListener(v -> finish());
        toolbar.title.setText(article.title);
        ((TextView) findViewById(R.id.article_meta)).setText(article.cat + " · " + article.read);
        ((TextView) findViewById(R.id.article_body)).setText(TextUtils.join("\n\n", article.body));
    }
}
