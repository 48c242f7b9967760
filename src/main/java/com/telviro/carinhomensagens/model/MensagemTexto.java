package com.telviro.carinhomensagens.model;

// A message of a category's list: the address of its audio file
public class MensagemTexto {

    /**
     * Only the audio file's address is kept. The title a row shows is built from the file's name.
     */
    private String link;

    public MensagemTexto(String link) {
        this.link = link;
    }

    public String getLink() {
        return link;
    }
}
