// Stands in for datatransport-cct's CCTDestination.
package endpoint;

import java.util.Collections;
import java.util.Set;

import app.transport.Destination;
import format.Encoding;

public final class EndpointDestination implements Destination {
    /**
     * Only proto; CCTDestination also supports json.
     */
    public static final Set supportedEncodings = Collections.singleton(new Encoding("proto"));
    public String endpoint;
    public String apiKey;
}
