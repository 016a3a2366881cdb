/*
 * Stand-in for the maker's framework file storage: files on local disk under a root folder
 * (system property fsc.file.root, default java.io.tmpdir/fsc-files), in its storage group "group1"
 * as a FastDFS store keeps them: an address is "group1/<folder>/<name>", and callers that read a
 * file back by its group and path ("group1,<folder>/<name>", built from a link) are served too.
 */
package com.ohaotian.plugin.file;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

public class LocalFileClient implements FileClient {

    private static final String GROUP = "group1";

    private final Path root;

    public LocalFileClient() {
        this(Paths.get(System.getProperty("fsc.file.root", System.getProperty("java.io.tmpdir") + "/fsc-files")));
    }

    public LocalFileClient(Path root) {
        this.root = root;
    }

    @Override
    public String uploadFileByInputStream(String path, String fileName, InputStream inputStream) {
        String folder = path == null ? "" : path.replace("..", "");
        String name = Paths.get(fileName).getFileName().toString();
        Path dir = root.resolve(GROUP).resolve(folder).normalize();
        try {
            Files.createDirectories(dir);
            Path target = dir.resolve(name);
            Files.copy(inputStream, target, StandardCopyOption.REPLACE_EXISTING);
            return root.relativize(target).toString().replace('\\', '/');
        } catch (IOException e) {
            throw new UncheckedIOException("文件保存失败: " + fileName, e);
        }
    }

    /** The stored file of an address that uploadFileByInputStream returned. */
    public Path resolve(String address) {
        return root.resolve(address).normalize();
    }

    @Override
    public InputStream downLoadToInputStream(String address) {
        try {
            return Files.newInputStream(stored(address));
        } catch (IOException e) {
            throw new UncheckedIOException("文件读取失败: " + address, e);
        }
    }

    @Override
    public java.io.File downloadToFile(String address) {
        return stored(address).toFile();
    }

    /** An address may come back as a URL or with a leading slash: only its path under the root counts. */
    private Path stored(String address) {
        String a = address == null ? "" : address.trim();
        int scheme = a.indexOf("://");
        if (scheme > 0) {
            int slash = a.indexOf('/', scheme + 3);
            a = slash < 0 ? "" : a.substring(slash);
        }
        while (a.startsWith("/")) {
            a = a.substring(1);
        }
        a = a.replaceFirst("^(group\\d+),", "$1/");
        Path p = resolve(a);
        if (!p.startsWith(root.normalize())) {
            throw new IllegalArgumentException("文件地址不在存储目录下: " + address);
        }
        if (!Files.isRegularFile(p)) {
            throw new UncheckedIOException(new java.io.FileNotFoundException("文件不存在: " + address));
        }
        return p;
    }
}
