package com.evratix.thinksnsplus.base;

/**
 * A screen component: it injects its activity or fragment.
 */
public interface InjectComponent<T> {
    void inject(T t);
}
