package unnamed

import android.graphics.Shader

/** Makes the shader that paints a brush over an area of the given packed size. */
fun interface ShaderProvider {
    fun createShader(size: Long): Shader
}
