package com.telviro.carinhomensagens.database;

/**
 * Row holder for the table in dbmsgenv. id stays 0 until setId is called; getAll sets it from
 * column 0, and insert ignores it.
 */
public class MensagemEnviada {




    //define private instance variables
    private int id;
    /**
     * delete and deleteByName match on nome, so rows sharing a nome are removed together.
     */
    private String nome;
    private String imagem;
    private String link;


    // create empty constructor
    public MensagemEnviada(){}

    // create constructor with parameters
    public MensagemEnviada(String nome, String imagem,String link){

        //initialize instance variables
        this.nome = nome;
        this.imagem = imagem;
        this.link = link;
    }

    //get id
    public int getId(){
        return this.id;
    }

    // set imagem
    public void setImagem(String imagem) {
        this.imagem = imagem;
    }

    // set id
    public void setId(int id){
        this.id = id;
    }


    //get imagem
    public String getImagem() {
        return this.imagem;
    }


    // set link
    public void setLink(String link) {
        this.link = link;
    }

    //get link
    public String getLink() {
        return this.link;
    }

    // set nome
    public void setNome(String nome) {
        this.nome = nome;
    }



    //get nome
    public String getNome() {
        return this.nome;
    }



    // String representation of the sent message.
    @Override
    public String toString(){

        return "Book [id=" + id + ", Nome=" + nome + ", Imagem="
                + imagem + ", Link=" + link +"]";
    }
}
