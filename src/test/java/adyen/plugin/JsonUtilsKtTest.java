/*
 * Checks that JsonUtilsKt.toMap turns a JSONObject into nested Maps and Lists, keeping ints,
 * strings and booleans as they are.
 */
package adyen.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonUtilsKtTest {
    @Test
    public void toMapConvertsNestedObjectsArraysAndNull() throws Exception {
        JSONObject json = new JSONObject("{\"a\":1,\"b\":{\"c\":\"x\",\"n\":null},\"list\":[1,\"two\",{\"k\":true}]}");

        Map<?, ?> map = JsonUtilsKt.toMap(json);

        assertEquals(1, map.get("a"));
        Map<?, ?> inner = (Map<?, ?>) map.get("b");
        assertEquals("x", inner.get("c"));
        // A JSON null must stay as a key whose value is null rather than dropping the key;
        // containsKey tells the two cases apart.
        assertTrue(inner.containsKey("n"));
        assertNull(inner.get("n"));
        java.util.List<?> list = (java.util.List<?>) map.get("list");
        // Only the first two elements are compared directly, because the third is a map.
        assertEquals(Arrays.asList(1, "two"), list.subList(0, 2));
        assertEquals(true, ((Map<?, ?>) list.get(2)).get("k"));
    }
}
