// Stands in for Fabric Loader starting Minecraft.
package net.fabricmc;

import com.google.gson.Gson;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_746;
import net.minecraft.class_9779;

public class Launch {
	record Mod(Map<String, List<String>> entrypoints) {
	}

	public static List<String> run(String... args) throws Exception {
		Mod mod = new Gson().fromJson(new InputStreamReader(Launch.class.getResourceAsStream("/fabric.mod.json")), Mod.class);
		if (args.length > 0 && args[0].equals("datagen")) {
			FabricDataGenerator generator = new FabricDataGenerator();
			for (DataGeneratorEntrypoint entrypoint : create(mod, "fabric-datagen", DataGeneratorEntrypoint.class))
				entrypoint.onInitializeDataGenerator(generator);
			return List.of("packs created: " + generator.packs);
		}
		for (ModInitializer entrypoint : create(mod, "main", ModInitializer.class))
			entrypoint.onInitialize();
		HudRenderCallback.EVENT.clear();
		for (ClientModInitializer entrypoint : create(mod, "client", ClientModInitializer.class))
			entrypoint.onInitializeClient();
		class_310 client = class_310.method_1551();
		client.field_1724 = args.length > 0 ? new class_746(Float.parseFloat(args[0])) : null;
		client.field_1687 = args.length > 0 ? new Object() : null;
		class_332 drawContext = new class_332();
		for (HudRenderCallback callback : HudRenderCallback.EVENT)
			callback.onHudRender(drawContext, new class_9779());
		return drawContext.lines;
	}

	private static <T> List<T> create(Mod mod, String key, Class<T> type) throws Exception {
		List<T> created = new ArrayList<>();
		// Each entrypoint is read as a plain class name and built with its no-argument
		// constructor, and a key absent from the file fails here, unlike Fabric Loader, which also
		// accepts object entries and Class::member references.
		for (String name : mod.entrypoints().get(key))
			created.add(type.cast(Class.forName(name).getConstructor().newInstance()));
		return created;
	}

	public static void main(String[] args) throws Exception {
		run(args).forEach(System.out::println);
	}
}
