package librarysettings;

import com.github.belnono.musicplayer.ui.common.mvp.AppPresenter;
import errors.ErrorInfo;
import errors.ErrorParser;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import settings.LibrarySettingsInteractor;

/**
 * The library filter's minimum duration: shown as stored; a duration that would take compositions out
 * of the library is confirmed first, then set (the library's scan follows it).
 */
public final class LibrarySettingsPresenter extends AppPresenter<LibrarySettingsView> {
    public final LibrarySettingsInteractor librarySettingsInteractor;
    public final ErrorParser errorParser;

    public LibrarySettingsPresenter(LibrarySettingsInteractor librarySettingsInteractor, ErrorParser errorParser) {
        super(ev.a_2.a(), errorParser);
        this.librarySettingsInteractor = librarySettingsInteractor;
        this.errorParser = errorParser;
    }

    @Override
    protected void onFirstViewAttach() {
        subscribeOnUi(librarySettingsInteractor.observeAudioFileMinDurationMillis(), millis -> {
            getViewState().showAudioFileMinDurationMillis(millis);
            return null;
        });
    }

    private Object showError(ErrorInfo error) {
        getViewState().showErrorMessage(error);
        return null;
    }

    /**
     * The entered duration in seconds (one whose milliseconds don't fit in a long is refused with a message); while
     * compositions of the library are shorter, the view asks first.
     */
    public void onAudioFileMinDurationEntered(String seconds) {
        long millis;
        try {
            millis = Math.multiplyExact(seconds.isEmpty() ? 0 : Long.parseLong(seconds), 1000);
        } catch (ArithmeticException | NumberFormatException e) {
            showError(new ErrorInfo("The duration is too long: " + seconds + " s"));
            return;
        }
        subscribeSingle(Single.fromCallable(() -> (Boolean) librarySettingsInteractor.checkMinDurationModify(millis, null))
                .subscribeOn(Schedulers.io()), leaving -> {
            if (leaving) {
                getViewState().showConfirmMinDurationDialog(millis);
            } else {
                applyAudioFileMinDuration(millis);
            }
            return null;
        }, this::showError);
    }

    public void applyAudioFileMinDuration(long millis) {
        subscribeCompletable(Completable.fromAction(() -> librarySettingsInteractor.setAudioFileMinDurationMillis(millis, null))
                .subscribeOn(Schedulers.io()), this::showError);
    }
}
