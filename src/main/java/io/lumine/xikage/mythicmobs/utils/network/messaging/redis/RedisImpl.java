/*
 * Carries messenger traffic over Redis pub/sub through a Jedis pool. Outgoing messages go out on
 * short-lived pooled connections to "NETWORK.<channel>" or "<server>.<channel>". Incoming messages
 * arrive on one long-lived connection, jedisSub, and pass through an inner PubSubListener to an
 * AbstractMessenger. Wanted channel names sit in a shared set. A repeating async task reconnects
 * jedisSub when it breaks, starts the listener and re-subscribes every name in that set.
 */
package io.lumine.xikage.mythicmobs.utils.network.messaging.redis;

import com.google.common.reflect.TypeToken;

import io.lumine.xikage.mythicmobs.utils.Schedulers;
import io.lumine.xikage.mythicmobs.utils.logging.Log;
import io.lumine.xikage.mythicmobs.utils.network.messaging.AbstractMessenger;
import io.lumine.xikage.mythicmobs.utils.network.messaging.Channel;
import io.lumine.xikage.mythicmobs.utils.plugin.LoaderUtils;
import io.lumine.xikage.mythicmobs.utils.terminable.composite.CompositeTerminable;

import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

import javax.annotation.Nonnull;

import redis.clients.jedis.BinaryJedisPubSub;
import redis.clients.jedis.Jedis;
import redis.clients.jedis.JedisPool;

public class RedisImpl implements Redis {

    private final String serverName;
    private final JedisPool pool;

    private Jedis jedisSub;

    private final AbstractMessenger messenger;
    private final RedisCredentials credentials;
    private boolean connected = false;

    private PubSubListener listener = null;

    /**
     * Full Redis channel names this instance should hear; the repeating task re-sends all of them,
     * so a name survives reconnects.
     */
    private Set<String> channels = ConcurrentHashMap.newKeySet();

    private CompositeTerminable registry = CompositeTerminable.create();

    public RedisImpl(@Nonnull String serverName, @Nonnull RedisCredentials credentials) {
        this.serverName = serverName;
        this.credentials = credentials;
        // A blank or whitespace-only password becomes null, so the pool connects without AUTH;
        // this matches the auth check below.
        pool = new JedisPool(credentials.getAddress(), credentials.getPort(), null, credentials.getPassword().trim().isEmpty() ? null : credentials.getPassword());
        Log.info("Redis Pool Initialized....");


        // Long-lived subscriber connection, kept in a field until close, unlike the per-publish
        // connections taken from the pool.
        jedisSub = pool.getResource();

        if(!credentials.getPassword().trim().isEmpty()) {
            jedisSub.auth(credentials.getPassword());
        }

        jedisSub.connect();
        jedisSub.ping();

        LoaderUtils.getPlugin().provideService(Redis.class, this);

        // Runs with a delay and period of 60; each run repairs the connection, then makes sure the
        // listener exists and is bound, then pushes every stored name to it.
        Schedulers.async().runRepeating(() -> {
            if (!jedisSub.isConnected() || jedisSub.getConnection().isBroken()) {
                jedisSub.close();
                jedisSub = pool.getResource();
                // Clearing the listener's record of sent names lets the loop below send all of
                // them again on the new connection.
                listener.subscribed.clear();
                // psubscribe to a fixed pattern binds the listener to this connection; Jedis runs
                // its receive loop inside this call.
                jedisSub.psubscribe(listener, "lumine-redis-dummy".getBytes(StandardCharsets.UTF_8));
            }

            if(listener == null) {
                listener = new PubSubListener();
                jedisSub.psubscribe(listener, "lumine-redis-dummy".getBytes(StandardCharsets.UTF_8));
            }
            if(!listener.isSubscribed()) {
                jedisSub.psubscribe(listener, "lumine-redis-dummy".getBytes(StandardCharsets.UTF_8));
            }
            if(listener != null && listener.isSubscribed()) {
                // PubSubListener.subscribe skips names it has already sent, so repeating this each
                // run only sends missing ones.
                for(String channel : channels) {
                    listener.subscribe(channel.getBytes(StandardCharsets.UTF_8));
                    try {
                        // Spaces subscriptions 50 ms apart; with 10 stored names a run spends
                        // about half a second here.
                        Thread.sleep(50);
                    } catch (Exception | Error e) {}

                }
            }
        }, 60L, 60L).bindWith(registry);


        // The four lambdas publish a broadcast, publish to one named server, and add or remove a
        // channel in both its local and broadcast forms.
        this.messenger = new AbstractMessenger(serverName,
                (channel, message) -> {
                    try (Jedis j = pool.getResource()) {
                        channel = "NETWORK." + channel;
                        j.publish(channel.getBytes(StandardCharsets.UTF_8), message);
                    }
                },
                (server, channel, message) -> {
                    try (Jedis j = pool.getResource()) {
                        // Server "hub" and channel "mobs" give "hub.mobs", which only the instance
                        // whose serverName is "hub" subscribes to.
                        channel = server + "." + channel;
                        j.publish(channel.getBytes(StandardCharsets.UTF_8), message);
                    }
                },
                channel -> {
                    String lChannel = serverName + "." + channel;
                    Log.info("[lumine-redis] Subscribing to channel: " + lChannel);
                    // The name is stored before the listener call, so the repeating task picks it
                    // up even while listener is still null.
                    channels.add(lChannel);
                    if(listener != null) {
                        listener.subscribe(lChannel.getBytes(StandardCharsets.UTF_8));
                    }

                    String gChannel = "NETWORK." + channel;
                    Log.info("[lumine-redis] Subscribing to channel: " + gChannel);
                    channels.add(gChannel);
                    if(listener != null) {
                        listener.subscribe(gChannel.getBytes(StandardCharsets.UTF_8));
                    }
                },
                channel -> {
                    String lChannel = serverName + "." + channel;
                    Log.info("[lumine-redis] Unsubscribing from channel: " + lChannel);
                    channels.remove(lChannel);
                    if(listener != null) {
                        listener.unsubscribe(lChannel.getBytes(StandardCharsets.UTF_8));
                    }
                    String gChannel = "NETWORK." + channel;
                    Log.info("[lumine-redis] Unsubscribing from channel: " + gChannel);
                    channels.remove(gChannel);
                    if(listener != null) {
                        listener.unsubscribe(gChannel.getBytes(StandardCharsets.UTF_8));
                    }

                }
        );


    }

