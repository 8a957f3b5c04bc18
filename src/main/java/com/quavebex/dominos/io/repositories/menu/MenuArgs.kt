/*
 * Sealed base for menu fetch arguments, whose MenuSelection subtype MenuRepository handles.
 */
package com.quavebex.dominos.io.repositories.menu

sealed class MenuArgs
