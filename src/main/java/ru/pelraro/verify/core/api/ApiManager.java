package ru.pelraro.verify.core.api;

/**
 * The verification library's API manager, as its graph (AppComponent) hands it out; no file calls
 * a member of it.
 */
public interface ApiManager {
}
