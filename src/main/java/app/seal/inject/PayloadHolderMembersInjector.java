package app.seal.inject;

public final class PayloadHolderMembersInjector implements DdCDd.CDDdCcDC_2<PayloadHolder> {
    /**
     * Overwrites any earlier payload; a null payload clears the field.
     */
    public static void injectPayload(PayloadHolder instance, Payload payload) {
        instance.payload = payload;
    }
}
