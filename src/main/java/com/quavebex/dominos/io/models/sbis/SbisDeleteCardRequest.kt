/*
 * Class with no properties or constructor parameters; instances carry no data.
 */
package com.quavebex.dominos.io.models.sbis

class SbisDeleteCardRequest
