package resources;

/** The app/di factories' name of the editors' interactor; editor.EditorInteractor is the one that does the work. */
public interface ResourcesProvider {
}
