/*
 * Moxy view state for FolderListView. Every interface method wraps its arguments in a command and
 * passes it to viewCommands.beforeApply so the command's strategy can update the replay queue. It
 * returns early when no view is attached; otherwise it calls the same method on each attached view
 * and then passes the command to afterApply. Each nested command's apply repeats its method on one
 * view, which is how queued calls reach views attached later. The tag and strategy on each command
 * decide what is kept, so they must match FolderListView's annotations.
 */
package app.folders.view;

import java.util.ArrayList;
import java.util.List;

import folders.FolderItem;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategy;

import errors.ErrorInfo;

public final
class FolderListViewState extends MvpViewState<FolderListView> implements FolderListView {

    @Override
    public final
    void hideListState() {
        // The tag and strategy are passed in here rather than fixed by the command class, unlike
        // the commands that carry arguments.
        ViewCommand<FolderListView> command = new ToggleListStateCommand("list_state",
                AddToEndSingleTagStrategy.class);
        viewCommands.beforeApply(command);
        // Returning before afterApply still leaves the command that beforeApply queued, so a view
        // attached later receives it through apply.
        if (hasNotView()) {
            return;
        }
        for (FolderListView folderListView : views) {
            folderListView.hideListState();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Despite its name, this command's apply calls hideListState.
     */
    public final class ToggleListStateCommand extends ViewCommand<FolderListView> {

        public ToggleListStateCommand(String tag, Class<? extends StateStrategy> strategyType) {
            super(tag, strategyType);
        }

        @Override
        public final
        void apply(FolderListView mvpView) {
            mvpView.hideListState();
        }
    }

    @Override
    public final
    void hideListProgress() {
        // The command built here is HideListStateCommand, whose apply calls hideListProgress; its
        // "list_state" tag makes it replace a queued showListState, restoreListState or
        // hideListState.
        ViewCommand<FolderListView> command = new HideListStateCommand("list_state",
                AddToEndSingleTagStrategy.class);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (FolderListView folderListView : views) {
            folderListView.hideListProgress();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Replays hideListProgress on a view, not hideListState.
     */
    public final class HideListStateCommand extends ViewCommand<FolderListView> {

        public HideListStateCommand(String tag, Class<? extends StateStrategy> strategyType) {
            super(tag, strategyType);
        }

        @Override
        public final
        void apply(FolderListView mvpView) {
            mvpView.hideListProgress();
        }
    }

    @Override
    public final
    void restoreListState() {
        ViewCommand<FolderListView> command = new RestoreListStateCommand("list_state",
                AddToEndSingleTagStrategy.class);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (FolderListView folderListView : views) {
            folderListView.restoreListState();
        }
        viewCommands.afterApply(command);
    }

    public final class RestoreListStateCommand extends ViewCommand<FolderListView> {

        public RestoreListStateCommand(String tag, Class<? extends StateStrategy> strategyType) {
            super(tag, strategyType);
        }

        @Override
        public final
        void apply(FolderListView mvpView) {
            mvpView.restoreListState();
        }
    }

    @Override
    public final
    void saveCreatedFolderList(ArrayList<String> folderNames) {
        ViewCommand<FolderListView> command = new SaveCreatedFolderListCommand(folderNames);
        // Under SkipStrategy the command is not queued, so if no view is attached this call is
        // lost rather than replayed.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (FolderListView folderListView : views) {
            folderListView.saveCreatedFolderList(folderNames);
        }
        viewCommands.afterApply(command);
    }

    public final class SaveCreatedFolderListCommand extends ViewCommand<FolderListView> {

        public SaveCreatedFolderListCommand(ArrayList<String> folderNames) {
            super("saveCreatedFolderList", SkipStrategy.class);
            this.folderNames = folderNames;
        }

        public final
        ArrayList<String> folderNames;

        @Override
        public final
        void apply(FolderListView mvpView) {
            mvpView.saveCreatedFolderList(folderNames);
        }
    }

    @Override
    public final
    void showDuplicateFolderNameMessage() {
        // Same Skip behaviour as saveCreatedFolderList: the message reaches only the views
        // attached now.
        ViewCommand<FolderListView> command = new ShowDuplicateFolderNameMessageCommand(
                "showDuplicateFolderNameMessage", SkipStrategy.class);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (FolderListView folderListView : views) {
            folderListView.showDuplicateFolderNameMessage();
        }
        viewCommands.afterApply(command);
    }

    public final class ShowDuplicateFolderNameMessageCommand extends ViewCommand<FolderListView> {

        public ShowDuplicateFolderNameMessageCommand(String tag,
                                                     Class<? extends StateStrategy> strategyType) {
            super(tag, strategyType);
        }

        @Override
        public final
        void apply(FolderListView mvpView) {
            mvpView.showDuplicateFolderNameMessage();
        }
    }

    @Override
    public final
    void updateFolderList(List<? extends FolderItem> folders) {
        // AddToEndSingleStrategy keeps only the newest updateFolderList command, so a view
        // attached later gets just the last list.
        ViewCommand<FolderListView> command = new UpdateFolderListCommand(folders);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (FolderListView folderListView : views) {
            folderListView.updateFolderList(folders);
        }
        viewCommands.afterApply(command);
    }

    public final class UpdateFolderListCommand extends ViewCommand<FolderListView> {

        public UpdateFolderListCommand(List<? extends FolderItem> folders) {
            super("updateFolderList", AddToEndSingleStrategy.class);
            // The list object itself is held, so later changes to it appear when the command is
            // replayed.
            this.folders = folders;
        }

        public final List<? extends FolderItem> folders;

        @Override
        public final
        void apply(FolderListView mvpView) {
            mvpView.updateFolderList(folders);
        }
    }

    @Override
    public final
    void showListState(ErrorInfo state) {
        // Worked example: showListState(e) followed by hideListProgress() leaves only
        // HideListStateCommand queued, so a view attached afterwards never sees e.
        final ViewCommand<FolderListView> command = new ShowListStateCommand(state);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (FolderListView folderListView : views) {
            folderListView.showListState(state);
        }
        viewCommands.afterApply(command);
    }

    public final class ShowListStateCommand extends ViewCommand<FolderListView> {

        public ShowListStateCommand(ErrorInfo state) {
            // The tag is fixed in this constructor, so every ShowListStateCommand competes for the
            // same "list_state" slot.
            super("list_state", AddToEndSingleTagStrategy.class);
            this.state = state;
        }

        public final ErrorInfo state;

        @Override
        public final
        void apply(FolderListView mvpView) {
            mvpView.showListState(state);
        }
    }

    @Override
    public final
    void showRootState(boolean rootVisible) {
        // Only the newest root visibility is replayed; AddToEndSingleStrategy drops the earlier
        // showRootState commands.
        ViewCommand<FolderListView> command = new ShowRootStateCommand(rootVisible);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (FolderListView folderListView : views) {
            folderListView.showRootState(rootVisible);
        }
        viewCommands.afterApply(command);
    }

    public final class ShowRootStateCommand extends ViewCommand<FolderListView> {

        public ShowRootStateCommand(boolean rootVisible) {
            super("showRootState", AddToEndSingleStrategy.class);
            this.rootVisible = rootVisible;
        }

        public final boolean rootVisible;

        @Override
        public final
        void apply(FolderListView mvpView) {
            mvpView.showRootState(rootVisible);
        }
    }
}
