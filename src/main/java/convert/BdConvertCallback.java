package convert;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.executor2.ExecutorProvider;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Status of the ad-conversion reporting (init, then each event sent), handed to the player
 * config as its executor provider: conversion events are reported from the single background
 * thread this provides.
 */
public abstract class BdConvertCallback implements ExecutorProvider {

    private Executor executor;

    public abstract void onInitSuccess();

    public abstract void onInitFailure(int reason, @Nullable Throwable error);

    public abstract void onEventSendSuccess(@NonNull String eventName, @NonNull String requestId);

    public abstract void onEventFailure(@NonNull String eventName, int reason, @NonNull String requestId, @Nullable Throwable error);

    public abstract void onOtherError(int reason, @Nullable Throwable error);

    @NonNull
    @Override
    public synchronized Executor createExecutor() {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
        return executor;
    }
}
