package com.zalrotia.adcommon.binding.command;

/**
 * Click or change command held by a view model and run by the binding adapters. It wraps either
 * an action without argument or a consumer of one value; the form that was not given does
 * nothing when executed.
 */
public class BindingCommand<T> {
    /**
     * The constructors set exactly one of these two fields; the null checks below make the other
     * form a no-op.
     */
    private BindingAction execute;
    private BindingConsumer<T> consumer;

    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    public BindingCommand(BindingConsumer<T> execute) {
        this.consumer = execute;
    }

    /**
     * Runs the action, for clicks and long presses.
     */
    public void execute() {
        if (execute != null) {
            execute.call();
        }
    }

    /**
     * Hands the value to the consumer, for example the new checked state of a switch.
     */
    public void execute(T parameter) {
        // A null parameter is passed on unchanged.
        if (consumer != null) {
            consumer.call(parameter);
        }
    }
}
