package com.zalrotia.adcommon.bus;

import android.arch.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

/**
 * Event bus over LiveData: one MutableLiveData per key, shared by every sender and observer of
 * that key. The keys are in {@link com.zalrotia.adcommon.app.LiveBusConfig}. The last value posted
 * on a key is kept, so a new observer receives it when it becomes active.
 */
public final class LiveDataBus {
    private static final LiveDataBus INSTANCE = new LiveDataBus();

    /**
     * Entries are never removed; each key's LiveData lives as long as the process.
     */
    private final Map<String, MutableLiveData<Object>> bus = new HashMap<>();

    private LiveDataBus() {
    }

    public static LiveDataBus get() {
        return INSTANCE;
    }

    /**
     * Returns the LiveData of the key, made on first use. The type only casts: every caller of one
     * key must use the same type.
     */
    @SuppressWarnings("unchecked")
    public synchronized <T> MutableLiveData<T> with(String key, Class<T> type) {
        // Lookup and insert run under the instance lock, so two threads asking for a new key get
        // the same LiveData.
        MutableLiveData<Object> liveData = bus.get(key);
        if (liveData == null) {
            liveData = new MutableLiveData<>();
            bus.put(key, liveData);
        }
        return (MutableLiveData<T>) liveData;
    }
}
