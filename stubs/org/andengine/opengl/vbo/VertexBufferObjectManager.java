/* Stand-in de AndEngine (GLES2) para correr el juego sin GL bajo Robolectric: solo lo que el proyecto llama. */
package org.andengine.opengl.vbo;

/** Sin GL no hay buffers de vértices. */
public class VertexBufferObjectManager {
}
