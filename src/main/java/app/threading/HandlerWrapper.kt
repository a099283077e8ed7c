package app.threading

import android.os.Handler

/**
 * A handler that dispatches work, as held by MAIN_THREAD_HANDLER.
 */
interface HandlerWrapper

class DefaultHandlerWrapper(val handler: Handler) : HandlerWrapper
