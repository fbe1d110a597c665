/*
 * A FileProvider subclass with no overrides, so it behaves exactly like FileProvider.
 */
package com.dradetia.wm1207.utils;

import androidx.core.content.FileProvider;

public class UpFileProvider extends FileProvider {
}
