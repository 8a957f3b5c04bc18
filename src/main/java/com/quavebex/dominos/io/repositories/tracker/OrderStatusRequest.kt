package com.quavebex.dominos.io.repositories.tracker

/**
 * Loads the status of the last order.
 */
class OrderStatusRequest : TrackerRequest2()
