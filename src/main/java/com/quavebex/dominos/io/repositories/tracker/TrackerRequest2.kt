/*
 * Sealed root of tracker requests, so TrackerRepository's when is exhaustive.
 */
package com.quavebex.dominos.io.repositories.tracker

sealed class TrackerRequest2()
