/*
 * Holds one partner's strings, each null until its setter runs. getThumbnailUrl returns the image
 * field, which has no getter of its own, and the tests see getLink opened as a view intent.
 */
package com.telviro.carinhomensagens.model;

// A partner of the partner feed
public class AdItem {

    private String title;
    private String image;
    private String link;
    private String genre;
    private String stream;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public void setStream(String stream) {
        this.stream = stream;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    public String getGenre() {
        return genre;
    }

    public String getStream() {
        return stream;
    }

    public String getThumbnailUrl() {
        return image;
    }
}
