/*
 * Converts ServerPlayers to and from a JSON object with integer max and online counts and an
 * optional sample array of player objects, each with an id and a name. Gson calls deserialize and
 * serialize, which only forward to parsePlayers and serializePlayers; the type and context
 * arguments are passed along but never used. The writer leaves out the sample key when there is no
 * sample.
 */
package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.mojang.authlib.GameProfile;

import java.lang.reflect.Type;
import java.util.UUID;

public class ServerPlayersAdapter implements JsonDeserializer<ServerPlayers>, JsonSerializer<ServerPlayers> {

    @Override public ServerPlayers deserialize(final JsonElement json,
                                               final Type type,
                                               final JsonDeserializationContext context) {
        return parsePlayers(json, type, context);
    }

    @Override public JsonElement serialize(final ServerPlayers src,
                                           final Type type,
                                           final JsonSerializationContext context) {
        return serializePlayers(src, type, context);
    }

    public ServerPlayers parsePlayers(final JsonElement json,
                                      final Type type,
                                      final JsonDeserializationContext context) {
        // The element is turned into an object by JsonUtils under the name players, and the counts
        // come from its max and online keys through JsonUtils.getInt.
        final JsonObject object = JsonUtils.getJsonObject(json, "players");
        final ServerPlayers players = new ServerPlayers(JsonUtils.getInt(object, "max"), JsonUtils.getInt(object, "online"));

        if (JsonUtils.hasKey(object, "sample")) {
            final JsonArray array = JsonUtils.getJsonArray(object, "sample");

            // An empty sample array leaves the sample unset, the same result as having no sample
            // key.
            if (array.size() > 0) {
                final GameProfile[] gameProfiles = new GameProfile[array.size()];

                for (int i = 0; i < gameProfiles.length; ++i) {
                    // Each entry is named player[i] for JsonUtils; for example, the third entry is
                    // player[2].
                    final JsonObject gameObject = JsonUtils.getJsonObject(array.get(i), "player[" + i + "]");
                    final String id = JsonUtils.getString(gameObject, "id");
                    // UUID.fromString throws IllegalArgumentException for a malformed id, so one
                    // bad entry ends the whole parse.
                    gameProfiles[i] = new GameProfile(id.isEmpty() ? null : UUID.fromString(id), JsonUtils.getString(gameObject, "name"));
                }

                players.setSample(gameProfiles);
            }
        }

        return players;
    }

    public JsonElement serializePlayers(final ServerPlayers players,
                                        final Type type,
                                        final JsonSerializationContext context) {
        final JsonObject object = new JsonObject();
        object.addProperty("max", players.getMax());
        object.addProperty("online", players.getOnline());

        // Null and zero-length samples both leave out the sample key, matching the reader, which
        // treats an empty array like a missing one.
        if (!(players.getSample() == null || players.getSample().length <= 0)) {
            final JsonArray array = new JsonArray();

            for (int i = 0; i < players.getSample().length; ++i) {
                final JsonObject gameObject = new JsonObject();
                final UUID id = players.getSample()[i].getId();
                // A profile with no id is written with an empty string as its id.
                gameObject.addProperty("id", id == null ? "" : id.toString());
                gameObject.addProperty("name", players.getSample()[i].getName());
                array.add(gameObject);
            }

            object.add("sample", array);
        }

        return object;
    }

}
