/*
 * Shows the list from CountryCode.getCountryList in a RecyclerView and returns the choice to the
 * caller. Tapping a row sets RESULT_OK with the row's ISO code in the "country" extra and finishes
 * the activity. The Dagger setup injects a presenter, but onResult ignores every result, so the
 * presenter plays no part in the selection.
 */
package com.priratra.her.login.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.component.AppComponent;

import contract.LoginView;

import app.login.di.DaggerLoginComponent;

import app.util2.Preconditions;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.priratra.her.commonsdk.base.YiQiBaseActivity;
import com.priratra.her.login.R;
import com.priratra.her.login.app.country.VH;
import com.priratra.her.login.mvp.presenter.LoginPresenter;

import country.CountryCode;

import java.util.ArrayList;

@Route(path = "/login/country_code")
public class CountryCodeActivity extends YiQiBaseActivity<LoginPresenter> implements LoginView {

    public RecyclerView countryList;

    /**
     * A null message fails Preconditions.checkNotNull before the base toast is called.
     */
    @Override
    public void showToast(@NonNull String msg) {
        Preconditions.checkNotNull(msg);
        super.showToast(msg);
    }


    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_country_code;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initView();
    }

    @Override
    public void onResult(int type, Object data) {

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLoginComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectCountryCode(this);
    }

    /**
     * Builds the toolbar and list once. setHasFixedSize holds because rows only change through
     * setCountries.
     */
    public final void initView() {
        initToolbarWithDefaultIcon(true, getStringById(R.string.country_code_title));

        countryList = (RecyclerView) findViewById(R.id.recyclerView);
        CountryAdapter adapter = new CountryAdapter(this);
        adapter.setCountries(CountryCode.getCountryList(this, null));
        countryList.setLayoutManager(new LinearLayoutManager(this));
        countryList.setHasFixedSize(true);
        countryList.setAdapter(adapter);
    }

    @Override
    public void closeActivity() {
        finish();
    }

    @Override
    public void onCountdown(int errorCode) {

    }

    @Override
    public String getStringById(int id) {
        return super.getStringById(id);
    }

    @Override
    public void showDialog() {
        super.showDialog();
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
    }

    @Override
    public void hideLoading() {

    }

    public class CountryAdapter extends RecyclerView.Adapter<VH> {

        public LayoutInflater inflater;
        public Context context;
        /**
         * The value -1 keeps the row height from the item layout. Any other value, in pixels, is
         * forced onto every bound row.
         */
        public int itemHeight = -1;
        public ArrayList<CountryCode> countries = new ArrayList<>();

        public CountryAdapter(Context context) {
            inflater = LayoutInflater.from(context);
            this.context = context;
        }

        @NonNull
        @Override
        public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new VH(inflater.inflate(R.layout.item_country, parent, false));
        }

        /**
         * Replaces the list reference instead of copying it, then redraws the whole list. A later
         * change to the passed list shows on the next bind.
         */
        public void setCountries(ArrayList<CountryCode> countries) {
            this.countries = countries;
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(@NonNull VH holder, int position) {
            CountryCode country = countries.get(position);
            holder.nameText.setText(country.name);
            holder.codeText.setText("+" + country.code);

            // Layout params are changed in place and set again so the view lays itself out with
            // the new height.
            if (itemHeight != -1) {
                ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
                lp.height = itemHeight;
                holder.itemView.setLayoutParams(lp);
            }
            // A fresh listener on each bind captures the country of this position. A recycled view
            // therefore returns the country it currently shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent data = new Intent();
                    data.putExtra("country", country.getIsoCode());
                    setResult(RESULT_OK, data);
                    finish();
                }
            });


        }

        @Override
        public int getItemCount() {
            return countries.size();
        }
    }
}
