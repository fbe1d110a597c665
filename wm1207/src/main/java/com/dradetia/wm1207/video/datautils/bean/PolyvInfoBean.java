package com.dradetia.wm1207.video.datautils.bean;

/**
 * Reply of GET_POLYV: auth is the Base64 AES text of a PolyvInfoAuth.
 */
public class PolyvInfoBean {

    public static class PolyvInfoAESBean {
        private String auth;

        public String getAuth() {
            return auth;
        }

        public void setAuth(String auth) {
            this.auth = auth;
        }
    }
}
