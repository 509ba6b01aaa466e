/*
 * Stand-in for the Umeng share SDK's UMWeb (not served by the registry): a link to share, with its
 * title and description.
 */
package com.umeng.socialize.media;

public class UMWeb {

    private final String url;
    private String title;
    private String description;

    public UMWeb(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    // A text message carries no thumbnail.
    public void setThumb(UMImage thumb) {
    }

    /** The text a message or mail carries: title, description and link, one a line. */
    @Override
    public String toString() {
        StringBuilder text = new StringBuilder();
        for (String part : new String[]{title, description, url}) {
            if (part != null) {
                text.append(text.length() > 0 ? "\n" : "").append(part);
            }
        }
        return text.toString();
    }
}
