package com.dradetia.commom.adapter.slimadapter;

import java.util.List;

/**
 * Fills one row of a {@link SlimAdapter} from its item.
 */
public interface SlimInjector<T> {
    void onInject(T data, IViewInjector<?> injector, List<Object> payloads);
}
