/*
 * Non-cancellable dialog explaining why a permission is needed, with the permission name and
 * purpose taken from the "name" and "purpose" arguments. Enable closes it and asks MainActivity to
 * request the configured permissions. Decline closes it and shows a short hint toast.
 */
package com.brivatec.jiakaotikushuati.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.brivatec.jiakaotikushuati.MainActivity;
import com.brivatec.jiakaotikushuati.R;

public class PermissionRationaleDialog extends BaseDialog {

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.dialog_permission, container, false);
    }

    @Override
    public final void bindViews() {
        Bundle args = getArguments();
        // Without arguments the method returns before setCancelable(false), so such a dialog stays
        // cancellable and its buttons are not wired.
        if (args == null || contentView == null) {
            return;
        }

        TextView title = contentView.findViewById(R.id.dialog_title);
        TextView content = contentView.findViewById(R.id.dialog_desc);
        TextView cancel = contentView.findViewById(R.id.dialog_decline);
        TextView enable = contentView.findViewById(R.id.dialog_enable);

        // The name is formatted into the permission_title string; a missing name inserts an empty
        // string.
        title.setText(getString(R.string.permission_title, args.getString("name", "")));
        content.setText(args.getString("purpose", ""));
        // Back presses and outside taps cannot close the dialog, so the user has to pick one of
        // the two buttons.
        setCancelable(false);

        enable.setOnClickListener(v -> {
            dismiss();
            if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).requestConfiguredPermissions();
            }
        });
        cancel.setOnClickListener(v -> {
            dismiss();
            if (getActivity() instanceof MainActivity) {
                Toast.makeText(getActivity(), R.string.permission_required_hint,
                        Toast.LENGTH_SHORT).show();
            }
        });
    }
}
