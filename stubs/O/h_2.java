// Stand-in for androidx.core.util.Consumer under the code's obfuscated name (RequestExecutor's reply, reached by no job).
package O;

public interface h_2 {
    void accept(Object value);
}
