// Stands in for kotlinx.coroutines' Incomplete: the state of a job that has not completed.
package coroutines;

public interface ActivityHolder {
}
