/*
 * Keeps List<Integer> as a Gson type token, so JSON parses into Integer lists.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class IntegerListTypeToken extends TypeToken<List<Integer>> {
    public IntegerListTypeToken() {
    }
}
