/*
 * Empty class with no fields or methods; only its type exists.
 */
package com.priratra.her.commonsdk.model;

public class InstallApk {
}
