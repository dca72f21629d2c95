// Stand-in for the Dropbox SDK's IncludeGrantedScopes under its tool-given name.
package bc;

public enum IncludeGrantedScopes {
    USER,
    TEAM
}
