/*
 * Single-method contract that supplies an InputStream to whoever holds the source.
 */
package app.util2;

import java.io.InputStream;

public interface StreamSource {
    InputStream getInputStream();
}