    @Override
    public void close() throws Exception {
        if(listener != null) {
            listener.unsubscribe();
            listener = null;
        }

        if(jedisSub != null) {
            jedisSub.close();
        }

        if(pool != null) {
            pool.close();
        }

        registry.close();
    }

    @Nonnull
    @Override
    public <T> Channel<T> getChannel(@Nonnull String name, @Nonnull TypeToken<T> type)
    {
        return messenger.getChannel(name, type);
    }

    public String getServerName() {
        return serverName;
    }

    @Override
    public JedisPool getPool() {
        return pool;
    }

    public Jedis getJedisSub() {
        return jedisSub;
    }

    public RedisCredentials getCredentials() {
        return credentials;
    }

    private final class PubSubListener extends BinaryJedisPubSub {

        private ReentrantLock lock = new ReentrantLock();
        /**
         * Names already sent to Redis on this listener; onUnsubscribe and reconnects remove names
         * so they can be sent again.
         */
        private Set<String> subscribed = ConcurrentHashMap.newKeySet();


        @Override
        public void subscribe(final byte[]... channels) {
            for (final byte[] channel : channels) {
                String channelName = new String(channel, StandardCharsets.UTF_8).intern();

                // The lock makes the check-and-add and the Redis call one step, so two threads
                // cannot both send the same name.
                lock.lock();
                try {
                    if(subscribed.add(channelName)) {
                        try {
                            super.subscribe(channel);
                        } catch (Exception | Error ex) {
                            Log.error("Failed to subscribe to channel");
                            // Dropping the name on failure lets the next repeating run retry it.
                            subscribed.remove(channelName);
                        }
                    }
                } finally {
                    lock.unlock();
                }
            }
        }

        @Override
        public void onSubscribe(byte[] channel, int subscribedChannels) {
            Log.info("[lumine-redis] Subscribed to channel: " + new String(channel, StandardCharsets.UTF_8));
        }

        @Override
        public void onUnsubscribe(byte[] channel, int subscribedChannels) {
            String channelName = new String(channel, StandardCharsets.UTF_8);
            Log.info("[lumine-redis] Unsubscribed from channel: " + channelName);
            subscribed.remove(channelName);
        }

        @Override
        public void onMessage(byte[] channel, byte[] message) {
            String channelName = new String(channel, StandardCharsets.UTF_8);
            // Only the first two dot-separated parts are used: "NETWORK.mobs" gives server
            // "NETWORK" and subchannel "mobs", and "hub.a.b" gives "hub" and "a".
            String[] spl = channelName.split("\\.");
            String server = spl[0];
            String subchannel = spl[1];

            try {
                // Errors from message handling are printed, not thrown, so they never reach the
                // Jedis receive loop.
                messenger.registerIncomingMessage(subchannel, server, message);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
