/*
 * Implements the Moxy view state for CoverSettingsView. Each of the eleven methods wraps its
 * argument in a matching ViewCommand, records it in viewCommands, then calls the same method on
 * every attached view. Recording happens before the view check, so a call made while no view is
 * attached is still kept and replayed on attach. afterApply runs only after the views were
 * updated, and every command uses AddToEndSingleStrategy, so a later call of the same method
 * replaces the earlier queued one.
 */
package app.settings;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public final class CoverSettingsViewState extends MvpViewState<CoverSettingsView> implements CoverSettingsView {

    /**
     * Each command's tag string matches the view method its apply calls, and its strategy class is
     * AddToEndSingleStrategy.
     */
    public final class ShowPlayerScreensSwipeEnabledCommand extends ViewCommand {

        public final boolean enabled;

        public ShowPlayerScreensSwipeEnabledCommand(boolean enabled) {
            super("showPlayerScreensSwipeEnabled", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(MvpView view) {
            ((CoverSettingsView) view).showPlayerScreensSwipeEnabled(enabled);
        }
    }

    /**
     * Captures the argument at call time; apply later passes that saved value, not a current one,
     * to the restored view.
     */
    public final class ShowFileNameEnabledCommand extends ViewCommand {

        public final boolean enabled;

        public ShowFileNameEnabledCommand(boolean enabled) {
            super("showFileNameEnabled", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(MvpView view) {
            ((CoverSettingsView) view).showFileNameEnabled(enabled);
        }
    }

    public final class ShowCoversCheckedCommand extends ViewCommand {

        public final boolean enabled;

        public ShowCoversCheckedCommand(boolean enabled) {
            super("showCoversChecked", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(MvpView view) {
            ((CoverSettingsView) view).showCoversChecked(enabled);
        }
    }

    /**
     * The checked and enabled commands for notification covers are separate classes, so queuing
     * one never displaces the other.
     */
    public final class ShowCoversInNotificationCheckedCommand extends ViewCommand {

        public final boolean enabled;

        public ShowCoversInNotificationCheckedCommand(boolean enabled) {
            super("showCoversInNotificationChecked", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(MvpView view) {
            ((CoverSettingsView) view).showCoversInNotificationChecked(enabled);
        }
    }

    public final class ShowColoredNotificationCheckedCommand extends ViewCommand {

        public final boolean enabled;

        public ShowColoredNotificationCheckedCommand(boolean enabled) {
            super("showColoredNotificationChecked", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(MvpView view) {
            ((CoverSettingsView) view).showColoredNotificationChecked(enabled);
        }
    }

    public final class ShowNotificationCoverStubCheckedCommand extends ViewCommand {

        public final boolean enabled;

        public ShowNotificationCoverStubCheckedCommand(boolean enabled) {
            super("showNotificationCoverStubChecked", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(MvpView view) {
            ((CoverSettingsView) view).showNotificationCoverStubChecked(enabled);
        }
    }

    /**
     * apply casts the MvpView to CoverSettingsView, so the command only works on views of that
     * interface.
     */
    public final class ShowCoversOnLockScreenCheckedCommand extends ViewCommand {

        public final boolean enabled;

        public ShowCoversOnLockScreenCheckedCommand(boolean enabled) {
            super("showCoversOnLockScreenChecked", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(MvpView view) {
            ((CoverSettingsView) view).showCoversOnLockScreenChecked(enabled);
        }
    }

    public final class ShowCoversInNotificationEnabledCommand extends ViewCommand {

        public final boolean enabled;

        public ShowCoversInNotificationEnabledCommand(boolean enabled) {
            super("showCoversInNotificationEnabled", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(MvpView view) {
            ((CoverSettingsView) view).showCoversInNotificationEnabled(enabled);
        }
    }

    /**
     * Holds one boolean and no other state, so replaying it any number of times gives a view the
     * same value.
     */
    public final class ShowColoredNotificationEnabledCommand extends ViewCommand {

        public final boolean enabled;

        public ShowColoredNotificationEnabledCommand(boolean enabled) {
            super("showColoredNotificationEnabled", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(MvpView view) {
            ((CoverSettingsView) view).showColoredNotificationEnabled(enabled);
        }
    }

    public final class ShowNotificationCoverStubEnabledCommand extends ViewCommand {

        public final boolean enabled;

        public ShowNotificationCoverStubEnabledCommand(boolean enabled) {
            super("showNotificationCoverStubEnabled", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(MvpView view) {
            ((CoverSettingsView) view).showNotificationCoverStubEnabled(enabled);
        }
    }

    /**
     * Replays the lock-screen enabled flag; a newer instance of this class supersedes it in the
     * queue.
     */
    public final class ShowCoversOnLockScreenEnabledCommand extends ViewCommand {

        public final boolean enabled;

        public ShowCoversOnLockScreenEnabledCommand(boolean enabled) {
            super("showCoversOnLockScreenEnabled", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(MvpView view) {
            ((CoverSettingsView) view).showCoversOnLockScreenEnabled(enabled);
        }
    }

    /**
     * Example: showFileNameEnabled(false) with no view attached stores the command and returns; a
     * view that attaches afterwards receives false from the replay.
     */
    @Override
    public void showFileNameEnabled(boolean enabled) {
        ShowFileNameEnabledCommand command = new ShowFileNameEnabledCommand(enabled);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CoverSettingsView view : views) {
            view.showFileNameEnabled(enabled);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Attached views get the call directly rather than through command.apply; the stored command
     * serves only replay to later views.
     */
    @Override
    public void showColoredNotificationChecked(boolean enabled) {
        ShowColoredNotificationCheckedCommand command = new ShowColoredNotificationCheckedCommand(enabled);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CoverSettingsView view : views) {
            view.showColoredNotificationChecked(enabled);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Example: showCoversChecked(true) followed by showCoversChecked(false) before any view
     * attaches leaves one queued command, so the view later sees only false.
     */
    @Override
    public void showCoversChecked(boolean enabled) {
        ShowCoversCheckedCommand command = new ShowCoversCheckedCommand(enabled);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CoverSettingsView view : views) {
            view.showCoversChecked(enabled);
        }

        viewCommands.afterApply(command);
    }

    /**
     * afterApply is skipped on the early return, so with no view the strategy sees only
     * beforeApply for this command.
     */
    @Override
    public void showCoversOnLockScreenChecked(boolean enabled) {
        ShowCoversOnLockScreenCheckedCommand command = new ShowCoversOnLockScreenCheckedCommand(enabled);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CoverSettingsView view : views) {
            view.showCoversOnLockScreenChecked(enabled);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Each call makes a new command even when the value is unchanged; the strategy, not this
     * method, discards the earlier one.
     */
    @Override
    public void showColoredNotificationEnabled(boolean enabled) {
        ShowColoredNotificationEnabledCommand command = new ShowColoredNotificationEnabledCommand(enabled);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CoverSettingsView view : views) {
            view.showColoredNotificationEnabled(enabled);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Each attached view is called once with the same value before afterApply runs.
     */
    @Override
    public void showCoversInNotificationChecked(boolean enabled) {
        ShowCoversInNotificationCheckedCommand command = new ShowCoversInNotificationCheckedCommand(enabled);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CoverSettingsView view : views) {
            view.showCoversInNotificationChecked(enabled);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Recording first means the queue holds the latest value even if a view's method throws
     * partway through the loop.
     */
    @Override
    public void showNotificationCoverStubChecked(boolean enabled) {
        ShowNotificationCoverStubCheckedCommand command = new ShowNotificationCoverStubCheckedCommand(enabled);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CoverSettingsView view : views) {
            view.showNotificationCoverStubChecked(enabled);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Example: setting swipe to true while two views are attached calls both, then afterApply; a
     * third view attaching later gets true from the queue.
     */
    @Override
    public void showPlayerScreensSwipeEnabled(boolean enabled) {
        ShowPlayerScreensSwipeEnabledCommand command = new ShowPlayerScreensSwipeEnabledCommand(enabled);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CoverSettingsView view : views) {
            view.showPlayerScreensSwipeEnabled(enabled);
        }

        viewCommands.afterApply(command);
    }

    /**
     * The notification-cover enabled state is tracked apart from its checked state, because the
     * two are different command classes and never replace each other.
     */
    @Override
    public void showCoversInNotificationEnabled(boolean enabled) {
        ShowCoversInNotificationEnabledCommand command = new ShowCoversInNotificationEnabledCommand(enabled);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CoverSettingsView view : views) {
            view.showCoversInNotificationEnabled(enabled);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Follows the same record, check and broadcast order as the other methods; changing it here
     * alone would make this one setting replay differently.
     */
    @Override
    public void showNotificationCoverStubEnabled(boolean enabled) {
        ShowNotificationCoverStubEnabledCommand command = new ShowNotificationCoverStubEnabledCommand(enabled);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CoverSettingsView view : views) {
            view.showNotificationCoverStubEnabled(enabled);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Pairs with showCoversOnLockScreenChecked: the enabled and checked states of one setting are
     * separate commands, so both stay in the queue.
     */
    @Override
    public void showCoversOnLockScreenEnabled(boolean enabled) {
        ShowCoversOnLockScreenEnabledCommand command = new ShowCoversOnLockScreenEnabledCommand(enabled);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CoverSettingsView view : views) {
            view.showCoversOnLockScreenEnabled(enabled);
        }

        viewCommands.afterApply(command);
    }
}
