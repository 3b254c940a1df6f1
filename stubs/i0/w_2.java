// Stand-in for the navigation holder of a NavController under the code's obfuscated name (reached by no job): b = the controller.
package i0;

public class w_2 {
    public final v_2 b;

    public w_2(v_2 controller) {
        this.b = controller;
    }
}
