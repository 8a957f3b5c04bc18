package com.quavebex.dominos.io.repositories.main

// Arguments for the store time requests.
sealed class MainArgs
