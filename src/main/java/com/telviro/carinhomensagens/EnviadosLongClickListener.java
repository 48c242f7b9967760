/*
 * Long-press handler that asks before deleting a sent message. It builds a warning dialog from
 * string resources with the message name in the text, wires the positive button to the delete
 * handler and leaves the negative button to just close the dialog.
 */
package com.telviro.carinhomensagens;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import com.telviro.carinhomensagens.database.MensagemEnviada;

class EnviadosLongClickListener implements AdapterView.OnItemLongClickListener {
    final Enviados enviados;

    EnviadosLongClickListener(Enviados enviados) {
        this.enviados = enviados;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> listView, View itemView, int position, long id) {
        MensagemEnviada sentMessage = (MensagemEnviada)
                listView.getItemAtPosition(position);
        String title = enviados.getResources().getString(R.string.apagarf);
        String message = enviados.getResources().getString(R.string.apagarr);
        String sentfrom = enviados.getResources().getString(R.string.dosf);
        String yes = enviados.getResources().getString(R.string.sim);
        String no = enviados.getResources().getString(R.string.nao);
        // Passed to the delete handler, which shows it when the deletion leaves the favorites
        // folder empty.
        String emptyMessage = enviados.getResources().getString(R.string.voceapag);
        new AlertDialog.Builder(enviados)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle(title)
                .setMessage(message + " " + sentMessage.getNome() + " " + sentfrom)
                .setPositiveButton(yes, new EnviadosDeleteClickListener(this, sentMessage, emptyMessage))
                .setNegativeButton(no, null)
                .show();
        // Returning true consumes the long press, so no ordinary item click fires for it.
        return true;
    }
}
