/*
 * An empty class that declares no fields, methods or supertype of its own.
 */
package com.quavebex.dominos.io.models.mypos

class DeleteMyPosCardRequest
