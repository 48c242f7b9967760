/*
 * Holds one app of the apps menu. The getters' names differ from the fields they return: getTitle
 * gives titulo, getPackageName gives pacote, getGenre gives mensagem and getThumbnailUrl gives
 * imagem.
 */
package com.telviro.carinhomensagens.model;

// An entry of the apps menu: an app's title, package, message and image
public class CategoryItem {

    private String titulo;
    private String pacote;
    private String mensagem;
    private String imagem;

    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }

    public void setPacote(String pacote) {
        this.pacote = pacote;
    }

    public void setMensagem(String mensagem) {
        this.mensagem = mensagem;
    }

    public void setImagem(String imagem) {
        this.imagem = imagem;
    }

    public String getTitle() {
        return titulo;
    }

    /**
     * The tests show this package deciding between launching the app and opening its market page.
     */
    public String getPackageName() {
        return pacote;
    }

    public String getGenre() {
        return mensagem;
    }

    public String getThumbnailUrl() {
        return imagem;
    }
}
