/*
 * An empty class: it declares no fields, methods or supertype.
 */
package com.quavebex.dominos.io.models.libra

class GateWayRequest
