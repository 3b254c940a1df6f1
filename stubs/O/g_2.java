// Stand-in for a Callable under the code's obfuscated name (androidx.core's RequestExecutor, reached by no job).
package O;

public interface g_2<T> {
    T call() throws Exception;
}
