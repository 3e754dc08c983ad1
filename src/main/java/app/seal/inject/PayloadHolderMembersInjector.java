/*
 * Dagger members injector that fills an existing holder's payload field with the provider's
 * current value. The static injectPayload is shared with PayloadHolderFactory and overwrites any
 * earlier value.
 */
package app.seal.inject;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PayloadHolderMembersInjector implements MembersInjector<PayloadHolder> {
    public final Provider<Payload> provider;

    public PayloadHolderMembersInjector(Provider<Payload> provider) {
        this.provider = provider;
    }

    @Override
    public void injectMembers(PayloadHolder instance) {
        injectPayload(instance, provider.get());
    }

    public static void injectPayload(PayloadHolder instance, Payload payload) {
        instance.payload = payload;
    }
}
