// Stand-in for the MSA OAID SDK (com.bun.miitmdid), which no registry here serves: only the members this app calls. It answers that the device is not supported.
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void onSupport(IdSupplier supplier);
}
