package com.zalrotia.adcommon.binding.command;

/**
 * A command body without an argument, run by {@link BindingCommand#execute()}.
 */
public interface BindingAction {
    /**
     * Runs on whichever thread calls the command; nothing switches threads.
     */
    void call();
}
