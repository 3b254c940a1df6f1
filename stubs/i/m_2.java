// Stand-in for AppCompat's serial executor (androidx.appcompat.app.AppCompatDelegate.SerialExecutor, package-private
// under its obfuscated name): runs the tasks it is given one after another on a delegate executor; a() starts the next.
package i;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

import app.tarot.ui.ArticleTask;

public class m_2 implements Executor {
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private final Executor delegate;
    private Runnable active;

    public m_2(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public synchronized void execute(Runnable runnable) {
        tasks.add(new ArticleTask(this, runnable, 10));
        if (active == null) {
            a();
        }
    }

    public synchronized void a() {
        active = tasks.poll();
        if (active != null) {
            delegate.execute(active);
        }
    }
}
