/*
 * A Dagger factory. Each get() creates a new holder and stores in it whatever the provider returns
 * at that moment, so separate calls can hold different payloads. newHolder returns a holder with
 * nothing injected, and of wraps a provider.
 */
package app.seal.inject;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PayloadHolderFactory implements Factory<PayloadHolder> {
    public final Provider<Payload> provider;

    public PayloadHolderFactory(Provider<Payload> provider) {
        this.provider = provider;
    }

    @Override
    public PayloadHolder get() {
        PayloadHolder instance = newHolder();
        PayloadHolderMembersInjector.injectPayload(instance, provider.get());
        return instance;
    }

    public static PayloadHolderFactory of(Provider<Payload> provider) {
        return new PayloadHolderFactory(provider);
    }

    public static PayloadHolder newHolder() {
        return new PayloadHolder();
    }
}
