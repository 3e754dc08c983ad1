/*
 * Shows the answers of a voice-match topic in one of two row styles, picked once by the `type`
 * given at construction. Type 1 inflates tappable answer rows with a checkbox, and any other type
 * inflates result rows with a progress bar, a percentage and an optional label. In tappable mode
 * the `answered` flag is shared by the whole adapter. The first tap on any row checks that row's
 * box, sets the flag and reports the row's position to the listener, and every later tap on any
 * row does nothing.
 */
package com.priratra.her.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import listener.SingleClickListener;

import log.Logger;

import com.priratra.her.expose.model.voicematch.VoiceMatchTopic;
import com.priratra.her.message.R;

import java.util.List;

public class VoiceMatchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Set only by the four-argument constructor; the tap handler calls it after the first answer
     * is picked.
     */
    public OnAnswerClickListener listener;
    public  Context context;
    /**
     * Adapter-wide guard, not per row: once any row is tapped, taps on all rows are ignored until
     * this is reset from outside.
     */
    public boolean answered = false;
    /**
     * Chooses the row layout for every item: 1 gives answer rows, anything else gives result rows.
     */
    public int type;

    public interface OnAnswerClickListener {
        void onClick(int position);
    }
    public final List<VoiceMatchTopic.Answers> answers;
    public VoiceMatchAdapter(List<VoiceMatchTopic.Answers> matchAnswers,int type,Context context,OnAnswerClickListener listener) {
        this.listener = listener;
        this.answers = matchAnswers;
        this.type = type;
        this.context = context;
    }
    // 构造函数
    public VoiceMatchAdapter(List<VoiceMatchTopic.Answers> answers,int type,Context context) {
        this.answers = answers;
        this.type = type;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is bound.
        return answers == null ? 0 : answers.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VoiceMatchTopic.Answers answer = answers.get(position);
        // `getItemViewType` is not overridden, so the holder class depends only on `type`, and
        // every row in one adapter has the same kind.
        if (holder instanceof AnswerViewHolder) {
            AnswerViewHolder answerHolder = (AnswerViewHolder) holder;

            answerHolder.answerText.setText(answer.getAnswer());  // 设置答案文本
            answerHolder.checkBox.setChecked(answer.isChecked());   // 设置复选框状态

            // 设置点击监听
            holder.itemView.setOnClickListener(new SingleClickListener(){
                @Override
                public void onSingleClick() {
                    Logger.d("=======onSingleClick%s",answered);
                    if(!answered){
                        answerHolder.checkBox.setChecked(true);
                        answered = true;
                        // `position` is captured when the row is bound, so the listener receives
                        // the bind-time index.
                        listener.onClick(position);
                    }

                }
            });

        } else if (holder instanceof MatchViewHolder) {
            MatchViewHolder matchHolder = (MatchViewHolder) holder;
            // Only types 1, 2 and 3 set the label. Any other type hides it.
            if(answer.getType()==1){
                matchHolder.matchAnswerView.setVisibility(View.VISIBLE);
                matchHolder.matchAnswerView.setText(context.getString(R.string.we));
            }else if(answer.getType()==2){
                matchHolder.matchAnswerView.setVisibility(View.VISIBLE);
                matchHolder.matchAnswerView.setText(context.getString(R.string.me));
            }else if(answer.getType()==3){
                matchHolder.matchAnswerView.setVisibility(View.VISIBLE);
                matchHolder.matchAnswerView.setText("Ta");
            }else{
                matchHolder.matchAnswerView.setVisibility(View.GONE);
            }
            // The cast drops any fraction of the rate. For example, a rate of 42.9 sets progress
            // 42, while the text below shows the full value.
            matchHolder.progressBar.setProgress((int)answer.getRate());
            matchHolder.answerView.setText(answers.get(position).getAnswer());
            matchHolder.percentageView.setText(answer.getRate() + "%");
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // `viewType` is ignored here. With `type` 1 all rows use the checkbox layout, and with any
        // other value all rows use the result layout.
        if (type==1) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_voice_answer, parent, false);
            return new  VoiceMatchAdapter.AnswerViewHolder(view);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_voice_answer_after, parent, false);
            return new VoiceMatchAdapter.MatchViewHolder(view);
        }

    }



    public static class AnswerViewHolder extends RecyclerView.ViewHolder {
        public CheckBox checkBox;
        public TextView answerText;


        public AnswerViewHolder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.checkBoxPattern);
            answerText = itemView.findViewById(R.id.tvSelector);
        }
    }
    public static class MatchViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;
        public TextView answerView;
        public TextView percentageView;
        public TextView matchAnswerView;
        public MatchViewHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.progressBar);
            answerView = itemView.findViewById(R.id.tvAnswer);
            percentageView = itemView.findViewById(R.id.tvPercentage);
            matchAnswerView = itemView.findViewById(R.id.tv_match_answer);
        }
    }

}
