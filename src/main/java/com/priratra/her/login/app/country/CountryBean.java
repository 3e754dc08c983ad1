/*
 * Empty serializable type that declares no fields or methods of its own.
 */
package com.priratra.her.login.app.country;

import java.io.Serializable;

public class CountryBean implements Serializable {
}
