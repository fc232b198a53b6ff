/*
 * Plain bean for three text fields, title, subtitle and url, each read and written through its own
 * accessor pair with no checks.
 */
package app.core.model;

public class Banner {
    String title, subtitle, url;

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
