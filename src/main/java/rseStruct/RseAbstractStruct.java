package rseStruct;

import java.nio.charset.StandardCharsets;

import com.google.gson.Gson;

/**
 * Base of the structs sent to the system-resource server; they travel as UTF-8 JSON.
 */
public abstract class RseAbstractStruct {

	/**
	 * The struct, with all its fields, as UTF-8 JSON.
	 */
	public RseStructByte toByteArray() {
		return new RseStructByte(new Gson().toJson(this).getBytes(StandardCharsets.UTF_8));
	}
}
