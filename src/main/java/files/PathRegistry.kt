/*
 * strategyFor resolves each root to its canonical file, which can throw IOException, and
 * removeTrailingSlash normalizes a path's end.
 */
package files

import android.content.Context
import java.io.File

/** The roots that an authority serves files from, by name: the app's data folder and its files and cache folders. */
class PathRegistry(val authority: String, val roots: Map<String, File>) {
    companion object {
        fun strategyFor(context: Context, authority: String) = PathRegistry(
            authority,
            mapOf("root" to context.dataDir, "files" to context.filesDir, "cache" to context.cacheDir).mapValues { it.value.canonicalFile }
        )

        /**
         * Drops one trailing slash but keeps a lone "/": "a/b/" gives "a/b", "/" stays "/", and
         * "a//" gives "a/".
         */
        fun removeTrailingSlash(path: String) = if (path.length > 1 && path.endsWith("/")) path.dropLast(1) else path
    }
}
