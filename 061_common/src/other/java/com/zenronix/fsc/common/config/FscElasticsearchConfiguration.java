/*
 * Builds one Elasticsearch RestHighLevelClient at startup, hands it to the container as a
 * singleton factory product, and closes it when the context shuts down. Spring injects the four
 * property fields first and then calls afterPropertiesSet, which runs buildClient and stores the
 * result. getObject only returns that stored client. The es.source value chooses between a single
 * node with basic credentials and an unauthenticated list of nodes parsed from es.cluster.address.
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
public class FscElasticsearchConfiguration implements FactoryBean<RestHighLevelClient>,
    InitializingBean, DisposableBean {

    private final static Logger log = LoggerFactory.getLogger(FscElasticsearchConfiguration.class);

    /**
     * Holds host:port pairs separated by commas, for example "node1:9200,node2:9200"; the text
     * before the first colon is the host and the next part is the port.
     */
    @Value("${es.cluster.address}")
    private String clusterNodes;

    @Value("${es.source}")
    private String esSource;

    @Value("${ali.es.username}")
    private String userName;

    @Value("${ali.es.password}")
    private String password;

    /**
     * buildClient sets this once during initialization, and it stays null if parsing fails in the
     * node-list branch.
     */
    private RestHighLevelClient restHighLevelClient;

    /**
     * Builds nothing itself, so it returns whatever buildClient left, including null.
     */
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

        // A failed close is logged and not rethrown.
        try {
            if (restHighLevelClient != null) {
                restHighLevelClient.close();
            }
        } catch (Exception e) {
            log.error("Error closing ElasticSearch client: ", e);
        }
    }

    @Override
    public boolean isSingleton() {

        return true;
    }

    @Override
    public void afterPropertiesSet() {

        restHighLevelClient = buildClient();
    }

    private RestHighLevelClient buildClient() {
        // The literal "AliYunEs" is matched exactly and case-sensitively; any other value,
        // including null, goes to the node-list branch.
        if ("AliYunEs".equals(esSource)) {
            // A comma means several nodes were configured, and this branch rejects that with an
            // FscBusinessException, which makes bean initialization fail.
            if (clusterNodes.contains(",")) {
                throw new FscBusinessException("198888", "阿里ES不能有多个链接节点");
            }
            final CredentialsProvider credentialsProvider = new BasicCredentialsProvider();
            credentialsProvider.setCredentials(AuthScope.ANY, new UsernamePasswordCredentials(userName, password));
            // "node1:9200" becomes host node1 and port 9200, and an HttpHost built without a
            // scheme uses http. A missing or non-numeric port throws here, and unlike in the other
            // branch the exception is not caught.
            restHighLevelClient = new RestHighLevelClient(RestClient.builder(new HttpHost(clusterNodes.split(":")[0], Integer.parseInt(clusterNodes.split(":")[1])))
                    // 设置访问凭证
                    .setHttpClientConfigCallback(new RestClientBuilder.HttpClientConfigCallback() {
                        // The low-level client calls this while it builds its async HTTP client,
                        // so requests carry the credentials, which AuthScope.ANY applies to any
                        // host.
                        @Override
                        public HttpAsyncClientBuilder customizeHttpClient(HttpAsyncClientBuilder httpClientBuilder) {
                            return httpClientBuilder.setDefaultCredentialsProvider(credentialsProvider);
                        }
                    }));
        } else {
            try {
                // "node1:9200,node2:9201" yields two entries, which become two http hosts in the
                // same order.
                String[] clusterNodeMap = clusterNodes.split(",");
                HttpHost[] his = new HttpHost[clusterNodeMap.length];
                HttpHost httpHost = null;
                for (int i = 0; i < clusterNodeMap.length; i++) {
                    httpHost = new HttpHost(clusterNodeMap[i].split(":")[0], Integer.parseInt(clusterNodeMap[i].split(":")[1]), "http");
                    his[i] = httpHost;
                }
                restHighLevelClient = new RestHighLevelClient(RestClient.builder(his));
            } catch (Exception e) {
                // Only the message is logged. An entry such as "node1" with no port leaves the
                // client null and startup continues.
                log.error(e.getMessage());
            }
        }
        // Both branches have already assigned the field, and afterPropertiesSet then stores the
        // same reference again.
        return restHighLevelClient;
    }
}
