/*
 * Registers how to build repositories with a Koin module. Applying this object to a Module calls
 * defineRepositories, which adds one factory definition per repository. Each definition object is
 * a function from Scope and DefinitionParameters to a repository. It builds the repository from
 * dependencies that scope.get() fetches, so those types are looked up only when the repository is
 * requested. Because these are factories, Koin builds a new repository on every request instead of
 * sharing one. None of the definitions shown here reads the definition parameters.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.io.repositories.addresses.MyAddressesRepo
import com.quavebex.dominos.io.repositories.addresses.stores.StoresRepo
import com.quavebex.dominos.io.repositories.adyen.cards.AdyenCardsRepo
import com.quavebex.dominos.io.repositories.adyen.payment.AdyenCancelRepository
import com.quavebex.dominos.io.repositories.adyen.payment.AdyenPaymentRepository
import com.quavebex.dominos.io.repositories.banners.BannersRepository
import com.quavebex.dominos.io.repositories.basket.BasketRepository
import com.quavebex.dominos.io.repositories.game.GameRepository
import com.quavebex.dominos.io.repositories.invoices.InvoiceRepository
import com.quavebex.dominos.io.repositories.jcc.JccRepository
import com.quavebex.dominos.io.repositories.libra.LibraRepository
import com.quavebex.dominos.io.repositories.loyalty.LoyaltyRepository
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.io.repositories.main.StoreTimesRepository
import com.quavebex.dominos.io.repositories.menu.MenuRepository
import com.quavebex.dominos.io.repositories.mypos.MyPosRepository
import com.quavebex.dominos.io.repositories.profile.address.AddressRepository
import com.quavebex.dominos.io.repositories.profile.address.google.GoogleAddressRepository
import com.quavebex.dominos.io.repositories.profile.card.CardRepository
import com.quavebex.dominos.io.repositories.profile.consent.ConsentRepository
import com.quavebex.dominos.io.repositories.profile.coupon.CouponRepository
import com.quavebex.dominos.io.repositories.profile.detail.DetailRepository
import com.quavebex.dominos.io.repositories.profile.info.PagesRepository
import com.quavebex.dominos.io.repositories.push.PushRepository
import com.quavebex.dominos.io.repositories.push.RegisterDeviceRepository
import com.quavebex.dominos.io.repositories.sbis.SbisRepository
import com.quavebex.dominos.io.repositories.tracker.TrackerRepository
import com.quavebex.dominos.io.repositories.web.WebRepository
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Implementing (Module) -> Unit lets this object be passed wherever a Module.() -> Unit
 * declaration is expected, because Kotlin treats function types with and without a receiver as
 * interchangeable.
 */
object RepositoryModule : (Module) -> Unit {
    /**
     * The order of registration does not matter for dependencies. Each factory only records how to
     * build its type, and scope.get() runs later, when the type is resolved, so a repository may
     * be registered before the types it needs.
     */
    private fun defineRepositories(module: Module) {
        module.factory(definition = MainRepositoryFactory)
        module.factory(definition = BannersDefinition)
        module.factory(definition = ProfileDetailDefinition)
        module.factory(definition = ProfileAddressDefinition)
        module.factory(definition = CardDefinition)
        module.factory(definition = CouponRepositoryFactory)
        module.factory(definition = ProfileInfoRepositoryFactory)
        module.factory(definition = ConsentRepositoryFactory)
        module.factory(definition = MenuRepositoryFactory)
        module.factory(definition = BasketRepositoryFactory)
        module.factory(definition = GoogleAddressRepositoryFactory)



        module.factory(definition = MainStateRepositoryFactory)
        module.factory(definition = TrackerRepositoryFactory)
        module.factory(definition = CardsRepositoryFactory)
        module.factory(definition = InvoicesRepositoryFactory)
        module.factory(definition = AdyenPaymentRepositoryFactory)
        module.factory(definition = PushRepositoryFactory)
        module.factory(definition = PushSubscriptionRepositoryFactory)
        module.factory(definition = WebRepositoryFactory)
        module.factory(definition = AdyenPaymentApiFactory)
        module.factory(definition = GameRepositoryFactory)
        module.factory(definition = SbisRepositoryFactory)
        module.factory(definition = LibraRepositoryFactory)
        module.factory(definition = JccRepositoryFactory)
        module.factory(definition = MyPosRepositoryFactory)
        module.factory(definition = LoyaltyRepositoryFactory)
    }

    /**
     * The type argument of scope.get() is inferred from the apiRepository constructor parameter.
     * If nothing in the scope provides that type, the failure surfaces when BannersRepository is
     * first requested, not here at registration.
     */
    object BannersDefinition : (Scope, DefinitionParameters) -> BannersRepository {
        override fun invoke(scope: Scope, parameters: DefinitionParameters): BannersRepository {
            return BannersRepository(
                apiRepository = scope.get()
            )
        }
    }

    /**
     * Built the same way as BannersDefinition: one apiRepository dependency taken from the scope.
     */
    object AddressesDefinition : (Scope, DefinitionParameters) -> MyAddressesRepo {
        override fun invoke(scope: Scope, parameters: DefinitionParameters): MyAddressesRepo {
            return MyAddressesRepo(
                apiRepository = scope.get()
            )
        }
    }

    /**
     * Also takes a single apiRepository from the scope, so StoresRepo depends on the same
     * resolution as the other single-dependency definitions.
     */
    object StoresDefinition : (Scope, DefinitionParameters) -> StoresRepo {
        override fun invoke(scope: Scope, parameters: DefinitionParameters): StoresRepo {
            return StoresRepo(
                apiRepository = scope.get()
            )
        }
    }

    /**
     * Each of the two dependencies is resolved separately from the scope at build time. Every new
     * DetailRepository receives whatever the scope returns for userController, so it shares that
     * controller with other repositories only if that type is itself registered as a single.
     */
    object ProfileDetailDefinition : (Scope, DefinitionParameters) -> DetailRepository {
        override fun invoke(scope: Scope, parameters: DefinitionParameters): DetailRepository {
            return DetailRepository(
                apiRepository = scope.get(),
                userController = scope.get()
            )
        }
    }

    /**
     * Builds AddressRepository from the same two dependencies as ProfileDetailDefinition, so both
     * repositories work against whatever userController the scope supplies.
     */
    object ProfileAddressDefinition : (Scope, DefinitionParameters) -> AddressRepository {
        override fun invoke(scope: Scope, parameters: DefinitionParameters): AddressRepository {
            return AddressRepository(
                apiRepository = scope.get(),
                userController = scope.get()
            )
        }
    }

    object CardDefinition : (Scope, DefinitionParameters) -> CardRepository {
        override fun invoke(scope: Scope, parameters: DefinitionParameters): CardRepository {
            return CardRepository(
                apiRepository = scope.get()
            )
        }
    }

    /**
     * Runs when the object is applied to a module, and each call adds the whole set of factories
     * from defineRepositories to the module passed in.
     */
    override fun invoke(module: Module) {
        defineRepositories(module)
    }
}
