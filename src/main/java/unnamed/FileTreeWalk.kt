/*
 * Walks a directory tree lazily as a Sequence. Each iteration builds a WalkIterator whose stack
 * holds one node per directory level being read, and the top node supplies the next file. A
 * top-down node yields its directory before the entries in it, and a bottom-up node yields it
 * after them. nextVisit pushes a new node for each subdirectory met while the stack is shallower
 * than maxDepth, and pops a node once it returns null. The onEnter, onLeave and onFail callbacks
 * are called from inside the nodes as directories are entered, finished or fail to list.
 */
package unnamed

import kotlin.io.FileWalkDirection as WalkDirection

import java.io.File
import java.io.IOException
import java.util.ArrayDeque
import kotlin.io.AccessDeniedException

/** Lazily walks the files and directories below [start] in the given [direction]. */
class FileTreeWalk(
    private val start: File,
    private val direction: WalkDirection = WalkDirection.TOP_DOWN,
    /** Function to call on entering a directory, the directory is skipped if it returns false */
    private val onEnter: ((File) -> Boolean)?,
    /** Function to call on leaving a directory */
    private val onLeave: ((File) -> Unit)?,
    /** Function to call on failing to list files in a directory */
    private val onFail: ((File, IOException) -> Unit)?,
    private val maxDepth: Int = Int.MAX_VALUE
) : Sequence<File> {

    /**
     * Builds a walk with no callbacks and, through the primary constructor's default, no depth
     * limit.
     */
    constructor(start: File, direction: WalkDirection) : this(start, direction, null, null, null)

    /**
     * Each call starts a fresh walk from start, so the sequence can be iterated again and reads
     * the file system anew each time.
     */
    override fun iterator(): Iterator<File> = WalkIterator()

    private abstract class WalkNode(val root: File) {
        // Returns the next file this node offers, or null once it is exhausted or skipped;
        // nextVisit then pops the node.
        abstract fun nextFile(): File?
    }

    private abstract class DirectoryNode(rootDir: File) : WalkNode(rootDir)

    private inner class WalkIterator : AbstractIterator<File>() {
        /**
         * The top node is the directory being read, and the stack size is the current depth used
         * against maxDepth.
         */
        val stack = ArrayDeque<WalkNode>()

        init {
            // A start that is neither a directory nor a file, such as a missing path, ends the
            // iteration at once with no elements.
            when {
                start.isDirectory -> stack.push(createNode(start))
                start.isFile -> stack.push(SingleFileNode(start))
                else -> done()
            }
        }

        override fun computeNext() {
            val next = nextVisit()
            if (next != null) setNext(next)
            else done()
        }

        fun createNode(root: File): DirectoryNode = when (direction) {
            WalkDirection.TOP_DOWN -> TopDownDirNode(root)
            WalkDirection.BOTTOM_UP -> BottomUpDirNode(root)
        }

        fun nextVisit(): File? {
            while (true) {
                val topNode = stack.peek() ?: return null

                val file = topNode.nextFile()

                if (file != null) {
                    // Directories below the depth limit are descended into; everything else is returned
                    if (file == topNode.root || !file.isDirectory || stack.size >= maxDepth) {
                        // A node's own root is returned rather than pushed again; with maxDepth 1
                        // the stack holds only start's node, so subdirectories of start are
                        // returned without being entered.
                        return file
                    } else {
                        // On the next pass of the loop the new node yields its own directory
                        // (top-down) or starts on its children (bottom-up).
                        stack.push(createNode(file))
                    }
                } else {
                    // Popping the finished node lets the loop resume the parent's listing where
                    // its index stopped.
                    stack.pop()
                }
            }
        }

        private inner class TopDownDirNode(rootDir: File) : DirectoryNode(rootDir) {
            var files: Array<File>? = null
            var index = 0
            var rootVisited = false

            /**
             * Returns root before listing it, so onEnter runs first; if onEnter returns false
             * nothing is yielded, the whole directory is skipped and onLeave is not called.
             */
            override fun nextFile(): File? {
                if (!rootVisited) {
                    if (onEnter?.invoke(root) == false) {
                        return null
                    }
                    rootVisited = true
                    return root
                } else {
                    files?.let { fileList ->
                        if (index < fileList.size) {
                            return fileList[index++]
                        } else {
                            onLeave?.invoke(root)
                            return null
                        }
                    }

                    // Listing happens once, on the call after root was returned; a null listing
                    // reports onFail and, like an empty one, calls onLeave and ends the node.
                    files = root.listFiles().apply {
                        if (this == null) {
                            onFail?.invoke(root, AccessDeniedException(root, reason = "Cannot list files in a directory"))
                        }
                    }

                    if (files == null || files!!.isEmpty()) {
                        onLeave?.invoke(root)
                        return null
                    }

                    return files!![index++]
                }
            }
        }

        private inner class BottomUpDirNode(rootDir: File) : DirectoryNode(rootDir) {
            var files: Array<File>? = null
            var index = 0
            var rootVisited = false
            var failed = false

            /**
             * Calls onEnter and lists the directory on the first call, then yields every child
             * before root itself and calls onLeave on the call after root; after a listing
             * failure, failed prevents a second attempt and root is still returned.
             */
            override fun nextFile(): File? {
                if (!failed && files == null) {
                    if (onEnter?.invoke(root) == false) {
                        return null
                    }

                    files = root.listFiles()

                    if (files == null) {
                        onFail?.invoke(root, AccessDeniedException(root, reason = "Cannot list files in a directory"))
                        failed = true
                    }
                }
                val filesLocal = files
                if (filesLocal != null && index < filesLocal.size) {
                    return filesLocal[index++]
                }

                return if (!rootVisited) {
                    rootVisited = true
                    root
                } else {
                    onLeave?.invoke(root)
                    null
                }
            }
        }

        /**
         * Yields a plain start file exactly once; nextVisit returns it because it equals the
         * node's root.
         */
        private inner class SingleFileNode(rootFile: File) : WalkNode(rootFile) {
            var visited = false
            override fun nextFile(): File? {
                if (visited) {
                    return null
                }
                visited = true
                return root
            }
        }
    }
}
