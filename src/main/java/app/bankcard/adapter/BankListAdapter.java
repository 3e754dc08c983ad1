/*
 * Binds a list of bank-card rows for an Android list view, each with a logo loaded through Glide,
 * a name with the card's last four characters, an optional description and a selection mark.
 * Callers fill the list with addBanks and mark one row with setSelectedPosition, and both call
 * notifyDataSetChanged so every visible row is bound again. A row's grid of installment rates is
 * visible only while that row is selected. A tap on a rate in that grid is passed to the
 * OnInstallPickListener given to the constructor.
 */
package app.bankcard.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.talvatia.pay.bank.lib.R;
import com.talvatia.pay.http.model.AllInstalListRes;
import com.talvatia.pay.http.model.AllInstalRateRes;
import com.talvatia.pay.lib.bank.activity.GridViewForScrollView;
import com.talvatia.pay.lib.bank.adapter.InstallAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:银行卡列表数据适配器<br>
 */
public class BankListAdapter extends BaseAdapter {
    /**
     * Compared with each position in getView; any value outside 0..size-1, such as the initial -1,
     * leaves every row unchecked with its rate grid hidden.
     */
    public int selectedPosition = -1;//选中项
    public Context context;

    /**
     * May be null; the grid click handler checks it before forwarding a pick.
     */
    public OnInstallPickListener installPickListener;//分期付款支付监听
    /**
     * Created empty in the constructor, so getCount and getItem see null only if a caller assigns
     * null to this public field.
     */
    public List<AllInstalListRes.BankListBean> bankList;

    public BankListAdapter(Context context, OnInstallPickListener installPickListener) {
        this.context = context;
        this.installPickListener = installPickListener;
        bankList = new ArrayList<>();
    }

    /**
     * Inserts the given banks ahead of the existing ones, keeping their order: adding [C, D] to
     * [A, B] gives [C, D, A, B]. selectedPosition is left as it is and now refers to whatever bank
     * sits at that index.
     */
    public void addBanks(List<AllInstalListRes.BankListBean> banks) {
        bankList.addAll(0,banks);
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Rebinding every row lets the old row lose its mark and grid while the new one gains them.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return bankList == null ? 0 : bankList.size();
    }

    @Override
    public Object getItem(int position) {
        return bankList == null ? null : bankList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so the same bank gets a new id after addBanks prepends items.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BankViewHolder holder;
        // On first use of a row view, inflate it and cache its child views in a holder kept as the
        // view's tag; recycled views reuse that holder and skip the findViewById calls.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.talvatia_item_bank, null);
            holder = new BankViewHolder();
            holder.logoImage = convertView.findViewById(R.id.img);
            holder.nameText = convertView.findViewById(R.id.tv1);
            holder.descText = convertView.findViewById(R.id.tv2);
            holder.extraText = convertView.findViewById(R.id.tv3);
            holder.checkImage = convertView.findViewById(R.id.checkImg);
            holder.installGrid = convertView.findViewById(R.id.installGridView);
            holder.lineText = convertView.findViewById(R.id.lineTv2);
            convertView.setTag(holder);
        } else {
            holder = (BankViewHolder) convertView.getTag();
        }
        AllInstalListRes.BankListBean bean = (AllInstalListRes.BankListBean) getItem(position);
        if (bean == null) {
            // A null entry returns the row without binding any of its views.
            return convertView;
        }
        // Returning false from both listener callbacks lets Glide carry on with its normal
        // handling, putting the loaded or failure drawable into the logo view.
        Glide.with(context)
                .load(bean.card_logo)
                .dontAnimate()
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(holder.getLogoImage());
        // The name is card_nm followed by up to the last four characters of the card number in
        // brackets; an empty card_no shows card_nm alone.
        if (!TextUtils.isEmpty(bean.card_no)) {
            try {
                // For number_suffix values only the part before the first underscore is used:
                // "6222021234567890_1" gives cardName "6222021234567890" and shows
                // "card_nm(7890)", while "_1" gives an empty cardName and shows card_nm alone.
                if (bean.card_no.contains("_")) {
                    String[] bankInfos = bean.card_no.split("_");
                    String cardName = bankInfos[0];
                    // String.split drops trailing empty strings, so "1234_" yields a one-element
                    // array and this index throws; the catch below then shows card_nm alone.
                    String cardType = bankInfos[1];

                    if (!TextUtils.isEmpty(cardName)) {
                        String cardNo = cardName;
                        // Numbers of four characters or fewer are shown whole, e.g. "123" gives
                        // "card_nm(123)".
                        if (cardNo.length() > 4) {
                            holder.getNameText().setText(bean.card_nm + "(" + cardNo.substring(cardNo.length() - 4) + ")");
                        } else {
                            holder.getNameText().setText(bean.card_nm + "(" + cardNo + ")");
                        }
                    } else {
                        holder.getNameText().setText(bean.card_nm);
                    }
                } else {
                    if (bean.card_no.length() > 4) {
                        holder.getNameText().setText(bean.card_nm + "(" + bean.card_no.substring(bean.card_no.length() - 4) + ")");
                    } else {
                        holder.getNameText().setText(bean.card_nm + "(" + bean.card_no + ")");
                    }
                }
            } catch (Exception e) {
                // Any exception while formatting the name falls back to the bare card name, so the
                // row is still filled.
                e.printStackTrace();
                holder.getNameText().setText(bean.card_nm);
            }
        } else {
            holder.getNameText().setText(bean.card_nm);
        }

