package com.zalrotia.adcommon.login;

import java.io.Serializable;

/**
 * Answer of the login and profile calls (UserUtil reads their code and msg). token comes only with
 * login and identifies the session in later calls.
 */
public class UserModel implements Serializable {
    /**
     * Filled by Gson from the top-level "token"; null in answers without it.
     */
    private String token;
    private DataBean data;

    public String getToken() {
        return token;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * The user's profile. expireDate is the VIP end in milliseconds (0 = never VIP); the user is VIP
     * while it lies in the future. Travels as a route extra, so it stays Serializable.
     */
    public static class DataBean implements Serializable {
        private String mobile;
        private String uname;
        private String iconImg;
        /**
         * A missing value leaves 0, which saveUser treats as not VIP.
         */
        private long expireDate;
        private int userLevel;

        /**
         * Gson calls this no-argument constructor, then fills the fields.
         */
        public DataBean() {
        }

        public String getMobile() {
            return mobile;
        }

        public String getUname() {
            return uname;
        }

        public void setUname(String uname) {
            this.uname = uname;
        }

        public String getIconImg() {
            return iconImg;
        }

        public void setIconImg(String iconImg) {
            this.iconImg = iconImg;
        }

        public long getExpireDate() {
            return expireDate;
        }

        public int getUserLevel() {
            return userLevel;
        }
    }
}
