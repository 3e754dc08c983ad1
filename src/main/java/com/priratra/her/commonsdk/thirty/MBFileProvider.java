/*
 * Empty FileProvider subclass; all content-URI behavior comes from the androidx superclass.
 */
package com.priratra.her.commonsdk.thirty;

import androidx.core.content.FileProvider;

public class MBFileProvider extends FileProvider {
}
