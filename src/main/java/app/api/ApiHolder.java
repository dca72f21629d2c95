/*
 * Declares getters for account, subscription and credential objects, an fv.l_2 stream of
 * StorageCredentials, and a release method.
 */
package app.api;

import app.cloud.StorageCredentials;

import ov.t_2;

public interface ApiHolder {

    t_2 getAccount();

    ov.d_2 getSubscription();

    sv.j getCredentials();

    fv.l_2<StorageCredentials> observeCredentials();

    void release();
}
