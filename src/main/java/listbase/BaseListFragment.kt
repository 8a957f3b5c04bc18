package listbase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import navigation.ScreenNavigator
import org.koin.android.ext.android.getKoin

/**
 * A bottom sheet over one binding that shows a list. A subclass gives its binding in
 * createBinding and fills the sheet in initViews.
 */
abstract class BaseListFragment<K : ViewDataBinding> : BottomSheetDialogFragment() {

    protected var binding: K? = null

    /** The tag the navigator shows the sheet under. */
    val screenName: String
        get() = javaClass.simpleName

    protected abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): K

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createBinding(inflater, container).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    open fun initViews() {}

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    fun navigator(): ScreenNavigator? = getKoin().getOrNull()

    fun close() = dismiss()
}
