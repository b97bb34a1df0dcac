package com.brivatec.jiakaotikushuati.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.brivatec.gremorelib.outmanager.OutApiProcessor;
import com.brivatec.jiakaotikushuati.R;
import com.brivatec.jiakaotikushuati.base.BaseActivity;

import unnamed.ActionTask;
import unnamed.ToolbarBinding;

/**
 * Product feedback: the text and a contact go to the report server, then a thank-you toast and
 * the screen closes (ActionTask case 21).
 */
public class ProductFeedbackActivity extends BaseActivity {
    public ToolbarBinding toolbar;

    @Override
    public View createContentView() {
        View root = getLayoutInflater().inflate(R.layout.activity_product_feedback, null, false);
        toolbar = ToolbarBinding.bind(root.findViewById(R.id.toolbar));
        return root;
    }

    @Override
    public View getTitleBar() {
        return toolbar.toolbar;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        toolbar.title.setText(R.string.mine_feedback);
        toolbar.back.setOnClickListener(v -> finish());
        findViewById(R.id.feedback_submit).setOnClickListener(v -> {
            String content = ((EditText) findViewById(R.id.feedback_content)).getText().toString();
            String contact = ((EditText) findViewById(R.id.feedback_contact)).getText().toString();
            OutApiProcessor.feedback(content, contact);
            new ActionTask(this, 21).run();
        });
    }
}
