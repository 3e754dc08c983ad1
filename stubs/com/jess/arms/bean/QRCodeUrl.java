package com.jess.arms.bean;

/**
 * Stand-in for QRCodeUrl of the app's MVPArms fork (com.jess.arms.bean), which no registry here
 * serves: only the members this app calls. The server's answer with the link of a QR code image.
 */
public class QRCodeUrl {
    private String url;

    public String getUrl() {
        return url;
    }
}
