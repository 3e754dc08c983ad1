package app.seal.inject;

import dagger.MembersInjector;

public final class PayloadHolderMembersInjector implements MembersInjector<PayloadHolder> {
    /**
     * Overwrites any earlier payload; a null payload clears the field.
     */
    public static void injectPayload(PayloadHolder instance, Payload payload) {
        instance.payload = payload;
    }
}
