/*
 * Value object for an authentication request's app key, already-authenticated uids, request
 * config, host and scope, with equality, hashing and a debug string. equals compares only these
 * five stored fields. hashCode and toString also fold in fixed values (an api type, a token access
 * type and several null slots) that are not stored. Because every instance adds the same
 * constants, equal objects still hash alike.
 */
package auth;

import bc.AuthHost;
import bc.RequestConfig;

import c.PathUtils;

import java.util.List;

import q0.IntEnums;

import xw.CatalogUtils;

/**
 * Holds the parameters of an authentication request.
 */
public final class AuthParameters {
    public final String appKey;
    public final List<String> alreadyAuthedUids;
    public final RequestConfig requestConfig;
    public final AuthHost host;
    public final String scope;

    public AuthParameters(String appKey, List<String> alreadyAuthedUids, RequestConfig requestConfig, AuthHost host, String scope) {
        this.appKey = appKey;
        this.alreadyAuthedUids = alreadyAuthedUids;
        this.requestConfig = requestConfig;
        this.host = host;
        this.scope = scope;
    }

    /**
     * The three list and object fields call equals on this instance's value directly, so a null
     * there throws NullPointerException; appKey and scope go through CatalogUtils.areEqual
     * instead.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof AuthParameters)) {
            return false;
        }

        AuthParameters other = (AuthParameters) o;
        return CatalogUtils.areEqual(this.appKey, other.appKey)
            && this.alreadyAuthedUids.equals(other.alreadyAuthedUids)
            && this.requestConfig.equals(other.requestConfig)
            && this.host.equals(other.host)
            && CatalogUtils.areEqual(this.scope, other.scope);
    }

    @Override
    public final int hashCode() {
        // Worked example: with a null appKey the running value starts at 0, becomes 49 after the
        // api-type step, then 1519 after the desired-uid step.
        int hashCode = (appKey == null ? 0 : appKey.hashCode());
        // hash of the api type "1"
        hashCode = 31 * hashCode + 49;
        // desired uid is always null
        hashCode = 31 * hashCode;
        hashCode = 31 * hashCode + alreadyAuthedUids.hashCode();
        // session id is always null
        hashCode = 31 * hashCode;
        hashCode = 31 * hashCode + IntEnums.hashCodeOf(2);
        hashCode = 31 * hashCode + requestConfig.hashCode();
        hashCode = 31 * hashCode + host.hashCode();
        hashCode = 31 * hashCode + (scope == null ? 0 : scope.hashCode());
        // include granted scopes is always null
        hashCode = 31 * hashCode;
        return hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AuthParameters")
          .append("(sAppKey=").append(appKey)
          .append(", sApiType=1")
          .append(", sDesiredUid=null")
          .append(", sAlreadyAuthedUids=").append(alreadyAuthedUids)
          .append(", sSessionId=null")
          .append(", sTokenAccessType=").append("OFFLINE")
          .append(", sRequestConfig=").append(requestConfig)
          .append(", sHost=").append(host)
          .append(", sScope=");
        // The scope and the closing text are handed to PathUtils.buildString, whose return value
        // is the string produced.
        return PathUtils.buildString(sb, scope, ", sIncludeGrantedScopes=null)");
    }
}
