package com.evtevex.rider.common.di;

import unnamed.ComponentResolver;

/**
 * The application as screens reach the app's graph: its registry of feature APIs.
 */
public interface AppWithFacade {
    ComponentResolver getFacade();

    default ComponentResolver facade() {
        return getFacade();
    }

    default ComponentResolver getComponent() {
        return getFacade();
    }

    default ComponentResolver appComponent() {
        return getFacade();
    }
}
