/*
 * Lists newcomer tasks in a RecyclerView under a tips line stating the total reward of all tasks,
 * with the amount drawn larger and in a highlight colour. The constructor builds the list and
 * adapter; showTasks then computes the total, formats the title and hands the tasks to the
 * adapter. The popup closes through the close button or after any task's button is tapped, since
 * the adapter's item listener dismisses it.
 */
package com.priratra.her.index.mvp.ui.popup;

import ItemEvents.OnItemClickListener;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.priratra.her.commonsdk.model.LoginUserService;
import com.priratra.her.commonsdk.utils.CustomVerticalCenterSpan;
import com.priratra.her.commonsdk.widget.recylerview.DivItemDecoration;
import com.priratra.her.index.R;
import com.priratra.her.index.mvp.model.entity.NewcomerTaskBean;

import app.util2.DensityUtil2;

import java.text.MessageFormat;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class NewcomerTaskPopup extends BasePopupWindow {

    public TextView titleText;
    public ImageView closeButton;
    public NewcomerTaskAdapter adapter;

    public NewcomerTaskPopup(Context context) {
        super(context);
        setContentView(createPopupById(R.layout.popup_newcomer_task));
        initViews();
    }

    /**
     * Must run after construction, since it uses the adapter and title created by initViews; an
     * empty list gives a total of zero.
     */
    public void showTasks(List<NewcomerTaskBean> tasks) {
        int totalGolds = 0;
        for (NewcomerTaskBean bean : tasks) {
            totalGolds += bean.getGolds();
        }
        String tipsText;
        String pattern;
        // Sex 2 shows the total divided by ten as a float with the girl text; every other value
        // shows the integer total with the boy text. For example 55 golds become 5.5 for sex 2 and
        // 55 otherwise.
        if (LoginUserService.getInstance().getSex() == 2) {
            pattern = getContext().getString(R.string.newcomer_task_girl_tips);
            tipsText = MessageFormat.format(pattern, ((float) totalGolds / 10));
            // pattern is reused to hold the amount alone, formatted the same way as inside the
            // tips, so it can be found in the text; MessageFormat applies locale grouping, so 1200
            // becomes "1,200" in both strings.
            pattern = MessageFormat.format("{0}", ((float) totalGolds / 10));
        } else {
            pattern = getContext().getString(R.string.newcomer_task_boy_tips);
            tipsText = MessageFormat.format(pattern, totalGolds);
            pattern = MessageFormat.format("{0}", totalGolds);
        }

        // Highlight the amount inside the tips text
        int first = tipsText.indexOf(pattern);
        // If the tips text does not contain the amount, first is -1 and the setSpan calls below
        // reject the negative range.
        int last = first + pattern.length();

        SpannableStringBuilder builder = new SpannableStringBuilder(tipsText);
        CustomVerticalCenterSpan verticalCenterSpan = new CustomVerticalCenterSpan(getContext(), 14);
        // The true flag makes 20 a size in dip rather than pixels; the text on either side gets
        // the vertical-centre spans built with 14.
        AbsoluteSizeSpan bigSizeSpan = new AbsoluteSizeSpan(20, true);
        CustomVerticalCenterSpan verticalCenterSpan2 = new CustomVerticalCenterSpan(getContext(), 14);
        // The three ranges [0, first), [first, last) and [last, end) cover the whole text without
        // overlap; with tips "Earn 55 golds" the amount runs from 5 to 7.
        builder.setSpan(verticalCenterSpan, 0, first, SpannableStringBuilder.SPAN_EXCLUSIVE_INCLUSIVE);
        builder.setSpan(bigSizeSpan, first, last, SpannableStringBuilder.SPAN_EXCLUSIVE_INCLUSIVE);
        builder.setSpan(verticalCenterSpan2, last, tipsText.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_INCLUSIVE);

        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(Color.parseColor("#000000"));
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(Color.parseColor("#FFFF07"));
        ForegroundColorSpan colorSpan3 = new ForegroundColorSpan(Color.parseColor("#000000"));
        builder.setSpan(colorSpan1, 0, first, SpannableStringBuilder.SPAN_EXCLUSIVE_INCLUSIVE);
        builder.setSpan(colorSpan2, first, last, SpannableStringBuilder.SPAN_EXCLUSIVE_INCLUSIVE);
        builder.setSpan(colorSpan3, last, tipsText.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_INCLUSIVE);

        titleText.setText(builder);


        // Called after the title is built; the adapter copies the list into its own.
        adapter.setTasks(tasks);
    }

    public final void initViews() {
        titleText = findViewById(R.id.tvTitle);
        closeButton = findViewById(R.id.ivClose);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // 8 dp converted to pixels for the spacing between rows.
        DivItemDecoration itemDecoration = new DivItemDecoration(DensityUtil2.dpToPx(getContext(), 8));
        recyclerView.addItemDecoration(itemDecoration);
        adapter = new NewcomerTaskAdapter();
        // Any task button tap closes the popup after the adapter has started its navigation.
        adapter.setOnItemClickListener(new OnItemClickListener<NewcomerTaskBean>() {
            @Override
            public void onItemClick(NewcomerTaskBean item) {
                dismiss();
            }
        });
        recyclerView.setAdapter(adapter);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
