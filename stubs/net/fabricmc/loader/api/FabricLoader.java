// Stand-in for Fabric Loader: the config folder, and the entrypoints that fabric.mod.json lists.
package net.fabricmc.loader.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class FabricLoader {
	private static final FabricLoader INSTANCE = new FabricLoader();
	
	// The working directory unless the start names another.
	public Path gameDir = Path.of("");
	
	public static FabricLoader getInstance() {
		return INSTANCE;
	}
	
	public Path getConfigDir() {
		return gameDir.resolve("config");
	}
	
	public <T> List<T> getEntrypoints(String key, Class<T> type) throws ReflectiveOperationException {
		List<T> entrypoints = new ArrayList<>();
		InputStreamReader metadata = new InputStreamReader(getClass().getResourceAsStream("/fabric.mod.json"));
		
		for (JsonElement name : JsonParser.parseReader(metadata).getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray(key)) {
			entrypoints.add(type.cast(Class.forName(name.getAsString()).getConstructor().newInstance()));
		}
		
		return entrypoints;
	}
}
