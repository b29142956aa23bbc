/*
 * Wraps one untyped target object and implements many unrelated interfaces over it. Each method
 * casts target to the single type it needs, so only the methods that match the constructor used
 * can succeed; the others throw ClassCastException. Target is the only state. The kind 15 flow is
 * shared by currentState and updateState. The atomic reference from the sequencer constructor is
 * read and written by finishCreating. Renderer methods work on whatever RendererHolder is passed
 * in as target.
 */
package util

import android.app.Activity
import android.net.Uri
import android.os.Parcel
import android.util.Log
import android.view.View
import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk
import androidx.profileinstaller.ProfileInstallReceiver
import com.google.android.gms.internal.measurement.k6_2
import config.Config
import config.ConfigProvider
import constants.Defaults
import files.PathRegistry
import io.flutter.embedding.engine.renderer.m_2
import java.io.File
import java.io.IOException
import java.io.StringWriter
import java.util.concurrent.atomic.AtomicInteger
import json.EncoderContext
import json.JsonEncoder
import kotlinx.atomicfu.AtomicRef
import kotlinx.atomicfu.atomic
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import layout.BoundsCallback
import layout.LayoutHelper
import parcels.ParcelUtils
import profiles.ProfileCallback
import quirks.Quirks
import remote.ResultAcceptor
import replies.Reply
import scanner.ResultSink
import sequencing.ConcurrentSequencer
import sequencing.SequencerState
import service.Callback
import service.Dispatcher
import service.Payload
import service.Proxy
import service.Request
import store.Empty
import store.Final
import store.Pending
import store.Resolved
import store.State
import support.CollectorWrapper
import support.Strings
import surface.RendererHolder
import surface.SurfaceHost
import x2.v_2

