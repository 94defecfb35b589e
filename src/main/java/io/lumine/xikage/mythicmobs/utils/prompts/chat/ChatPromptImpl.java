/*
 * Asks a player a question in chat and passes their next chat line to a callback. send shows the
 * query text and starts a ChatQuery, which listens for chat and quit events and matches them to
 * the player by UUID. The first chat message from that player goes to the query function along
 * with the player, and then the query ends. Quitting ends it without calling the function.
 */
package io.lumine.xikage.mythicmobs.utils.prompts.chat;

import io.lumine.xikage.mythicmobs.utils.Events;
import io.lumine.xikage.mythicmobs.utils.terminable.Terminable;
import io.lumine.xikage.mythicmobs.utils.terminable.composite.CompositeTerminable;

import java.util.function.BiConsumer;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class ChatPromptImpl implements ChatPrompt {

    private final BiConsumer<Player, String> queryFunc;
    private String query;

    protected ChatPromptImpl(String query, BiConsumer<Player, String> queryFunc) {
        this.query = query;
        this.queryFunc = queryFunc;
    }

    @Override
    public void send(Player player) {
        player.sendMessage(query);
        // Each send starts its own ChatQuery, so sending twice before a reply makes one message
        // reach the function twice.
        new ChatQuery(player);
    }

    public BiConsumer<Player, String> getQueryFunction() {
        return queryFunc;
    }

    private class ChatQuery implements Terminable {

        private final CompositeTerminable registry = CompositeTerminable.create();
        private final OfflinePlayer player;

        public ChatQuery(OfflinePlayer player) {
            this.player = player;

            Events.subscribe(AsyncPlayerChatEvent.class).handler(event -> {
                if(event.getPlayer().getUniqueId().equals(this.player.getUniqueId())) {
                    getQueryFunction().accept(event.getPlayer(), event.getMessage());
                    terminate();
                }
            }).bindWith(registry);

            Events.subscribe(PlayerQuitEvent.class).handler(event -> {
                if(event.getPlayer().getUniqueId().equals(this.player.getUniqueId())) {
                    terminate();
                }
            }).bindWith(registry);

        }


        @Override
        public void close() throws Exception {
            registry.closeAndReportException();
        }
    }
}
