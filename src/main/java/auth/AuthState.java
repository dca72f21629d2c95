/*
 * Builds and compares the state of an authorization flow. Each State construction generates a
 * fresh PKCE pair, a random code verifier and its SHA-256 challenge, stored on a new PkceManager.
 * Two States built from the same arguments therefore carry different verifiers. The other fields
 * come from the arguments unless a bit of defaultsMask replaces them with a default, and
 * defaultState is one such instance with every default applied. equals, hashCode and toString walk
 * the same fields, and hashCode and toString add a fixed slot for a result that is not stored.
 */
package auth;

import bc.AuthHost;
import bc.IncludeGrantedScopes;
import bc.PkceManager;
import bc.RequestConfig;
import bc.TokenAccessType;

import ic.Base64Util;
import ic.ErrorFactory;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import jw.EmptyItemList;

import q0.IntEnums;

import xw.CatalogUtils;

public final class AuthState {
    // 8191 sets every default bit, so all arguments take their default values.
    public static State defaultState = new State(null, null, null, null, null, null, 0, null, null, null, 8191);
    public static boolean initialized = false;

    /** State of an authorization flow, including its PKCE values. */
    public static final class State {
        public final AuthHost host;
        public final String appKey;
        public final String apiType;
        public final String desiredUid;
        public final List<String> alreadyAuthedUids;
        public final String sessionId;
        public final int tokenAccessType;
        public final RequestConfig requestConfig;
        public final String scope;
        public final IncludeGrantedScopes includeGrantedScopes;
        public final PkceManager pkceManager;

        /**
         * The only mutable field; it starts null and takes part in equals and hashCode, so
         * changing it after a State is placed in a hash-based collection changes its hash.
         */
        public String authStateNonce;

        /**
         * Bits of defaultsMask map to arguments as 0x1 host, 0x10 appKey, 0x20 apiType, 0x40
         * desiredUid, 0x80 alreadyAuthedUids, 0x100 sessionId, 0x200 tokenAccessType, 0x400
         * requestConfig, 0x800 scope, 0x1000 includeGrantedScopes; a set bit gives null, 0 or the
         * empty list, and 8191 (0x1FFF) sets all of them.
         */
        public State(AuthHost host, String appKey, String apiType, String desiredUid, List alreadyAuthedUids, String sessionId, int tokenAccessType, RequestConfig requestConfig, String scope, IncludeGrantedScopes includeGrantedScopes, int defaultsMask) {
            // Each set bit of defaultsMask replaces the matching argument with its default value.
            if ((defaultsMask & 0x1) != 0) {
                host = null;
            }
            // PKCE: a random 128-character code verifier and its SHA-256 code challenge.
            PkceManager pkceManager = new PkceManager();
            StringBuilder verifierBuilder = new StringBuilder();
            // Each of the 128 characters is picked by index from the 66-character alphabet of
            // letters, digits and '-', '.', '_', '~'; nextInt(66) returns 0 to 65, so every index
            // lies inside the string.
            for (int index = 0; index < 128; index++) {
                verifierBuilder.append("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789-._~"
                    .charAt(PkceManager.random.nextInt(66)));
            }
            String codeVerifier = pkceManager.codeVerifier = verifierBuilder.toString();
            String codeChallenge;
            try {
                // The verifier's ASCII bytes are hashed with SHA-256 and encoded with an alphabet
                // that uses '-' and '_', then the regex strips any trailing '=' padding.
                codeChallenge = Base64Util.encode("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_",
                    MessageDigest.getInstance("SHA-256").digest(codeVerifier.getBytes("US-ASCII"))).replaceAll("=+$", "");
            } catch (NoSuchAlgorithmException e) {
                // Java platforms must provide SHA-256 and the US-ASCII charset, so neither checked
                // exception is expected here; both are rethrown unchecked.
                throw ErrorFactory.unexpected("Impossible", e);
            } catch (UnsupportedEncodingException e) {
                throw ErrorFactory.unexpected("Impossible", e);
            }
            pkceManager.codeChallenge = codeChallenge;
            // With bit 0x80 set the field holds the shared empty list rather than null, which
            // matters because hashCode calls alreadyAuthedUids.hashCode() without a null check.
            List uids = (defaultsMask & 0x80) != 0 ? EmptyItemList.INSTANCE : alreadyAuthedUids;
            this.host = host;
            this.pkceManager = pkceManager;
            this.authStateNonce = null;
            this.appKey = (defaultsMask & 0x10) != 0 ? null : appKey;
            this.apiType = (defaultsMask & 0x20) != 0 ? null : apiType;
            this.desiredUid = (defaultsMask & 0x40) != 0 ? null : desiredUid;
            this.alreadyAuthedUids = uids;
            this.sessionId = (defaultsMask & 0x100) != 0 ? null : sessionId;
            // The test is written the other way round from its neighbours but has the same effect:
            // a clear bit keeps the argument and a set bit gives 0.
            this.tokenAccessType = (defaultsMask & 0x200) == 0 ? tokenAccessType : 0;
            this.requestConfig = (defaultsMask & 0x400) != 0 ? null : requestConfig;
            this.scope = (defaultsMask & 0x800) != 0 ? null : scope;
            this.includeGrantedScopes = (defaultsMask & 0x1000) != 0 ? null : includeGrantedScopes;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;

            if (!(o instanceof State)) {
                return false;
            }

            State other = (State) o;
            // tokenAccessType is compared by value and includeGrantedScopes by reference with ==;
            // the remaining fields go through CatalogUtils.areEqual.
            return CatalogUtils.areEqual(this.host, other.host)
                && CatalogUtils.areEqual(this.pkceManager, other.pkceManager)
                && CatalogUtils.areEqual(this.authStateNonce, other.authStateNonce)
                && CatalogUtils.areEqual(this.appKey, other.appKey)
                && CatalogUtils.areEqual(this.apiType, other.apiType)
                && CatalogUtils.areEqual(this.desiredUid, other.desiredUid)
                && CatalogUtils.areEqual(this.alreadyAuthedUids, other.alreadyAuthedUids)
                && CatalogUtils.areEqual(this.sessionId, other.sessionId)
                && this.tokenAccessType == other.tokenAccessType
                && CatalogUtils.areEqual(this.requestConfig, other.requestConfig)
                && CatalogUtils.areEqual(this.scope, other.scope)
                && this.includeGrantedScopes == other.includeGrantedScopes;
        }

