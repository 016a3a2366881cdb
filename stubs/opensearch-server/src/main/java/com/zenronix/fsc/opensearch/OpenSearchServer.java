/*
 * Stand-in for the Elasticsearch cluster the program writes its bill, invoice and refund indexes to
 * and searches (es.cluster.address), and that the search plug-in stand-in queries (sale_order):
 * Elasticsearch is not served by a package registry, OpenSearch is. This runs a single-node
 * OpenSearch in its own JVM, bound to 127.0.0.1, HTTP on the port given as the first argument
 * (host:port, default 127.0.0.1:9200), data under a temporary folder that goes when it stops; with
 * the reindex module for delete- and update-by-query.
 */
package com.zenronix.fsc.opensearch;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.concurrent.CountDownLatch;
import java.util.stream.Stream;

import org.opensearch.common.settings.Settings;
import org.opensearch.env.Environment;
import org.opensearch.index.reindex.ReindexPlugin;
import org.opensearch.node.InternalSettingsPreparer;
import org.opensearch.node.Node;
import org.opensearch.transport.Netty4Plugin;

public class OpenSearchServer extends Node {

    public OpenSearchServer(Settings settings) {
        super(InternalSettingsPreparer.prepareEnvironment(settings, Collections.emptyMap(), null, () -> "fsc-search"),
                Arrays.asList(Netty4Plugin.class, ReindexPlugin.class), true);
    }

    public static void main(String[] args) throws Exception {
        String address = args.length > 0 ? args[0] : "127.0.0.1:9200";
        Path home = Files.createTempDirectory("fsc-opensearch");
        Settings settings = Settings.builder()
                .put("cluster.name", "fsc-search")
                .put("node.name", "fsc-search")
                .put("path.home", home.toString())
                .put("path.data", home.resolve("data").toString())
                .put("path.logs", home.resolve("logs").toString())
                .put("discovery.type", "single-node")
                .put("network.host", address.substring(0, address.lastIndexOf(':')))
                .put("http.port", address.substring(address.lastIndexOf(':') + 1))
                .put("transport.type", "netty4")
                .put("http.type", "netty4")
                .put("cluster.routing.allocation.disk.threshold_enabled", false)
                .put("action.auto_create_index", true)
                .build();
        OpenSearchServer node = new OpenSearchServer(settings);
        CountDownLatch stopped = new CountDownLatch(1);
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            try {
                node.close();
                try (Stream<Path> files = Files.walk(home)) {
                    files.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            stopped.countDown();
        }));
        node.start();
        System.out.println("OpenSearch answers on http://" + address);
        stopped.await();
    }
}
