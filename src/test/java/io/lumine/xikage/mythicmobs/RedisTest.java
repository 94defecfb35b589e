/*
 * Exercises the plugin's Redis messaging against a live server at redis.host and redis.port, local
 * by default. Two clients, alpha and beta, listen on channel chat; the test checks delivery after
 * their subscriptions are killed, targeted versus broadcast sends, listener removal, password
 * login and pool closing.
 */
package io.lumine.xikage.mythicmobs;

import static org.junit.jupiter.api.Assertions.*;

import com.google.common.reflect.TypeToken;
import io.lumine.xikage.mythicmobs.utils.network.messaging.*;
import io.lumine.xikage.mythicmobs.utils.network.messaging.redis.*;
import io.lumine.xikage.mythicmobs.utils.terminable.Terminable;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import org.junit.jupiter.api.Test;

class RedisTest extends PluginTest {

	/**
	 * The anonymous subclass keeps String as the channel's message type.
	 */
	static final TypeToken<String> TEXT = new TypeToken<>() {};

	@Test
	void messagesReachEveryServerOrOne() throws Exception {
		start();
		RedisCredentials local = new RedisCredentials(System.getProperty("redis.host", "127.0.0.1"), Integer.getInteger("redis.port", 6379), null);
		RedisImpl alpha = new RedisImpl("alpha", local), beta = new RedisImpl("beta", local);
		Set<String> got = ConcurrentHashMap.newKeySet();
		Channel<String> chat = alpha.getChannel("chat", TEXT);
		Terminable listener = chat.addListener((server, m) -> got.add("alpha " + server + m)), other = chat.addListener((server, m) -> {});
		beta.getChannel("chat", TEXT).addListener((server, m) -> got.add("beta " + server + m));
		Thread.sleep(7000);
		var admin = alpha.getPool().getResource();
		// Drops every pub/sub connection; the later assertions need delivery to work again after
		// the next wait.
		admin.sendCommand(redis.clients.jedis.Protocol.Command.CLIENT, "KILL", "TYPE", "pubsub");
		Thread.sleep(7000);
		other.close();
		chat.sendMessage("beta", "?");
		chat.sendMessage("!");
		Thread.sleep(500);
		listener.close();
		chat.sendMessage(".");
		Thread.sleep(500);
		// The targeted send reaches only beta, broadcasts arrive marked NETWORK, and alpha's
		// closed listener misses the last one.
		assertEquals(Set.of("beta beta?", "alpha NETWORK!", "beta NETWORK!", "beta NETWORK."), got);
		admin.configSet("requirepass", "pw");
		try (var gamma = new RedisImpl("gamma", new RedisCredentials(local.getAddress(), local.getPort(), "pw"))) {
			gamma.getChannel("chat", TEXT).sendMessage("!");
		} finally {
			admin.configSet("requirepass", "");
		}
		alpha.close();
		assertTrue(alpha.getPool().isClosed());
		beta.close();
	}
}
