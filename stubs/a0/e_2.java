// Stand-in for the view's sensitive-content calls (API 35).
package a0;

public final class e_2 {
    public final android.view.View view;

    public e_2(android.view.View view) {
        this.view = view;
    }

    public int c() {
        return view.getContentSensitivity();
    }

    public void h(int sensitivity) {
        view.setContentSensitivity(sensitivity);
    }
}
