package com.telviro.carinhomensagens;

class PlayerErrorListener implements c.b.a.v.a_2 {
    final Play player;

    PlayerErrorListener(Play player) {
        this.player = player;
    }

    @Override
    public void a(c.b.a.A error) {
        c.b.a.B.a(player.TAG, "Error: " + error.getMessage());
    }
}
