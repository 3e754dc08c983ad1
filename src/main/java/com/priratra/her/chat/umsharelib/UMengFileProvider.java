/*
 * Inherits all its behavior from FileProvider, declaring no members or overrides.
 */
package com.priratra.her.chat.umsharelib;

import androidx.core.content.FileProvider;

public class UMengFileProvider extends FileProvider {
}
