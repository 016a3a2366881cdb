/*
 * Stand-in for the file servers the program links its stored files from (OSS and FastDFS), which
 * oss.accessUrl and fastdfs.downloadUrl point at /files/ and fastdfs.download.url at
 * /fastdfs/download/url on this program's port. A link is served from the program's own file
 * store (FileClient) by the path after that prefix; a path not stored is an error.
 */
package com.zenronix.standin.http;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import javax.servlet.http.HttpServletRequest;

import org.springframework.core.io.InputStreamResource;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.util.UriUtils;

import com.ohaotian.plugin.file.FileClient;

@RestController
public class FileServerStandIn {

    private final FileClient fileClient;

    public FileServerStandIn(FileClient fileClient) {
        this.fileClient = fileClient;
    }

    @GetMapping({"/files/**", "/fastdfs/download/url/**"})
    public ResponseEntity<InputStreamResource> file(HttpServletRequest request) {
        String uri = request.getRequestURI().substring(request.getContextPath().length());
        String path = uri.startsWith("/files/") ? uri.substring("/files/".length()) : uri.substring("/fastdfs/download/url/".length());
        path = UriUtils.decode(path, StandardCharsets.UTF_8);
        InputStream in = fileClient.downLoadToInputStream(path);
        return ResponseEntity.ok().contentType(MediaType.APPLICATION_OCTET_STREAM).body(new InputStreamResource(in));
    }
}
