/*
 * Another empty FileProvider subclass whose behavior is entirely the androidx superclass's.
 */
package com.priratra.her.commonsdk.thirty;

import androidx.core.content.FileProvider;

public class TTFileProvider extends FileProvider {
}
