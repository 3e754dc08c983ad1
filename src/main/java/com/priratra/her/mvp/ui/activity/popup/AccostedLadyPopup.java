/*
 * Popup that shows up to six users drawn at random from a supplied list in a grid, lets the user
 * reshuffle that sample, choose a greeting text from a dropdown, and confirm. The grid's adapter
 * holds the current sample, and shuffling replaces its contents. Confirming hands the adapter's
 * selected users and the greeting currently shown to the registered OnAccostedListener.
 * randomIndices supplies distinct positions both for the first sample and for each reshuffle.
 */
package com.priratra.her.mvp.ui.activity.popup;

import adapter.CallStateManager;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import callback.ItemClickCallback;

import com.priratra.her.R;
import com.priratra.her.expose.model.UserBean;

import dropdown.DropdownList;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import listener.SingleClickListener;

import razerdp.basepopup.BasePopupWindow;

public class AccostedLadyPopup extends BasePopupWindow {

    public ImageView closeButton;
    public GridView gridView;
    public TextView pickerText;
    public TextView shuffleText;
    public Button confirmButton;
    public CallStateManager adapter;
    public OnAccostedListener listener;

    public AccostedLadyPopup(Context context, List<UserBean> userBeans) {
        super(context);

        // createPopupById inflates the layout, and the views below can only be found after
        // setContentView.
        setContentView(createPopupById(R.layout.popup_accosted_lady));
        closeButton = findViewById(R.id.close_popup);
        gridView = findViewById(R.id.accosted_list);

        pickerText = findViewById(R.id.hi_dropdown_item_1);
        shuffleText = findViewById(R.id.hi_change_random);
        confirmButton = findViewById(R.id.confirm_button);

        closeButton.setOnClickListener(this::onCloseClick);

        adapter = new CallStateManager(context, sampleUsers(userBeans));
        gridView.setAdapter(adapter);
        // Each reshuffle draws from the full original list, not from the sample currently shown.
        shuffleText.setOnClickListener(v -> pickRandomUsers(userBeans, v));
        String[] items = context.getResources().getStringArray(R.array.hi_pickers);
        // The first entry of the hi_pickers array is the default greeting, so that array must not
        // be empty.
        pickerText.setText(items[0]);
        pickerText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DropdownList dropdownList = new DropdownList(context);
                // The cast requires the popup's context to be an Activity.
                dropdownList.show((Activity) context, pickerText, 0, -pickerText.getHeight());

                dropdownList.setOnItemClickListener(new ItemClickCallback<String>() {
                    @Override
                    public void onItemClick(String item) {
                        pickerText.setText(item);
                    }
                });
            }
        });
        confirmButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick() {
                // When no listener is set, confirming does nothing and the popup stays open.
                if (listener != null) {
                    listener.onAccosted(adapter.getSelectedUsers(), pickerText.getText().toString());
                }
            }
        });
    }
    private void pickRandomUsers(List<UserBean> userBeans,View view){
        // With an empty list maxIndex is -1, so randomIndices returns null and the grid keeps its
        // current users.
        int maxIndex = userBeans.size() - 1;
        int rndIndex = 6;
        if (userBeans.size() < 6) {
            rndIndex = userBeans.size();
        }
        int arr[] = randomIndices(0, maxIndex, rndIndex);
        if (arr != null) {
               List<UserBean> newUsers = new ArrayList<>();
            for (int i : arr) {
                newUsers.add(userBeans.get(i));
            }
            updateList(newUsers);
        }
    }

    /**
     * Returns length distinct values from start to end inclusive in random order, or null when end
     * is below start or length exceeds the range size. Each picked slot is refilled from the end
     * of the unpicked part, so every draw chooses only among values not yet taken. Example: start
     * 0, end 9 and length 6 give size 10; if the first draw is 3, result[0] is 3, arr[3] becomes
     * 9, and the next draw picks from the first nine slots.
     */
    public static int[] randomIndices(int start, int end, int length) {
         int size = end - start + 1;

         // 范围无效或要取的个数超过范围大小时直接返回null
         if (end < start || length > size) {
             return null;
         }        /*  定义一个与指定范围相同大小的数组      */
         int[] arr = new int[size];
         /*  为这个数组赋指定范围的值,如指定范围为0-10，则为0，1，2，3，4，5，6，7，8，9，10     */
        for (int i = start; i < start + arr.length; i++) {
            arr[i - start] = i;
        }/*  定义一个指定大小的数组      */

        int[] result = new int[length];
         /*   未抽取部分的最后一个位置         */
         int temp = size - 1;
         /*   遍历一次result,然后随机抽取一个数放到result中        */

        Random random = new Random();

        for (int i = 0; i < result.length; i++) {
             /*    在未抽取部分中随机取一个位置           */
            int rm = Math.abs(random.nextInt() % size);
             /*    把该位置的数放到新数组中         */
            result[i] = arr[rm];
             /*    用未抽取部分最后一个位置的数覆盖已经抽取的数的位置         */
            arr[rm] = arr[temp];
             /*    未抽取部分的最后一个位置前移       */
            temp--;
             /*    未抽取部分的大小减1         */
            size--;
        }
        return result;
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    /**
     * Null or empty lists are ignored, so a failed draw never blanks the grid.
     */
    public void updateList(List<UserBean> users) {
        if (users == null || users.size() <= 0) return;
        adapter.update(users);
    }

    /**
     * Returns min(6, size) distinct users in random order. An empty input gives an empty list
     * because randomIndices returns null for it.
     */
    public final List<UserBean> sampleUsers(List<UserBean> userBeans) {
        int maxIndex = userBeans.size() - 1;
        int rndIndex = 6;
        if (userBeans.size() < 6) {
            rndIndex = userBeans.size();
        }
        int[] arr = randomIndices(0, maxIndex, rndIndex);
        List<UserBean> newUsers = new ArrayList<>();
        if (arr != null) {
            for (int i : arr) {
                newUsers.add(userBeans.get(i));
            }
        }
        return newUsers;
    }

    public void setOnAccostedListener(OnAccostedListener listener) {
        this.listener = listener;
    }

    public interface OnAccostedListener {
        void onAccosted(List<UserBean> users, String message);
    }
}
