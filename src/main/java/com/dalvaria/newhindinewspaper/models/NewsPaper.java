/*
 * Holds one newspaper entry as a Serializable value, filled by one of four constructors that each
 * set a different subset of fields. Any field a constructor skips keeps its Java default (0 or
 * null), except is_new. Only status can change after construction.
 */
package com.dalvaria.newhindinewspaper.models;

import java.io.Serializable;

public class NewsPaper implements Serializable {

    private int id;
    private String name, url, status, image, epaperurl, epaperstatus,slug;
    /**
     * Starts as an empty string, so the two constructors without an is_new argument leave it ""
     * rather than null; the other two overwrite it with whatever they are passed, null included.
     */
    private String is_new = "";

    /**
     * Only constructor that sets id; epaperstatus stays null.
     */
    public NewsPaper(int id, String name, String url, String status, String image, String epaperurl, String slug,String is_new) {
        this.id = id;
        this.name = name;
        this.url = url;
        this.status = status;
        this.image = image;
        this.epaperurl = epaperurl;
        this.slug = slug;
        this.is_new = is_new;
    }

    /**
     * Here id stays 0, and the image, e-paper and slug fields stay null.
     */
    public NewsPaper(String name, String url, String status) {
        this.name = name;
        this.url = url;
        this.status = status;
    }
    public NewsPaper(String name, String url, String status, String image,String epaperurl,String epaperstatus) {
        this.name = name;
        this.url = url;
        this.status = status;
        this.image = image;
        this.epaperurl = epaperurl;
        this.epaperstatus = epaperstatus;
    }
    public NewsPaper(String name, String url, String status, String image,String epaperurl,String epaperstatus,String slug,String is_new) {
        this.name = name;
        this.url = url;
        this.status = status;
        this.image = image;
        this.epaperurl = epaperurl;
        this.epaperstatus = epaperstatus;
        this.slug = slug;
        this.is_new = is_new;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getStatus() {
        return status;
    }

    public String getImage(){ return image; }

    public String getEpaperurl() {
        return epaperurl;
    }

    public String getEpaperstatus() { return epaperstatus; }

    public String getSlug() { return slug; }

    public String getIs_new() { return is_new; }

    /**
     * Only setter in the class, so every other field is fixed once constructed.
     */
    public void setStatus(String status) {
        this.status = status;
    }
}
