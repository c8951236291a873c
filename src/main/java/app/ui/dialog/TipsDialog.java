package app.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.base.BaseDialog;
import app.session.UserSession;
import app.util.TextFilter;

import com.stratagem.ligature.rigor.R;

/**
 * Same contract as GuideDialog, plus setters that override the submit label and tips text after
 * construction.
 */
public class TipsDialog extends BaseDialog {

    public TipsConfirmListener listener;

    public TipsDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_tips);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setupWindow(this);

        ((TextView) findViewById(R.id.tv_tips)).setText(TextFilter.getInstance().filter(UserSession.getInstance().getTipsText()));

        // The dialog is dismissed before the listener is notified; the close button never
        // notifies.
        findViewById(R.id.dialog_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) listener.onConfirm();
            }
        });

        findViewById(R.id.dialog_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public static TipsDialog create(Context context) {
        return new TipsDialog(context);
    }

    public TipsDialog setListener(TipsConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Both setters pass text through TextFilter like the default tips, and return this for
     * chaining.
     */
    public TipsDialog setSubmitText(String text) {
        ((TextView) findViewById(R.id.dialog_submit)).setText(TextFilter.getInstance().filter(text));
        return this;
    }

    /**
     * Replaces the tips text taken from UserSession in the constructor.
     */
    public TipsDialog setTipsText(String text) {
        ((TextView) findViewById(R.id.tv_tips)).setText(TextFilter.getInstance().filter(text));
        return this;
    }

    public interface TipsConfirmListener {
        void onConfirm();
    }
}
