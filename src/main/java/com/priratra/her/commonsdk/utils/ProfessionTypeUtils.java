/*
 * Looks up profession categories parsed with Gson from the bundled asset profes.json into parent
 * entries, each holding child entries. A profession is stored as "parentId-childId":
 * formatProfession builds that string and parseProfession splits it. Each lookup returns a new
 * bean with the matched parent's id and name and a single child, leaving the cached list
 * untouched. The parsed list is kept in a static field and reused by later calls.
 */
package com.priratra.her.commonsdk.utils;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.priratra.her.commonsdk.utils.beans.ProfessionTypeBean;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.PatternSyntaxException;

public class ProfessionTypeUtils {

    public static String formatProfession(String parentId,String childId){
        // E.g. "3" and "12" give "3-12".
        return parentId + "-" + childId;
    }

    public static String[] parseProfession(String profession){
        try {
            // E.g. "3-12" gives ["3","12"], and text with no dash gives a one-element array.
            return profession.split("-");
        }catch (PatternSyntaxException e){
            return null;
        }
    }


    public static ProfessionTypeBean getProfessionTypeBeanWithIds(Context context,String ids){
        if(TextUtils.isEmpty(ids)) return null;
        String[] temps = parseProfession(ids);
        // Only the first two parts count, e.g. "3-12-7" looks up parent 3 and child 12, while "3"
        // alone returns null.
        if(temps!=null&&temps.length>1){
            return getProfessionTypeBeanWithId(context,temps[0],temps[1]);
        }
        return null;
    }

    public static ProfessionTypeBean getProfessionTypeBeanWithId(Context context,String parentId,String childId){
        List<ProfessionTypeBean> professionTypeBeans = getAllProfessionList(context);
        for(ProfessionTypeBean tempBean : professionTypeBeans){
            // Parents are matched through getIdWithStr, and those with no children are skipped.
            if(TextUtils.equals(parentId,tempBean.getIdWithStr())&&tempBean.getSubDatas()!=null){

                for(ProfessionTypeBean.ProfessionBean temp : tempBean.getSubDatas()){
                    if(TextUtils.equals(temp.getId(), childId)){
                        // Builds a new bean instead of returning the cached one, so callers can
                        // change it without touching the shared list.
                        ProfessionTypeBean out = new ProfessionTypeBean();
                        out.setId(tempBean.getId());
                        out.setName(tempBean.getName());

                        ProfessionTypeBean.ProfessionBean outChild = new ProfessionTypeBean.ProfessionBean();
                        outChild.setId(temp.getId());
                        outChild.setName(temp.getName());
                        List<ProfessionTypeBean.ProfessionBean> subDatas = new ArrayList<>();
                        subDatas.add(outChild);
                        out.setSubDatas(subDatas);
                        return out;
                    }
                }
            }
        }
        return null;
    }


    public static ProfessionTypeBean getProfessionTypeBeanWithChildId(Context context,String childId){
        List<ProfessionTypeBean> professionTypeBeans = getAllProfessionList(context);
        for(ProfessionTypeBean tempBean : professionTypeBeans){

            // Searches every parent for the child id, so if that id appears under two parents, the
            // one earlier in the file wins.
            if(tempBean.getSubDatas()!=null){

                for(ProfessionTypeBean.ProfessionBean temp : tempBean.getSubDatas()){
                    if(TextUtils.equals(temp.getId(), childId)){
                        ProfessionTypeBean out = new ProfessionTypeBean();
                        out.setId(tempBean.getId());
                        out.setName(tempBean.getName());

                        ProfessionTypeBean.ProfessionBean outChild = new ProfessionTypeBean.ProfessionBean();
                        outChild.setId(temp.getId());
                        outChild.setName(temp.getName());
                        List<ProfessionTypeBean.ProfessionBean> subDatas = new ArrayList<>();
                        subDatas.add(outChild);
                        out.setSubDatas(subDatas);
                        return out;
                    }
                }
            }
        }
        return null;
    }

    private static List<ProfessionTypeBean> professionTypeBeans;
    public static List<ProfessionTypeBean> getAllProfessionList(Context context){
        // After a successful parse the same list object is returned each time, while a failed read
        // leaves the field null so the next call reads the asset again.
        if(professionTypeBeans!=null) return professionTypeBeans;
        try {
            StringBuilder builder = new StringBuilder();
            BufferedReader in = new BufferedReader(new InputStreamReader(context.getResources().getAssets().open("profes.json")));
            String line;
            while ((line = in.readLine()) != null) {
                // Lines are joined without newlines, which the JSON parse does not need.
                builder.append(line);
            }
            in.close();
            Gson gsonTemp = new Gson();
            // The TypeToken carries the generic List element type, which Gson cannot get from a
            // plain class.
            professionTypeBeans = gsonTemp.fromJson(builder.toString(), new TypeToken<List<ProfessionTypeBean>>(){}.getType());
        }catch (IOException e){
            // A read failure is only printed, and the method then returns null.
            e.printStackTrace();
        }

        return professionTypeBeans;
    }
}
