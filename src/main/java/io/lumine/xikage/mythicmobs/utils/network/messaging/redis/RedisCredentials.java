/*
 * Immutable connection details for a Redis server.
 */
package io.lumine.xikage.mythicmobs.utils.network.messaging.redis;

public class RedisCredentials {

	private final String address;
	private final int port;
	private final String password;

	public RedisCredentials(String address, int port, String password) {
		this.address = address;
		this.port = port;
		// A null password is stored as an empty string, so getPassword never returns null.
		this.password = password == null ? "" : password;
	}

	public String getAddress() {
		return address;
	}

	public int getPort() {
		return port;
	}

	public String getPassword() {
		return password;
	}
}
