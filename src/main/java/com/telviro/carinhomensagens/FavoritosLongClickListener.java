package com.telviro.carinhomensagens;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import com.telviro.carinhomensagens.database.Mensagem;

class FavoritosLongClickListener implements AdapterView.OnItemLongClickListener {
    final Favoritos favoritos;

    FavoritosLongClickListener(Favoritos favoritos) {
        this.favoritos = favoritos;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {

        final Mensagem item = (Mensagem) adapterView.getItemAtPosition(i);
        final String confirm = favoritos.getResources().getString(R.string.apagarf);
        final String deleteMessage = favoritos.getResources().getString(R.string.apagarr);
        final String shortAnswer = favoritos.getResources().getString(R.string.dosf);
        final String longAnswer = favoritos.getResources().getString(R.string.sim);
        final String longQuestion = favoritos.getResources().getString(R.string.nao);
        final String successMessage = favoritos.getResources().getString(R.string.voceapag);

        new AlertDialog.Builder(favoritos)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle(confirm)
                .setMessage(deleteMessage + " " + item.getNome() + " " + shortAnswer)
                .setPositiveButton(longAnswer, new DeleteConfirmListener(this, item,
                        successMessage)).setNegativeButton(longQuestion, null).show();

        return true;
    }
}
