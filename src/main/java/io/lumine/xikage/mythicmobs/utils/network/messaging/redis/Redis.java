/*
 * Messenger contract that can also be terminated and exposes its Jedis connection pool.
 */
package io.lumine.xikage.mythicmobs.utils.network.messaging.redis;

import io.lumine.xikage.mythicmobs.utils.network.messaging.Messenger;
import io.lumine.xikage.mythicmobs.utils.terminable.Terminable;

import redis.clients.jedis.JedisPool;

public interface Redis extends Terminable, Messenger {

    JedisPool getPool();

}
