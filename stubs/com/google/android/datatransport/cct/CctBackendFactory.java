// Stands in for datatransport-cct's CctBackendFactory: makes the backend for the given parameters.
package com.google.android.datatransport.cct;

import app.transport.Backend;
import app.transport.BackendParams;

public class CctBackendFactory {
    public Backend create(BackendParams params) {
        return new Backend() {
        };
    }
}
