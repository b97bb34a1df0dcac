package com.brivatec.jiakaotikushuati.ui.mine;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivatec.gremorelib.outmanager.OutApiProcessor;
import com.brivatec.jiakaotikushuati.R;
import com.brivatec.jiakaotikushuati.base.BaseActivity;
import com.brivatec.jiakaotikushuati.data.local.AppDatabase;
import com.brivatec.jiakaotikushuati.data.local.entity.ComplaintEntity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionTask;
import unnamed.AppExecutors;
import unnamed.CallbackRouter2;
import unnamed.EditableListAdapter;
import unnamed.ToastUtil;
import unnamed.ToolbarBinding;

/**
 * Ad complaint: a type, the text, a contact and photos taken with the camera. The photos are
 * uploaded first, and the complaint is saved with the addresses the server returned.
 */
public class AdComplaintActivity extends BaseActivity {
    public final ArrayList<Uri> items = new ArrayList<>();
    public Uri photoUri;
    public ActivityResultLauncher<Uri> photoLauncher;
    public EditableListAdapter adapter;
    public CallbackRouter2 router;
    public ToolbarBinding toolbar;
    public View root;

    @Override
    public View createContentView() {
        root = getLayoutInflater().inflate(R.layout.activity_ad_complaint, null, false);
        toolbar = ToolbarBinding.bind(root.findViewById(R.id.toolbar));
        return root;
    }

    @Override
    public View getTitleBar() {
        return toolbar.toolbar;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        router = new CallbackRouter2((Object) this, 0);
        toolbar.title.setText(R.string.mine_complaint);
        toolbar.back.setOnClickListener(v -> finish());
        // The camera writes into photoUri, which takeComplaintPhoto sets before each launch.
        photoLauncher = registerForActivityResult(new ActivityResultContracts.TakePicture(), taken -> {
            if (Boolean.TRUE.equals(taken)) {
                items.add(photoUri);
                adapter.notifyDataSetChanged();
            }
        });
        adapter = new EditableListAdapter(this);
        RecyclerView photos = findViewById(R.id.complaint_photos);
        photos.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        photos.setAdapter(adapter);
        findViewById(R.id.complaint_add_photo).setOnClickListener(v -> router.takeComplaintPhoto());
        findViewById(R.id.complaint_submit).setOnClickListener(v -> submit());
    }

    public void submit() {
        if (items.isEmpty()) {
            save("");
            return;
        }
        List<String> paths = new ArrayList<>();
        for (Uri uri : items) {
            paths.add(uri.toString());
        }
        OutApiProcessor.feedbackImage(paths, new OutApiProcessor.IFeedbackImageCallback() {
            @Override
            public void onSuccess(List<String> imageUrls) {
                save(TextUtils.join(",", imageUrls));
            }

            @Override
            public void onFail(String msg) {
                ToastUtil.show(AdComplaintActivity.this, msg);
            }
        });
    }

    /** Saves the complaint off the main thread, then shows the toast (ActionTask case 20) and closes. */
    public void save(String imagesText) {
        RadioGroup group = findViewById(R.id.complaint_type_group);
        ComplaintEntity entity = new ComplaintEntity();
        entity.type = ((RadioButton) findViewById(group.getCheckedRadioButtonId())).getText().toString();
        entity.content = ((EditText) findViewById(R.id.complaint_content)).getText().toString();
        entity.contact = ((EditText) findViewById(R.id.complaint_contact)).getText().toString();
        entity.imagesText = imagesText;
        entity.createdAt = System.currentTimeMillis();
        AppDatabase db = AppDatabase.getDatabase(this);
        AppExecutors.runInBackground(() -> {
            db.complaintDao().insert(entity);
            AppExecutors.runOnMainThread(new ActionTask(router, 20));
        });
        finish();
    }
}
