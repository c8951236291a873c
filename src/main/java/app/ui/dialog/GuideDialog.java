package app.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.base.BaseDialog;
import app.session.UserSession;
import app.util.TextFilter;

import com.stratagem.ligature.rigor.R;

/**
 * Cannot be cancelled by back or an outside touch; only the submit button reaches the listener,
 * and close just dismisses.
 */
public class GuideDialog extends BaseDialog {

    public GuideConfirmListener listener;

    public GuideDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_guide);
        setupWindow(this);
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        ((TextView) findViewById(R.id.tv_tips)).setText(TextFilter.getInstance().filter(UserSession.getInstance().getTipsText()));

        // The dialog is dismissed before the listener runs, so the callback always sees it closed.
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

    public static GuideDialog create(Context context) {
        return new GuideDialog(context);
    }

    /**
     * Returns this for chaining after create(); the listener can be set or replaced any time
     * before the click.
     */
    public GuideDialog setListener(GuideConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    public interface GuideConfirmListener {
        void onConfirm();
    }

}
