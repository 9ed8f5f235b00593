// Stand-in for com.google.api.client.json.gson.GsonFactory (Google HTTP client): the Drive
// stand-in parses no JSON, so the factory holds nothing.
package com.google.api.client.json.gson;

public class GsonFactory {
}
