/*
 * Pages the given fragments through a FragmentStatePagerAdapter, with tab titles chosen by the
 * logged-in user's gender when the adapter is built.
 */
package com.priratra.her.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.priratra.her.commonsdk.model.LoginUserService;

import java.util.ArrayList;

public class TableMessageAdapter extends FragmentStatePagerAdapter {
    public ArrayList<Fragment> fragments;
    public ArrayList<String> titles;

    public TableMessageAdapter(ArrayList<Fragment> fragments, @NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
        this.fragments=fragments;
        titles=new ArrayList<>();
        // Female users get seven titles (亲密关系, 全部, 待回复, 互动过, 喜欢我, 粉丝, 新人) and male users get six
        // (亲密关系, 全部, 互动过, 我喜欢, 推荐, 新人). Fragments must come in the same order and be no more
        // numerous than the titles.
        titles.add("亲密关系");
        titles.add("全部");
        // Gender is read only here, so if it changes later the adapter must be rebuilt to show
        // different titles.
        if( !LoginUserService.getInstance().isMale()){
            titles.add("待回复");
        }
        titles.add("互动过");
        if( LoginUserService.getInstance().isMale()){
            titles.add("我喜欢");
            titles.add("推荐");
        }else{
            titles.add("喜欢我");
            titles.add("粉丝");
        }
        titles.add("新人");
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {

        return fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);

    }
}
