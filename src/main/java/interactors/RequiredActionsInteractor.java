package interactors;

import android.content.Context;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import remotefiles.RemoteFileInfo;
import sources.FilesSource;
import sync.RequiredAction;

/** The sync steps that wait for the user; the sync reports them, the screens observe them. */
public final class RequiredActionsInteractor {
    public static final BehaviorSubject<List<RequiredAction>> ACTIONS = BehaviorSubject.createDefault(Collections.emptyList());

    public final RequiredFilesRepository filesRepository;
    public final RequiredFilesRepository stateRepository;

    public RequiredActionsInteractor(Context context) {
        filesRepository = new RequiredFilesRepository(context);
        stateRepository = filesRepository;
    }

    public void report(List<RequiredAction> actions) {
        ACTIONS.onNext(actions);
    }

    public fv.l_2<List<RequiredAction>> getRequiredActions() {
        return fv.l_2.wrapSource(ACTIONS);
    }

    public FilesSource allFiles() {
        return observer -> ACTIONS.map(actions -> (List<RemoteFileInfo>) new ArrayList<RemoteFileInfo>(actions)).subscribe(observer);
    }
}
