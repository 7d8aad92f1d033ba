package bangla.songs.gaan;

/**
 * Listener that ignores the string it receives.
 */
class EmptyStringListener implements c.c.a.i.a_2.a_3 {
    final MainActivity activity;

    EmptyStringListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // c.c.a.i.a_2.a_3
    public void a(String str) {
    }

}