        @Override
        public final int hashCode() {
            int hashCode = (host == null ? 0 : host.hashCode());
            // result is always null
            hashCode = 31 * hashCode;
            hashCode = 31 * hashCode + pkceManager.hashCode();
            hashCode = 31 * hashCode + (authStateNonce == null ? 0 : authStateNonce.hashCode());
            hashCode = 31 * hashCode + (appKey == null ? 0 : appKey.hashCode());
            hashCode = 31 * hashCode + (apiType == null ? 0 : apiType.hashCode());
            hashCode = 31 * hashCode + (desiredUid == null ? 0 : desiredUid.hashCode());
            // Throws NullPointerException when alreadyAuthedUids is null, which the constructor
            // rules out only when bit 0x80 is set.
            hashCode = 31 * hashCode + alreadyAuthedUids.hashCode();
            hashCode = 31 * hashCode + (sessionId == null ? 0 : sessionId.hashCode());
            // The default tokenAccessType of 0 hashes as 0 without calling IntEnums.hashCodeOf.
            hashCode = 31 * hashCode + (tokenAccessType == 0 ? 0 : IntEnums.hashCodeOf(tokenAccessType));
            hashCode = 31 * hashCode + (requestConfig == null ? 0 : requestConfig.hashCode());
            hashCode = 31 * hashCode + (scope == null ? 0 : scope.hashCode());
            hashCode = 31 * hashCode + (includeGrantedScopes == null ? 0 : includeGrantedScopes.hashCode());
            return hashCode;
        }

        /**
         * TokenAccessType.nameOf turns the stored int into its printed name, and the result slot
         * is printed as a literal null.
         */
        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("State")
              .append("(mHost=").append(host)
              .append(", result=null")
              .append(", mPKCEManager=").append(pkceManager)
              .append(", mAuthStateNonce=").append(authStateNonce)
              .append(", mAppKey=").append(appKey)
              .append(", mApiType=").append(apiType)
              .append(", mDesiredUid=").append(desiredUid)
              .append(", mAlreadyAuthedUids=").append(alreadyAuthedUids)
              .append(", mSessionId=").append(sessionId)
              .append(", mTokenAccessType=").append(TokenAccessType.nameOf(tokenAccessType))
              .append(", mRequestConfig=").append(requestConfig)
              .append(", mScope=").append(scope)
              .append(", mIncludeGrantedScopes=").append(includeGrantedScopes)
              .append(")");
            return sb.toString();
        }
    }
}
