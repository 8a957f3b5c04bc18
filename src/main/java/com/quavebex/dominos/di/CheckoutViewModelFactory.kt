/*
 * Builds a CheckoutViewModel for Koin by resolving thirteen constructor arguments from the given
 * scope. The first argument's type is inferred from the constructor, and the other twelve name
 * their repository types explicitly. Kotlin evaluates the get() calls left to right when invoke
 * runs. If Koin cannot resolve any one of them, it throws and no view model is built.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.io.repositories.adyen.cards.AdyenCardsRepo
import com.quavebex.dominos.io.repositories.basket.BasketRepository
import com.quavebex.dominos.io.repositories.invoices.InvoiceRepository
import com.quavebex.dominos.io.repositories.jcc.JccRepository
import com.quavebex.dominos.io.repositories.libra.LibraRepository
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.io.repositories.mypos.MyPosRepository
import com.quavebex.dominos.io.repositories.profile.card.CardRepository
import com.quavebex.dominos.io.repositories.profile.consent.ConsentRepository
import com.quavebex.dominos.io.repositories.profile.coupon.CouponRepository
import com.quavebex.dominos.io.repositories.profile.detail.DetailRepository
import com.quavebex.dominos.io.repositories.sbis.SbisRepository
import com.quavebex.dominos.ui.main.checkout.CheckoutViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** Koin definition that builds the CheckoutViewModel */
object CheckoutViewModelFactory : (Scope, DefinitionParameters) -> CheckoutViewModel {

	/**
	 * Arguments are positional, so adding or reordering a constructor parameter means adding or
	 * moving the matching get() here. The explicit type arguments fix which repository each lookup
	 * returns.
	 */
	override fun invoke(scope: Scope, params: DefinitionParameters) = CheckoutViewModel(
		scope.get(),
		scope.get<BasketRepository>(),
		scope.get<AuthRepository>(),
		scope.get<DetailRepository>(),
		scope.get<CouponRepository>(),
		scope.get<AdyenCardsRepo>(),
		scope.get<CardRepository>(),
		scope.get<SbisRepository>(),
		scope.get<InvoiceRepository>(),
		scope.get<ConsentRepository>(),
		scope.get<LibraRepository>(),
		scope.get<JccRepository>(),
		scope.get<MyPosRepository>()
	)

}
