/*
 * Builds the Spring RedissonClient bean from injected redis and redisson properties. The
 * redisson.firing.way flag, true by default, picks a single-server connection; false picks a
 * cluster connection. In cluster mode redisson.node.addresses is used when it has text, otherwise
 * redisson.clustor.conf; both have defaults.
 */
package com.zenronix.fsc.util;

import lombok.Data;
import org.redisson.Redisson;
import org.redisson.api.RedissonClient;
import org.redisson.config.Config;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.util.StringUtils;

@Configuration
@Data
public class RedissonConfig {

    private static final Logger log = LoggerFactory.getLogger(RedissonConfig.class);

    @Value("${redis.host}")
    private String redisHost;
    @Value("${redis.port}")
    private String redisPort;
    @Value("${redis.pwd}")
    private  String redisPwd;
    @Value("${redisson.firing.way:true}")
    private  Boolean falg;
    @Value("${redisson.clustor.conf:redis://172.16.91.82:6379,redis://172.16.91.83:6379,redis://172.16.91.84:6379}")
    private String redisClustor;
    @Value("${redisson.node.addresses:redis://172.16.96.64:6379,redis://172.16.96.65:6379,redis://172.16.96.66:6379}")
    private String redissonNodeAddress;

    /**
     * 单机模式：redisson.firing.way true 单机 false 集群
     */
    @Bean
    public RedissonClient redissonClient() {
        Config config = new Config();
        if(falg) {
            config.useSingleServer().setPassword(redisPwd)
                    .setAddress("redis://" + redisHost + ":" + redisPort);
        }else {
            log.error("RedissonConfig进入加载，redisClustor：{}，redissonNodeAddress：{}",redisClustor,redissonNodeAddress);
            if(StringUtils.hasText(redissonNodeAddress)){
                config.useClusterServers().setPassword(redisPwd)
                        .addNodeAddress(redissonNodeAddress.split(","));
            }else{
                config.useClusterServers().setPassword(redisPwd)
                        .addNodeAddress(redisClustor.split(","));
            }
        }
        // The password is applied in every branch before the client is created from the finished
        // config.
        RedissonClient redissonClient = Redisson.create(config);
        return redissonClient;
    }
}
