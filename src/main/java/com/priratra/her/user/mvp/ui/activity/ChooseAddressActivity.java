/*
 * Routed address picker that makes the status bar translucent in light mode and then sets its
 * layout. Its province, city, keyword and paging fields (page 1, size 20, at most 5) keep their
 * initial values, since nothing here changes them.
 */
package com.priratra.her.user.mvp.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.priratra.her.commonsdk.utils.QMUIStatusBarHelper;
import com.priratra.her.user.R;

@Route(path = "/user/select_address")
public class ChooseAddressActivity extends AppCompatActivity {

    public final int requestCode = 2000;

    public String province = "";
    public String city = "";

    public int page = 1;
    public final int pageSize = 20;
    public boolean isLoading = false;
    public final int maxCount = 5;

    public String keyword = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        setContentView(R.layout.activity_choose_address);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
