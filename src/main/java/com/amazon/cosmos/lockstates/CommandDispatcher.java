/*
 * Keeps at most one running command per id and decides whether a newcomer runs. submit either
 * starts a command through the CommandProcessor and stores it with the returned Disposable, or
 * drops it; cancel and update then act on that stored entry, and the entry is only cleared for the
 * exact command instance it holds.
 */
package com.amazon.cosmos.lockstates;

import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.RxUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

/**
 * Generic reusable command dispatcher. Each command has id and type. Commands with same id
 * conflict with each other; a new command replaces the running one only if it compares
 * greater (higher priority), otherwise it is ignored.
 */
public class CommandDispatcher<T extends CommandDispatcher.Command<T>> {
    public static final String TAG = LogUtils.getTag(CommandDispatcher.class);

    private final Map<String, CommandState<T>> states = new HashMap<>();
    private final CommandProcessor<T> processor;

    public CommandDispatcher(CommandProcessor<T> processor) {
        this.processor = processor;
    }

    private void register(T command) {
        Disposable disposable = processor.process(command);
        states.put(command.getId(), new CommandState<>(command, disposable));
    }

    void cancel(T command) {
        CommandState<T> commandState = states.get(command.getId());
        // Identity rather than id match, so a replaced command's cleanup cannot dispose or remove
        // the command that replaced it.
        if (commandState != null && commandState.command == command) {
            RxUtils.dispose(commandState.disposable);
            states.remove(command.getId());
            LogUtils.info(TAG, "disposing " + command.getType());
        }
    }

    boolean submit(T command) {
        CommandState<T> existingCommand = states.get(command.getId());
        LogUtils.debug(TAG, "new command " + command.getType());
        if (existingCommand != null) {
            LogUtils.debug(TAG, "existingCommand " + existingCommand.command.getType());
            // Equal priority keeps the running command. With garage door types, DEEP_POLL (10)
            // over SHALLOW_POLL (5) compares > 0 and replaces it; a second DEEP_POLL compares 0
            // and is ignored.
            if (command.compareTo(existingCommand.command) > 0) {
                // Stopped before register overwrites the entry, after which this Disposable is no
                // longer reachable.
                existingCommand.disposable.dispose();
                register(command);
                LogUtils.debug(TAG, "command processed with conflict " + command.getType());
                return true;
            }
            LogUtils.debug(TAG, "command ignored" + command.getType());
            return false;
        }

        LogUtils.debug(TAG, "command processed without conflict " + command.getType());
        register(command);
        return true;
    }

    /**
     * Keeps the same command in its slot but swaps its work for the Disposable that updateOp
     * returns; on any exception it logs and tries cancel for that command.
     */
    void update(T command, Function<T, Disposable> updateOp) {
        CommandState<T> existingCommand = states.get(command.getId());
        try {
            RxUtils.dispose(existingCommand.disposable);
            existingCommand.setDisposable(updateOp.apply(command));
        } catch (Exception e) {
            LogUtils.error(TAG, "unable to update command" + command);
            cancel(command);
        }
    }

    public interface CommandProcessor<T> {
        Disposable process(T command);
    }

    private static class CommandState<T> {
        Disposable disposable;
        T command;

        CommandState(T command, Disposable disposable) {
            this.command = command;
            this.disposable = disposable;
        }

        void setDisposable(Disposable disposable) {
            this.disposable = disposable;
        }
    }

    public interface Command<T> extends Comparable<T> {
        Object getType();

        String getId();
    }
}
