/*
 * Lists network error states, with UNAUTHORISED as the only constant.
 */
package com.app.ublleverbazar.network.errorhandler;

public enum NetworkState {
    UNAUTHORISED,
}
