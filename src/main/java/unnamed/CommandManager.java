/*
 * Builds the server's command set and reports executed commands to operators, the log and the
 * sender. The constructor registers a fixed list of commands, adds administration commands only
 * when the running server is dedicated and a publishing command otherwise, then registers itself
 * with CommandRegistry. notifyOperators builds one grey italic admin message and sends it to
 * qualifying operators. It also sends it to the server when a game rule allows, and finally echoes
 * the plain translated text back to the sender unless the flags or feedback settings suppress it.
 */
package unnamed;

public class CommandManager extends CommandHandler implements ICommandNotifier {

	public CommandManager() {
		registerCommand(new TimeCommand());
		registerCommand(new GameModeCommand());
		registerCommand(new DifficultyCommand());
		registerCommand(new DefaultGameModeCommand());
		registerCommand(new KillCommand());
		registerCommand(new ToggleDownfallCommand());
		registerCommand(new WeatherCommand());
		registerCommand(new XpCommand());
		registerCommand(new TeleportCommand());
		registerCommand(new GiveCommand());
		registerCommand(new ReplaceItemCommand());
		registerCommand(new StatsCommand());
		registerCommand(new EffectCommand());
		registerCommand(new EnchantCommand());
		registerCommand(new ParticleCommand());
		registerCommand(new EmoteCommand());
		registerCommand(new ShowSeedCommand());
		registerCommand(new HelpCommand());
		registerCommand(new DebugCommand());
		registerCommand(new MessageCommand());
		registerCommand(new BroadcastCommand());
		registerCommand(new SetSpawnpointCommand());
		registerCommand(new SetDefaultSpawnpointCommand());
		registerCommand(new GameRuleCommand());
		registerCommand(new ClearInventoryCommand());
		registerCommand(new TestForCommand());
		registerCommand(new SpreadPlayersCommand());
		registerCommand(new PlaySoundCommand());
		registerCommand(new ScoreboardCommand());
		registerCommand(new ExecuteCommand());
		registerCommand(new TriggerCommand());
		registerCommand(new AchievementCommand());
		registerCommand(new SummonCommand());
		registerCommand(new SetBlockCommand());
		registerCommand(new FillCommand());
		registerCommand(new CloneCommand());
		registerCommand(new CompareCommand());
		registerCommand(new BlockDataCommand());
		registerCommand(new TestForBlockCommand());
		registerCommand(new TellRawCommand());
		registerCommand(new WorldBorderCommand());
		registerCommand(new TitleCommand());
		registerCommand(new EntityDataCommand());
		// Checked only once, when the manager is built.
		if (GameServer.getServer().isDedicatedServer()) {
			registerCommand(new OpCommand());
			registerCommand(new DeOpCommand());
			registerCommand(new StopCommand());
			registerCommand(new SaveAllCommand());
			registerCommand(new SaveOffCommand());
			registerCommand(new SaveOnCommand());
			registerCommand(new BanIpCommand());
			registerCommand(new PardonIpCommand());
			registerCommand(new BanPlayerCommand());
			registerCommand(new ListBansCommand());
			registerCommand(new PardonPlayerCommand());
			registerCommand(new KickCommand());
			registerCommand(new ListPlayersCommand());
			registerCommand(new WhitelistCommand());
			registerCommand(new SetPlayerTimeoutCommand());
		} else {
			registerCommand(new PublishLocalServerCommand());
		}

		CommandRegistry.register(this);
	}

	@Override
	public void notifyOperators(ICommandSender sender, ServerCommand command, int flags, String key, Object... args) {
		// Stays true unless the sender has command feedback turned off, in which case no operator
		// receives the message; the log and sender steps below still run.
		boolean notifyAdmins = true;
		GameServer server = GameServer.getServer();
		if (!sender.canSendCommandFeedback()) {
			notifyAdmins = false;
		}

		// Wraps the translated key and arguments in the chat.type.admin pattern together with the
		// sender's name, so operators see who ran the command.
		ITextComponent message = new TextComponentTranslation("chat.type.admin", sender.getName(), new TextComponentTranslation(key, args));
		message.getStyle().setColor(TextFormatting.GRAY);
		message.getStyle().setItalic(true);
		if (notifyAdmins) {
			for (PlayerEntity player : server.getPlayerList().getPlayers()) {
				// Skips the sender itself and any player who is not an operator; if the command's
				// canExecute check fails for the sender, no player receives the message.
				if (player != sender && server.getPlayerList().isOperator(player.getGameProfile()) && command.canExecute(sender)) {
					boolean serverNotify = sender instanceof GameServer && GameServer.getServer().notifyServerAdmins();
					boolean remoteNotify = sender instanceof RemoteCommandSender && GameServer.getServer().notifyRemoteAdmins();
					// Console and remote senders reach operators only when the matching server
					// setting is on; any other kind of sender passes this check.
					if (serverNotify || remoteNotify || !(sender instanceof RemoteCommandSender) && !(sender instanceof GameServer)) {
						player.sendMessage(message);
					}
				}
			}
		}

		// Uses the first world's game rules; commands run by the server itself are not sent back
		// to the server here.
		if (sender != server && server.worlds[0].getGameRules().getBoolean("logAdminCommands")) {
			server.sendMessage(message);
		}

		boolean sendFeedback = server.worlds[0].getGameRules().getBoolean("sendCommandFeedback");
		if (sender instanceof CommandBlockLogic) {
			// A command block's own output tracking setting replaces the sendCommandFeedback game
			// rule.
			sendFeedback = ((CommandBlockLogic)sender).isTrackOutput();
		}

		// Bit 1 of flags suppresses the echo to the sender, but the server always receives it
		// whatever the flags or feedback say. Example: a player with feedback on gets nothing for
		// flags 1 and gets the echo for flags 0.
		if ((flags & 1) != 1 && sendFeedback || sender instanceof GameServer) {
			sender.sendMessage(new TextComponentTranslation(key, args));
		}
	}

}
