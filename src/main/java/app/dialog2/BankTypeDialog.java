/*
 * Shows a list of banks in a dialog and reports the user's choice through OnBankSelectedListener.
 * onCreate sets the layout and then calls initViews, which feeds banks into a BankTypeAdapter and
 * wires three targets: a bank row, the close icon and the add-bank row. A row tap marks that row
 * checked, passes the bank at the same position in banks to the listener and closes the dialog.
 * show stretches the window to full width after showing.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.talvatia.pay.bank.lib.R;
import com.talvatia.pay.lib.bank.activity.ListViewForScrollView;
import com.talvatia.pay.lib.bank.adapter.BankModel;
import com.talvatia.pay.lib.bank.adapter.BankTypeAdapter;

import java.util.List;

/**
 * 选择银行的弹出框
 */
public class BankTypeDialog extends Dialog {
    public Context context;
    public List<BankModel> banks;
    public OnBankSelectedListener listener;
    public ListViewForScrollView listView;
    public ImageView closeView;
    public RelativeLayout addBankLayout;

    public BankTypeDialog(Context context, List<BankModel> banks, OnBankSelectedListener listener) {
        super(context, R.style.Dialog);
        this.context = context;
        this.banks = banks;
        this.listener = listener;
    }

    /**
     * Must run only after setContentView, because every findViewById here reads from the inflated
     * dialog layout.
     */
    public void initViews() {
        closeView = (ImageView) findViewById(R.id.closeImageView);
        listView = (ListViewForScrollView) findViewById(R.id.listView);
        addBankLayout = (RelativeLayout) findViewById(R.id.addBankRl);
        final BankTypeAdapter adapter = new BankTypeAdapter(context);
        listView.setAdapter(adapter);
        adapter.addModels(banks);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The bank is read from banks by the tapped position, so the adapter's rows must
                // keep the same order as banks.
                adapter.setCheck(i);
                if (banks != null) {
                    BankModel bank = banks.get(i);
                    if (listener != null) {
                        listener.onBankSelected(bank);
                    }
                    // When banks is null, a tap still marks the row but the dialog stays open.
                    dismiss();
                }
            }
        });
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        addBankLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onAddBank();
                }
                dismiss();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.talvatia_dialog_paytype);
        // Touches outside the dialog don't close it.
        setCanceledOnTouchOutside(false);
        initViews();
    }


    /**
     * 确保弹出框不崩溃
     */
    @Override
    public void show() {
        try {
            super.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Width matches the parent and height wraps the content, so the dialog spans the screen
        // width. This still runs if super.show threw, since that exception is only printed.
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(p);
    }

    public interface OnBankSelectedListener {
        void onBankSelected(BankModel bank);

        void onAddBank();
    }

}
