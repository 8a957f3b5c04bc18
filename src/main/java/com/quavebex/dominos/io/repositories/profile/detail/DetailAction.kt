/*
 * Root of the sealed hierarchy of actions that DetailRepository executes.
 */
package com.quavebex.dominos.io.repositories.profile.detail

sealed class DetailAction
