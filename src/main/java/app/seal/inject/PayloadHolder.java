/*
 * Holds one nullable Payload, filled by the members injector and read through getPayload.
 */
package app.seal.inject;

import androidx.annotation.Nullable;

public final class PayloadHolder {
    @Nullable
    public Payload payload;

    @Nullable
    public Payload getPayload() {
        return payload;
    }
}
