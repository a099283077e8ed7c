package app.threading

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

/**
 * Wrapper around an asynchronous handler on the main looper, or null if it could not be created.
 */
private val MAIN_THREAD_HANDLER: HandlerWrapper? =
    runCatching { DefaultHandlerWrapper(createMainHandler(Looper.getMainLooper())) }.getOrNull()

@Volatile
private var choreographer: Choreographer? = null

/**
 * Creates an asynchronous handler for [mainLooper]: through `Handler.createAsync` on API 28 and
 * above, otherwise through the hidden constructor with the async flag, falling back to a plain
 * handler when that constructor is missing.
 */
fun createMainHandler(mainLooper: Looper): Handler = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
    // createAsync is static, hence the null receiver. Other reflection failures propagate here,
    // and the top-level property turns any of them into a null wrapper.
    Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, mainLooper) as Handler
} else {
    try {
        val boolArgType = java.lang.Boolean.TYPE
        val handlerCallbackType = Handler.Callback::class.java
        val looperType = Looper::class.java
        // be careful about argument order. Boolean should be the last one. (asyncArg)
        Handler::class.java.getDeclaredConstructor(looperType, handlerCallbackType, boolArgType)
            .newInstance(mainLooper, null, true)
    } catch (ex: NoSuchMethodException) {
        // Only a missing constructor lands here, and this handler's messages are not asynchronous.
        Handler(mainLooper)
    }
}
