package com.priratra.her.commonsdk.utils.beans;

import java.util.List;

/**
 * One profession category of the profes.json asset (read with Gson), with the professions under
 * it. A profession is stored as "categoryId-professionId".
 */
public class ProfessionTypeBean {

    private int id;
    private String name;
    private List<ProfessionBean> subDatas;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /** The id as text, the form it takes in a stored profession. */
    public String getIdWithStr() {
        return String.valueOf(id);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ProfessionBean> getSubDatas() {
        return subDatas;
    }

    public void setSubDatas(List<ProfessionBean> subDatas) {
        this.subDatas = subDatas;
    }

    public static class ProfessionBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
