/*
 * Base for debug menu entries. Subclasses supply call, whose returned text is shown, and call may
 * throw since this is a Callable.
 */
package debug;

import java.util.concurrent.Callable;

/** An entry of a screen's debug menu: a name, and the action that returns what to show after it. */
public abstract class DebugFunction implements Callable<String> {
    private final String name;

    public DebugFunction(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public abstract String call() throws Exception;
}
