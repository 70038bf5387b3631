/*
 * Holds one news row's id, title, URL and status; it has no setters, and everything except the id
 * is read back through getters.
 */
package com.dalvaria.newhindinewspaper.models;

/**
 * One stored news row: its title, URL and status.
 */
public class News {

    private int id;
    private String title, url, status;

    public News(int id, String title, String url, String status) {
        this.id = id;
        this.title = title;
        this.url = url;
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getStatus() {
        return status;
    }
}
