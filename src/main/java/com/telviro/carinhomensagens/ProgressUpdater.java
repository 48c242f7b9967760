/*
 * Sets enviados.progressDialog to enviados.progress times 50, so a progress of 2 shows 100.
 */
package com.telviro.carinhomensagens;

class ProgressUpdater
		implements Runnable {
	final  Enviados enviados;
	ProgressUpdater(Enviados enviados){this.enviados = enviados;}
	

	@Override
	public void run()
	{
		enviados.progressDialog.setProgress(enviados.progress * 50);
	}
	
}
