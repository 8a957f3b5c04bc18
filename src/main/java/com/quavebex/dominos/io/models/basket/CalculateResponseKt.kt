/*
 * Turns server offer lists into display text. Each br tag becomes a line break, Html.fromHtml
 * strips the remaining markup, and every offer is followed by ", ".
 */
@file:JvmName("CalculateResponseKt")

package com.quavebex.dominos.io.models.basket

import android.text.Html

val ExtraProduct.offerDescription: String get() {
    var offer = ""
    this.offer?.forEach {
        offer += "${removeHtmlTags(it?.let { html -> convertHtmlTags(html) })}, "
    }
    return offer
}

/**
 * Unlike DependentProduct.offerDescription, this keeps the trailing ", " after the last offer.
 */
fun CalculatedBasketProduct.getOfferDescription(): String {
    var offer = ""
    this.offer?.forEach {
        offer += "${removeHtmlTags(it?.let { html -> convertHtmlTags(html) })}, "
    }
    return offer
}

// Each <br> tag on its own is replaced by a line break
fun convertHtmlTags(html: String) = "<[^>]*(br|BR|Br|bR)[^>]*/?>".toRegex().replace(html, "\n")
fun String?.htmlConvert() = Html.fromHtml(this, 0).toString()
fun removeHtmlTags(htmlAttr: String?) = Html.fromHtml(htmlAttr, 0).toString()
