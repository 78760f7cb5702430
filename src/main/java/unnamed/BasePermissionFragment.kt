/*
 * Base for screens that ask for permissions: it builds the text shown when a permission is refused
 * or needs explaining. While the view exists it tints the activity's status bar with the screen
 * color, and it restores the default color when the view is destroyed.
 */
package unnamed

import androidx.core.content.ContextCompat

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.view.View

/**
 * Базовый экран для работы с пермишнами
 */
abstract class BasePermissionFragment<VM : ViewModelBase> : BaseFragment2<VM>() {

    lateinit var permissionUtil: PermissionUtil

    /**
     * Функция для получения по разрешению версии сообения, которая
     * будет показана пользователю в случае отказа выдачи разрешения
     */
    fun getPermissionMessage(context: Context, permission: String): String {
        // The subject is the camera constant and the branch value is the argument, so only an
        // exact match with the camera permission gets the camera text; any other string gets the
        // memory text.
        return when (Manifest.permission.CAMERA) {
            permission -> context.getString(R.string.permission_camera)
            else -> context.getString(R.string.permission_memory)
        }
    }

    /**
     * Текст, объясняющий пользователю, зачем нужны запрашиваемые разрешения
     */
    override fun getRationaleText(permissions: List<String>): String {
        var temp: String? = ""
        // If the fragment has no context, the let block is skipped and an empty string is
        // returned.
        val _context = this.context
        _context?.let {
            temp = when {
                // Exactly two permissions get one combined text, whichever two they are; a single
                // permission, or three or more, use the message for the first one.
                permissions.size == 2 -> it.getString(R.string.error_write_for_files)
                permissions.isNotEmpty() -> getPermissionMessage(it, permissions[0])
                else -> ""
            }
        }
        return temp ?: ""
    }

    override fun onDestroyView() {
        // The default color is restored before the superclass tears down the view.
        this.activity?.let { activity ->
            activity.window?.let { window ->
                window.statusBarColor =
                    ContextCompat.getColor(activity, R.color.statusBarDefault)
            }
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.activity?.let { activity ->
            activity.window?.let { window ->
                window.statusBarColor =
                    ContextCompat.getColor(activity, R.color.statusBarScreen)
            }
        }
    }

    companion object
}
