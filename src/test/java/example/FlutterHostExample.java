package example;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: plays the Flutter engine for the plug-in (see FlutterHost) with the method calls of a file, one JSON
 * object a line, and prints every result and event.
 * Run: mvn -B test -Dtest=FlutterHostExample -Dcalls=examples/calls.jsonl
 * Without -Dcalls it does nothing (so the normal test run passes over it).
 */
@RunWith(RobolectricTestRunner.class)
public class FlutterHostExample {
    @Test
    public void run() throws Exception {
        String calls = System.getProperty("calls");
        if (calls == null) {
            return;
        }
        FlutterHost host = new FlutterHost(System.out::println);
        for (String line : Files.readAllLines(Paths.get(calls))) {
            if (!line.isBlank()) {
                host.run(line);
            }
        }
    }
}
