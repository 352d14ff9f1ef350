/*
 * Runs the plugin code against the stub server: setUp fills GlobalConstants as startup would and
 * creates two worlds, of which only world is mapped. Each test calls a command or a module's init,
 * then advances the stub scheduler by hand with tick. The expected numbers assume a map origin of
 * 52° N 21° E at 1000 blocks per degree.
 */
package eu.m724.realweather;

import static eu.m724.realweather.GlobalConstants.*;
import static org.junit.jupiter.api.Assertions.*;

import eu.m724.realweather.commands.*;
import eu.m724.realweather.mapper.*;
import eu.m724.realweather.object.*;
import eu.m724.realweather.thunder.*;
import eu.m724.realweather.time.*;
import eu.m724.realweather.weather.*;
import eu.m724.wtapi.object.*;
import eu.m724.wtapi.provider.*;
import eu.m724.wtapi.provider.exception.*;
import java.nio.file.*;
import java.time.*;
import java.util.*;
import java.util.logging.Logger;
import org.bukkit.*;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

// Begins behind the signature check, where onEnable goes on.
class RealWeatherTest {
	@TempDir Path dir;
	Server server = new Server();
	RealWeatherPlugin plugin = new RealWeatherPlugin();
	World world, other;
	Player player;
	List<String> console = new ArrayList<>();

	@BeforeEach void setUp() throws Exception {
		plugin.init(server, dir.toFile());
		GlobalConstants.plugin = plugin;
		// Mapper reads mapperConfig when it is constructed, and it must be registered before the
		// worlds below are created so that their load events reach it.
		mapperConfig = MapperConfig.fromConfiguration(plugin.getConfig("map.yml"));
		(mapper = new Mapper()).registerEvents(plugin);
		playerWeatherDirectory = new PlayerWeatherDirectory();
		weatherConfig = WeatherConfig.fromConfiguration(plugin.getConfig("modules/weather.yml"));
		thunderConfig = ThunderConfig.fromConfiguration(plugin.getConfig("modules/thunder.yml"));
		timeConfig = TimeConfig.fromConfiguration(plugin.getConfig("modules/time.yml"));
		world = server.createWorld("world");
		other = server.createWorld("other");
		player = new Player(new Location(world, 2000, 0, -1000));
	}
	@Test void getConfigCopiesDefaultThenReadsEdit() throws Exception {
		Path copy = dir.resolve("config.yml");
		assertTrue(plugin.getConfig("config.yml").getBoolean("enabled"));
		// The second read must come from the edited copy, not from the bundled default.
		Files.writeString(copy, Files.readString(copy).replace("true", "false"));
		assertFalse(plugin.getConfig("config.yml").getBoolean("enabled"));
	}
	@Test void debugLoggerPrintsUpToLevel() {
		DebugLogger.baseLogger = new Logger(null, null) { public void info(String message) { console.add(message); } };
		DebugLogger.debugLevel = 1;
		DebugLogger.info("a%d", 1, 1);
		// Level 2 is above debugLevel 1, so this line is dropped.
		DebugLogger.info("b", 2);
		assertEquals(List.of("a1"), console);
	}
	@Test void geoTellsRealCoordinates() {
		new GeoCommand().onCommand(player, null, null, null);
		// A method reference acts as a non-player sender, which is refused once.
		new GeoCommand().onCommand(console::add, null, null, null);
		assertEquals(List.of("Latitude: 53.0, longitude: 23.0"), player.messages);
		assertEquals(1, console.size());
	}
	@Test void weatherFollowsReportsAndRefusesBadKeys() throws Exception {
		Player second = new Player(new Location(world, -3000, 0, 0)), away = new Player(new Location(other, 0, 0, 0));
		server.getOnlinePlayers().addAll(List.of(player, second, away));
		WeatherProvider.report(new Coordinates(53, 23), Weather.RAIN);
		WeatherProvider.report(new Coordinates(52, 18), Weather.CLEAR);
		var master = new WeatherMaster(weatherConfig);
		// The default key is empty or missing, so init throws before it makes a provider.
		assertThrows(UserException.class, master::init);
		weatherConfig.apiKey = "0123456789abcdef";
		// Sixteen hex digits fail the stub's 32-digit check.
		assertThrows(ProviderException.class, master::init);
		weatherConfig.apiKey += weatherConfig.apiKey;
		master.init();
		server.getScheduler().tick();
		// The nearest reports give rain, shown as downfall, and clear; away is skipped, so it has
		// no weather and no directory entry.
		assertEquals("[DOWNFALL, CLEAR, null, RAIN, CLEAR]", Arrays.asList(player.playerWeather, second.playerWeather, away.playerWeather,
				playerWeatherDirectory.get(player), playerWeatherDirectory.get(second)).toString());
	}
	@Test void strikesReachMappedWorldOnce() {
		// Period 1 runs the task on both ticks; each strike is handed out only once, so none
		// repeats.
		thunderConfig.refreshPeriod = 1;
		new ThunderMaster(thunderConfig).init();
		ThunderProvider.strike(new Coordinates(53, 23));
		ThunderProvider.strike(new Coordinates(51, 20));
		server.getScheduler().tick();
		server.getScheduler().tick();
		// (53, 23) lands at x 2000, z -1000, and (51, 20) lands at x -1000, z 1000.
		assertEquals(List.of(new Location(world, 2000, 64, -1000), new Location(world, -1000, 64, 1000)), world.strikes);
		assertTrue(other.strikes.isEmpty());
	}
	@Test void timeAndLocalTime() {
		new TimeMaster(timeConfig).init();
		server.getScheduler().tick();
		int now = LocalTime.now(ZoneOffset.UTC).toSecondOfDay();
		// Ticks expected at 21° E, 5040 seconds ahead of UTC; floorMod handles the wrap at 24000,
		// and the 20-tick margin allows for the clock moving.
		assertTrue(Math.floorMod((long) ((now + 21 * 240) / 3.6 + 18000) - world.time, 24000) < 20);
		player = new Player(new Location(world, 90000, 0, 0));
		new LocalTimeCommand().onCommand(player, null, null, null);
		new LocalTimeCommand().onCommand(console::add, null, null, null);
		// At 111° E; substring(17) strips the "Solar time here: " prefix before parsing HH:MM.
		assertTrue(Math.floorMod(now + 111 * 240 - LocalTime.parse(player.messages.get(0).substring(17)).toSecondOfDay(), 86400) < 120);
		assertEquals(1, console.size());
	}
	@Test void adminTellsModulesAndWorlds() {
		thunderConfig.enabled = false;
		new AdminCommand().onCommand(console::add, null, null, null);
		assertEquals(List.of("Weather: true, thunder: false, time: true", "Mapped worlds: [world]"), console);
	}
}
