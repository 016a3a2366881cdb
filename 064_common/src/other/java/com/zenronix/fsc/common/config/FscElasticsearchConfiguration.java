/*
 * Builds the Elasticsearch RestHighLevelClient that Spring hands out through the FactoryBean
 * contract. Spring injects the address, source and credential properties. afterPropertiesSet then
 * calls buildClient once and stores the result in restHighLevelClient. getObject returns that
 * stored instance, and destroy closes it at context shutdown. buildClient chooses between a single
 * authenticated node, when esSource is "AliYunEs", and a plain list of comma-separated nodes
 * otherwise.
 */
package com.zenronix.fsc.common.config;

import com.zenronix.uoc.base.exception.UocProBusinessException;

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

    /**
     * Holds comma-separated "host:port" entries and falls back to one local node on port 9200 when
     * the property is absent.
     */
    @Value("${es.cluster.address:127.0.0.1:9200}")
    private String clusterNodes;

    /**
     * Only the exact value "AliYunEs" selects the authenticated single-node branch; any other
     * value, including a different case, uses the plain node list.
     */
    @Value("${es.source}")
    private String esSource;

    /**
     * The user name and password are read only in the "AliYunEs" branch, where they become the
     * client's default credentials.
     */
    @Value("${ali.es.username}")
    private String userName;

    @Value("${ali.es.password}")
    private String password;


    /**
     * This field stays null until afterPropertiesSet runs, so getObject returns null if it is
     * called before initialisation.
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
    public void destroy(){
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
        // Returning false makes Spring call getObject on each lookup, but every call hands back
        // the same client built in afterPropertiesSet.
        return false;
    }



    @Override
    public void afterPropertiesSet() {
        restHighLevelClient = buildClient();
    }

    private RestHighLevelClient buildClient(){
        //如果是走阿里云es
        if ("AliYunEs".equals(esSource)) {
            // This branch parses clusterNodes as exactly one "host:port", so a comma list is
            // rejected with a business exception before any client is built.
            if (clusterNodes.contains(",")) {
                throw new UocProBusinessException("198888", "阿里ES不能有多个链接节点");
            }
            final CredentialsProvider credentialsProvider =
                    new BasicCredentialsProvider();
            // With AuthScope.ANY, these credentials are offered to any host and realm the client
            // contacts.
            credentialsProvider.setCredentials(AuthScope.ANY,
                    new UsernamePasswordCredentials(userName, password));
            restHighLevelClient = new RestHighLevelClient(
                    RestClient.builder(new HttpHost(clusterNodes.split(":")[0], Integer.parseInt(clusterNodes.split(":")[1])))
                            .setHttpClientConfigCallback(new RestClientBuilder.HttpClientConfigCallback() {
                                @Override
                                public HttpAsyncClientBuilder customizeHttpClient(HttpAsyncClientBuilder httpClientBuilder) {
                                    return httpClientBuilder.setDefaultCredentialsProvider(credentialsProvider);
                                }
                            }));
        } else {
            try {
                String[] clusterNodeMap = clusterNodes.split(",");
                HttpHost[] his = new HttpHost[clusterNodeMap.length];
                for (int i = 0; i < clusterNodeMap.length; i++) {
                    HttpHost httpHost = new HttpHost(clusterNodeMap[i].split(":")[0], Integer.parseInt(clusterNodeMap[i].split(":")[1]), "http");
                    his[i] = httpHost;
                }
                restHighLevelClient = new RestHighLevelClient(
                        RestClient.builder(his
                        ));
            }catch (Exception e){
                log.error(e.getMessage(), e);
                // Wrapping the cause keeps the offending address in the message and aborts bean
                // initialisation.
                throw new IllegalStateException("Invalid es.cluster.address: " + clusterNodes, e);
            }

        }
        // The field is already assigned here, so the assignment in afterPropertiesSet stores the
        // same instance again.
        return restHighLevelClient;
    }
}
