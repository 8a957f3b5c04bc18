/*
 * Root of the sealed hierarchy of actions that ConsentRepository executes.
 */
package com.quavebex.dominos.io.repositories.profile.consent

sealed class ConsentAction
