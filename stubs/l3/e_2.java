// Stand-in for an unidentified library callback under the code's obfuscated name (reached by no job):
// b(value) takes one optional Int and answers with it.
package l3;

public class e_2 {
    public Object b(Integer value) {
        return value;
    }
}
