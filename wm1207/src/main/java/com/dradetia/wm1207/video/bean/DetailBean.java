/*
 * Holds a device description: brand, model, system version text and SDK level. The constructor
 * sets all four together, and the setters can change them later.
 */
package com.dradetia.wm1207.video.bean;

public class DetailBean {

    private String brand;
    private String model;
    private String systemVersion;
    /**
     * SDK level as an integer, kept apart from the system version text.
     */
    private int sdkVersion;

    public DetailBean(String brand, String model, String systemVersion, int sdkVersion) {
        this.brand = brand;
        this.model = model;
        this.systemVersion = systemVersion;
        this.sdkVersion = sdkVersion;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getSystemVersion() {
        return systemVersion;
    }

    public void setSystemVersion(String systemVersion) {
        this.systemVersion = systemVersion;
    }

    public int getSdkVersion() {
        return sdkVersion;
    }

    public void setSdkVersion(int sdkVersion) {
        this.sdkVersion = sdkVersion;
    }
}
