/*
 * A chat question that can be sent to a given player.
 */
package io.lumine.xikage.mythicmobs.utils.prompts.chat;

import org.bukkit.entity.Player;

public interface ChatPrompt {

    void send(Player player);

}