open class Bridge(val target: Any?) : ProfileCallback, Flow<Any?>, ConfigProvider, BoundsCallback, ResultAcceptor,
	SurfaceHost {

	/**
	 * The payload is discarded and the request becomes the target that accept later casts to
	 * Request.
	 */
	constructor(payload: Payload?, request: Request?) : this(request)

	/**
	 * For example, kind 15 yields the state flow starting at Empty, which currentState and
	 * updateState require. Any kind other than 12, 14 or 15 stores the result of the quirk lookup.
	 */
	constructor(kind: Int) : this(
		when (kind) {
			12 -> Defaults.EMPTY
			14 -> AtomicInteger(0)
			15 -> MutableStateFlow(Empty)
			else -> Quirks.get(ExtraCroppingQuirk::class.java)
		}
	)

	constructor(config: Config) : this(config as Any)

	/**
	 * The sequencer argument is unused. Target becomes an atomic reference starting at PENDING,
	 * which finishCreating inspects.
	 */
	constructor(concurrentSequencer: ConcurrentSequencer) : this(atomic(SequencerState.PENDING))

	override fun onDiagnostic() {
		Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
	}

	/**
	 * Codes 6, 7 and 8 are logged as errors with data as the Throwable, so a non-null
	 * non-Throwable data throws. Unlisted codes such as 0 or 9 log an empty message. The code is
	 * always forwarded to the receiver afterward.
	 */
	override fun onResult(code: Int, data: Any?) {
		val message = when (code) {
			1 -> "RESULT_INSTALL_SUCCESS"
			2 -> "RESULT_ALREADY_INSTALLED"
			3 -> "RESULT_UNSUPPORTED_ART_VERSION"
			4 -> "RESULT_NOT_WRITABLE"
			5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
			6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
			7 -> "RESULT_IO_EXCEPTION"
			8 -> "RESULT_PARSE_EXCEPTION"
			10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
			11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
			else -> ""
		}
		if (code != 6 && code != 7 && code != 8) {
			Log.d("ProfileInstaller", message)
		} else {
			Log.e("ProfileInstaller", message, data as Throwable?)
		}
		(target as ProfileInstallReceiver).setResultCode(code)
	}

	override fun getChildAt(index: Int): View? {
		return (target as LayoutHelper).getChildAt(index)
	}

	/**
	 * Start and end are measured vertically, so the parent's start is its top padding.
	 */
	override fun getParentStart(): Int {
		return (target as LayoutHelper).paddingTop
	}

	/**
	 * For example, bottom 100, a.bottom 4 and bottomMargin 8 give 112.
	 */
	override fun getChildEnd(view: View): Int {
		val layoutParams = view.layoutParams as v_2
		return view.bottom + layoutParams.a.bottom + layoutParams.bottomMargin
	}

	/**
	 * Any previous renderer receives e with the holder's display listener before it is replaced.
	 * Passing null simply clears the slot.
	 */
	override fun attachRenderer(renderer: m_2?) {
		val holder = target as RendererHolder
		val current = holder.renderer
		if (current != null) {
			current.e(holder.displayListener)
		}
		holder.renderer = renderer
	}

	suspend fun beginCreating() {
		// Creation cannot start from here; the wait always fails before suspending
		throw NullPointerException()
	}

	/**
	 * The context takes all four settings from the encoder, so output follows that encoder's
	 * configuration.
	 */
	fun encode(value: Any?): String {
		val writer = StringWriter()
		try {
			val encoder = target as JsonEncoder
			val context = EncoderContext(
				writer,
				encoder.objectEncoders,
				encoder.valueEncoders,
				encoder.fallbackEncoder,
				encoder.ignoreNullValues
			)
			context.add(value)
			// Closing and flushing before toString pushes any buffered JSON into the writer. If an
			// IOException occurs, whatever was written so far is returned.
			context.close()
			context.jsonWriter.flush()
		} catch (e: IOException) {
			// Writing into a StringWriter is not expected to fail
		}
		return writer.toString()
	}

	fun currentState(): State {
		return (target as MutableStateFlow<State>).value
	}

	/**
	 * Null means granted and succeeds with true. A denial succeeds with false. A pending request
	 * reports an error under its own code. Any other code becomes a generic error.
	 */
	fun onPermissionResult(errorCode: String?) {
		val result = target as ResultSink
		if (errorCode == null) {
			result.success(true)
			return
		}
		if (errorCode == "MOBILE_SCANNER_CAMERA_PERMISSION_DENIED") {
			result.success(false)
			return
		}
		if (errorCode == "MOBILE_SCANNER_CAMERA_PERMISSION_REQUEST_PENDING") {
			result.error(
				"MOBILE_SCANNER_CAMERA_PERMISSION_REQUEST_PENDING",
				"Another request is ongoing and multiple requests cannot be handled at once.",
				null
			)
			return
		}
		result.error("MOBILE_SCANNER_GENERIC_ERROR", "An unknown error occurred.", null)
	}

	fun finishCreating() {
		val state = target as AtomicRef<SequencerState>
		// getAndSet always stores CREATED, even when it then throws; it throws unless the
		// previous state was CREATING.
		if (state.getAndSet(SequencerState.CREATED) != SequencerState.CREATING) {
			throw NullPointerException()
		}
	}

	fun getUriForFile(file: File, authority: String): Uri {
		// A canonicalPath failure is rethrown as IllegalArgumentException.
		val paths = PathRegistry.strategyFor(target as Activity, authority)
		val canonicalPath: String = try {
			file.canonicalPath
		} catch (e: IOException) {
			throw IllegalArgumentException("Failed to resolve canonical path for $file")
		}
		// Pick the longest configured root that contains the file
		var mostSpecific: Map.Entry<String, File>? = null
		for (root in paths.roots.entries) {
			val rootPath = root.value.path
			// Trailing slashes are stripped and then one "/" is appended, so a root /data/app
			// matches /data/app/x but not /data/app2/x. Ties in length keep the earlier entry.
			if (PathRegistry.removeTrailingSlash(canonicalPath).startsWith(PathRegistry.removeTrailingSlash(rootPath) + "/")
				&& (mostSpecific == null || rootPath.length > mostSpecific.value.path.length)
			) {
				mostSpecific = root
			}
		}
		if (mostSpecific == null) {
			throw IllegalArgumentException(Strings.concat("Failed to find configured root that contains ", canonicalPath))
		}
		val rootPath = mostSpecific.value.path
		// For example, root /data/app (length 9) and file /data/app/img/a.png give substring(10),
		// which is img/a.png. A root ending in "/" already covers the separator.
		val relativePath = if (rootPath.endsWith("/")) canonicalPath.substring(rootPath.length)
		else canonicalPath.substring(rootPath.length + 1)
		val encodedPath = Uri.encode(mostSpecific.key) + "/" + Uri.encode(relativePath, "/")
		return Uri.Builder().scheme("content").authority(paths.authority).encodedPath(encodedPath).build()
	}

	/**
	 * Pending and Empty are always replaced. Resolved is replaced only by a strictly higher
	 * version, so cached 3 with new 3 keeps the cached value. Final is never replaced. update
	 * reruns the lambda if another writer changes the value concurrently.
	 */
	fun updateState(newState: State) {
		// Replace the cached state unless the cached one is newer or final
		(target as MutableStateFlow<State>).update { current ->
			when (current) {
				is Pending, Empty -> newState
				is Resolved -> if (newState.version > current.version) newState else current
				is Final -> current
			}
		}
	}

	/**
	 * The parcel is written as interface token, then callback binder, then request. The receiving
	 * side must read in that same order before proxy.b sends it with code 1.
	 */
	override fun accept(client: Any?, reply: Any?) {
		val dispatcher = client as Dispatcher
		val completion = reply as Reply
		val callback = Callback(0, completion)
		val proxy: k6_2 = dispatcher.getServiceProxy() as Proxy
		val request = target as Request
		val parcel = Parcel.obtain()
		parcel.writeInterfaceToken(proxy.c)
		parcel.writeStrongBinder(callback)
		ParcelUtils.writeTyped(parcel, request)
		proxy.b(parcel, 1)
	}

	/**
	 * Each value from the target flow passes through a CollectorWrapper before reaching the
	 * caller's collector.
	 */
	override suspend fun collect(collector: FlowCollector<Any?>) {
		(target as Flow<Any?>).collect(CollectorWrapper(collector, 1))
	}

	/**
	 * For example, height 800 and paddingBottom 16 give 784.
	 */
	override fun getParentEnd(): Int {
		val helper = target as LayoutHelper
		return helper.height - helper.paddingBottom
	}

	/**
	 * The view is made fully transparent before any current renderer gets e with the display
	 * listener, and the slot is then cleared.
	 */
	override fun detachRenderer() {
		val holder = target as RendererHolder
		holder.view.alpha = 0.0f
		val renderer = holder.renderer
		if (renderer != null) {
			renderer.e(holder.displayListener)
		}
		holder.renderer = null
	}

	override fun getConfig(): Config {
		return target as Config
	}

	/**
	 * Mirrors getChildEnd on the top edge: top 50, a.top 4 and topMargin 8 give 38.
	 */
	override fun getChildStart(view: View): Int {
		val layoutParams = view.layoutParams as v_2
		return view.top - layoutParams.a.top - layoutParams.topMargin
	}

	/**
	 * With no renderer attached this does nothing. Otherwise a receives the holder's display
	 * listener.
	 */
	override fun resumeRenderer() {
		val holder = target as RendererHolder
		val renderer = holder.renderer
		if (renderer != null) {
			renderer.a(holder.displayListener)
		}
	}
}
