// Minecraft stand-in: Text; translations come from the lang file.
package net.minecraft;

import com.google.gson.Gson;
import java.io.InputStreamReader;
import java.util.*;

public class class_2561 {
	public String text;
	public List<class_124> style = new ArrayList<>();
	class_2561(String text) { this.text = text; }
	public static class_2561 method_43470(String text) { return new class_2561(text); }
	public static class_2561 method_43471(String key) { return method_43469(key); }
	static Map<String, Map<String, String>> languages = new HashMap<>();
	public static class_2561 method_43469(String key, Object... args) {
		// Translates at once from the en_us file named by the key's second segment, formatting
		// with String.format. Minecraft's translatable text instead resolves later through the
		// current language.
		Map<String, String> lang = languages.computeIfAbsent(key.split("\\.")[1], namespace -> new Gson().fromJson(new InputStreamReader(ClassLoader.getSystemResourceAsStream("assets/" + namespace + "/lang/en_us.json")), Map.class));
		return new class_2561(String.format(lang.getOrDefault(key, key), args));
	}
	public class_2561 method_27692(class_124 formatting) { return method_27695(formatting); }
	public class_2561 method_27695(class_124... formattings) { style.addAll(List.of(formattings)); return this; }
	public String toString() { return text; }
}
