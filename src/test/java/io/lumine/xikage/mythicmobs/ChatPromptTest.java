/*
 * Checks that a chat prompt passes a player's first reply to its function exactly once, and that a
 * player who quits is no longer waited on.
 */
package io.lumine.xikage.mythicmobs;

import static org.junit.jupiter.api.Assertions.*;

import io.lumine.xikage.mythicmobs.utils.prompts.chat.*;
import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.junit.jupiter.api.Test;

class ChatPromptTest extends PluginTest {

	@Test
	void replyReachesTheFunctionOnceAndQuitEndsTheQuery() throws Exception {
		start();
		List<String> replies = new ArrayList<>();
		// The function records the player's name followed by the message, so Steve replying !
		// gives Steve!.
		ChatPrompt prompt = new ChatPromptImpl("Name?", (p, m) -> replies.add(p.getName() + m)) {};
		Player steve = server.join("Steve", 0, 64, 0), alex = server.join("Alex", 0, 64, 0);
		prompt.send(steve);
		prompt.send(alex);
		server.chat("Steve", "!");
		// A second message from Steve must not reach the function.
		server.chat("Steve", "?");
		server.quit("Alex");
		// Chat from Alex after quitting must be ignored, which leaves only Steve's first reply.
		server.callEvent(new AsyncPlayerChatEvent(alex, "."));
		assertEquals(List.of("Steve!"), replies);
	}
}
