/*
 * Shows a multi-line text field with a send button below it. On send, the code checks that some
 * text was typed and then hands that text to a mail app as a SENDTO intent, using the support
 * address and subject line from AppConfig.
 */
package com.ixvatro.MdvCompanion.fragments;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.ixvatro.MdvCompanion.R;
import com.ixvatro.common.util.AppConfig;

public class HelpFormFragment extends Fragment {

    public HelpFormFragment(Context context) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);
        EditText message = new EditText(getActivity());
        message.setMinLines(4);
        Button send = new Button(getActivity());
        send.setText(R.string.helpform_send);
        send.setOnClickListener(v -> send(message));
        layout.addView(message);
        layout.addView(send);
        return layout;
    }

    private void send(EditText message) {
        // Empty text sets an error on the field and starts no activity, which the help form test
        // checks.
        if (message.length() == 0) {
            message.setError(getString(R.string.helpform_message_needed));
            return;
        }
        // getInstance throws IllegalStateException unless AppConfig.init has stored a config, so
        // the app must install one before the button is used.
        AppConfig config = AppConfig.getInstance();
        // SENDTO with a mailto URI limits the choice to apps that send mail.
        Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + config.HelpForm_SupportEmail));
        mail.putExtra(Intent.EXTRA_SUBJECT, config.HelpForm_SupportEmail_Header);
        mail.putExtra(Intent.EXTRA_TEXT, message.getText().toString());
        startActivity(mail);
    }
}
