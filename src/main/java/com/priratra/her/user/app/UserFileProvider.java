/*
 * Subclasses FileProvider with no overrides, so it behaves exactly as FileProvider does.
 */
package com.priratra.her.user.app;

import androidx.core.content.FileProvider;

public class UserFileProvider extends FileProvider {
}
