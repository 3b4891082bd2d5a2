package com.zoho.zanalytics.corePackage;

/**
 * Thrown when the engine cannot load its manifest meta data.
 */
public class EngineFailure extends Exception {
    public EngineFailure(String message) {
        super(message);
    }
}
