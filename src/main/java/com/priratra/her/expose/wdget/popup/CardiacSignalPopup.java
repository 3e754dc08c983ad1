/*
 * Shows a heart-match filter: a radio switch set from the bean's switch value and a three-column
 * grid of the bean's types with the first one preselected. No listener is attached to the confirm
 * button, so callers handle confirmation and read the switch and adapter through the getters.
 */
package com.priratra.her.expose.wdget.popup;

import android.content.Context;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.priratra.her.expose.R;
import com.priratra.her.expose.model.HeartMatchBean;
import com.priratra.her.expose.wdget.CardiacAdapter;

import razerdp.basepopup.BasePopupWindow;

public class CardiacSignalPopup extends BasePopupWindow {


    public RadioGroup signalSwitch;
    public RecyclerView cardiacRecycler;
    public TextView confirmButton;
    public CardiacAdapter cardiacAdapter;

    public CardiacSignalPopup(Context context, HeartMatchBean mHeartMatchBean) {
        super(context);
        setContentView(createPopupById(R.layout.popup_signal_filter));
        signalSwitch = findViewById(R.id.rgIsStart);
        cardiacRecycler = findViewById(R.id.recyclerCardiac);
        confirmButton = findViewById(R.id.btnConfirm);

        // Only a switch value of exactly 1 checks the start button; any other value checks shut.
        if (mHeartMatchBean.getHeartMatchSwitch() == 1)
            signalSwitch.check(R.id.rbSignalStart);
        else
            signalSwitch.check(R.id.rbSignalShut);

        if (mHeartMatchBean.getType() != null && !mHeartMatchBean.getType().isEmpty()) {
            // This changes the caller's bean, and it must happen before the adapter is built so
            // the first item renders as selected. A null or empty list is skipped.
            mHeartMatchBean.getType().get(0).setSelect(true);
        }
        cardiacAdapter = new CardiacAdapter(mHeartMatchBean.getType(), context);
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        cardiacRecycler.setLayoutManager(layoutManager);
        cardiacRecycler.setAdapter(cardiacAdapter);
    }

    public RadioGroup getSignalSwitch() {
        return signalSwitch;
    }

    public TextView getConfirmButton() {
        return confirmButton;
    }

    public CardiacAdapter getCardiacAdapter() {
        return cardiacAdapter;
    }
}
