package navigation

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Runs the fragment transactions ScreenNavigator asks for. A null manager means the activity's
 * manager; null arguments keep the ones the fragment already has.
 */
class FragmentNavigator(private val manager: FragmentManager) {

    private fun prepare(fragment: Fragment, args: Bundle?) {
        args?.let { fragment.arguments = it }
    }

    private fun commit(fm: FragmentManager?, allowStateLoss: Boolean, block: androidx.fragment.app.FragmentTransaction.() -> Unit) {
        val transaction = (fm ?: manager).beginTransaction()
        transaction.block()
        if (allowStateLoss) transaction.commitAllowingStateLoss() else transaction.commit()
    }

    // a dialog fragment shown as a page inside a container of the given manager
    fun showDialog(fm: FragmentManager?, fragment: Fragment, args: Bundle?, @IdRes containerId: Int,
                   tag: String?, addToBackStack: Boolean, allowStateLoss: Boolean) =
        addFragment(fm, fragment, args, containerId, tag, addToBackStack, allowStateLoss)

    // a bottom sheet or dialog shown on its own window
    fun showSheet(fragment: DialogFragment, args: Bundle?, tag: String?, allowStateLoss: Boolean) {
        prepare(fragment, args)
        commit(null, allowStateLoss) { add(fragment, tag) }
    }

    fun addFragmentWithState(fm: FragmentManager?, fragment: Fragment, args: Bundle?, @IdRes containerId: Int,
                             tag: String?, addToBackStack: Boolean, allowStateLoss: Boolean) =
        addFragment(fm, fragment, args, containerId, tag, addToBackStack, allowStateLoss)

    fun addFragment(fm: FragmentManager?, fragment: Fragment, args: Bundle?, @IdRes containerId: Int,
                    tag: String?, addToBackStack: Boolean, allowStateLoss: Boolean) {
        prepare(fragment, args)
        commit(fm, allowStateLoss) {
            add(containerId, fragment, tag)
            if (addToBackStack) addToBackStack(tag)
        }
    }

    // a top screen of the nav container: one not kept on the back stack starts a new stack
    fun replaceInNavContainer(fragment: Fragment, args: Bundle?, @IdRes containerId: Int, tag: String?, addToBackStack: Boolean) {
        if (!addToBackStack) popAll(null)
        replaceFragment(fragment, args, containerId, tag, addToBackStack)
    }

    fun replaceFragment(fragment: Fragment, args: Bundle?, @IdRes containerId: Int, tag: String?, addToBackStack: Boolean) {
        prepare(fragment, args)
        commit(null, false) {
            replace(containerId, fragment, tag)
            if (addToBackStack) addToBackStack(tag)
        }
    }

    fun popAll(fm: FragmentManager?) {
        val target = fm ?: manager
        if (target.backStackEntryCount > 0) {
            target.popBackStack(target.getBackStackEntryAt(0).id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }
}
