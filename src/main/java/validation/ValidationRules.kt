package validation

import io.reactivex.Flowable
import io.reactivex.functions.BiFunction

object ValidationRules {

    /**
     * Emits [combiner]'s result each time either check emits, once both have emitted.
     */
    fun combine(first: Flowable<Boolean>, second: Flowable<Boolean>, combiner: (Boolean, Boolean) -> Boolean): Flowable<Boolean> =
        Flowable.combineLatest(first, second, BiFunction { a: Boolean, b: Boolean -> combiner(a, b) })
}
