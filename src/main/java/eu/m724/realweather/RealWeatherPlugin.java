/*
 * Enables the plugin in a fixed sequence. It checks the JAR's signing key, then loads or creates
 * five YAML configs, and stops on a first run or when the admin has disabled the plugin. Otherwise
 * it publishes shared objects to GlobalConstants, builds the mapper and the weather, thunder and
 * time modules, and registers the commands. Every failing step logs a reason, disables the plugin
 * and returns, so later steps and GlobalConstants fields are left unset.
 */
package eu.m724.realweather;

import com.google.common.base.Charsets;

import eu.m724.realweather.commands.AdminCommand;
import eu.m724.realweather.commands.GeoCommand;
import eu.m724.realweather.commands.LocalTimeCommand;
import eu.m724.realweather.mapper.Mapper;
import eu.m724.realweather.mapper.MapperConfig;
import eu.m724.realweather.object.UserException;
import eu.m724.realweather.sign.SignatureValidator;
import eu.m724.realweather.thunder.ThunderConfig;
import eu.m724.realweather.thunder.ThunderMaster;
import eu.m724.realweather.time.TimeConfig;
import eu.m724.realweather.time.TimeMaster;
import eu.m724.realweather.weather.PlayerWeatherDirectory;
import eu.m724.realweather.weather.WeatherConfig;
import eu.m724.realweather.weather.WeatherMaster;
import eu.m724.wtapi.provider.exception.ProviderException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.logging.Logger;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class RealWeatherPlugin extends JavaPlugin {

	// modules
	private WeatherMaster weatherMaster;
	private ThunderMaster thunderMaster;
	private TimeMaster timeMaster;

	// vars
	private Logger logger;

	@Override
	public void onEnable(){
		logger = this.getLogger();

		SignatureValidator sigVal = new SignatureValidator(this);
		logger.info("Signature of this JAR: "+sigVal.getCertificate().getSubjectX500Principal().getName());
		if(!sigVal.isValid()){
			logger.severe("Key is not valid");
			getServer().getPluginManager().disablePlugin(this);
			return;
		}

		YamlConfiguration config;
		File pluginDataFolder = this.getDataFolder();

		File mods = new File(pluginDataFolder, "modules");
		mods.mkdirs();

		YamlConfiguration mapCfg;
		YamlConfiguration thunderConf;
		YamlConfiguration wmCfg;
		YamlConfiguration tmConf;

		// DebugLogger is not set up yet, so debugLevel is still 0 and 0 >= 1 is false: this
		// message is skipped rather than reaching the unset baseLogger.
		DebugLogger.info("loading configurations", 1);

		// Checked before getConfig runs, because getConfig writes a default config.yml when it is
		// missing, after which exists() would be true.
		boolean firstRun = !new File(pluginDataFolder, "config.yml").exists();

		try {
			config = getConfig("config.yml");
			mapCfg = getConfig("map.yml");
			wmCfg = getConfig("modules/weather.yml");
			thunderConf = getConfig("modules/thunder.yml");
			tmConf = getConfig("modules/time.yml");
		} catch (IOException e) {
			logger.severe("Failed to load config!");
			e.printStackTrace();
			getServer().getPluginManager().disablePlugin(this);
			return;
		}

		// On a first run the defaults are already on disk, so disabling here lets the admin fill
		// in API keys before the modules try to use them.
		if (firstRun) {
			logger.info("This is the first run of this plugin.");
			logger.info("Please shutdown the server and input your API keys and settings");
			getServer().getPluginManager().disablePlugin(this);
			return;
		}

		// CONFIG LOADED
		DebugLogger.baseLogger = logger;
		// From here on, messages are printed when their level is at most this value; for example,
		// debug: 1 prints the loading messages below.
		DebugLogger.debugLevel = config.getInt("debug");
		
		if(!config.getBoolean("enabled")){
			logger.info("plugin disabled by admin");
			getServer().getPluginManager().disablePlugin(this);
			return;
		}

		GlobalConstants.plugin = this;
		GlobalConstants.playerWeatherDirectory = new PlayerWeatherDirectory();
		
		DebugLogger.info("loading mapper", 1);
		GlobalConstants.mapperConfig = MapperConfig.fromConfiguration(mapCfg);
		GlobalConstants.mapper = new Mapper();
		GlobalConstants.mapper.registerEvents(this);

		// Modules start in the order weather, thunder, time; an exception in one skips the rest,
		// and modules already started are not shut down here.
		try {
			DebugLogger.info("loading weather", 1);
			GlobalConstants.weatherConfig = WeatherConfig.fromConfiguration(wmCfg);
			weatherMaster = new WeatherMaster(GlobalConstants.weatherConfig);
			weatherMaster.init();

			DebugLogger.info("loading thunder", 1);
			GlobalConstants.thunderConfig = ThunderConfig.fromConfiguration(thunderConf);
			thunderMaster = new ThunderMaster(GlobalConstants.thunderConfig);
			thunderMaster.init();

			DebugLogger.info("loading time", 1);
			GlobalConstants.timeConfig = TimeConfig.fromConfiguration(tmConf);
			timeMaster = new TimeMaster(GlobalConstants.timeConfig);
			timeMaster.init();
		} catch (UserException e) {
			logger.severe("There are errors in your config:");
			logger.severe(e.getMessage());
			getServer().getPluginManager().disablePlugin(this);
			return;
		} catch (ProviderException e){
			logger.severe("Couldn't initialize provider!");
			logger.severe("Possible causes:");
			logger.severe("1. Your API key is invalid, or was added too recently");
			logger.severe("2. The provider or your internet is down");
			e.printStackTrace();
			getServer().getPluginManager().disablePlugin(this);
			return;
		}
		// MODULES LOADED

		GlobalConstants.thunderMaster = thunderMaster;

		// loading commands
		getCommand("rwadmin").setExecutor(new AdminCommand());
		getCommand("geo").setExecutor(new GeoCommand());

		// The localtime command gets an executor only when the time module is enabled in its
		// config.
		if(GlobalConstants.timeConfig.enabled) getCommand("localtime").setExecutor(new LocalTimeCommand());

		DebugLogger.info("ended loading", 1);
	}

	/**
	 * Loads a config file from the plugin directory. If it doesn't exist there, the default one from the jar
	 * is saved to the plugin directory and returned.
	 * @param configFilePath Path of the config relative to the plugin directory.
	 * @return the loaded config, or null if the file is missing and the jar has no default for it
	 */

	public YamlConfiguration getConfig(String configFilePath) throws IOException{
		File configFile = new File(this.getDataFolder(), configFilePath);
		// For a missing file this yields an empty configuration, which is replaced below by the
		// bundled default.
		YamlConfiguration conf = YamlConfiguration.loadConfiguration(configFile);

		if (!configFile.exists()) {
			InputStream defConfigStream = this.getResource(configFilePath);
			if (defConfigStream == null) {
				return null;
			}
			conf = YamlConfiguration.loadConfiguration(new InputStreamReader(defConfigStream, Charsets.UTF_8));
			// Saved so the next start reads the file from the data folder instead of the jar.
			conf.save(configFile);
		}
		return conf;
	}

}
