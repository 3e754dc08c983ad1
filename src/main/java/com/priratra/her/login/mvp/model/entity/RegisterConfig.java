/*
 * Holds the registration config that LoginModel.getRandomConfig returns: image entries, candidate
 * random names, and prompt text for each sex. Only randomNameStr has a setter. Every other field
 * has a getter only.
 */
package com.priratra.her.login.mvp.model.entity;

import java.util.List;

/**
 * 注册流程性别文字配置
 */
public class RegisterConfig {

    private List<String> imgArr;
    private String randomNameStr;
    /**
     * randomName is a list of names, while randomNameStr is one separate string that callers may
     * overwrite through setRandomNameStr.
     */
    private List<String> randomName;
    private RegisterTextConfig text;

    public List<String> getImgArr() {
        return imgArr;
    }

    public List<String> getRandomName() {
        return randomName;
    }

    public RegisterTextConfig getText() {
        return text;
    }

    public String getRandomNameStr() {
        return randomNameStr;
    }

    public void setRandomNameStr(String randomName) {
        this.randomNameStr = randomName;
    }

    /**
     * 注册文案配置
     */
    public static class RegisterTextConfig {
        /**
         * Separate text is kept for men and for women, and each side has its own dialog text and
         * button text.
         */
        private RegisterTextConfig.TextConfig man;
        private RegisterTextConfig.TextConfig woman;

        public RegisterTextConfig.TextConfig getMan() {
            return man;
        }

        public RegisterTextConfig.TextConfig getWoman() {
            return woman;
        }

        /**
         * 注册文案配置
         */
        public static class TextConfig {
            private String bounced;//弹窗提示
            private String button;//按钮文字

            public String getBounced() {
                return bounced;
            }

            public String getButton() {
                return button;
            }
        }
    }

}
