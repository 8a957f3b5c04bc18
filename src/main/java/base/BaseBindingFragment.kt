package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.quavebex.dominos.ui.base.MvpView
import menu.MenuController
import navigation.ScreenNavigator
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject

/**
 * A page over one binding. A subclass gives its binding in createBinding or inflateBinding and
 * fills the page in initLayout or onContentReady.
 */
abstract class BaseBindingFragment<K : ViewDataBinding> : Fragment() {

    protected var binding: K? = null

    protected val menuController: MenuController by inject()

    open fun createBinding(inflater: LayoutInflater, container: ViewGroup?): K = inflateBinding(inflater, container)

    open fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): K =
        throw IllegalStateException("${javaClass.simpleName} gives no binding")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createBinding(inflater, container).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
    }

    open fun initLayout() = onContentReady()

    open fun onContentReady() {}

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** The navigator of the hosting activity. */
    fun navigator(): ScreenNavigator? = getKoin().getOrNull()

    fun screenNavigator(): ScreenNavigator? = navigator()

    /** The page's place in its pager, as the pager adapter gave it. */
    fun currentPosition(): Int = arguments?.getInt(POSITION) ?: 0

    fun hideProgress() {
        (activity as? MvpView)?.setBusy(false)
    }

    companion object {
        const val POSITION = "position"
    }
}
