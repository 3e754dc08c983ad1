/*
 * Public-field holder for a warning dialog's title, message, image, ban flag and cursor entries.
 */
package com.priratra.her.message.mvp.model.entity.dialog;

import com.priratra.her.commonres.bean.CustomCursorData;

import java.util.List;

public class CommonWarningData {
    public String title;
    public String message;
    public String img;
    public boolean ban;
    public List<CustomCursorData> cursor;
}
