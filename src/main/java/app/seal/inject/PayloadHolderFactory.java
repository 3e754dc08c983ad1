package app.seal.inject;

import cCCDC.DDcdcdCcc_2;

/**
 * Each get() builds a new holder and asks the provider for one fresh payload.
 */
public final class PayloadHolderFactory implements DCcdDccDd.CDDdCcDC_2<PayloadHolder> {
    public final DDcdcdCcc_2<Payload> provider;

    public PayloadHolderFactory(DDcdcdCcc_2<Payload> provider) {
        this.provider = provider;
    }

    @Override
    public PayloadHolder get() {
        PayloadHolder instance = newHolder();
        // The holder must exist before injection, because the payload is assigned onto its field.
        PayloadHolderMembersInjector.injectPayload(instance, provider.get());
        return instance;
    }

    public static PayloadHolderFactory of(DDcdcdCcc_2<Payload> provider) {
        return new PayloadHolderFactory(provider);
    }

    /**
     * Returns an empty holder; its payload stays null until injected.
     */
    public static PayloadHolder newHolder() {
        return new PayloadHolder();
    }
}
