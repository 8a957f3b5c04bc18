package com.quavebex.dominos.io.repositories.tracker

/**
 * Loads the customer's active order.
 */
class TrackerRequest : TrackerRequest2()
