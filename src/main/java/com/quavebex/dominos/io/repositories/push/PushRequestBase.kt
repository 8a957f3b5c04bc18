/*
 * Sealed root for the push request types that RegisterDeviceRepository dispatches on.
 */
package com.quavebex.dominos.io.repositories.push

sealed class PushRequestBase
