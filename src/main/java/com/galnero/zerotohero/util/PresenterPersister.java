/*
 * Keeps objects under string keys in one process-wide map, reached through a lazily created shared
 * instance, so they outlive the callers that store them.
 */
package com.galnero.zerotohero.util;

import java.util.HashMap;
import java.util.Map;

public class PresenterPersister {

    private static PresenterPersister presenterPersister;
    private Map<String, Object> presenterMap;

    protected PresenterPersister(){
        presenterMap = new HashMap<>();
    }

    /**
     * The instance is created on first call and the same one is returned after that.
     */
    public static PresenterPersister getInstance(){
        if(presenterPersister == null){
            presenterPersister = new PresenterPersister();
        }
        return presenterPersister;
    }

    /**
     * Returns null when the key is absent, the same as for a key stored with a null value.
     */
    public Object getPresenter(String key){
        if(presenterMap.containsKey(key)){
            return presenterMap.get(key);
        }else{
            return null;
        }
    }

    /**
     * Fetches and removes the entry in one call. An entry holding null is left in place.
     */
    public Object getAndRemovePresenter(String key){
        Object presenter = getPresenter(key);
        if(presenter != null){
            removePresenter(key);
        }
        return presenter;
    }

    public void putPresenter(String key, Object presenter){
        presenterMap.put(key, presenter);
    }

    public void removePresenter(String key){
        presenterMap.remove(key);
    }
}
