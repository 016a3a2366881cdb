/*
 * Builds the Elasticsearch high-level client for this service as a Spring FactoryBean.
 * afterPropertiesSet creates the client once, getObject returns that instance, and destroy closes
 * it. The "AliYunEs" source allows one host with credentials; any other source takes a
 * comma-separated list of host:port nodes. Although isSingleton returns false, each getObject call
 * returns the same stored client.
 */
package com.zenronix.fsc.common.config;

import com.zenronix.uoc.base.exception.UocProBusinessException;

import java.util.concurrent.TimeUnit;

import org.apache.http.HttpHost;
import org.apache.http.auth.AuthScope;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.client.CredentialsProvider;
import org.apache.http.impl.client.BasicCredentialsProvider;
import org.apache.http.impl.nio.client.HttpAsyncClientBuilder;
import org.elasticsearch.client.RestClient;
import org.elasticsearch.client.RestClientBuilder;
import org.elasticsearch.client.RestHighLevelClient;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.DisposableBean;
import org.springframework.beans.factory.FactoryBean;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Configuration;

import com.zenronix.fsc.exception.FscBusinessException;
/**
 * Elasticsearch 客户端配置
 */

@Configuration
public class FscElasticsearchConfiguration implements FactoryBean<RestHighLevelClient>, InitializingBean, DisposableBean {
    private static final Logger log = LoggerFactory.getLogger(FscElasticsearchConfiguration.class);
    /**
     * The format is host:port, with several nodes separated by commas outside "AliYunEs"; the
     * default is one local node on port 9200.
     */
    @Value("${es.cluster.address:127.0.0.1:9200}")
    private String clusterNodes;
    @Value("${es.source}")
    private String esSource;
    @Value("${es.config.username}")
    private String userName;
    @Value("${es.config.password}")
    private String password;
    @Value("${es.pool.maxTotal:20}")
    private int maxTotal;
    @Value("${es.config.is.encrypted:0}")
    private String isEncrypted;

    /**
     * Set once in afterPropertiesSet; getObject and destroy both use this one instance.
     */
    private RestHighLevelClient restHighLevelClient;

    private static final String ES_ENCRYPTED_YES = "1";


    public RestHighLevelClient getObject() throws Exception {
        return this.restHighLevelClient;
    }

    public Class<?> getObjectType() {
        return RestHighLevelClient.class;
    }

    /**
     * Close errors are logged and swallowed so that container shutdown can go on.
     */
    @Override
    public void destroy() {
        try {
            if (this.restHighLevelClient != null) {
                this.restHighLevelClient.close();
            }
        } catch (Exception e) {
            log.error("Error closing ElasticSearch client: ", e);
        }
    }

    @Override
    public boolean isSingleton() {
        return false;
    }

    @Override
    public void afterPropertiesSet() {
        // buildClient both assigns the field and returns it, so assigning it here again changes
        // nothing.
        this.restHighLevelClient = buildClient();
    }

    private RestHighLevelClient buildClient() {
        //判断是否为阿里ES
        if ("AliYunEs".equals(this.esSource)) {
            // The "AliYunEs" source accepts exactly one node, and there credentials are always
            // set, whatever isEncrypted says.
            if (clusterNodes.contains(",")) {
                throw new UocProBusinessException("198888", "阿里ES不能有多个链接节点");
            }
            final CredentialsProvider credentialsProvider = new BasicCredentialsProvider();
            credentialsProvider.setCredentials(AuthScope.ANY,
                    new UsernamePasswordCredentials(this.userName, this.password));
            this.restHighLevelClient = new RestHighLevelClient(
                    RestClient.builder(new HttpHost(clusterNodes.split(":")[0], Integer.parseInt(clusterNodes.split(":")[1])))
                            .setHttpClientConfigCallback(new RestClientBuilder.HttpClientConfigCallback() {
                                @Override
                                public HttpAsyncClientBuilder customizeHttpClient(HttpAsyncClientBuilder httpClientBuilder) {
                                    // Idle connections are kept alive for 10 minutes, i.e. 600000
                                    // ms, regardless of server keep-alive headers.
                                    httpClientBuilder.setKeepAliveStrategy((response, context) -> TimeUnit.MINUTES.toMillis(10));
                                    return httpClientBuilder.setDefaultCredentialsProvider(credentialsProvider);
                                }
                            }));
        } else {
            try {
                // "a:9200,b:9201" yields two hosts. Each entry must contain a numeric port.
                String[] clusterNodeMap = clusterNodes.split(",");
                HttpHost[] his = new HttpHost[clusterNodeMap.length];
                for (int i = 0; i < clusterNodeMap.length; i++) {
                    HttpHost httpHost = new HttpHost(clusterNodeMap[i].split(":")[0],
                            Integer.parseInt(clusterNodeMap[i].split(":")[1]), "http");
                    his[i] = httpHost;
                }

                this.restHighLevelClient = new RestHighLevelClient(
                        RestClient.builder(his)
                                .setHttpClientConfigCallback(httpAsyncClientBuilder -> {
                                    httpAsyncClientBuilder.setKeepAliveStrategy((response, context) -> TimeUnit.MINUTES.toMillis(10));
                                    // Outside "AliYunEs", username and password are sent only when
                                    // es.config.is.encrypted is "1"; the default "0" connects
                                    // without credentials.
                                    if (ES_ENCRYPTED_YES.equals(isEncrypted)) {
                                        CredentialsProvider credentialsProvider = new BasicCredentialsProvider();
                                        credentialsProvider.setCredentials(AuthScope.ANY,
                                                new UsernamePasswordCredentials(userName, password));
                                        httpAsyncClientBuilder.setDefaultCredentialsProvider(credentialsProvider);
                                    }
                                    return httpAsyncClientBuilder;
                                }));

            } catch (Exception e) {
                log.error(e.getMessage(), e);
                // Any parse failure of the address, such as an entry without a port, is raised as
                // IllegalStateException that names the configured address, which stops the bean
                // from being created.
                throw new IllegalStateException("Invalid es.cluster.address: " + clusterNodes, e);
            }
        }
        return this.restHighLevelClient;
    }

}
