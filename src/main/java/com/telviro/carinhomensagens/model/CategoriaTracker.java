/*
 * Holds one category's strings, each null until its setter runs. The tests read and print title
 * and genre through the getters. interad can be set, but no getter here returns it.
 */
package com.telviro.carinhomensagens.model;

// A category of the feed: the list's rows and the sub-lists of a "menu" category
public class CategoriaTracker {

    private String title;
    private String genre;
    private String image;
    private String stream;
    private String link;
    private String interad;

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public String getGenre() {
        return genre;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImage() {
        return image;
    }

    public void setStream(String stream) {
        this.stream = stream;
    }

    public String getStream() {
        return stream;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getLink() {
        return link;
    }

    public void setInterad(String interad) {
        this.interad = interad;
    }
}
