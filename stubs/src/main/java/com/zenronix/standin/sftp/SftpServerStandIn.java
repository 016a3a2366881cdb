/*
 * Stand-in for the Ping An bank's SFTP server, where the bank leaves the account-checking files
 * (sftp.accounting.dir) and the direct-link receipt zips (sftp.accounting.directLinkDir) that
 * PingAnAcTranDataService lists and downloads. Started only when fsc.standin.sftp.root names a
 * folder: an SFTP server (Apache SSHD) on 127.0.0.1 at sftp.accounting.port, for the user and
 * password of sftp.accounting.user/password, whose "/" is that folder. It holds what was put
 * there (the folders the settings name are made); it makes no files. Its host key is kept in
 * <root>-rsa.hostkey; the program's client trusts it once it is in ~/.ssh/known_hosts
 * (ssh-keyscan -t rsa -p <port> 127.0.0.1 >> ~/.ssh/known_hosts). Where the port is taken (another program on this machine serves it),
 * that one is left to serve.
 */
package com.zenronix.standin.sftp;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.stream.Collectors;

import org.apache.sshd.common.file.virtualfs.VirtualFileSystemFactory;
import org.apache.sshd.server.SshServer;
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider;
import org.apache.sshd.sftp.server.SftpSubsystemFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.DisposableBean;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Configuration;

@Configuration(proxyBeanMethods = false)
@ConditionalOnProperty("fsc.standin.sftp.root")
public class SftpServerStandIn implements InitializingBean, DisposableBean {

    private static final Logger LOGGER = LoggerFactory.getLogger(SftpServerStandIn.class);

    @Value("${fsc.standin.sftp.root}")
    private String root;

    @Value("${sftp.accounting.port}")
    private int port;

    @Value("${sftp.accounting.user}")
    private String user;

    @Value("${sftp.accounting.password}")
    private String password;

    /** The bank's folders the program reads, made where missing. */
    @Value("${sftp.accounting.dir},${sftp.accounting.directLinkDir}")
    private String[] folders;

    private SshServer server;

    @Override
    public void afterPropertiesSet() throws IOException {
        Path folder = Files.createDirectories(Paths.get(root));
        for (String dir : folders) {
            Files.createDirectories(folder.resolve(dir.replaceFirst("^/+", "")));
        }
        // a port already served is left alone before the server takes threads it would not let go of
        try (ServerSocket probe = new ServerSocket(port, 1, InetAddress.getLoopbackAddress())) {
            probe.setReuseAddress(true);
        } catch (IOException e) {
            LOGGER.warn("SFTP stand-in not started on port {} ({}): the server already there serves it", port, e.toString());
            return;
        }
        // the JDK's own providers: the classpath holds two signed Bouncy Castle jars that refuse to load together
        System.setProperty("org.apache.sshd.security.provider.BC.enabled", "false");
        server = SshServer.setUpDefaultServer();
        server.setHost("127.0.0.1");
        server.setPort(port);
        // an RSA host key (ssh-rsa), the one the program's SFTP client (JSch 0.1.55) takes, kept beside
        // the folder: the client checks it against ~/.ssh/known_hosts
        SimpleGeneratorHostKeyProvider hostKey = new SimpleGeneratorHostKeyProvider(folder.resolveSibling(folder.getFileName() + "-rsa.hostkey"));
        hostKey.setAlgorithm("RSA");
        server.setKeyPairProvider(hostKey);
        // JSch 0.1.55 offers ecdh first, whose exchange this server drops; it takes
        // diffie-hellman-group-exchange-sha256 instead
        server.setKeyExchangeFactories(server.getKeyExchangeFactories().stream()
                .filter(factory -> !factory.getName().startsWith("ecdh-")).collect(Collectors.toList()));
        server.setPasswordAuthenticator((name, pass, session) -> user.equals(name) && password.equals(pass));
        server.setSubsystemFactories(Collections.singletonList(new SftpSubsystemFactory()));
        server.setFileSystemFactory(new VirtualFileSystemFactory(folder));
        try {
            server.start();
            LOGGER.info("SFTP stand-in on 127.0.0.1:{}, root {}", port, folder);
        } catch (IOException e) {
            LOGGER.warn("SFTP stand-in not started on port {} ({}): the server already there serves it", port, e.toString());
            server = null;
        }
    }

    @Override
    public void destroy() throws IOException {
        if (server != null) {
            server.stop(true);
        }
    }
}
