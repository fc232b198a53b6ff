/*
 * Text container for a notice's title, subtitle, body and footer, each a package-private string
 * exposed through a getter and setter pair with no formatting or checks.
 */
package app.core.model;

public class Notice {

    String title;
    String subtitle;

    String body;
    String footer;

    public String getFooter() {
        return footer;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
