package rootcheck

import android.content.Context
import com.scottyab.rootbeer.RootBeer

/**
 * The native-library root check of RootBeer: its toolChecker library looks for the su binary
 * from C code. The file, binary and package checks run in RootDetector itself.
 */
class NativeRootChecker(context: Context) {

    private val rootBeer = RootBeer(context)

    fun isRooted(): Boolean = rootBeer.checkForRootNative()
}
