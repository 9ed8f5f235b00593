// Stand-in for com.google.api.client.http.javanet.NetHttpTransport (Google HTTP client): the
// Drive stand-in sends nothing over the network, so the transport holds nothing.
package com.google.api.client.http.javanet;

public class NetHttpTransport {
}
