package com.galnero.zerotohero.util;

import java.util.ArrayList;
import java.util.Collection;

public class CollectionUtils {

    /**
     * Returns a new list of the elements the predicate accepts, in iteration order. The input is
     * left unchanged, and the result is a modifiable ArrayList, so callers may sort it.
     */
    public static <T> Collection<T> filter(Collection<T> collection, IPredicate<T> predicate) {
        Collection<T> result = new ArrayList<>();
        for (T element : collection) {
            if (predicate.apply(element)) {
                result.add(element);
            }
        }
        return result;
    }

    public interface IPredicate<T> {
        boolean apply(T type);
    }
}