        // Hidden with GONE rather than left blank, so an empty description takes no space in the
        // row.
        if (TextUtils.isEmpty(bean.bank_desc)) {
            holder.getDescText().setVisibility(View.GONE);
        } else {
            holder.getDescText().setVisibility(View.VISIBLE);
            holder.getDescText().setText(bean.bank_desc);
        }
        // With a null or empty rate_list, the grid adapter is cleared and lineText is hidden, so a
        // recycled row keeps nothing its previous item set.
        List<AllInstalRateRes.RateListBean> rateList = bean.rate_list;
        if (rateList != null && rateList.size() > 0) {
            holder.getLineText().setVisibility(View.VISIBLE);
            // A new InstallAdapter is built on every bind, so a recycled row never shows the rates
            // of the bank it showed before.
            InstallAdapter installAdapter = new InstallAdapter(context, true);//分期付款适配器
            holder.getInstallGrid().setAdapter(installAdapter);
            installAdapter.addModels(rateList, new InstallAdapter.InstallClickListener() {
                @Override
                public void click(AllInstalRateRes.RateListBean bean) {
                    // The bean here is the picked rate, which shadows the bank bean of the
                    // enclosing method.
                    if (bean != null && installPickListener != null) {
                        installPickListener.onInstallPick(bean);
                    }
                }
            });
        } else {
            holder.getLineText().setVisibility(View.GONE);
            holder.getInstallGrid().setAdapter(null);
        }
        // Cleared on every bind; this adapter writes no other text to it.
        holder.getExtraText().setText("");
        // The rate grid shows only on the selected row, while lineText depends only on whether the
        // bank has rates, so it stays visible on unselected rows that have them.
        if (selectedPosition == position) {
            holder.getCheckImage().setImageResource(R.drawable.talvatia_icon_bank_select);
            holder.getInstallGrid().setVisibility(View.VISIBLE);
        } else {
            holder.getCheckImage().setImageResource(R.drawable.talvatia_icon_pay_bank_list_choose_false);
            holder.getInstallGrid().setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Inner holder for one row's child views, looked up once per inflated view; each getter
     * returns the field that getView set.
     */
    public class BankViewHolder {
        public ImageView logoImage;
        public TextView nameText;
        public TextView descText;
        public TextView extraText;
        public ImageView checkImage;
        public GridViewForScrollView installGrid;
        public TextView lineText;

        public ImageView getLogoImage() {
            return logoImage;
        }

        public TextView getNameText() {
            return nameText;
        }

        public TextView getDescText() {
            return descText;
        }

        public TextView getExtraText() {
            return extraText;
        }

        public ImageView getCheckImage() {
            return checkImage;
        }

        public GridViewForScrollView getInstallGrid() {
            return installGrid;
        }

        public TextView getLineText() {
            return lineText;
        }
    }

    /**
     * Receives the rate tapped inside a selected bank's grid; the adapter calls it only with a
     * non-null rate.
     */
    public interface OnInstallPickListener {
        void onInstallPick(AllInstalRateRes.RateListBean bean);
    }
}
