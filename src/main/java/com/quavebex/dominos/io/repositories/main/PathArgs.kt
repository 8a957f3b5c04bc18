/*
 * Holds a single case string as an AuthAction subtype.
 */
package com.quavebex.dominos.io.repositories.main

class PathArgs(val case: String) : AuthAction()
