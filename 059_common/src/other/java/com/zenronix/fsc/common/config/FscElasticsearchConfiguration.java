/*
 * Builds one Elasticsearch RestHighLevelClient at startup from injected properties and hands it to
 * Spring through the FactoryBean contract. Spring calls afterPropertiesSet once the @Value fields
 * are filled in, which stores the result of buildClient; getObject returns that stored field, and
 * destroy closes it on shutdown. buildClient has two paths. When es.source is "AliYunEs", it uses
 * a single host:port with basic credentials. Otherwise it uses a comma-separated list of host:port
 * entries without credentials.
 */
package com.zenronix.fsc.common.config;

import com.zenronix.fsc.exception.FscBusinessException;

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

@Configuration
public class FscElasticsearchConfiguration implements FactoryBean<RestHighLevelClient>, InitializingBean, DisposableBean {
    private static final Logger log = LoggerFactory.getLogger(FscElasticsearchConfiguration.class);
    @Value("${es.cluster.address:127.0.0.1:9200}")
    private String clusterNodes;

    @Value("${es.source}")
    private String esSource;

    @Value("${ali.es.username}")
    private String userName;

    @Value("${ali.es.password}")
    private String password;

    /**
     * Assigned only inside buildClient. It stays null if the non-"AliYunEs" branch hits a parse
     * error, in which case getObject returns null.
     */
    private RestHighLevelClient restHighLevelClient;

    @Override
    public RestHighLevelClient getObject() throws Exception {
        return restHighLevelClient;
    }

    @Override
    public Class<?> getObjectType() {

        return RestHighLevelClient.class;
    }

    @Override
    public void destroy() {
        try {
            // The null check covers a client that was never built because buildClient caught an
            // exception.
            if (restHighLevelClient != null) {
                restHighLevelClient.close();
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
        // Runs after property injection, so clusterNodes, esSource and the credentials are already
        // set when the client is built.
        restHighLevelClient = buildClient();
    }

    private RestHighLevelClient buildClient() {
        if ("AliYunEs".equals(esSource)) {
            // Here a comma means several nodes. The exception is not caught in this branch, so it
            // escapes afterPropertiesSet and bean creation fails.
            if (clusterNodes.contains(",")) {
                throw new FscBusinessException("198888", "阿里ES不能有多个链接节点");
            }
            final CredentialsProvider credentialsProvider = new BasicCredentialsProvider();
            credentialsProvider.setCredentials(AuthScope.ANY, new UsernamePasswordCredentials(userName, password));
            restHighLevelClient = new RestHighLevelClient(
                    RestClient.builder(new HttpHost(clusterNodes.split(":")[0], Integer.parseInt(clusterNodes.split(":")[1])))
                            .setHttpClientConfigCallback(new RestClientBuilder.HttpClientConfigCallback() {
                                @Override
                                public HttpAsyncClientBuilder customizeHttpClient(HttpAsyncClientBuilder httpClientBuilder) {
                                    // Every request from the underlying async client sends these
                                    // credentials, because the scope is AuthScope.ANY.
                                    return httpClientBuilder.setDefaultCredentialsProvider(credentialsProvider);
                                }
                            }));

        } else {
            try {
                // For "a:9200,b:9201" the loop builds two hosts, a:9200 and b:9201, both with the
                // explicit "http" scheme.
                String[] clusterNodeMap = clusterNodes.split(",");
                HttpHost[] his = new HttpHost[clusterNodeMap.length];
                for (int i = 0; i < clusterNodeMap.length; i++) {
                    HttpHost httpHost = new HttpHost(clusterNodeMap[i].split(":")[0], Integer.parseInt(clusterNodeMap[i].split(":")[1]), "http");
                    his[i] = httpHost;
                }
                restHighLevelClient = new RestHighLevelClient(RestClient.builder(his));
            } catch (Exception e) {
                // A missing port or a non-numeric port ends up here. Only the message is logged,
                // so startup continues with a null client.
                log.error(e.getMessage());
            }
        }
        return restHighLevelClient;
    }
}
