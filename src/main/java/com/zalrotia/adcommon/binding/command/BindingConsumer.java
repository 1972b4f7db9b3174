package com.zalrotia.adcommon.binding.command;

/**
 * A command body that takes one argument, run by {@link BindingCommand#execute(Object)}.
 */
public interface BindingConsumer<T> {
    /**
     * Receives the value exactly as the command was given it.
     */
    void call(T t);
}
