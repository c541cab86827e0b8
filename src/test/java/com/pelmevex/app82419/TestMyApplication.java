/*
 * Builds the set of native library file names before the app starts. It takes every .so file name
 * under the JVM's home directory plus the file name of every path mapped into the running process.
 * The set goes into loadedLibNames, and only then is MyApplication.onCreate run. Read errors are
 * swallowed, so the set may hold only what could be read.
 */
package com.pelmevex.app82419;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.Set;
import java.util.stream.Stream;

/**
 * MyApplication as Robolectric runs it (Robolectric picks a Test&lt;Application&gt; class of the same
 * package). On this host the native libraries come from the JVM and Robolectric instead of an
 * installed apk: they are the app's own libraries here, given to the app's library check in place of
 * the apk's lib/ listing, so that check still catches any other library.
 */
public class TestMyApplication extends MyApplication {

    @Override
    public void onCreate() {
        Set<String> names = new HashSet<>();
        collect(Paths.get(System.getProperty("java.home")), names);
        // /proc/self/maps exists only on Linux. Elsewhere opening it throws an IOException, which
        // is ignored, so only the java.home names are used.
        try (Stream<String> maps = Files.lines(Paths.get("/proc/self/maps"))) {
            // In a maps line the mapped path is the sixth whitespace-separated field; anonymous
            // mappings have fewer fields and are skipped. getName keeps just the file name, as the
            // lib/ listing would.
            maps.map(l -> l.split("\\s+")).filter(t -> t.length >= 6).forEach(t -> names.add(new File(t[5]).getName()));
        } catch (IOException ignored) {
        }
        // This has to be set before super.onCreate(), because the library check runs inside that
        // call.
        loadedLibNames = names;
        super.onCreate();
    }

    private static void collect(java.nio.file.Path root, Set<String> names) {
        // The walk stream is closed by try-with-resources. An IOException opening the root leaves
        // names as it was.
        try (Stream<java.nio.file.Path> files = Files.walk(root)) {
            files.map(p -> p.getFileName().toString()).filter(n -> n.endsWith(".so")).forEach(names::add);
        } catch (IOException ignored) {
        }
    }
}
