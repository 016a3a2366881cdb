/*
 * Stand-in for the maker's MQ proxy consumer (com.ohaotian.plugin.mq.proxy, not served by any
 * registry). A consumer bean also extends DefaultProxyMessageConfig: its subject is the topic it
 * listens on and its tags the tags it takes ("*" for all).
 */
package com.ohaotian.plugin.mq.proxy;

import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;

public interface ProxyMessageConsumer {

    ProxyConsumerStatus onMessage(ProxyMessage message);
}
