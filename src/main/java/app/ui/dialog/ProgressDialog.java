package app.ui.dialog;

import android.content.Context;
import android.widget.TextView;

import app.base.BaseDialog;

import com.stratagem.ligature.rigor.R;

public class ProgressDialog extends BaseDialog {

    public ProgressDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_progress);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Shows the dialog and then sets its text; repeated calls just replace the message.
     */
    public void showMessage(String message) {
        super.show();
        ((TextView) findViewById(R.id.dialog_message)).setText(message);
    }

}
